/*
 * Serializable bundle of crawler settings and state, filled field by field by
 * JavaCrawlerImpl.getJavaCrawlerProperties and written whole to RMI callers.
 */
package com.soltetec.server;

import java.io.Serializable;
import java.util.Date;

public class JavaCrawlerProperties implements Serializable {

    public String name;
    public int status;
    public Date lastCrawlTime;
    public Date nextCrawlTime;
    public int type;
    public int defaultLangugae;
    public boolean optimizeAfterCrawl;
    public int defaultCharacterEncoding;
    public JavaCrawlerParameterInfo[] parameterInfo;
}
