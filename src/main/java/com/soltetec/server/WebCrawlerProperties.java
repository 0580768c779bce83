/*
 * Serializable bundle of a web crawler's settings, returned by WebCrawler.getWebCrawlerProperties,
 * with one public field for each setting that WebCrawler gets and sets one at a time.
 */
package com.soltetec.server;

import java.io.Serializable;

public class WebCrawlerProperties implements Serializable {
    public String        rootURL;
	public String[]      URLFilters;

	public boolean       disallowURLsToCGI = false;
	public boolean       disallowURLsWithQuery = false;
	public boolean       disallowFrontPageDirs = false;
	public boolean       filterLotusDominoLinks = false;

	public String        agentName;
	/**
	 * Numeric settings have no initializer and start at 0; the boolean flags start false.
	 */
	public int           maxSimultaneousConnections;
	public int           numberOfRetries;
	public int           hTTPConnectionTimeout;
	public int           sleepTimeBetweenRequests;
	public boolean       ignoreRobotsTxt = false;
	public boolean       ignoreDocumentDirectives = false;
    public boolean       indexSSL = false;

	public String        proxyName;
	public String        proxyUserName;
	public String        proxyPassword;
    public int           maxHopsFromRoot;

	public boolean       manuallyDeleteOldDocuments = false;
}
