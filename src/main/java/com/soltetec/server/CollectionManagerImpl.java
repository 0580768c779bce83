/*
 * Serves the collection registry over RMI: create, add, delete, merge and list calls go to native
 * methods, while change listeners are kept in Java. Listeners are held in a Vector.
 * fireCollectionsChanged hands each event to an AsyncCallback worker, so the caller does not wait
 * for remote listeners. Each constructor creates the listener list and starts that worker, so
 * events can be queued once construction ends.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

public class CollectionManagerImpl extends UnicastRemoteObject implements CollectionManager
{
    private Vector listeners;
    /**
     * The worker is started in both constructors, after the superclass export, and not at this
     * line.
     */
    private AsyncCallback fClientCallback = new AsyncCallback(4, 1);

    public  CollectionManagerImpl () throws RemoteException
    {
        super();
        listeners = new Vector();
        fClientCallback.start();
    }

    /**
     * Exports this object on the given port.
     */
    public  CollectionManagerImpl (int port) throws RemoteException
    {
        super(port);
        listeners = new Vector();
        fClientCallback.start();
    }
    
public native Collection createCollection(String name, String path) throws RemoteException, ServerException;
    
public native Collection addCollection(String name, String path) throws RemoteException, ServerException;

public native void deleteCollection(String collectionName) throws RemoteException, ServerException;

public native void removeCollection(String collectionName) throws RemoteException, ServerException;

public native void mergeCollection(String sourceName, String targetName, boolean wait) throws RemoteException, ServerException;

public native void purgeCollection(String collectionName) throws RemoteException, ServerException;

public native boolean collectionExists(String collectionName) throws RemoteException;

public native void closeCollection(String collectionName) throws RemoteException, ServerException;

public native void disableCollection(String collectionName) throws RemoteException, ServerException;

public native void enableCollection(String collectionName) throws RemoteException, ServerException;

public native int getNumberOfCollections() throws RemoteException;

public native CollectionInfo[] getAllCollectionStatus() throws RemoteException;
    
public native String getDefaultPath() throws RemoteException;
    
public native Collection getCollection(String collectionName) throws RemoteException, ServerException;

/**
       * Adds a RemoteListener to this CollectionManagers notification list.
       */
    public void addCollectionsChangeListener(CollectionsChangeListener listener) throws RemoteException
    {
        // Vector allows duplicates, so a listener added twice is called twice for each event.
        listeners.addElement(listener);
    }
    
/**
       * Removes a RemoteListener from this CollectionManagers notification list.
       */
    public void removeCollectionsChangeListener(CollectionsChangeListener listener ) throws RemoteException
    {
        // Vector.removeElement takes out only the first equal entry, so a listener added twice is
        // still notified once after one removal.
        listeners.removeElement(listener);
    }
    
    /**
     * Notifies the registered listeners of a collections change asynchronously.
     */
    protected void fireCollectionsChanged(final CollectionsChangeEvent e)
    {
        fClientCallback.doCallback( new Callback(){
            public void executeCallback( Notifier notifier, Object param){
                // Runs on the callback worker, not on the thread that fired the event.
                // resetCallbackTime is called only after every listener has been tried.
                sendNotification(e);
                notifier.resetCallbackTime();
            } 
        });
    }

    private void sendNotification(CollectionsChangeEvent e)
    {
        // Loops over a copy, so listeners added or removed during delivery do not shift the
        // indices in use. Going from the end means the most recently added listener is notified
        // first.
        Vector list = (Vector) listeners.clone();
        CollectionsChangeListener li = null;
        for (int i=list.size() -1; i >= 0; i--)
        {
            try
            {
                li = (CollectionsChangeListener)list.elementAt(i);
                li.collectionsChanged(e);
            }
            catch (RemoteException re)
            {
                // A RemoteException drops that listener from the live list for good. Other
                // exceptions are swallowed so that one bad listener does not stop delivery to the
                // rest.
                listeners.removeElement(li);
            }
            catch (Exception ex)
            {
            }
        }
    }

public native void renameCollection(String oldCollectionName, String newCollectionName) throws RemoteException, ServerException;

public native int getNumDocsInAllCollections() throws RemoteException;

}
