package com.soltetec.server;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>
 * The <b>Server</b> class provides access to server services
 * (essentially helper functions).
 * </p>
 *
 */
public interface Server extends Remote {
	class LanguageInfo implements Serializable {
	    public static final int ENGLISH = 0;
	    public static final int ALL = 99;
		public int id;
		public String name;
	}

	class CrawlerInfo implements Serializable {
		public int id;
		public String name;
	}

	class CharacterEncodingInfo implements Serializable {
		public int id;
		public String name;
		public String description;
	}

	class SearchFilterInfo implements Serializable {
		public int id;
		public String name;
		public String description;
	}

	/**
	 * Get list of all languages supported by this server.
	 */
	LanguageInfo[] getAvailableLanguages() throws RemoteException;

	/**
	 * Get list of crawlers supported by this server.
	 */
	CrawlerInfo[] getAvailableCrawlers() throws RemoteException;

	/**
	 * Reload crawlers.
	 */
	void reloadCrawlers() throws RemoteException;

	/**
	 * Get list of all character encodings supported by this server.
	 */
	CharacterEncodingInfo[] getAvailableEncodings() throws RemoteException;


	/**
	 * Get list of all mime types supported by this server.
	 */
	String[] getMimeTypes() throws RemoteException;


	/**
	 * Get default mapping from a file extension to a mime type.
	 *
	 * @return returns an array representing a set of extensions to mime types
	 *         mappings; each entry in the array is a mapping; a mappings is in
	 *         the form <extension> <mimeType>, the first string is the file
	 *         extension, the second string is the corresponding mime type
	 */
	String[][] getExtensionMimeTypeMapping() throws RemoteException;

	/**
	 * Reload parsers.
	 */
	void reloadParsers() throws RemoteException;

	/**
	 * Get list of all search filters supported by this server.
	 */
	SearchFilterInfo[] getAvailableSearchFilters() throws RemoteException;

    /**
     * Reload search filters.
     */
    void reloadSearchFilters() throws RemoteException;
	
	License getLicense() throws RemoteException;
}
