/*
 * Starts the remote side of the server. It first sets the host name RMI advertises and the
 * codebase URL for httpPort, then creates a ClassFileServer for httpPort and fileDir. Finally it
 * binds a new CollectionManagerImpl as CollectionManager and a new ServerImpl as Server in the
 * registry on rmiPort, creating that registry when a bind fails.
 */
package com.soltetec.server;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Enumeration;

public final class Startup {
	private static ClassFileServer classFileServer;

	/**
	 * Errors while choosing the host or creating the ClassFileServer are only printed, so
	 * registration still goes ahead; the returned manager is the object bound in the registry.
	 */
	public static CollectionManagerImpl registerToRegistry(
			String hostName,
			int rmiPort, int httpPort,
			String fileDir)
			throws RemoteException, MalformedURLException {
		// Set on the first non-loopback address so the loop over interfaces stops too; if none is
		// found, both properties keep their previous values.
		boolean done = false;

        try {
            if (hostName == null || hostName.length() == 0) {
                System.out.println("no export_name");
                // use the first non-loopback address of any interface
                Enumeration e = NetworkInterface.getNetworkInterfaces();
                while(e.hasMoreElements()) {
                    NetworkInterface n = (NetworkInterface) e.nextElement();
                    Enumeration ee = n.getInetAddresses();
                    while (ee.hasMoreElements()) {
                        InetAddress i = (InetAddress) ee.nextElement();
                        if (!i.isLoopbackAddress()) {
                            String ipstring = i.getHostAddress();
                            System.setProperty("java.rmi.server.hostname",ipstring);
                            System.setProperty("java.rmi.server.codebase", "http://" + (i instanceof Inet6Address ? "[" + ipstring + "]" : ipstring) + ":" + httpPort + "/");
                            done = true;
                            break;
                        }
                    }
                    if (done) {
                        break;
                    }
                }
            } else {
                System.out.println(hostName);
                System.setProperty("java.rmi.server.hostname",hostName);
                System.setProperty("java.rmi.server.codebase", "http://" + hostName + ":" + httpPort + "/");
                System.out.println(System.getProperty("java.rmi.server.hostname"));
            }

            classFileServer = new ClassFileServer(httpPort, fileDir);
	    } catch (Exception e) {
            e.printStackTrace();
        }

		CollectionManagerImpl collectionManager = new CollectionManagerImpl();

		try {
			System.setSecurityManager(new RMISecurityManager());
			// rebind replaces any earlier binding; if no registry answers on rmiPort, one is
			// created in this process and the object is bound there.
			Naming.rebind("rmi://localhost:" + rmiPort + "/CollectionManager", collectionManager);
		} catch (RemoteException e) {
			LocateRegistry.createRegistry(rmiPort).rebind("CollectionManager", collectionManager);
		}

		ServerImpl server = new ServerImpl();

		try {
			Naming.rebind("rmi://localhost:" + rmiPort + "/Server", server);
		} catch (RemoteException e) {
			LocateRegistry.createRegistry(rmiPort).rebind("Server", server);
		}

		return collectionManager;
	}

}
