/*
 * Remote callback whose single method receives a CollectionsChangeEvent.
 */
package com.soltetec.server;

public interface CollectionsChangeListener extends java.rmi.Remote 
{
	void collectionsChanged(CollectionsChangeEvent e)
	throws java.rmi.RemoteException;
}
