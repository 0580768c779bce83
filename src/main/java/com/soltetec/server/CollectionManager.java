package com.soltetec.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for managing collections by name. Every method can throw RemoteException on
 * transport failure, so even simple queries such as collectionExists or getNumberOfCollections
 * must be treated as able to fail. Methods that also declare ServerException use it for
 * server-side rejections, such as an unknown name or a name already in use. Listener registration
 * changes only who is told about collection changes. It does not affect the collections
 * themselves.
 */
public interface CollectionManager extends Remote
{
    /**
      * Creates a new collection.  Is this collection name already exists, a
      * ServerException will be thrown.  Path can be left blank, in which case the
      * default files location will be used.
      */
    public Collection createCollection( String name, String path )
        throws RemoteException, ServerException;
        
    /**
      * Adds an already existing collection.  If the needed collection files have
      * not been created, a ServerException will be thrown.  Similarly if the
      * collection name is already in use.
      */
    public Collection addCollection( String name, String path )
        throws RemoteException, ServerException;
        
    /**
      * Deletes an existing collection.  If the collectionName is invalid, a 
      * ServerException will be thrown.
      */
    public void deleteCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * Removes an existing collection.  If the collectionName is invalid, a
      * ServerException will be thrown.
      */
    public void removeCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * Merges a collection into another
      */
    public void mergeCollection( String sourceName, String targetName, boolean wait )
        throws RemoteException, ServerException;

    /**
      * Purges an existing collection of all data.  If the collectionName is invalid, a 
      * ServerException will be thrown.
      */
    public void purgeCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * Checks to see if the named collection has already been added to the server.
      */
    public boolean collectionExists( String collectionName )
        throws RemoteException;
        
    /**
      * Closes an existing collection that has been added to the server.  If the 
      * collectionName is invalid, a ServerException will be thrown.
      */
    public void closeCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * disables a specific collection.
      */
    public void disableCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * Enables a specific collection.
      */
    public void enableCollection( String collectionName )
        throws RemoteException, ServerException;

    /**
      * Renames an existing collection.  If the oldCollectionName is invalid, a 
      * ServerException will be thrown.
      */
    public void renameCollection( String oldCollectionName, String newCollectionName )
        throws RemoteException, ServerException;

    /**
      * Gets the number of collections that have been added to the server.
      */
    public int getNumberOfCollections()
        throws RemoteException;
    
    /**
      * Returns an accessor to the named collection.  If the collectionName is invalid, a 
      * ServerException will be thrown.
      */
    public Collection getCollection( String collectionName )
        throws RemoteException, ServerException;
        
    /**
      * Returns status information for all of the collections.
      */
    public CollectionInfo[] getAllCollectionStatus()
        throws RemoteException;
    
    /**
      * get the default path where server collections are created.
      */
    public String getDefaultPath()
        throws RemoteException;
    
    /**
       * Adds a RemoteListener to this CollectionManagers notification list.
       */
    public void addCollectionsChangeListener(CollectionsChangeListener listener) throws RemoteException;
    
    /**
       * Removes a RemoteListener from this CollectionManagers notification list.
       */
    public void removeCollectionsChangeListener(CollectionsChangeListener listener) throws RemoteException;

    /**
      * Gets the total number of documents in all collections.
      */
    public int getNumDocsInAllCollections()
        throws RemoteException;
}
