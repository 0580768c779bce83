/*
 * STAND-IN for the native engine's directory crawler (see README).
 */
package standin;

public final class DirCrawl {
    static void crawl(Crawl c, boolean full) throws Exception {
        throw new UnsupportedOperationException("directory crawl");
    }
}
