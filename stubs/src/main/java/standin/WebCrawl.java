/*
 * STAND-IN for the native engine's web crawler (see README).
 */
package standin;

public final class WebCrawl {
    static void crawl(Crawl c, boolean full) throws Exception {
        throw new UnsupportedOperationException("web crawl");
    }
}
