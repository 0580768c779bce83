/*
 * Serves one document collection as an RMI remote object, and most operations run as native
 * methods. Three methods are written in Java. getCollectionProperties gathers many native getters
 * into one CollectionProperties value, and setCollectionPropeties writes one back through the
 * matching native setters. addDocument copies a server Document into a com.soltetec.Document
 * before handing it to native addDocumentX. When the collector finalizes the object, finalize
 * calls native release.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class CollectionImpl extends UnicastRemoteObject implements Collection {
    private long peer;

    /**
     * The superclass constructor exports this object for remote calls on an anonymous port, and a
     * failed export surfaces as the declared RemoteException.
     */
    public CollectionImpl ()
    	throws RemoteException
  	{
	  super();
  	}

public native void addAttribute(String attributeName) throws RemoteException, ServerException;

public native void addAttribute(String attributeName, String searchName, int attributeType,
    boolean isQueryable, boolean isSortable, boolean wantsAttribute, boolean wantsTokenStream, boolean reserved) throws RemoteException, ServerException;

public native String[] getWildcards(String word, int stopAfter) throws RemoteException, ServerException;

public native void closeCollection() throws RemoteException;

public native Crawler createCrawler(int type, String name) throws RemoteException, ServerException;

public native void createCategorizationModel(int stdLevel) throws RemoteException;

public native void deleteAttribute(String attrName) throws RemoteException, ServerException;

public native void deleteCollection() throws RemoteException;

public native void deleteCrawler(String cname) throws RemoteException, ServerException;

public native void disableCollection() throws RemoteException;

public native void enableCollection() throws RemoteException;

public native void flush(boolean keepAttributes) throws RemoteException;

public native AttributeInformation[] getAllAttributes() throws RemoteException;

public native String[] getValuesForAttribute(String attributeName) throws RemoteException;

public native CrawlerInfo[] getAllCrawlerStatus() throws RemoteException;

public native AttributeInformation getAttribute(String name) throws RemoteException, ServerException;

public native boolean getAutoRelatedFeedback() throws RemoteException;

public native boolean getAllowDuplicateDocuments() throws RemoteException;

public native void setAllowDuplicateDocuments(boolean allow) throws RemoteException;

    /**
     * Each value comes from its own native getter, so the result is put together from separate
     * reads rather than one snapshot. Name, path and status go into the constructor because
     * setCollectionPropeties has no setter for them. Estimated result count, noise words and
     * sentence use are not copied.
     */
    public CollectionProperties getCollectionProperties() throws RemoteException {
        // The call order matters only for exceptions: if any getter throws RemoteException, no
        // properties object is returned.
        CollectionProperties props = new CollectionProperties(getName(), getPath(), getStatus());
        props.setDescription(getDescription());
        props.setMaxSearchThreads(getMaxSearchThreads());
        props.setWantRelatedWords(getWantRelatedWords());
        props.setAutoRelatedFeedback(getAutoRelatedFeedback());
        props.setExtraDataSize(getExtraDataSize());
        props.setLogLevel(getLogLevel());
        props.setMinPassageLength(getMinPassageLength());
        props.setMaxPassageLength(getMaxPassageLength());
        props.setReadOnly(getReadOnly());
        props.setAllowDuplicateDocuments(getAllowDuplicateDocuments());
        props.setSaveDeletaInformation(getSaveDeltaInformation());
        return props;
    }

public native CollectionStatistics getCollectionStatistics() throws RemoteException;

public native Crawler getCrawler(String name) throws RemoteException;

public native String getDescription() throws RemoteException;

public native int getExtraDataSize() throws RemoteException;

public native int[] getLanguages() throws RemoteException;

public native int getLogLevel() throws RemoteException;

public native int getMaxSearchThreads() throws RemoteException;

public native String getName() throws RemoteException;

public native int getNumberOfDocuments() throws RemoteException;

public native int[] getNumberOfDocumentsInEachLanguage() throws RemoteException;

public native String getPath() throws RemoteException;

public native SearchResults getRelatedDocuments(String key, int count) throws RemoteException;

public native int getStatus() throws RemoteException;

public native boolean getWantRelatedWords() throws RemoteException;

public native void optimize(boolean keepAttributes) throws RemoteException;

public native void purgeCollection() throws RemoteException;

public native void removeDocument(String url) throws RemoteException;

public native SearchResults search(Query query, int start, int topN) throws RemoteException, ServerException;

public native String searchXml(Query query, int start, int topN) throws RemoteException, ServerException;

public native void setAutoRelatedFeedback(boolean autoRelatedFeedback) throws RemoteException;

/**
 * Applies each value through its own native setter in the order below, so a RemoteException part
 * way leaves the earlier settings already changed. Name, path and status in props are ignored.
 * Estimated result count, noise words and sentence use are left as they are.
 */
public void setCollectionPropeties(CollectionProperties props) throws RemoteException{
        setDescription(props.getDescription());
        setMaxSearchThreads(props.getMaxSearchThreads());
        setWantRelatedWords(props.getWantRelatedWords());
        setAutoRelatedFeedback(props.getAutoRelatedFeedback());
        setExtraDataSize(props.getExtraDataSize());
        setLogLevel(props.getLogLevel());
        // Read-only is set here, before the passage lengths, which is a different order from the
        // one getCollectionProperties uses to read them.
        setReadOnly(props.getReadOnly());
        setMinPassageLength(props.getMinPassageLength());
        setMaxPassageLength(props.getMaxPassageLength());
        setAllowDuplicateDocuments(props.getAllowDuplicateDocuments());
        setSaveDeltaInformation(props.getSaveDeltaInformation());
}

public native void setDescription(String desc) throws RemoteException;

public native void setExtraDataSize(int extra) throws RemoteException;

public native void setLogLevel(int level) throws RemoteException;

public native void setMaxSearchThreads(int threads) throws RemoteException;

public native void setWantRelatedWords(boolean relatedwords) throws RemoteException;

public native boolean getIndexNoiseWords() throws RemoteException;

public native boolean getUsesSentences() throws RemoteException;

public native void setIndexNoiseWords(boolean use) throws RemoteException;

public native void setUsesSentences(boolean use) throws RemoteException;

public native void release();

public native int getMinPassageLength() throws RemoteException;

public native int getMaxPassageLength() throws RemoteException;

public native void setMinPassageLength(int len) throws RemoteException;

public native void setMaxPassageLength(int len) throws RemoteException;

public native boolean getReadOnly() throws RemoteException;

public native void setReadOnly(boolean readOnly) throws RemoteException;

public native boolean getAllowEstimatedResultCount() throws RemoteException;

public native void setAllowEstimatedResultCount(boolean allow) throws RemoteException;

public native PartitionInformation[] getListOfPartitions() throws RemoteException;

public native void addPartition(String path) throws RemoteException;

public native void rebalance(boolean keepAttributes) throws RemoteException;

public native void deletePartitions(int[] partitions, boolean keepAttributes) throws RemoteException;

    /**
     * Method used to overcome differences in document data structures
     * between the server's Document & com.soltetec.Document.
     * @param documentDoc server's Document object.
     */
    public void addDocument(Document documentDoc) throws RemoteException{
        // A null document is dropped quietly, and addDocumentX is never reached.
        if(documentDoc == null)
            return;
        // The native add takes a com.soltetec.Document rather than the server Document, so text,
        // language, fields and attributes are copied across one by one.
        com.soltetec.Document document = new com.soltetec.Document();
        document.setText(documentDoc.getText());
        document.setLanguage(documentDoc.getLanguage());
        int docSize = documentDoc.getNumberOfFields();
        for (int i=0; i < docSize; i++){
            DocumentField dfield = documentDoc.getField(i);
            // The server field keeps an end offset but the target takes a length, so the start is
            // subtracted from the end. For example, startOffset 10 and endOffset 25 give a length
            // of 15.
            document.addField(dfield.fieldName, dfield.startOffset, dfield.endOffset - dfield.startOffset);
        }
        // Only Date, String and Integer values are copied. An attribute whose value is another
        // type, such as Long or null, matches no branch and is left out without any error.
        for(DocumentBase.Attribute attribute : documentDoc.attributes){
            if(attribute.value instanceof Date){
                document.addAttribute(attribute.name, (Date)attribute.value);
            }
            else if(attribute.value instanceof String){
                document.addAttribute(attribute.name, (String)attribute.value);
            }
            else if(attribute.value instanceof Integer){
                document.addAttribute(attribute.name, ((Integer)attribute.value).intValue());
            }

        }
        // The native call is made only once every field and attribute has been copied, so the
        // whole document arrives in a single call.
        addDocumentX(document);
    }



public native void addDocumentX(com.soltetec.Document document);

public native int buildCollectionDelta(Date since, String path) throws RemoteException;

public native void applyCollectionDelta(String path) throws RemoteException, ServerException;

public native Date getLastDocumentModificationTime() throws RemoteException;

public native boolean getSaveDeltaInformation() throws RemoteException;

public native void setSaveDeltaInformation(boolean save) throws RemoteException;

public native String[] getDocumentSummary(String key, int lengthInCharacters) throws RemoteException;

    /**
     * When the garbage collector finalizes this object, native release runs. release declares no
     * RemoteException, so finalize needs no throws clause.
     */
    protected void finalize()
    {
        release();
    }
}
