/*
 * Exposes one HTTP crawler to remote Java RMI callers, with almost every operation declared
 * native. Only three methods run Java code: getStatsConnection opens a JDBC connection to the
 * SQLite file that getPathToDB names, getCrawlStats reshapes the native CrawlerStats into a
 * WebCrawlerStats, and getWebCrawlerProperties builds a WebCrawlerProperties by calling each
 * native getter in turn. The object extends UnicastRemoteObject, so it is exported as soon as it
 * is constructed. From then on, RMI may invoke its methods from several threads at once.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

/**
 * Remote HttpCrawler whose operations are implemented natively.
 */
public class HttpCrawlerImpl extends UnicastRemoteObject implements HttpCrawler
{
  /**
   * No Java code in this class reads or writes this field. JNI lets native methods reach private
   * fields, so keep its name and long type in step with the native side when changing it.
   */
  private long peer;
  
  /**
   * The implicit super() call to UnicastRemoteObject exports this object on an anonymous port,
   * which is where the RemoteException can come from. No other Java-side setup happens here.
   */
  public HttpCrawlerImpl() throws RemoteException {}
  
  public native int getType() throws RemoteException;
  
  public native String getName() throws RemoteException;
  
  public native int getStatus() throws RemoteException;
  
  public native void removeAllCrawledDocuments() throws RemoteException;

  public native void start(boolean full) throws RemoteException;
  
  public native void stop() throws RemoteException;
  
  public native void pause() throws RemoteException;
  
  public native void resume() throws RemoteException;
  
  public native Date getLastCrawledTime() throws RemoteException;
  
  public native boolean getOptimizeAfterCrawl() throws RemoteException;
  
  public native void setOptimizeAfterCrawl(boolean b) throws RemoteException;
  
  public native ScheduleInfo[] getScheduledTimes() throws RemoteException;
  
  public native int addCrawlSchedule(int sched, int hour, int minute, int day) throws RemoteException;
  
  public native boolean removeCrawlSchedule(int position) throws RemoteException;
  
  public native void removeAllSchedules() throws RemoteException;
  
  public native Date getNextScheduledTime() throws RemoteException;
  
  public native int getDefaultLanguage() throws RemoteException;
  
  public native void setDefaultLanguage(int l) throws RemoteException;
  
  public native int getDefaultCharacterEncoding() throws RemoteException;
  
  public native void setDefaultCharacterEncoding(int enc) throws RemoteException;
  
  public native boolean getDeleteOnMissingSource() throws RemoteException;
  
  public native void setDeleteOnMissingSource(boolean b) throws RemoteException;
  
  public native String getRootURL() throws RemoteException;
  
  public native String[] getURLFilters() throws RemoteException;
  
  public native boolean getDisallowURLsToCGI() throws RemoteException;
  
  public native boolean getDisallowURLsWithQuery() throws RemoteException;
  
  public native boolean getDisallowFrontPageDirs() throws RemoteException;
  
  public native boolean getFilterLotusDominoLinks() throws RemoteException;
  
  public native String getAgentName() throws RemoteException;
  
  public native int getMaxSimultaneousConnections() throws RemoteException;
  
  public native int getNumberOfRetries() throws RemoteException;
  
  public native int getHTTPConnectionTimeout() throws RemoteException;
  
  public native int getSleepTimeBetweenRequests() throws RemoteException;
  
  public native boolean getIgnoreRobotsTxt() throws RemoteException;
  
  public native boolean getIgnoreDocumentDirectives() throws RemoteException;
  
  public native boolean getIndexSSL() throws RemoteException;
  
  public native String getProxyName() throws RemoteException;
  
  public native String getProxyUserName() throws RemoteException;
  
  public native String getProxyPassword() throws RemoteException;
  
  public native int getMaxHopsFromRoot() throws RemoteException;
  
  public native boolean getManuallyDeleteOldDocuments() throws RemoteException;
  
  public native void setRootURL(String rootURL) throws RemoteException;
  
  public native void setURLFilters(String[] filters) throws RemoteException;
  
  public native void setDisallowURLsToCGI(boolean dis) throws RemoteException;
  
  public native void setDisallowURLsWithQuery(boolean dis) throws RemoteException;
  
  public native void setDisallowFrontPageDirs(boolean dis) throws RemoteException;
  
  public native void setFilterLotusDominoLinks(boolean dis) throws RemoteException;
  
  public native void setAgentName(String agentName) throws RemoteException;
  
  public native void setMaxSimultaneousConnections(int max) throws RemoteException;
  
  public native void setNumberOfRetries(int retries) throws RemoteException;
  
  public native void setHTTPConnectionTimeout(int timeout) throws RemoteException;
  
  public native void setSleepTimeBetweenRequests(int sleep) throws RemoteException;
  
  public native void setIgnoreRobotsTxt(boolean ignore) throws RemoteException;
  
  public native void setIgnoreDocumentDirectives(boolean ignore) throws RemoteException;
  
  public native void setIndexSSL(boolean index) throws RemoteException;
  
  public native void setProxyName(String name) throws RemoteException;
  
  public native void setProxyUserName(String name) throws RemoteException;
  
  public native void setProxyPassword(String pass) throws RemoteException;
  
  public native void setMaxHopsFromRoot(int maxHops) throws RemoteException;
  
  public native void setManuallyDeleteOldDocuments(boolean delete) throws RemoteException;
  
  /**
   * Delivers a java.sql.Connection that can be utilized for
   * Statistics extraction from the HttpCrawler.
   * 
   * @return A Connection object to the SQLite database.
   * @throws ClassNotFoundException
   * @throws SQLException
   */
  public Connection getStatsConnection() throws RemoteException, ClassNotFoundException, SQLException
  {
    // Loading the driver class by name lets it register itself with DriverManager. If the SQLite
    // JDBC library is not on the classpath, ClassNotFoundException goes straight to the caller.
    Class.forName("SQLite.JDBCDriver");
    // The file path comes from the native side on every call, prefixed with jdbc:sqlite:/. Each
    // call opens a new Connection, which this method never closes, so the caller owns it.
    return DriverManager.getConnection("jdbc:sqlite:/" + getPathToDB(),"","");
  }
  
  public native String getPathToDB() throws RemoteException;
  
  public native CrawlerStats getCrawlerStats() throws RemoteException;

  public WebCrawlerStats getCrawlStats() throws RemoteException
  {
    // The native statistics are fetched once, so every field copied below comes from the same
    // CrawlerStats object rather than from separate native calls.
    CrawlerStats cs = getCrawlerStats();
    WebCrawlerStats wcs = new WebCrawlerStats();

    wcs.start_time = cs.startTime;
    wcs.end_time = cs.endTime;
    wcs.number_of_new_pages = cs.numberOfNewDocuments;
    wcs.number_of_unchanged_pages = cs.numberOfUnchangedDocuments;
    wcs.number_of_changed_pages = cs.numberOfChangedDocuments;
    wcs.number_of_errors = cs.numberOfErrors;
    wcs.number_of_warnings = cs.numberOfWarnings;
    // This value is derived, not copied: files seen minus files processed. For example, 120 seen
    // and 90 processed gives 30 left. Nothing here clamps the result at zero.
    wcs.number_of_items_left_in_queue = cs.numberOfSeenFiles - cs.numberOfProcessedFiles;
    // The processed count is also reported as checked pages, so checked pages plus items left
    // always equals files seen: 90 + 30 = 120 in the example above.
    wcs.number_of_checked_pages = cs.numberOfProcessedFiles;
    wcs.number_of_deleted_pages = cs.numberOfDeletedDocuments;
    wcs.number_of_duplicate_documents = cs.numberOfDuplicateDocuments;
    wcs.number_of_rejected_urls = cs.numberOfRejectedUrls;

    return wcs;
  }

  public WebCrawlerProperties getWebCrawlerProperties() throws RemoteException
  {
    // Unlike getCrawlStats, each property below is read through its own native call, so the result
    // is not one atomic snapshot. A setter running on another RMI thread between two reads can
    // leave old and new values mixed in the returned object.
    WebCrawlerProperties wcp = new WebCrawlerProperties();

    wcp.rootURL = getRootURL();
    wcp.URLFilters = getURLFilters();
    wcp.disallowURLsToCGI = getDisallowURLsToCGI();
    wcp.disallowURLsWithQuery = getDisallowURLsWithQuery();
    wcp.disallowFrontPageDirs = getDisallowFrontPageDirs();
    wcp.filterLotusDominoLinks = getFilterLotusDominoLinks();
    wcp.agentName = getAgentName();
    wcp.maxSimultaneousConnections = getMaxSimultaneousConnections();
    wcp.numberOfRetries = getNumberOfRetries();
    wcp.hTTPConnectionTimeout = getHTTPConnectionTimeout();
    wcp.sleepTimeBetweenRequests = getSleepTimeBetweenRequests();
    wcp.ignoreRobotsTxt = getIgnoreRobotsTxt();
    wcp.ignoreDocumentDirectives = getIgnoreDocumentDirectives();
    wcp.indexSSL = getIndexSSL();
    wcp.proxyName = getProxyName();
    wcp.proxyUserName = getProxyUserName();
    wcp.proxyPassword = getProxyPassword();
    wcp.maxHopsFromRoot = getMaxHopsFromRoot();
    wcp.manuallyDeleteOldDocuments = getManuallyDeleteOldDocuments();

    return wcp;
  }
}
