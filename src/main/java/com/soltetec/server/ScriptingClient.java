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
		// The directory property is joined without a separator, so it must end with one; a missing
		// or unreadable file leaves p empty.
		String configFile =
			System.getProperty("Soltetec.dir") + "script.prop";
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(configFile)) {
			p.load(in);
		} catch (IOException e){
		}

		String server = System.getProperty("Soltetec.server");
		String port = System.getProperty("Soltetec.port");
		if (server == null || server.length() == 0)
			server = p.getProperty("server");

		serverName = server;

		if (serverName == null)
			serverName = "localhost";

		if (port == null || port.length() == 0)
			port = p.getProperty("port");

		serverPort = 2000;

		// A null or unparsable port keeps 2000, e.g. port "abc" gives 2000.
		try {
			serverPort = Integer.parseInt(port);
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
			// A failed lookup is printed and null is returned, so callers must check for null.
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
