/*
 * Remote interface for controlling one crawler: reading its name, status, type and crawl times,
 * and changing its language, encoding and optimize-after-crawl settings. It also drives the
 * crawler with start, pause, resume and stop, manages crawl schedules, and fetches statistics.
 * Every method declares RemoteException, as RMI requires of methods in a remote interface.
 */
package com.soltetec.server;

import java.util.Date;

public interface Crawler extends java.rmi.Remote
{
	public String getName() throws java.rmi.RemoteException;
	public int getStatus() throws java.rmi.RemoteException;
	public Date getLastCrawledTime() throws java.rmi.RemoteException;
	public Date getNextScheduledTime() throws java.rmi.RemoteException;
	public int getType() throws java.rmi.RemoteException;
	public int getDefaultLanguage() throws java.rmi.RemoteException;
	/**
	 * Language and character encoding travel as int codes rather than objects.
	 */
	public void setDefaultLanguage(int lang) throws java.rmi.RemoteException;
	public boolean getOptimizeAfterCrawl() throws java.rmi.RemoteException;
	public void setOptimizeAfterCrawl(boolean val) throws java.rmi.RemoteException;
	public int getDefaultCharacterEncoding() throws java.rmi.RemoteException;
	public void setDefaultCharacterEncoding(int charsetNumber) 
			throws java.rmi.RemoteException;
	/**
	 * The full flag is passed through to the implementation unchanged.
	 */
	public void start(boolean full) throws java.rmi.RemoteException;
	public void pause() throws java.rmi.RemoteException;
	public void resume() throws java.rmi.RemoteException;
	public void stop() throws java.rmi.RemoteException;
	public void removeAllCrawledDocuments() throws java.rmi.RemoteException;
	
	/**
	 * Takes the schedule kind and time fields as four ints and returns an int result.
	 */
	public int addCrawlSchedule(int sched, int hour, int minute, int day)
			throws java.rmi.RemoteException;
	
	public ScheduleInfo[] getScheduledTimes() throws java.rmi.RemoteException;
	
	/**
	 * Reports its outcome as a boolean rather than by throwing.
	 */
	public boolean removeCrawlSchedule(int scheduleId) throws java.rmi.RemoteException;
	
	public void removeAllSchedules() throws java.rmi.RemoteException;
	
	public CrawlerStats getCrawlerStats() throws java.rmi.RemoteException;
}
