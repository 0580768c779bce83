package com.soltetec.server;

import java.util.Date;

/**
 * One instance of the searching infrastructure.
 */
public interface Collection extends java.rmi.Remote {
    /* Internal (to the interface) used status values */
    /** Used internally @see Collection.getStatus */
    public static final int INUSE = 0;
    /** Used internally @see Collection.getStatus */
    public static final int CLOSED = 1;
    /** Used internally @see Collection.getStatus */
    public static final int CLOSEPENDING = 2;
    /** Used internally @see Collection.getStatus */
    public static final int DISABLED = 3;
    /** Used internally @see Collection.getStatus */
    public static final int DISABLEPENDING = 4;

    /**
     * The name of this collection.
     *
     * @return the name of this collection
     */
    public String getName() throws java.rmi.RemoteException;

    /**
     * The path of this collection.  Needed by external crawlers.
     *
     * @return the path of this collection
     */
    public String getPath() throws java.rmi.RemoteException;

    /**
     * This collection's description.
     *
     * @return the description of this collection
     */
    public String getDescription() throws java.rmi.RemoteException;

    /**
     * Sets the description of this collection.
     *
     * @param desc the description of this collection
     */
    public void setDescription(String desc) throws java.rmi.RemoteException;

    /**
     * Get maximum search threads to use to fufill a search.
     *
     * @return threads to use to search on a query
     */
    public int getMaxSearchThreads() throws java.rmi.RemoteException;

    /**
     * Set maxSearchThreads on the collection.
     *
     * @param threads to use to fulfill a search
     */
    public void setMaxSearchThreads(int threads) throws java.rmi.RemoteException;

    /**
     * Does this collection wants related words.
     *
     * @return true if relatedWords is wanted
     */
    public boolean getWantRelatedWords() throws java.rmi.RemoteException;

    /**
     * Sets wantRelatedWords for the collection.
     *
     * @param relatedwords the relatedWords option for the collection
     */
    public void setWantRelatedWords(boolean relatedwords) throws java.rmi.RemoteException;

    /**
     * Does the server submit feedback for related words automatically.
     *
     * @return true if relatedWords will be automatically evaluated
     */
    public boolean getAutoRelatedFeedback() throws java.rmi.RemoteException;

    /**
     * Allows you to turn on or off that automatic evalulation of the
     * related words feedback.
     *
     * @param autoRelatedFeedback the autoRelatedFeedback option for the collection
     */
    public void setAutoRelatedFeedback(boolean autoRelatedFeedback) throws java.rmi.RemoteException;

    /**
     * How big can extra documents stored in this collection.
     * 
     * @return the extra document data size
     */
    public int getExtraDataSize() throws java.rmi.RemoteException;

    /**
     * Set the point where Soltetec shunts the contents off of a document to a
     * special location for storage.
     * 
     * @param extra the extra document data size
     */
    public void setExtraDataSize(int extra) throws java.rmi.RemoteException;

    /**
     * getMinPassageLength
     */
    public int getMinPassageLength() throws java.rmi.RemoteException;

    /**
     * getMaxPassageLength
     */
    public int getMaxPassageLength() throws java.rmi.RemoteException;

    /**
     * setMinPassageLength
     */
    public void setMinPassageLength(int len) throws java.rmi.RemoteException;

    /**
     * setMaxPassageLength
     */
    public void setMaxPassageLength(int len) throws java.rmi.RemoteException;

    /**
     * @return the collection's readOnly status
     */
    public boolean getReadOnly() throws java.rmi.RemoteException;

    /**
     * Set a collection ReadOnly so it can't be added to.
     */
    public void setReadOnly(boolean readOnly) throws java.rmi.RemoteException;

    /**
     * The indexed collection contains the information used to link various
     * partitions/collections into a single collection.
     *
     * @return information about the partitions for the collection
     */
    public PartitionInformation[] getListOfPartitions() throws java.rmi.RemoteException;

    /**
     * Add the given collection to this collection as a partition.
     *
     * @param path of the collection to completely included in this collection
     */
    public void addPartition(String path) throws java.rmi.RemoteException;

    /**
     * This routine will spawn a thread to put the partitions back into a
     * balanced state within the collection.  Useful after adding or deleting
     * collections.
     *
     * @param keepAttributes Should the object attempt to keep the attributes
     *                       currently present in collection nodes or not
     */
    public void rebalance(boolean keepAttributes) throws java.rmi.RemoteException;

    /**
     * This routine will spawn a thread to delete a collection partition.
     *
     * @param partitions the position of each partition in the collection starting at 0
     * @param keepAttributes Should the object attempt to keep the attributes
     *                       currently present in collection nodes or not
     */
    public void deletePartitions(int[] partitions, boolean keepAttributes) throws java.rmi.RemoteException;

    /**
     * Current status of this collection.
     *
     * @return the current status of this collection
     *         (INUSE, CLOSED, CLOSEPENDING, DISABLED, DISABLEPENDING)
     */
    public int getStatus() throws java.rmi.RemoteException;

    /**
     * Gets the logging level for collection.
     *
     * @return the logging level for collection.
     */
    public int getLogLevel() throws java.rmi.RemoteException;

    /**
     * Sets the logging level for collection
     *
     * @param level the log level for this collection
     */
    public void setLogLevel(int level) throws java.rmi.RemoteException;

    /**
     * Gets the collection properties.
     *
     * @return a collections properties as a CollectionProperties object
     */
    public CollectionProperties getCollectionProperties() throws java.rmi.RemoteException;
    
    /**
     * Collection contains duplicate documents.
     *
     * @return true if collection contains duplicate documents
     */
     public boolean getAllowDuplicateDocuments() throws java.rmi.RemoteException;
     
    /**
     * Set whether the collection allows or disallows duplicate documents.
     *
     * @param allow true if collection may contain duplicate documents
     */
     public void setAllowDuplicateDocuments(boolean allow) throws java.rmi.RemoteException;

    /**
     * Sets the collection properties.
     *
     * @param collectionInfo the properties associated with a collection
     */
    public void setCollectionPropeties(CollectionProperties collectionInfo) throws java.rmi.RemoteException;

    /**
     * This routine will use the Collection class to determine the number of
     * entries currently in running collection.
     *
     * @return number of entries in the collection.
     */
    public int getNumberOfDocuments() throws java.rmi.RemoteException;

    /**
     * Gets the languages present in this collection.
     *
     * @return array of languages included in this collection.
     */
    public int[] getLanguages() throws java.rmi.RemoteException;

    /**
     * Determine the number of documents for each language.
     */
    public int[] getNumberOfDocumentsInEachLanguage() throws java.rmi.RemoteException;

    /**
     * Get all the statistics for the collection in one call.
     *
     * @return the statistics of the collection
     */
    public CollectionStatistics getCollectionStatistics() throws java.rmi.RemoteException;

    /**
     * Tell Soltetec to optimize the disk usage of this collection.  This will
     * take some time depending on the collection's size.
     *
     * @param keepAttributes Should the object attempt to keep the attributes
     *                       currently present in collection nodes or not
     */
    public void optimize(boolean keepAttributes) throws java.rmi.RemoteException;

    /**
     * Tell Soltetec to flush the disk usage of this collection.  This will
     * take some time depending on the collection's size.
     *
     * @param keepAttributes Should the object attempt to keep the attributes
     *                       currently present in collection nodes or not
     */
    public void flush(boolean keepAttributes) throws java.rmi.RemoteException;

    /**
     * Purge a collection of all the documents stored in it.
     */
    public void purgeCollection() throws java.rmi.RemoteException;

    /**
     * Delete this collection.
     */
    public void deleteCollection() throws java.rmi.RemoteException;

    /**
     * Disable the given collection including any partitions.
     */
    public void disableCollection() throws java.rmi.RemoteException;

    /**
     * Enable the given collection including any partitions.
     */
    public void enableCollection() throws java.rmi.RemoteException;

    /**
     * Close the given collection including any partitions.
     */
    public void closeCollection() throws java.rmi.RemoteException;

    /**
     * Add an attribute to the attributes for a collection.
     *
     * @param attributeName of the attribute
     * @param searchName the name of the attribute for searching
     * @param attributeType type of the attribute integer, string, or time
     * @param isQueryable attribute is queryable in expression
     * @param isSortable attribute is sortable
     * @param wantsAttribute wants attribute in the results
     * @param wantsTokenStream passed over a token stream not just a big blob
     * @param reserved Reserve space in the document to allow for the
     *        addition of topic information
     */
    public void addAttribute(String attributeName, String searchName,
	int attributeType, boolean isQueryable, boolean isSortable,
        boolean wantsAttribute, boolean wantsTokenStream, boolean reserved)
        throws java.rmi.RemoteException, ServerException;

    /**
     * Adds an attribute to the attributes for a collection.
     *
     * @param attributeName The name of the attribute to add
     */
    public void addAttribute(String attributeName) throws java.rmi.RemoteException, ServerException;

    /**
     * This routine will remove an attribute for a collection.
     *
     * @param attrName name of the attribute to remove
     */
    public void deleteAttribute(String attrName) throws java.rmi.RemoteException, ServerException;

    /**
     * Gets the collections attributes.
     *
     * @return the collections attributes
     */
    public AttributeInformation[] getAllAttributes() throws java.rmi.RemoteException;
    
    /**
     * Return the attribute with the given name.
     *
     * @param name The name of the attribute to return
     */
    public AttributeInformation getAttribute(String name) throws java.rmi.RemoteException, ServerException;

    /**
     * Adds a document to the collection.
     *
     * @param document the document to add
     */
    public void addDocument(Document document) throws java.rmi.RemoteException;

    /**
     * Remove a document from the index.  The way that documents are uniquely identified will
     * depend on the type of collection in use, i.e. for Filecrawler it will be
     * the filename/path.
     *
     * @param url the document to remove
     */
    public void removeDocument(String url) throws java.rmi.RemoteException;

    /**
     * Get similar documents for the document at the given document id.
     *
     * @param key The key identifying the document to get related docs for
     * @param count number of related documents to get
     * @return the related documents
     */
    public SearchResults getRelatedDocuments(String key, int count) throws java.rmi.RemoteException;

    /**
     * Searches the collection with the given query.
     *
     * @param query the query to use
     * @param start position is starting document in the results (first = 0)
     * @param topN number of document to retrieve from the collection
     * @return the search results matching this query
     */
    public SearchResults search(com.soltetec.server.Query query, int start, int topN) throws java.rmi.RemoteException, ServerException;

    /**
     * Searches the collection with the given query and returns the results
     * as XML.
     *
     * @param query the query to use
     * @param start position is starting document in the results (first = 0)
     * @param topN number of document to retrieve from the collection
     * @return the search results matching this query
     */
    public String searchXml(com.soltetec.server.Query query, int start, int topN) throws java.rmi.RemoteException, ServerException;

    /**
     * Generate wildcard expansions of the given word.
     *
     * @param word The word to generate wildcards for
     * @param stopAfter number of wildcards to stop after
     * @return list of wildcards for the given word
     */
    public String[] getWildcards(String word, int stopAfter) throws java.rmi.RemoteException, ServerException;

    /**
     * Creates a categorization model.
     *
     * @param stdLevel the level of the model to create
     */
    public void createCategorizationModel(int stdLevel) throws java.rmi.RemoteException;

    /**
     * Create the given crawler of the type given.
     *
     * @param type type of the crawler.
     * @param name name of the crawler.
     */
    public Crawler createCrawler(int type, String name) throws java.rmi.RemoteException, ServerException;

    /**
     * Retrieves a reference to a Crawler if it exists.
     *
     * @param name name of crawler to retrieve
     * @return the Crawler by this name
     */
    public Crawler getCrawler(String name) throws java.rmi.RemoteException, ServerException;

    /**
     * Delete the given crawler.
     *
     * @param cname name of crawler to delete
     */
    public void deleteCrawler(String cname) throws java.rmi.RemoteException, ServerException;

    /**
     * Returns the states of the current crawlers in the system that the
     * caller has access to.
     *
     * @return status of the crawlers
     */
    public CrawlerInfo[] getAllCrawlerStatus() throws java.rmi.RemoteException;

    /**
     * Do the internal indexes use sentences or not.
     *
     * @return true if the internal indexes use sentences
     */
    public boolean getUsesSentences() throws java.rmi.RemoteException;

    /**
     * Change whether the internal indexes and searching use sentences for
     * selection or not.
     *
     * @param use true if the internal indexes should use sentences
     */
    public void setUsesSentences(boolean use) throws java.rmi.RemoteException;
	
    /**
     * Are noise words indexed or not.
     *
     * @return the noise word indexing setting
     */
    public boolean getIndexNoiseWords() throws java.rmi.RemoteException;

    /**
     * Change whether noise words are indexed or not.
     *
     * @param use the noise word indexing setting
     */
    public void setIndexNoiseWords(boolean use) throws java.rmi.RemoteException;

    /**
     * Does the collection allow for lazy evaluation of the result count or
     * not (potentially faster but results might not be exact).
     *
     * @return true if the result count may be estimated
     */
    public boolean getAllowEstimatedResultCount() throws java.rmi.RemoteException;

    /**
     * Set true if the collection should estimate result count to save two
     * pass evaluation of search results, false if it must get an exact count
     * of results before returning any results.
     *
     * @param allow true if the internal indexes can be used to estimate the
     *              result count
     */
    public void setAllowEstimatedResultCount(boolean allow) throws java.rmi.RemoteException;

    /**
     * Build a collection delta based on changes to the given collection since
     * the given date.
     *
     * @param since Changes since when
     * @param path Path to the collection
     * @return ID for the generated job
     */
    public int buildCollectionDelta(Date since, String path) throws java.rmi.RemoteException;

    /**
     * Applies the changed documents held in the given collection delta to
     * this collection.
     *
     * @param path Path to the collection holding the delta
     */
    public void applyCollectionDelta(String path) throws ServerException, java.rmi.RemoteException;
    
    /**
     * The date and time the last time a document was modified or added to
     * the collection.
     *
     * @return date of last document modification
     */
    public Date getLastDocumentModificationTime() throws java.rmi.RemoteException;

    /**
     * Should Soltetec save information about the last time documents were
     * modified or not.
     *
     * @return true if information about the last time a document was
     *         modified is saved
     */
    public boolean getSaveDeltaInformation() throws java.rmi.RemoteException;

    /**
     * Turn on or off saving information about the modification time of
     * documents in Soltetec.
     *
     * @param save true if modification time of documents should be saved
     */
    public void setSaveDeltaInformation(boolean save) throws java.rmi.RemoteException;

    /**
     * Return all the values for an attribute this can be used to generate
     * dropdowns and such.
     *
     * @param attributeName name of the attribute to find the values of
     * @return all the values for the named attribute
     */
    public String[] getValuesForAttribute(String attributeName) throws java.rmi.RemoteException;

    /**
     * Get a summary of the document with the given key.
     *
     * @param key Documents key parsed for the summary passage
     * @param lengthInCharacters Maximum length for the passage in characters
     * @return the summary of the document
     */
    public String[] getDocumentSummary(String key, int lengthInCharacters) throws java.rmi.RemoteException;
}
