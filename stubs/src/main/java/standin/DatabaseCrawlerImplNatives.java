/*
 * STAND-IN for the native engine (see README): the natives of DatabaseCrawlerImpl - the common
 * crawler ones and getTestResults; its settings are plain settings, and DbCrawl does its crawls.
 */
package standin;

import com.soltetec.server.DatabaseCrawlerImpl;
import com.soltetec.server.DatabaseCrawlerTestResults;
import com.soltetec.server.ServerException;

public final class DatabaseCrawlerImplNatives extends CrawlerNatives {
    public static DatabaseCrawlerTestResults getTestResults(DatabaseCrawlerImpl c) throws ServerException {
        return DbCrawl.test(crawl(c));
    }
}
