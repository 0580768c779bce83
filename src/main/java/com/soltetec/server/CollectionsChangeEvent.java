/*
 * Event delivered to a CollectionsChangeListener when a collection is inserted, updated or
 * deleted. The event source is the CollectionManager passed in, and type carries one of the three
 * constants.
 */
package com.soltetec.server;

import java.util.EventObject;

public class CollectionsChangeEvent extends EventObject
{
	private int type;
	private CollectionInfo collectionInfo;
	
	/**
	 * The constructor does not check type against these values.
	 */
	public static final int INSERT = 0;
	public static final int UPDATE = 1;
	public static final int DELETE = 2;
	
	public CollectionsChangeEvent(CollectionManager coll,
		CollectionInfo collectionInfo, int type)
	{
		super(coll);
		this.collectionInfo = collectionInfo;
		this.type = type;
	}
	
	public int getType()
	{
		return this.type;
	}
	
	public CollectionInfo getCollectionInfo()
	{
		return this.collectionInfo;
	}
}
