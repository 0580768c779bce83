/*
 * Remote contract for a crawler configured through named parameter values, adding parameter
 * description and update, a combined properties object, reinitialisation and statistics to
 * Crawler.
 */
package com.soltetec.server;

import java.rmi.RemoteException;

public interface JavaCrawler extends Crawler
{
  public JavaCrawlerParameterInfo[] getParameterInfo() throws RemoteException;
  
  public void setParameterValues(String[] names, Object[] values) throws RemoteException;
  
  public JavaCrawlerProperties getJavaCrawlerProperties() throws RemoteException;
  
  public void reinitializeCrawler() throws RemoteException;
  
  public CrawlerStats getCrawlerStats() throws RemoteException;
}
