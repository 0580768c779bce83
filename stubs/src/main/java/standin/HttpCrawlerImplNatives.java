/*
 * STAND-IN for the native engine (see README): the natives of HttpCrawlerImpl - the common
 * crawler ones, and the statistics database; its settings are plain settings, and WebCrawl does
 * its crawls.
 */
package standin;

import java.io.File;

import com.soltetec.server.HttpCrawlerImpl;

public final class HttpCrawlerImplNatives extends CrawlerNatives {
    public static String getPathToDB(HttpCrawlerImpl c) {
        return pathToDB(crawl(c));
    }

    /** The crawler's statistics database: crawlers/<name>.db in its collection's folder. */
    static String pathToDB(Crawl crawl) {
        return new File(crawl.coll.path, "crawlers" + File.separator + crawl.name + ".db").getAbsolutePath();
    }
}
