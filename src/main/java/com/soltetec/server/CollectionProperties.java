/*
 * Serializable holder for a collection's settings, read and changed through getter and setter
 * pairs. Name, path and status are set only through the protected constructor and have no setters,
 * so they stay fixed once the object is built. The other fields start at Java defaults (null, 0,
 * false) until a setter changes them.
 */
package com.soltetec.server;

import java.io.Serializable;

public class CollectionProperties implements Serializable
{
	private String name;
	private String path;
	private String description;
	private int maxThreads;
	private boolean wantReleatedWords;
	private boolean autoRelatedFeedback;
	private int extraDataSize;
	private int status;
	
	private int logLevel;
	private boolean readOnly;
	private int minPassageLength;
	private int maxPassageLength;
	private boolean allowDuplicateDocuments;
	private boolean saveDeltaInformation;
	
	/**
	 * Leaves every field at its default, so name and path are null and status is 0.
	 */
	public CollectionProperties()
	{
		
	}
	
	/**
	 * Protected, so only subclasses and classes in com.soltetec.server can set name, path and
	 * status this way.
	 */
	protected CollectionProperties(String name, String path, int status)
	{
		this.name = name;
		this.path = path;
		this.status = status;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String getPath()
	{
		return this.path;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public int getMaxSearchThreads()
	{
		return this.maxThreads;
	}
	
	/**
	 * The value is stored as given; zero or negative thread counts are not rejected.
	 */
	public void setMaxSearchThreads(int maxThreads) 
	{
		this.maxThreads = maxThreads;
	}
	
	/**
	 * Reads the field wantReleatedWords, whose name differs from the getter and setter names.
	 */
	public boolean getWantRelatedWords()
	{
		return this.wantReleatedWords;
	}
	
	public void setWantRelatedWords(boolean wantReleatedWords)
	{
		this.wantReleatedWords = wantReleatedWords;
	}
	
	public boolean getAutoRelatedFeedback()
	{
		return this.autoRelatedFeedback;
	}
	
	public void setAutoRelatedFeedback(boolean autoRelatedFeedback)
	{
		this.autoRelatedFeedback = autoRelatedFeedback;
	}
	
	public int getExtraDataSize()
	{
		return this.extraDataSize;
	}
	
	public void setExtraDataSize(int extraDataSize)
	{
		this.extraDataSize = extraDataSize;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public int getLogLevel()
	{
		return this.logLevel;
	}
	
	public void setLogLevel(int logLevel)
	{
		this.logLevel = logLevel;
	}
	
	public int getMinPassageLength()
	{
		return this.minPassageLength;
	}
	
	/**
	 * Minimum and maximum passage lengths are stored independently; nothing here checks that the
	 * minimum does not exceed the maximum.
	 */
	public void setMinPassageLength(int minPassageLength)
	{
		this.minPassageLength = minPassageLength;
	}
	
	public int getMaxPassageLength()
	{
		return this.maxPassageLength;
	}
	
	public void setMaxPassageLength(int maxPassageLength)
	{
		this.maxPassageLength = maxPassageLength;
	}
	
	public boolean getReadOnly()
	{
		return this.readOnly;
	}
	
	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}
	
	public boolean getAllowDuplicateDocuments()
	{
		return this.allowDuplicateDocuments;
	}
	
	public void setAllowDuplicateDocuments(boolean allowDuplicateDocuments)
	{
		this.allowDuplicateDocuments = allowDuplicateDocuments;
	}
	
	public boolean getSaveDeltaInformation()
	{
		return this.saveDeltaInformation;
	}
	
	/**
	 * Sets the value that getSaveDeltaInformation returns, even though the two method names
	 * differ.
	 */
	public void setSaveDeletaInformation(boolean saveDeltaInformation)
	{
		this.saveDeltaInformation = saveDeltaInformation;
	}
}
