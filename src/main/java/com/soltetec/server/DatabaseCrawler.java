/*
 * Remote interface that extends Crawler with settings for crawling a database: login name and
 * password, connection string, SQL query, root directory, body type and delete options. It also
 * gives access to test results.
 */
package com.soltetec.server;

public interface DatabaseCrawler extends Crawler
{
	/**
	 * Delete-on-missing-source and delete-before-crawl are separate boolean settings, each with
	 * its own setter.
	 */
	public boolean getDeleteOnMissingSource() throws java.rmi.RemoteException;
	public void setDeleteOnMissingSource(boolean del) throws java.rmi.RemoteException;
	
	public String getUserName() throws java.rmi.RemoteException;
	public void setUserName(String name) throws java.rmi.RemoteException;
	
	public String getPassword() throws java.rmi.RemoteException;
	public void setPassword(String password) throws java.rmi.RemoteException;
	
	public String getConnectionString() throws java.rmi.RemoteException;
	public void setConnectionString(String connStr) throws java.rmi.RemoteException;
	
	public String getSql() throws java.rmi.RemoteException;
	public void setSql(String sql) throws java.rmi.RemoteException;
	
	public boolean getDeleteBeforeCrawl() throws java.rmi.RemoteException;
	public void setDeleteBeforeCrawl(boolean val) throws java.rmi.RemoteException;
	
	public String getRootDirectory() throws java.rmi.RemoteException;
	public void setRootDirectory(String rootDir) throws java.rmi.RemoteException;
	
	/**
	 * Has the same signature as Crawler.getCrawlerStats, so it redeclares that method rather than
	 * adding a new one.
	 */
	public CrawlerStats getCrawlerStats() throws java.rmi.RemoteException;
	
	public int getBodyType() throws java.rmi.RemoteException;
	public void setBodyType(int bodyType) throws java.rmi.RemoteException;
	
	/**
	 * The only method here that can throw ServerException in addition to RemoteException.
	 */
	public DatabaseCrawlerTestResults getTestResults() 
		throws java.rmi.RemoteException, ServerException;
}
