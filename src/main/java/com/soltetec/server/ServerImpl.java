/*
 * Remote object implementing Server. Its license is created once and shared through a static
 * field. Every language, crawler, encoding, mime-type, parser and filter operation is declared
 * native, so its work happens outside Java.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class ServerImpl extends UnicastRemoteObject implements Server{

	private static License license = null;

	/**
	 * Construction exports the object through UnicastRemoteObject, hence the RemoteException; only
	 * the first instance creates the license, later ones reuse it.
	 */
	public ServerImpl() throws RemoteException {
		// create license
		if (license == null)
			license = new LicenseImpl();
	}

	public License getLicense() throws RemoteException {
		return license;
	}

	public native LanguageInfo[] getAvailableLanguages() throws RemoteException;
	public native CrawlerInfo[] getAvailableCrawlers() throws RemoteException;
	public native void          reloadCrawlers() throws RemoteException;
	public native CharacterEncodingInfo[] getAvailableEncodings()
            throws RemoteException;
	public native String[]      getMimeTypes() throws RemoteException;
	public native String[][]    getExtensionMimeTypeMapping()
            throws RemoteException;
	public native void          reloadParsers() throws RemoteException;
    public native SearchFilterInfo[] getAvailableSearchFilters()
            throws RemoteException;
    public native void          reloadSearchFilters() throws RemoteException;
}
