package com.soltetec.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.util.Properties;

/**
 * Scripting client.
 *
 */
public class ScriptingClient {
	private static String serverName;

	private static int    serverPort;

	static {
		String configFile =
			System.getProperty("Soltetec.dir") + "script.prop";
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(configFile)) {
			p.load(in);
		} catch (IOException e){
		}

		String s = System.getProperty("Soltetec.server");
		String s2 = System.getProperty("Soltetec.port");
		if (s == null || s.length() == 0)
			s = p.getProperty("server");

		serverName = s;

		if (serverName == null)
			serverName = "localhost";

		if (s2 == null || s2.length() == 0)
			s2 = p.getProperty("port");

		serverPort = 2000;

		try {
			serverPort = Integer.parseInt(s2);
		} catch (Exception exc) {
		}

		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
	}


	/**
	 * Get remote collection manager.
	 */
	public static CollectionManager getCollectionManager() {
		CollectionManager c = null;
		try {
			c = (CollectionManager)
					Naming.lookup("rmi://" + serverName + ":" +
							serverPort + "/CollectionManager");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return c;
	}

	/**
	 * Get remote server.
	 */
	public static Server getServer() {
		Server c = null;
		try {
			c = (Server)
					Naming.lookup("rmi://" + serverName + ":" +
							serverPort + "/Server");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return c;
	}
}
