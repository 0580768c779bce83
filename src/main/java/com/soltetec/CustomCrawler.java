package com.soltetec;

import com.soltetec.server.AttributeInformation;
import com.soltetec.server.JavaCrawlerParameterInfo;

import java.util.Date;

/**
 * Implements the most common use of a crawler, adding documents to an index
 * from some external source.  However, by implementing
 * <a href="com.soltetec.server.Crawler.html">Crawler</a> other types of
 * crawlers for accessing external information can be built.
 */
public abstract class CustomCrawler {
    /** 
     * Pointer to the actual class.  Used internally by the library.
     * Do not modify.
     */
    private long   peer;

    /* Natives */

    /**
     * Current status of the crawler.
     *
     * @return One of the following: <a href="com.soltetec.server.Crawler.html#INITIALIZE">Crawler.INITIALIZE</a>,
     *         <a href="com.soltetec.server.Crawler.html#CRAWLING">Crawler.CRAWLING</a>,
     *         <a href="com.soltetec.server.Crawler.html#STOPREQUESTED">Crawler.STOPREQUESTED</a>,
     *         <a href="com.soltetec.server.Crawler.html#STOPPED">Crawler.STOPPED</a>,
     *         <a href="com.soltetec.server.Crawler.html#STOPPENDING">Crawler.STOPPENDING</a>,
     *         <a href="com.soltetec.server.Crawler.html#DELETEPENDING">Crawler.DELETEPENDING</a>,
     */
    public native int getStatus();
    
    /**
     * Name of the crawler as set by the user.
     *
     * @return the name of the crawler given in createCrawler
     */  
     public native String getName();

    /**
     * Get the last time a crawl was performed.
     *
     * @return the date of the last crawl
     */
    public native Date getLastCrawlTime();
    
    /**
     * Returns the type of the crawler.
     *
     * @return the type of the crawler given in createCrawler
     */
    public native int getType();
    
    /**
     * Returns the proposed language type for the data gathered.
     *
     * @return the default language type
     */
    public native int getDefaultLanguage();
    
    /**
     * Returns the proposed character set type for the data gathered.
     *
     * @return the default character set type
     */
    public native int getDefaultCharacterEncoding();

    /**
     * Read crawlfile.
     *
     * @param filePath the path where the information associated with this
     *                 crawler is stored
     */
    public abstract void readCrawlerInfo(String filePath);

    /**
     * Write crawlfile.
     *
     * @param filePath the path where the information associated with this
     *                 crawler should be stored
     */    
    public abstract void writeCrawlerInfo(String filePath);

    /**
     * Performs a crawl.
     *
     * @param incremental true for an incremental crawler, false for a full
     *                    re-crawl
     */
    public abstract void crawl(boolean incremental);

    /**
     * Find out what the crawler will provide to us.
     *
     * @return the attributes the crawler will add to the collection as each
     *         document is processed.
     */
    public abstract AttributeInformation[] getAttributes();
    
    /**
     * Set parameter for crawl.
     * This routine is called in place of readCrawlFile or any other method of
     * setting the parameters in the user interface.
     *
     * @param names the list of parameter names
     * @param values the values matching the names in parameterNames
     */
    public abstract void setParameters(String[] names,
        String[] values);

    /**
     * Get the list of parameters for this crawler.  Needed for the Soltetec
     * user interface.
     *
     * @return a list of parameters needed by this crawler
     */
    public abstract JavaCrawlerParameterInfo[] getParameters();

    /**
     * Add a DocumentBase to the given collection.  This is the main method
     * for the crawler to use to get documents into Soltetec.
     *
     * @param document document to add to the collection
     */
    public native void addDocument(DocumentBase document);

    /* Statistics */

    /**
     * The number of newly added Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     */
    protected native void incrementNumberOfNewDocuments();

    /**
     * The number of unchanged Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     */
    protected native void incrementNumberOfUnchangedDocuments();

    /**
     * The number of deleted Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     */
    protected native void incrementNumberOfDeletedDocuments();

    /**
     * The number of changed Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     */
    protected native void incrementNumberOfChangedDocuments();

	/**
     * The number of processed Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     */
    protected native void incrementNumberOfProcessedDocuments();

	/**
     * The number of seen Documents that the crawler has seen.
     * This function should be called each time a new document is seen.
     *
     * @param count the number of documents that were seen
     */
    protected native void incrementNumberOfSeenDocuments(int count);

    /* Other useful methods */

    /**
     * If a crawl needs to be stopped as soon as possible this method
     * will return true if it is, false otherwise.
     *
     * @return true if the crawl should be stopped as soon as possible,
     *         false otherwise
     */
    protected native boolean continueCrawl();
        
	/**
	*  This method will remove a document from the crawler.  The way documents are
    *  identified is defined by the crawler. in the case of the filesystem
    *  crawler it is the filename, in soltetecCrawler it is based on url.
	*
	*  @param key The key identifying the document to remove
	*/
	public native void removeDocument(String key);

    /**
     * This method will use the file's extension and the plugins to parse the
     * object at the given path.
     *
     * @param path name and path of the file to use as the input to the document
     *
     * @return the document parsed from the file
     */
    public native DocumentBase parseDocument(String path);

    /**
     * This routine is useful when parsing from special internal stores (ie
     * as from a database).
     *
     * @param contents the contents of the file (the extension or path is
     *                 not used when picking which plugin type to use)
     * @param lid the languageId of the passed in contents
     * @param url the url of the file (used for hyperlink resolution only)
     * @param ext the extension of the contents (used to decide which
     *            plugin to use)
     *
     * @return the document parsed from the given arguments
     */
    public native DocumentBase parseDocument(byte[] contents, int lid,
			String url, int ext);
}
