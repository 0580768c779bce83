/*
 * STAND-IN for the native engine (see README): the state of a crawler of any type - its
 * settings, schedules and statistics, saved with its collection - and the running of its crawls
 * on a thread of their own. A scheduler thread starts the crawls whose scheduled time has come.
 */
package standin;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.soltetec.CustomCrawler;
import com.soltetec.server.AttributeInformation;
import com.soltetec.server.CrawlerInfo;
import com.soltetec.server.CrawlerStats;
import com.soltetec.server.DatabaseCrawlerImpl;
import com.soltetec.server.DirCrawlerImpl;
import com.soltetec.server.HttpCrawlerImpl;
import com.soltetec.server.JavaCrawlerImpl;
import com.soltetec.server.ScheduleInfo;

public class Crawl extends State {
    public final String name;
    public final int type;
    public final Coll coll;
    /** the Java crawler plug-in's jar or folder, and class */
    public String pluginPath, pluginClass;
    public Date lastCrawl;
    public final List<ScheduleInfo> schedules = new ArrayList<>();
    private int nextScheduleId = 1;
    public CrawlerStats stats = new CrawlerStats();

    private transient volatile int status;
    private transient Remote impl;
    private transient CustomCrawler custom;
    /** when the scheduler last looked, from when the crawl was made; 0 once loaded, until it looks */
    private transient long lastCheck;

    public Crawl(Coll coll, String name, int type) {
        this.coll = coll;
        this.name = name;
        this.type = type;
        lastCheck = System.currentTimeMillis();
    }

    /** The remote crawler object, made on first use. */
    public synchronized Remote impl() throws RemoteException {
        if (impl == null) {
            impl = type == CrawlerInfo.CRAWLER_TYPE_HTTP ? new HttpCrawlerImpl()
                : type == CrawlerInfo.CRAWLER_TYPE_DIR ? new DirCrawlerImpl()
                : type == CrawlerInfo.CRAWLER_TYPE_DATABASE ? new DatabaseCrawlerImpl() : new JavaCrawlerImpl();
            Peers.bind(impl, this);
        }
        return impl;
    }

    /**
     * The Java crawler plug-in, loaded on first use with the parameters it last wrote; the
     * collection gets each attribute the plug-in declares that it lacks.
     */
    public synchronized CustomCrawler custom() throws RemoteException {
        if (custom == null) {
            custom = (CustomCrawler) Plugins.load(pluginPath, pluginClass);
            if (custom == null)
                throw new RemoteException("cannot load crawler " + pluginClass + " from " + pluginPath);
            Peers.bind(custom, this);
            if (info().isFile())
                custom.readCrawlerInfo(info().getPath());
            AttributeInformation[] declared = custom.getAttributes();
            for (int i = 0; declared != null && i < declared.length; i++)
                coll.attributes.putIfAbsent(declared[i].name, declared[i]);
        }
        return custom;
    }

    /** Drops the plug-in object; the next use loads it again. */
    public synchronized void reinitialize() throws RemoteException {
        writeInfo();
        custom = null;
        custom();
    }

    /** Lets a Java crawler plug-in write its information beside the collection. */
    public synchronized void writeInfo() {
        if (custom != null) {
            info().getParentFile().mkdirs();
            custom.writeCrawlerInfo(info().getPath());
        }
    }

    private File info() {
        return new File(coll.path, "crawlers" + File.separator + name + ".info");
    }

    public int status() {
        return status;
    }

    /** The charset of DefaultCharacterEncoding, an id of Server.getAvailableEncodings(); UTF-8 while it was never set. */
    public Charset charset() {
        Object id = setting("DefaultCharacterEncoding");
        return id == null ? StandardCharsets.UTF_8 : ServerImplNatives.CHARSETS[(Integer) id];
    }

    public Date lastCrawl() {
        return lastCrawl == null ? new Date(0) : lastCrawl;
    }

    /* running */

    public synchronized void start(boolean full) {
        if (status != CrawlerInfo.CRAWLER_STOPPED)
            return;
        status = CrawlerInfo.CRAWLER_RUNNING;
        stats = new CrawlerStats();
        stats.startTime = new Date();
        Thread t = new Thread(() -> run(full), "crawler " + name);
        t.setDaemon(true);
        t.start();
    }

    private void run(boolean full) {
        try {
            switch (type) {
                case CrawlerInfo.CRAWLER_TYPE_HTTP: WebCrawl.crawl(this, full); break;
                case CrawlerInfo.CRAWLER_TYPE_DIR: DirCrawl.crawl(this, full); break;
                case CrawlerInfo.CRAWLER_TYPE_DATABASE: DbCrawl.crawl(this, full); break;
                default: custom().crawl(!full);
            }
        } catch (Throwable t) {
            stats.numberOfErrors++;
            System.out.println("crawler " + name + ": " + t);
        }
        try {
            lastCrawl = stats.startTime;
            stats.endTime = new Date();
            if (flag("OptimizeAfterCrawl"))
                CollectionImplNatives.optimize(coll);
            else
                coll.save();
        } catch (RemoteException e) {
            System.out.println("crawler " + name + ": " + e);
        }
        synchronized (this) {
            status = CrawlerInfo.CRAWLER_STOPPED;
            notifyAll();
        }
    }

    /** False once a stop is asked; waits while the crawl is paused. */
    public synchronized boolean continueCrawl() {
        while (status == CrawlerInfo.CRAWLER_PAUSED) {
            try {
                wait();
            } catch (InterruptedException e) {
                return false;
            }
        }
        return status == CrawlerInfo.CRAWLER_RUNNING;
    }

    public synchronized void stop() {
        if (status == CrawlerInfo.CRAWLER_RUNNING || status == CrawlerInfo.CRAWLER_PAUSED)
            status = CrawlerInfo.CRAWLER_STOPPING;
        notifyAll();
    }

    public synchronized void pause() {
        if (status == CrawlerInfo.CRAWLER_RUNNING)
            status = CrawlerInfo.CRAWLER_PAUSED;
    }

    public synchronized void resume() {
        if (status == CrawlerInfo.CRAWLER_PAUSED)
            status = CrawlerInfo.CRAWLER_RUNNING;
        notifyAll();
    }

    /* what the crawls do to the collection */

    /** Adds a document as this crawler's, in its default language unless it has one; counts a dropped duplicate. */
    public void add(Doc d) throws RemoteException {
        d.crawler = name;
        if (d.setting("Language") == null)
            d.setting("Language", number("DefaultLanguage"));
        if (!coll.add(d))
            stats.numberOfDuplicateDocuments++;
    }

    /** The documents this crawler added, by key. */
    public Map<String, Doc> owned() {
        Map<String, Doc> docs = new HashMap<>();
        for (Doc d : coll.documents())
            if (name.equals(d.crawler))
                docs.put(d.key, d);
        return docs;
    }

    public void removeAll() throws RemoteException {
        for (String key : owned().keySet())
            coll.remove(key);
    }

    /* schedules */

    public synchronized int addSchedule(int type, int hour, int minute, int param) {
        ScheduleInfo s = new ScheduleInfo();
        s.type = type;
        s.hour = hour;
        s.minute = minute;
        s.param = param;
        s.scheduleId = nextScheduleId++;
        schedules.add(s);
        return s.scheduleId;
    }

    public synchronized boolean removeSchedule(int id) {
        return schedules.removeIf(s -> s.scheduleId == id);
    }

    /** The next time after the given one at which a schedule starts a crawl, or null. */
    public synchronized Date next(long after) {
        long next = Long.MAX_VALUE;
        for (ScheduleInfo s : schedules)
            next = Math.min(next, next(s, after));
        return next == Long.MAX_VALUE ? null : new Date(next);
    }

    /**
     * DAILY at hour:minute; WEEKLY on the day param (0 Sunday to 6 Saturday); MONTHLY on the day
     * of the month param; EVERY param minutes, counted from hour:minute.
     */
    static long next(ScheduleInfo s, long after) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(after);
        c.set(Calendar.HOUR_OF_DAY, s.hour);
        c.set(Calendar.MINUTE, s.minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (s.type == ScheduleInfo.EVERY) {
            long period = Math.max(1, s.param) * 60000L;
            return c.getTimeInMillis() + (Math.floorDiv(after - c.getTimeInMillis(), period) + 1) * period;
        }
        for (int day = 0; day < 400; day++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            boolean on = s.type == ScheduleInfo.DAILY
                || s.type == ScheduleInfo.WEEKLY && c.get(Calendar.DAY_OF_WEEK) - 1 == s.param
                || s.type == ScheduleInfo.MONTHLY && c.get(Calendar.DAY_OF_MONTH) == s.param;
            if (on && c.getTimeInMillis() > after)
                return c.getTimeInMillis();
        }
        return Long.MAX_VALUE;
    }

    static {
        Thread scheduler = new Thread(Crawl::schedule, "crawl scheduler");
        scheduler.setDaemon(true);
        scheduler.start();
    }

    /** Starts each crawl whose scheduled time has come since the last look. */
    private static void schedule() {
        for (;;) {
            long now = System.currentTimeMillis();
            for (Coll c : CollectionManagerImplNatives.all()) {
                for (Crawl crawl : new ArrayList<>(c.crawlers.values())) {
                    Date next = crawl.next(crawl.lastCheck);
                    if (crawl.lastCheck != 0 && next != null && next.getTime() <= now)
                        crawl.start(false);
                    crawl.lastCheck = now;
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
