/*
 * STAND-IN for the native engine (see README): the natives of CustomCrawler, which a Java crawler
 * plug-in calls; they act for the crawler the plug-in is bound to. Its status, name and type
 * are those of CrawlerNatives.
 */
package standin;

import java.rmi.RemoteException;
import java.util.Date;

import com.soltetec.CustomCrawler;
import com.soltetec.DocumentBase;

/**
 * Routes each plug-in call to the crawl state bound to its CustomCrawler: settings are read as
 * numbers, statistics counters are bumped in place, documents are added as copies or removed by
 * key, and parsed documents are wrapped with their language set from the default or from the
 * caller.
 */
public final class CustomCrawlerNatives extends CrawlerNatives {
    public static Date getLastCrawlTime(CustomCrawler c) {
        return crawl(c).lastCrawl();
    }

    public static int getDefaultLanguage(CustomCrawler c) {
        return crawl(c).number("DefaultLanguage");
    }

    public static int getDefaultCharacterEncoding(CustomCrawler c) {
        return crawl(c).number("DefaultCharacterEncoding");
    }

    public static void addDocument(CustomCrawler c, DocumentBase document) throws RemoteException {
        crawl(c).add(DocumentBaseNatives.doc(document).copy());
    }

    public static void incrementNumberOfNewDocuments(CustomCrawler c) {
        crawl(c).stats.numberOfNewDocuments++;
    }

    public static void incrementNumberOfUnchangedDocuments(CustomCrawler c) {
        crawl(c).stats.numberOfUnchangedDocuments++;
    }

    public static void incrementNumberOfDeletedDocuments(CustomCrawler c) {
        crawl(c).stats.numberOfDeletedDocuments++;
    }

    public static void incrementNumberOfChangedDocuments(CustomCrawler c) {
        crawl(c).stats.numberOfChangedDocuments++;
    }

    public static void incrementNumberOfProcessedDocuments(CustomCrawler c) {
        crawl(c).stats.numberOfProcessedFiles++;
    }

    public static void incrementNumberOfSeenDocuments(CustomCrawler c, int count) {
        crawl(c).stats.numberOfSeenFiles += count;
    }

    public static boolean continueCrawl(CustomCrawler c) {
        return crawl(c).continueCrawl();
    }

    public static void removeDocument(CustomCrawler c, String key) throws RemoteException {
        crawl(c).coll.remove(key);
    }

    public static DocumentBase parseDocument(CustomCrawler c, String path) {
        Doc d = Parsers.parse(path);
        d.setting("Language", crawl(c).number("DefaultLanguage"));
        return DocumentBaseNatives.wrap(d);
    }

    /** ext: the parser's position in the server's extension mapping (Server.getExtensionMimeTypeMapping). */
    public static DocumentBase parseDocument(CustomCrawler c, byte[] contents, int lid, String url, int ext) {
        String[] extensions = Config.get().parsers.keySet().toArray(new String[0]);
        Doc d = Parsers.parse(contents, ext >= 0 && ext < extensions.length ? "." + extensions[ext] : "");
        d.setting("Language", lid);
        return DocumentBaseNatives.wrap(d);
    }
}
