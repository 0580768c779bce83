/*
 * Serializable record of one crawl's start and end times and its counts of documents, files, URLs,
 * directories, errors and warnings, all in public mutable fields.
 */
package com.soltetec.server;

import java.io.Serializable;
import java.util.Date;

public class CrawlerStats implements Serializable {
	public Date startTime;
	public Date endTime;
	/**
	 * Counts are plain ints and start at 0.
	 */
	public int numberOfNewDocuments;
	public int numberOfUnchangedDocuments;
	public int numberOfChangedDocuments;
	public int numberOfDeletedDocuments;
	public int numberOfProcessedFiles;
	public int numberOfSeenFiles;
	public int numberOfDuplicateDocuments;
	public int numberOfRejectedUrls;
	public int numberOfErrors;
	public int numberOfWarnings;
	public int numberOfParsingErrors;
	public int numberOfDirectories;
}
