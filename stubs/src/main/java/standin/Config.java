/*
 * STAND-IN for the native host's configuration (see README): reads stubs/soltetec.properties,
 * or the file named by the system property soltetec.config.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

public final class Config {
    /** A plug-in, or a web application: a numbered entry of the file. */
    public static final class Entry {
        public String name, path, className;
        public int port;
        public boolean userDB;
    }

    private static Config current;

    public final Properties p = new Properties();
    public File data;
    public String host;
    public int rmiPort, httpPort, logLevel, tomcatDebug;
    public final List<Entry> crawlers, filters, webapps;
    /** file extension -> mime type */
    public final TreeMap<String, String> parsers = new TreeMap<>();
    /** language id -> name */
    public final TreeMap<Integer, String> languages = new TreeMap<>();

    private Config(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        data = new File(p.getProperty("data", "data"));
        host = p.getProperty("host", "localhost");
        rmiPort = Integer.parseInt(p.getProperty("rmi.port", "2000"));
        httpPort = Integer.parseInt(p.getProperty("http.port", "2001"));
        logLevel = Integer.parseInt(p.getProperty("log.level", "1"));
        tomcatDebug = Integer.parseInt(p.getProperty("tomcat.debug", "0"));
        crawlers = entries("crawler");
        filters = entries("filter");
        webapps = entries("webapp");
        for (String key : p.stringPropertyNames()) {
            if (key.startsWith("parser."))
                parsers.put(key.substring(7), p.getProperty(key));
            if (key.startsWith("language."))
                languages.put(Integer.valueOf(key.substring(9)), p.getProperty(key));
        }
    }

    private List<Entry> entries(String kind) {
        List<Entry> list = new ArrayList<>();
        for (int i = 1; p.getProperty(kind + "." + i + ".name") != null; i++) {
            Entry e = new Entry();
            e.name = p.getProperty(kind + "." + i + ".name");
            e.path = p.getProperty(kind + "." + i + ".path");
            e.className = p.getProperty(kind + "." + i + ".class");
            e.port = Integer.parseInt(p.getProperty(kind + "." + i + ".port", "0"));
            e.userDB = Boolean.parseBoolean(p.getProperty(kind + "." + i + ".userdb"));
            list.add(e);
        }
        return list;
    }

    /** The configuration, read on first use. */
    public static synchronized Config get() {
        if (current == null)
            reload();
        return current;
    }

    /** Reads the configuration file again. */
    public static synchronized void reload() {
        try {
            current = new Config(new File(System.getProperty("soltetec.config", "stubs/soltetec.properties")));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the configuration: " + e.getMessage(), e);
        }
    }
}
