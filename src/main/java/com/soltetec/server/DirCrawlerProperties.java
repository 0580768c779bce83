/*
 * A serializable snapshot of a directory crawler's settings and state, with plain public fields,
 * filled by DirCrawlerImpl.getDirCrawlerProperties and returned to RMI clients.
 */
package com.soltetec.server;

import java.io.Serializable;
import java.util.Date;

public class DirCrawlerProperties implements Serializable {

    public String name;
    public int status;
    public Date lastCrawlTime;
    public Date nextCrawlTime;
    public int type;
    public int defaultLanguage;
    public boolean optimizeAfterCrawl;
    public int defaultCharacterEncoding;
    public String rootDirectory;
    public boolean recursive;
    public String virtualMapping;
    public boolean deleteOnMissingSource;
}
