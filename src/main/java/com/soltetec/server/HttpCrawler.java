package com.soltetec.server;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The web crawler of the server, with the statistics database it keeps.
 */
public interface HttpCrawler extends WebCrawler
{
    /**
     * Get delete documents whose page is gone setting.
     */
    boolean   getDeleteOnMissingSource() throws RemoteException;

    /**
     * Set delete documents whose page is gone setting.
     */
    void      setDeleteOnMissingSource(boolean delete) throws RemoteException;

    /**
     * Path to the SQLite database that holds the crawl statistics.
     */
    String    getPathToDB() throws RemoteException;

    /**
     * A connection to the statistics database; usable in the server only.
     */
    Connection getStatsConnection()
        throws RemoteException, ClassNotFoundException, SQLException;
}
