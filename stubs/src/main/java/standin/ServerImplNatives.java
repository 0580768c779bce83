/*
 * STAND-IN for the native engine (see README): the natives of ServerImpl, answered from the
 * host configuration (Config) and, for the encodings, from the JVM's charsets.
 */
package standin;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.soltetec.server.CrawlerInfo;
import com.soltetec.server.Server;
import com.soltetec.server.ServerImpl;

/**
 * Answers the server's listing natives from Config and the JVM's charsets instead of the native
 * engine. Crawler ids start with the three built-in types, and the configured crawlers follow
 * them. Encoding ids are indexes into CHARSETS, and search filter ids count from 1. Each reload
 * native calls Config.reload, and the filter reload also reloads the plug-in filters.
 */
public final class ServerImplNatives {
    private static final String[] BUILT_IN = {"Web", "Directory", "Database"};
    /** The JVM's charsets; an encoding's id is its place here. */
    static final Charset[] CHARSETS = Charset.availableCharsets().values().toArray(new Charset[0]);

    public static Server.LanguageInfo[] getAvailableLanguages(ServerImpl s) {
        List<Server.LanguageInfo> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : Config.get().languages.entrySet()) {
            Server.LanguageInfo info = new Server.LanguageInfo();
            info.id = e.getKey();
            info.name = e.getValue();
            list.add(info);
        }
        return list.toArray(new Server.LanguageInfo[0]);
    }

    /** The built-in crawler types, then the configured Java crawlers. */
    public static Server.CrawlerInfo[] getAvailableCrawlers(ServerImpl s) {
        List<Server.CrawlerInfo> list = new ArrayList<>();
        for (int id = 0; id < BUILT_IN.length + Config.get().crawlers.size(); id++) {
            Server.CrawlerInfo info = new Server.CrawlerInfo();
            info.id = id;
            info.name = id < BUILT_IN.length ? BUILT_IN[id] : Config.get().crawlers.get(id - CrawlerInfo.CRAWLER_TYPE_DATABASE - 1).name;
            list.add(info);
        }
        return list.toArray(new Server.CrawlerInfo[0]);
    }

    public static void reloadCrawlers(ServerImpl s) {
        Config.reload();
    }

    public static Server.CharacterEncodingInfo[] getAvailableEncodings(ServerImpl s) {
        List<Server.CharacterEncodingInfo> list = new ArrayList<>();
        for (Charset c : CHARSETS) {
            Server.CharacterEncodingInfo info = new Server.CharacterEncodingInfo();
            info.id = list.size();
            info.name = c.name();
            info.description = c.displayName() + (c.aliases().isEmpty() ? "" : " " + new TreeSet<>(c.aliases()));
            list.add(info);
        }
        return list.toArray(new Server.CharacterEncodingInfo[0]);
    }

    public static String[] getMimeTypes(ServerImpl s) {
        return new TreeSet<>(Config.get().parsers.values()).toArray(new String[0]);
    }

    public static String[][] getExtensionMimeTypeMapping(ServerImpl s) {
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, String> e : Config.get().parsers.entrySet())
            list.add(new String[] {e.getKey(), e.getValue()});
        return list.toArray(new String[0][]);
    }

    public static void reloadParsers(ServerImpl s) {
        Config.reload();
    }

    public static Server.SearchFilterInfo[] getAvailableSearchFilters(ServerImpl s) {
        List<Server.SearchFilterInfo> list = new ArrayList<>();
        for (Config.Entry e : Config.get().filters) {
            Server.SearchFilterInfo info = new Server.SearchFilterInfo();
            info.id = list.size() + 1;
            info.name = e.name;
            info.description = e.className;
            list.add(info);
        }
        return list.toArray(new Server.SearchFilterInfo[0]);
    }

    public static void reloadSearchFilters(ServerImpl s) {
        Config.reload();
        Plugins.reloadFilters();
    }
}
