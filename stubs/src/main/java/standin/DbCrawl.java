/*
 * STAND-IN for the native engine's database crawler (see README).
 */
package standin;

import com.soltetec.server.DatabaseCrawlerTestResults;
import com.soltetec.server.ServerException;

public final class DbCrawl {
    static void crawl(Crawl c, boolean full) throws Exception {
        throw new UnsupportedOperationException("database crawl");
    }

    static DatabaseCrawlerTestResults test(Crawl c) throws ServerException {
        throw new UnsupportedOperationException("database test");
    }
}
