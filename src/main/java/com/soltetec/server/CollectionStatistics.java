/*
 * Serializable, read-only document counts, overall and per language. With no setters or
 * constructor, a new instance returns 0 and null arrays, and the getters hand out the stored
 * arrays themselves.
 */
package com.soltetec.server;

import java.io.Serializable;

public class CollectionStatistics implements Serializable
{
	private int numberOfDocuments;
	private int[] languages;
	private int[] numberOfDocumentsInEachLanguage;
	
	public int getNumberOfDocuments()
	{
		return this.numberOfDocuments;
	}
	
	public int[] getLanguages()
	{
		return this.languages;
	}
	
	public int[] getNumberOfDocumentsInEachLanguage()
	{
		return this.numberOfDocumentsInEachLanguage;
	}
}
