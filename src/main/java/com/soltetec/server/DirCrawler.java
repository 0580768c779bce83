/*
 * Adds directory-crawling settings to Crawler as getter and setter pairs, plus stats and
 * properties queries; each method can throw RemoteException when called remotely.
 */
package com.soltetec.server;

import java.rmi.RemoteException;

public interface DirCrawler extends Crawler {

  /**
   * DatabaseCrawlerImpl declares the same name and signature, and its skeleton dispatches it as
   * opnum 7.
   */
  public boolean getDeleteOnMissingSource() throws RemoteException;

  public void setDeleteOnMissingSource(boolean value) throws RemoteException;

  public String getRootDirectory() throws RemoteException;

  public void setRootDirectory(String val) throws RemoteException;

  public boolean isRecursive() throws RemoteException;

  public void setRecursive(boolean val) throws RemoteException;

  public String getVirtualMapping() throws RemoteException;

  public void setVirtualMapping(String val) throws RemoteException;

  public CrawlerStats getCrawlerStats() throws RemoteException;

  public DirCrawlerProperties getDirCrawlerProperties() throws RemoteException;
}
