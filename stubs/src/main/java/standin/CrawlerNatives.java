/*
 * STAND-IN for the native engine (see README): the natives that every crawler type has in
 * common (HttpCrawlerImpl, DirCrawlerImpl, DatabaseCrawlerImpl, JavaCrawlerImpl). Their own
 * handlers extend this class; their settings pairs are plain settings of the crawler's state.
 */
package standin;

import java.util.Date;

import com.soltetec.server.CrawlerStats;
import com.soltetec.server.ScheduleInfo;

public class CrawlerNatives {
    static Crawl crawl(Object crawler) {
        return (Crawl) Peers.get(crawler, State::new);
    }

    public static String getName(Object c) {
        return crawl(c).name;
    }

    public static int getStatus(Object c) {
        return crawl(c).status();
    }

    public static int getType(Object c) {
        return crawl(c).type;
    }

    public static Date getLastCrawledTime(Object c) {
        return crawl(c).lastCrawl();
    }

    public static Date getNextScheduledTime(Object c) {
        return crawl(c).next(System.currentTimeMillis());
    }

    public static void start(Object c, boolean full) {
        crawl(c).start(full);
    }

    public static void stop(Object c) {
        crawl(c).stop();
    }

    public static void pause(Object c) {
        crawl(c).pause();
    }

    public static void resume(Object c) {
        crawl(c).resume();
    }

    public static void removeAllCrawledDocuments(Object c) throws java.rmi.RemoteException {
        crawl(c).removeAll();
    }

    public static ScheduleInfo[] getScheduledTimes(Object c) {
        synchronized (crawl(c)) {
            return crawl(c).schedules.toArray(new ScheduleInfo[0]);
        }
    }

    /** (type, hour, minute, day), in the native order of JavaCrawlerImpl; gives the schedule's id. */
    public static int addCrawlSchedule(Object c, int type, int hour, int minute, int day) {
        return crawl(c).addSchedule(type, hour, minute, day);
    }

    public static boolean removeCrawlSchedule(Object c, int id) {
        return crawl(c).removeSchedule(id);
    }

    public static void removeAllSchedules(Object c) {
        synchronized (crawl(c)) {
            crawl(c).schedules.clear();
        }
    }

    public static CrawlerStats getCrawlerStats(Object c) {
        return crawl(c).stats;
    }
}
