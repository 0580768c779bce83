/*
 * STAND-IN for the native engine (see README): the natives of JavaCrawlerImpl, acting on the
 * CustomCrawler plug-in bound to it.
 */
package standin;

import java.rmi.RemoteException;

import com.soltetec.server.JavaCrawlerImpl;
import com.soltetec.server.JavaCrawlerParameterInfo;

public final class JavaCrawlerImplNatives extends CrawlerNatives {
    public static JavaCrawlerParameterInfo[] getParameterInfo(JavaCrawlerImpl c) throws RemoteException {
        return crawl(c).custom().getParameters();
    }

    public static void setParameterValues(JavaCrawlerImpl c, String[] names, Object[] values) throws RemoteException {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++)
            strings[i] = values[i] == null ? null : values[i].toString();
        crawl(c).custom().setParameters(names, strings);
        crawl(c).writeInfo();
    }

    public static void reinitializeCrawler(JavaCrawlerImpl c) throws RemoteException {
        crawl(c).reinitialize();
    }
}
