/*
 * Serves one directory crawler to remote clients over RMI. Almost all of its work is done outside
 * Java: starting, pausing and scheduling crawls, and reading or setting the root directory,
 * recursion, language and encoding, are native methods. The one Java method,
 * getDirCrawlerProperties, calls twelve of those native getters in turn and packs the results into
 * a DirCrawlerProperties, so a client gets them all in a single remote call.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class DirCrawlerImpl extends UnicastRemoteObject implements DirCrawler
{
  /**
   * No Java method in this class reads or writes this field.
   */
  private long peer;

  /**
   * The implicit call to the no-argument UnicastRemoteObject constructor exports this object on an
   * anonymous port, which is why construction can throw RemoteException.
   */
  public DirCrawlerImpl() throws RemoteException
  {

  }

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

  public native void setDeleteOnMissingSource(boolean value) throws RemoteException;

  public native String getRootDirectory() throws RemoteException;

  public native void setRootDirectory(String val) throws RemoteException;

  public native boolean isRecursive() throws RemoteException;

  public native void setRecursive(boolean val) throws RemoteException;

  public native String getVirtualMapping() throws RemoteException;

  public native void setVirtualMapping(String val) throws RemoteException;

  public native CrawlerStats getCrawlerStats() throws RemoteException;

  /**
   * Each value comes from a separate native call with no lock around the set, so a crawl that
   * changes state partway through can show up in some fields and not others. Schedules and
   * statistics are not included; clients fetch them with getScheduledTimes and getCrawlerStats.
   */
  public DirCrawlerProperties getDirCrawlerProperties() throws RemoteException
  {
    DirCrawlerProperties dcp = new DirCrawlerProperties();

    dcp.name = getName();
    dcp.status = getStatus();
    dcp.lastCrawlTime = getLastCrawledTime();
    dcp.nextCrawlTime = getNextScheduledTime();
    dcp.type = getType();
    dcp.defaultLanguage = getDefaultLanguage();
    dcp.optimizeAfterCrawl = getOptimizeAfterCrawl();
    dcp.defaultCharacterEncoding = getDefaultCharacterEncoding();
    dcp.rootDirectory = getRootDirectory();
    dcp.recursive = isRecursive();
    dcp.virtualMapping = getVirtualMapping();
    dcp.deleteOnMissingSource = getDeleteOnMissingSource();

    return dcp;
  }
}
