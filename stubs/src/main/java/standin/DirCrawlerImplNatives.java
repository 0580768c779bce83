/*
 * STAND-IN for the native engine (see README): the natives of DirCrawlerImpl - the common crawler
 * ones; its settings are plain settings, and DirCrawl does its crawls.
 */
package standin;

public final class DirCrawlerImplNatives extends CrawlerNatives {
}
