/*
 * Serializable record of one crawler's name, status, type and crawl times, held in public mutable
 * fields, with int constants naming the status and type codes.
 */
package com.soltetec.server;

import java.io.Serializable;
import java.util.Date;

public class CrawlerInfo implements Serializable {
	public String name;
	/**
	 * The CRAWLER_* constants name status codes 0 to 4 and type codes 0 to 2; nothing checks the
	 * int fields against them.
	 */
	public int status;
	public int type;
	public Date lastCrawlTime;
	public Date nextScheduledTime;
	
	///////////////////////////////
	// Constants for crawler status
	public static final int CRAWLER_STOPPED 		 = 0;
	public static final int CRAWLER_RUNNING 		 = 1;
	public static final int CRAWLER_PAUSED 		 = 2;
	public static final int CRAWLER_STOPPING 		 = 3;
	public static final int CRAWLER_SHUTTING_DOWN = 4;
	
	/////////////////////////////
	// Constants for crawler type
	public static final int	CRAWLER_TYPE_HTTP 	= 0;
	public static final int	CRAWLER_TYPE_DIR 		= 1;
	public static final int	CRAWLER_TYPE_DATABASE = 2;
}
