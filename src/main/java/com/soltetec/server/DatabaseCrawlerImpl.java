/*
 * Exposes a database crawler as a remote object whose operations all run in native code; the Java
 * side only declares their signatures and exports the object. Remote callers reach these methods
 * through DatabaseCrawlerImpl_Skel, which reads arguments off the wire and invokes the matching
 * method here. Settings come in getter and setter pairs, alongside schedule management, run
 * control (start, pause, resume, stop) and queries for stats and test results.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class DatabaseCrawlerImpl extends UnicastRemoteObject implements com.soltetec.server.DatabaseCrawler {

  /**
   * UnicastRemoteObject's no-argument constructor exports the object on an anonymous port, so it
   * can take remote calls as soon as construction returns, and a failed export surfaces as
   * RemoteException.
   */
  public DatabaseCrawlerImpl() throws RemoteException {
    super();
  }

  private long peer;

  /**
   * Remote callers' four ints reach this method in this exact order, each read with readInt in the
   * skeleton's case 0, and the int result is written back with writeInt.
   */
  public native int addCrawlSchedule(int sched, int hour, int minute, int day) throws RemoteException;

  public native int getDefaultCharacterEncoding() throws RemoteException;

  public native int getDefaultLanguage() throws RemoteException;

  public native CrawlerStats getCrawlerStats() throws RemoteException;

  public native Date getLastCrawledTime() throws RemoteException;

  public native String getName() throws RemoteException;

  public native Date getNextScheduledTime() throws RemoteException;

  public native boolean getOptimizeAfterCrawl() throws RemoteException;

  public native ScheduleInfo[] getScheduledTimes() throws RemoteException;

  public native int getStatus() throws RemoteException;

  public native int getType() throws RemoteException;

  public native void pause() throws RemoteException;

  public native void removeAllCrawledDocuments() throws RemoteException;

  public native void removeAllSchedules() throws RemoteException;

  public native boolean removeCrawlSchedule(int index) throws RemoteException;

  public native void resume() throws RemoteException;

  public native void setDefaultCharacterEncoding(int charsetId) throws RemoteException;

  public native void setDefaultLanguage(int lcid) throws RemoteException;

  public native void setOptimizeAfterCrawl(boolean value) throws RemoteException;

  /**
   * The skeleton reads a single boolean for this call and sends back only a normal-return header.
   */
  public native void start(boolean value) throws RemoteException;

  public native void stop() throws RemoteException;

  public native boolean getDeleteOnMissingSource() throws RemoteException;

  public native void setDeleteOnMissingSource(boolean value) throws RemoteException;

  public native String getUserName() throws RemoteException;

  public native void setUserName(String value) throws RemoteException;

  public native String getPassword() throws RemoteException;

  public native void setPassword(String value) throws RemoteException;

  public native String getConnectionString() throws RemoteException;

  public native void setConnectionString(String value) throws RemoteException;

  public native String getSql() throws RemoteException;

  public native void setSql(String value) throws RemoteException;

  public native boolean getDeleteBeforeCrawl() throws RemoteException;

  public native void setDeleteBeforeCrawl(boolean value) throws RemoteException;

  public native String getRootDirectory() throws RemoteException;

  public native void setRootDirectory(String val) throws RemoteException;

  /**
   * This is the only method here that also declares ServerException; the skeleton does not catch
   * it, so it propagates out of dispatch.
   */
  public native DatabaseCrawlerTestResults getTestResults() throws RemoteException, ServerException;

  public native int getBodyType() throws RemoteException;

  public native void setBodyType(int val) throws RemoteException;
}
