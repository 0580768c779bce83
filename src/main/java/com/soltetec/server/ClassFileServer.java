/*
 * Serves compiled class bytes. getBytes turns a dotted class name into a resource path and reads
 * it byte by byte through the system class loader, while main builds the server from an optional
 * port and path.
 */
package com.soltetec.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ClassFileServer extends ClassServer {
    private String classpath;

    // The default port of the server
    private static int DefaultServerPort = 2001;

    public ClassFileServer(int port, String path) throws IOException {
	super(port);
	classpath = path;
    }

    /**
     * A name such as com.foo.Bar becomes com/foo/Bar.class; a missing resource throws
     * ClassNotFoundException rather than returning null.
     */
    public byte[] getBytes(String className) throws IOException, ClassNotFoundException {
    	// Load the class as a system resource.
            String resource = className.replace('.', '/') + ".class";

	    ClassLoader loader = ClassFileServer.class.getClassLoader();
            // getSystemResourceAsStream is static, so lookup uses the system class loader, not the
            // loader fetched above.
            InputStream inputStream = loader.getSystemResourceAsStream(resource);
        if (inputStream != null) {
		    BufferedInputStream in = new BufferedInputStream(inputStream);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    boolean finished = false;
	    try {
            while (!finished) {
                int i = in.read();
		if (i == -1)
		    finished = true;
		else
		    out.write(i);
	    }
	    } finally {
		// Closing in finally releases the stream even when a read fails.
		in.close();
	    }
	    return out.toByteArray();
	} else {
	    throw new ClassNotFoundException();
	}
    }

    public static void main(String [] args) {
	// Without arguments the port is 2001 and the path is empty; a non-numeric first argument
	// throws NumberFormatException.
	int port = DefaultServerPort;
	String path = "";

	if (args.length >= 1)
	    port = Integer.parseInt(args[0]);

	if (args.length >= 2)
	    path = args[1];

	try {
	    new ClassFileServer(port, path);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
}
