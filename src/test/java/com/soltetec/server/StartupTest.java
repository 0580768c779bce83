/*
 * Starts the server through TestServer. It checks that the server binds a CollectionManager and a
 * Server in the RMI registry, that redirected standard output lands in logs/Java.log, and that the
 * class file server returns compiled class bytes over HTTP and a 404 for unknown classes. It also
 * checks that a port already in use is reported on standard error as a BindException, and that a
 * scripting client loaded afresh returns null when nothing listens on its port.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/** Start the server, serve class files, connect a scripting client. */
public class StartupTest {
    @Test
    public void startBindsBothObjectsAndLogsToJavaLog() throws Exception {
        TestServer.start();
        // redirectStreams replaces System.out and System.err for the whole JVM, so the old streams
        // are kept and put back in the finally block.
        PrintStream out = System.out, err = System.err;
        try {
            Bootstrap.redirectStreams(TestServer.data.getPath());
            System.out.println("to the log");
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        assertTrue(new String(Files.readAllBytes(new File(TestServer.data, "logs/Java.log").toPath())).contains("to the log"));
        java.rmi.registry.Registry r = java.rmi.registry.LocateRegistry.getRegistry("localhost", TestServer.rmiPort);
        assertTrue(r.lookup("CollectionManager") instanceof CollectionManager);
        assertTrue(r.lookup("Server") instanceof Server);
    }

    @Test
    public void classServerAnswersClassBytesAnd404() throws Exception {
        TestServer.start();
        int port = TestServer.freePort();
        ClassFileServer.main(new String[] {"" + port, ""});
        // Both the server's own HTTP port and the extra server must return exactly the bytes of
        // the class file under target/classes.
        for (int p : new int[] {TestServer.httpPort, port}) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + p + "/com/soltetec/server/Query.class").openConnection();
            try (InputStream in = c.getInputStream()) {
                assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/com/soltetec/server/Query.class")), in.readAllBytes());
            }
            c = (HttpURLConnection) new URL("http://127.0.0.1:" + p + "/com/soltetec/server/NoSuchClass.class").openConnection();
            assertEquals(404, c.getResponseCode());
        }
        // a port already taken is reported, by main and by the start
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured because both calls report the bind failure there instead of
        // throwing.
        System.setErr(new PrintStream(log, true));
        try {
            ClassFileServer.main(new String[] {"" + port, ""});
            assertTrue(log.toString().contains("BindException"));
            log.reset();
            // The HTTP port passed here is the one the extra class server already holds.
            Startup.registerToRegistry("localhost", TestServer.freePort(), port, TestServer.data.getPath());
            assertTrue(log.toString().contains("BindException"));
        } finally {
            System.setErr(err);
        }
    }

    @Test
    public void scriptingClientGetsLiveObjectsOrNull() throws Exception {
        assertTrue(TestServer.manager().getNumberOfCollections() >= 0);
        assertNotNull(TestServer.server().getAvailableLanguages());
        // a client loaded afresh, pointed at a port where nothing listens
        String port = System.getProperty("Soltetec.port");
        System.setProperty("Soltetec.port", "" + TestServer.freePort());
        // A new class loader with the platform loader as its parent loads its own copy of
        // ScriptingClient, so it reads the changed port instead of using the already-loaded
        // classes.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, ClassLoader.getPlatformClassLoader())) {
            Class<?> client = fresh.loadClass("com.soltetec.server.ScriptingClient");
            assertNull(client.getMethod("getCollectionManager").invoke(null));
            assertNull(client.getMethod("getServer").invoke(null));
        } finally {
            System.setProperty("Soltetec.port", port);
        }
    }
}
