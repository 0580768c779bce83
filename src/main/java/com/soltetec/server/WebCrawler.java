package com.soltetec.server;

import java.rmi.RemoteException;

/**
 * <p>
 * The <b>WebCrawler</b> interface represents a generic web crawler.
 * </p>
 *
 */
public interface WebCrawler extends Crawler
{
    /**
     * Return root URL.
     */
    String    getRootURL() throws RemoteException;

    /**
     * Get filter URL criteria.
     */
    String[]  getURLFilters() throws RemoteException;

    /**
     * Get disallow URLs to CGI setting.
     */
    boolean   getDisallowURLsToCGI() throws RemoteException;

    /**
     * Get disallow URLs with query setting.
     */
    boolean   getDisallowURLsWithQuery() throws RemoteException;

    /**
     * Get disallow front page directories setting.
     */
    boolean   getDisallowFrontPageDirs() throws RemoteException;

    /**
     * Get filter Lotus Domino documents setting.
     */
    boolean   getFilterLotusDominoLinks() throws RemoteException;

    /**
     * Get user agent name.
     */
    String    getAgentName() throws RemoteException;

    /**
     * Get maximum number of simultaneous HTTP connections.
     */
    int       getMaxSimultaneousConnections() throws RemoteException;

    /**
     * Get number of HTTP retries.
     */
    int       getNumberOfRetries() throws RemoteException;

    /**
     * Get HTTP connection timeout.
     */
    int       getHTTPConnectionTimeout() throws RemoteException;

    /**
     * Get sleep time between requests.
     */
    int       getSleepTimeBetweenRequests() throws RemoteException;

    /**
     * Get ignore robots.txt files setting.
     */
    boolean   getIgnoreRobotsTxt() throws RemoteException;

    /**
     * Get ignore document directives setting.
     */
    boolean   getIgnoreDocumentDirectives() throws RemoteException;

    /**
     * Get go into SSL setting.
     */
    boolean   getIndexSSL() throws RemoteException;

    /**
     * Get proxy name.
     */
    String    getProxyName() throws RemoteException;

    /**
     * Get proxy user name.
     */
    String    getProxyUserName() throws RemoteException;

    /**
     * Get proxy password.
     */
    String    getProxyPassword() throws RemoteException;

    /**
     * Get maximum number of hops from root.
     */
    int       getMaxHopsFromRoot() throws RemoteException;

    /**
     * Get manually delete documents setting.
     */
    boolean   getManuallyDeleteOldDocuments() throws RemoteException;

    /**
     * Get crawl statistics.
     */
    WebCrawlerStats    getCrawlStats() throws RemoteException;

    /**
     * Get web-crawler properties.
     */
    WebCrawlerProperties   getWebCrawlerProperties() throws RemoteException;

    /**
     * Set root URL.
     */
    void      setRootURL(String rootURL) throws RemoteException;

    /**
     * Set filter URL criteria.
     */
    void      setURLFilters(String[] URLFilters) throws RemoteException;

    /**
     * Set disallow CGI criteria.
     */
    void      setDisallowURLsToCGI(boolean disallow) throws RemoteException;

    /**
     * Set disallow URLs with query
     */
    void      setDisallowURLsWithQuery(boolean disallow)
        throws RemoteException;

    /**
     * Set disallow front page directories setting.
     */
    void      setDisallowFrontPageDirs(boolean disallow)
        throws RemoteException;

    /**
     * Set filter Lotus Domino URLs setting.
     */
    void      setFilterLotusDominoLinks(boolean filter) throws RemoteException;

    /**
     * Set spider name.
     */
    void      setAgentName(String agentName) throws RemoteException;

    /**
     * Set maximum number of simultaneous connections.
     */
    void      setMaxSimultaneousConnections(int n) throws RemoteException;

    /**
     * Set number of retries for a URL.
     */
    void      setNumberOfRetries(int n) throws RemoteException;

    /**
     * Set HTTP connect timeout.
     */
    void      setHTTPConnectionTimeout(int time) throws RemoteException;

    /**
     * Set sleep time between requests.
     */
    void      setSleepTimeBetweenRequests(int time) throws RemoteException;

    /**
     * Set ignore robots.txt files setting.
     */
    void      setIgnoreRobotsTxt(boolean ignore) throws RemoteException;

    /**
     * Set ignore document directives setting.
     */
    void      setIgnoreDocumentDirectives(boolean ignore) throws RemoteException;

    /**
     * Set index SSL setting.
     */
    void      setIndexSSL(boolean indexSSL) throws RemoteException;

    /**
     * Set proxy name.
     */
    void      setProxyName(String proxyName) throws RemoteException;

    /**
     * Set proxy user name.
     */
    void      setProxyUserName(String proxyUserName) throws RemoteException;

    /**
     * Set proxy password.
     */
    void      setProxyPassword(String proxyPassword) throws RemoteException;

    /**
     * Set maximum number of hops from root.
     */
    void      setMaxHopsFromRoot(int numHops) throws RemoteException;

    /**
     * Set incremental crawl options
     */
    void    setManuallyDeleteOldDocuments(boolean manuallyDeleteOldDocuments)
        throws RemoteException;
}
