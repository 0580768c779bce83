package com.soltetec.server;

import java.io.Serializable;

/**
 * Class used to return a collection's information
 *
 **/

public class CollectionInfo implements Serializable {
    
    /**
     * These public fields form the serialized state. With no serialVersionUID declared, changing
     * them changes the computed version, so both ends of a remote call need the same class.
     */
    public String collectionName;
    public int    collectionStatus;  
    public String collectionDescripton; 
    
    
    /** Collection is in use by various applications */
    public static final int COLLECTION_IN_USE = 0;
    /** Remote applications are not currently using the collection, it is likely that the collection will be used again */
    public static final int COLLECTION_CLOSED = 1;
    /** There is a close collection call pending, the collection will be closed when the call returns */
    public static final int COLLECTION_CLOSE_PENDING = 2;
    /** Collection has been disabled, it must be enabled or deleted before its files become available*/
    public static final int COLLECTION_DISABLED = 3;
    /** There is a disable collection call pending, the collection will be disabled when the call returns */
    public static final int COLLECTION_DISABLE_PENDING = 4;
        
    
    
}
