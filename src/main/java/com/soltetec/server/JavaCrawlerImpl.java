/*
 * Server-side object for a parameter-configured crawler reached over RMI, with every operation
 * native except getJavaCrawlerProperties. That method builds its result from nine native getter
 * calls made one after another. JavaCrawlerImpl_Skel casts its dispatch target to this class
 * before invoking these methods.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class JavaCrawlerImpl extends UnicastRemoteObject implements JavaCrawler
{
  /**
   * No Java code here touches this field, but native methods can reach private fields through JNI,
   * so keep its name and long type in step with the native side.
   */
  private long peer;
  
  /**
   * Exporting happens in UnicastRemoteObject's constructor; nothing else is initialised in Java.
   */
  public JavaCrawlerImpl() throws RemoteException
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
  
  public native  int addCrawlSchedule(int sched, int hour, int minute, int day) throws RemoteException;
  
  public native boolean removeCrawlSchedule(int position) throws RemoteException;
  
  public native void removeAllSchedules() throws RemoteException;
  
  public native Date getNextScheduledTime() throws RemoteException;
  
  public native int getDefaultLanguage() throws RemoteException;
  
  public native void setDefaultLanguage(int l) throws RemoteException;
  
  public native int getDefaultCharacterEncoding() throws RemoteException;
  
  public native void setDefaultCharacterEncoding(int enc) throws RemoteException;
  
  public JavaCrawlerProperties getJavaCrawlerProperties() throws RemoteException
  {
    JavaCrawlerProperties jcp = new JavaCrawlerProperties();

    // Each field comes from a separate native call, so the object is not an atomic snapshot. The
    // status read here may already be stale by the time nextCrawlTime is read.
    jcp.name = getName();
    jcp.status = getStatus();
    jcp.lastCrawlTime = getLastCrawledTime();
    jcp.nextCrawlTime = getNextScheduledTime();
    jcp.type = getType();
    jcp.defaultLangugae = getDefaultLanguage();
    jcp.optimizeAfterCrawl = getOptimizeAfterCrawl();
    jcp.defaultCharacterEncoding = getDefaultCharacterEncoding();
    jcp.parameterInfo = getParameterInfo();
      
    return jcp;
  }
  
  public native JavaCrawlerParameterInfo[] getParameterInfo() throws RemoteException;
  
  public native void setParameterValues(String[] names, Object[] values) throws RemoteException;

  public native CrawlerStats getCrawlerStats() throws RemoteException;
  
  public native void reinitializeCrawler() throws RemoteException;
}
