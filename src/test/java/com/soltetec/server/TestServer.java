package com.soltetec.server;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Starts the server once for all tests, as the host does: the configuration of stubs/ with a
 * temporary data folder and free ports. Clients reach it through ScriptingClient.
 */
public final class TestServer {
    public static File data, config;
    public static int rmiPort, httpPort;
    public static Properties settings = new Properties();
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started)
            return;
        data = Files.createTempDirectory("soltetec").toFile();
        new File(data, "logs").mkdirs();
        rmiPort = freePort();
        httpPort = freePort();
        try (FileReader in = new FileReader("stubs/soltetec.properties")) {
            settings.load(in);
        }
        settings.setProperty("data", data.getPath());
        settings.setProperty("rmi.port", "" + rmiPort);
        settings.setProperty("http.port", "" + httpPort);
        settings.setProperty("log.level", "3");
        settings.setProperty("crawler.2.name", "Slow");
        settings.setProperty("crawler.2.path", "target/test-classes");
        settings.setProperty("crawler.2.class", SlowCrawler.class.getName());
        config = new File(data, "soltetec.properties");
        save();
        System.setProperty("soltetec.config", config.getPath());
        System.setProperty("Soltetec.server", "localhost");
        System.setProperty("Soltetec.port", "" + rmiPort);
        Startup.registerToRegistry("localhost", rmiPort, httpPort, data.getPath());
        started = true;
    }

    /** Writes the settings back to the configuration file. */
    public static void save() throws IOException {
        try (FileWriter out = new FileWriter(config)) {
            settings.store(out, null);
        }
    }

    public static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    public static CollectionManager manager() throws Exception {
        start();
        return ScriptingClient.getCollectionManager();
    }

    public static Server server() throws Exception {
        start();
        return ScriptingClient.getServer();
    }

    /** The id of the named encoding among Server.getAvailableEncodings(). */
    public static int encoding(String name) throws Exception {
        for (Server.CharacterEncodingInfo e : server().getAvailableEncodings())
            if (e.name.equals(name))
                return e.id;
        throw new IllegalArgumentException(name);
    }

    /** A new collection under a name no other test uses. */
    public static Collection collection(String name) throws Exception {
        CollectionManager m = manager();
        if (m.collectionExists(name))
            m.deleteCollection(name);
        return m.createCollection(name, "");
    }

    /** Adds a document with the given url, text and title. */
    public static void add(Collection c, String url, String text, String title) throws Exception {
        Document d = new Document();
        d.setText(text);
        d.addAttribute("__url", url);
        if (title != null)
            d.addAttribute("__title", title);
        c.addDocument(d);
    }

    /** Runs a crawl to its end and gives its stats. */
    public static CrawlerStats crawl(Crawler c, boolean full) throws Exception {
        c.start(full);
        if (!await(20, () -> c.getStatus() == CrawlerInfo.CRAWLER_STOPPED))
            throw new AssertionError("the crawl did not end");
        return c.getCrawlerStats();
    }

    /** The number of documents that have the word. */
    public static int found(Collection c, String word) throws Exception {
        Query q = new Query();
        q.query = word;
        return c.search(q, 0, 10).numberOfResults;
    }

    /** Waits until the condition holds, at most the given seconds. */
    public static boolean await(int seconds, Check check) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!check.holds()) {
            if (System.currentTimeMillis() > end)
                return false;
            Thread.sleep(100);
        }
        return true;
    }

    public interface Check {
        boolean holds() throws Exception;
    }
}
