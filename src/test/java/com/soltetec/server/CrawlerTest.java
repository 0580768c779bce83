/*
 * Tests crawlers against the shared test server. Two crawler plug-ins are used: a sample crawler
 * that reads a folder named by its "dir" parameter, and a slow crawler. The tests run full and
 * incremental crawls and check the statistics and search results, pause, resume, stop and delete
 * crawlers, let a daily schedule start a crawl, and check which lines a plug-in log keeps at each
 * log level. Each test that captures standard output puts it back in a finally block, so later
 * tests still print.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

import com.soltetec.Soltetec;

/** Custom Java crawlers, control and schedules of any crawler, logs of plug-ins. */
public class CrawlerTest {
    /**
     * Crawler type numbers index getAvailableCrawlers, and the two plug-ins used here come right
     * after the database crawler type.
     */
    static final int SAMPLE = CrawlerInfo.CRAWLER_TYPE_DATABASE + 1, SLOW = SAMPLE + 1;

    @Test
    public void pluginDocumentHandsBackItsFields() {
        // Start 6 and length 5 cover "apple" in "a red apple", so the end offset is 6 + 5 = 11,
        // the length of the text.
        com.soltetec.Document d = new com.soltetec.Document();
        d.setText("a red apple");
        d.addField("fruit", 6, 5);
        DocumentField f = d.getField(0);
        assertArrayEquals(new Object[] {"fruit", 6, 11}, new Object[] {f.fieldName, f.startOffset, f.endOffset});
    }

    @Test
    public void javaCrawlerFullAndIncremental() throws Exception {
        assertEquals("Sample Crawler", TestServer.server().getAvailableCrawlers()[SAMPLE].name);
        File dir = Files.createTempDirectory("sample").toFile();
        Files.writeString(new File(dir, "a.txt").toPath(), "plain apple text");
        Files.writeString(new File(dir, "b.html").toPath(), "<html><title>Bee page</title><body><b>bee</b> hive</body></html>");
        Files.writeString(new File(dir, "c.txt").toPath(), "cherry");
        CollectionManager m = TestServer.manager();
        Collection c = TestServer.collection("javaCrawled");
        JavaCrawler crawler = (JavaCrawler) c.createCrawler(SAMPLE, "sample");
        assertEquals("dir", crawler.getParameterInfo()[0].name);
        crawler.setParameterValues(new String[] {"dir"}, new Object[] {dir.getPath()});
        // The crawler is reinitialized after its parameter is set and before the value is read
        // back. Before any crawl, the last crawl time is the epoch.
        crawler.reinitializeCrawler();
        assertEquals(dir.getPath(), crawler.getParameterInfo()[0].value);
        assertEquals(new Date(0), crawler.getLastCrawledTime());

        // The second argument is true for a full crawl and false for an incremental one. The full
        // crawl indexes all three files, and the search for "hive" shows that the HTML title
        // becomes the result's title.
        TestServer.crawl(crawler, true);
        assertEquals(3, c.getNumberOfDocuments());
        Query q = new Query();
        q.query = "hive";
        SearchResults.Result bee = c.search(q, 0, 1).results[0];
        assertEquals("b.html", bee.getUrl());
        assertEquals("Bee page", bee.getTitle());
        assertEquals(3, crawler.getCrawlerStats().numberOfNewDocuments);

        File a = new File(dir, "a.txt");
        Files.writeString(a.toPath(), "plain avocado text");
        // The modification time is moved a minute ahead so the incremental crawl sees a.txt as
        // changed even if the write lands within the same clock tick as the first crawl.
        a.setLastModified(System.currentTimeMillis() + 60000);
        TestServer.crawl(crawler, false);
        CrawlerStats s = crawler.getCrawlerStats();
        // Of the three files seen, a.txt changed and the other two are unchanged. "apple" no
        // longer matches, so the changed file's old text was replaced rather than kept next to the
        // new text.
        assertArrayEquals(new int[] {1, 2, 0, 3}, new int[] {s.numberOfChangedDocuments, s.numberOfUnchangedDocuments, s.numberOfNewDocuments, s.numberOfSeenFiles});
        assertEquals(1, TestServer.found(c, "avocado"));
        assertEquals(0, TestServer.found(c, "apple"));
        JavaCrawlerProperties p = crawler.getJavaCrawlerProperties();
        assertEquals("sample", p.name);
        assertEquals(SAMPLE, p.type);
        assertEquals(dir.getPath(), p.parameterInfo[0].value);

        // Removing the collection and adding it again from its path brings the crawler back with
        // its "dir" parameter.
        m.removeCollection("javaCrawled");
        c = m.addCollection("javaCrawled", c.getPath());
        crawler = (JavaCrawler) c.getCrawler("sample");
        assertEquals(dir.getPath(), crawler.getParameterInfo()[0].value);

        // The crawler is pointed at a folder that does not exist. The plug-in reports "Not a
        // directory" on standard output, and the full crawl keeps the three documents already
        // indexed.
        crawler.setParameterValues(new String[] {"dir"}, new Object[] {new File(dir, "none").getPath()});
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            TestServer.crawl(crawler, true);
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("Not a directory"));
        assertEquals(3, c.getNumberOfDocuments());
    }

    @Test
    public void controlAndManageCrawlers() throws Exception {
        Collection c = TestServer.collection("controlled");
        TestServer.add(c, "own", "not crawled", null);
        Crawler slow = c.createCrawler(SLOW, "slow");
        slow.setOptimizeAfterCrawl(true);
        slow.start(true);
        // More than two documents means that besides the "own" document the crawl has already
        // added at least two.
        assertTrue(TestServer.await(5, () -> c.getNumberOfDocuments() > 2));
        assertEquals(CrawlerInfo.CRAWLER_RUNNING, slow.getStatus());
        slow.pause();
        assertEquals(CrawlerInfo.CRAWLER_PAUSED, slow.getStatus());
        int paused = c.getNumberOfDocuments();
        Thread.sleep(300);
        // One more document is allowed after the pause, in case one was already in progress when
        // pause was called.
        assertTrue(c.getNumberOfDocuments() <= paused + 1);
        slow.resume();
        // Index 0 of getAllCrawlerStatus is the slow crawler, the collection's only crawler.
        assertEquals(CrawlerInfo.CRAWLER_RUNNING, c.getAllCrawlerStatus()[0].status);
        slow.stop();
        // stop returns before the crawl has ended, so the test polls for CRAWLER_STOPPED.
        assertTrue(TestServer.await(5, () -> slow.getStatus() == CrawlerInfo.CRAWLER_STOPPED));
        int crawled = slow.getCrawlerStats().numberOfNewDocuments;
        assertTrue(crawled > 2 && crawled < 100);
        assertTrue(slow.getLastCrawledTime().after(new Date(0)));
        // Because optimize-after-crawl was set, the first partition is expected to end up with one
        // segment once the stopped crawl is optimized.
        assertTrue(TestServer.await(5, () -> c.getListOfPartitions()[0].num_segments == 1));
        Query q = new Query();
        q.query = "slow";
        SearchResults.Result first = c.search(q, 0, 1).results[0];
        // The shade and size attributes come from documents the slow crawler indexed.
        assertEquals("grey", first.getAttribute("shade").getValue());
        assertEquals(AttributeInformation.INTEGER, c.getAttribute("size").type);

        // Removing the crawled documents leaves only "own". A duplicate crawler name, type 99 and
        // an unknown name are then refused, and deleting the crawler twice fails the second time.
        slow.removeAllCrawledDocuments();
        assertEquals(1, c.getNumberOfDocuments());
        assertThrows(ServerException.class, () -> c.createCrawler(SLOW, "slow"));
        assertThrows(ServerException.class, () -> c.createCrawler(99, "other"));
        assertThrows(ServerException.class, () -> c.getCrawler("none"));
        c.deleteCrawler("slow");
        assertEquals(0, c.getAllCrawlerStatus().length);
        assertThrows(ServerException.class, () -> c.deleteCrawler("slow"));
    }

    @Test
    public void schedulesStartCrawls() throws Exception {
        Collection c = TestServer.collection("scheduled");
        Crawler slow = c.createCrawler(SLOW, "slow");
        assertNull(slow.getNextScheduledTime());
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 1);
        // The weekly schedule runs at 3:30 and the daily one a minute from now. Each call returns
        // an id that removeCrawlSchedule and getScheduledTimes use.
        int weekly = slow.addCrawlSchedule(ScheduleInfo.WEEKLY, 3, 30, 0);
        int daily = slow.addCrawlSchedule(ScheduleInfo.DAILY, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), 0);
        assertEquals(2, slow.getScheduledTimes().length);
        // Schedules give only an hour and a minute, so the expected next time has zero seconds and
        // milliseconds. The daily run, a minute from now, is expected before the weekly one.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTime(), slow.getNextScheduledTime());
        assertEquals(at.getTime(), c.getAllCrawlerStatus()[0].nextScheduledTime);
        // The first removal of the weekly id succeeds and the second returns false, which leaves
        // only the daily schedule.
        assertTrue(slow.removeCrawlSchedule(weekly));
        assertTrue(!slow.removeCrawlSchedule(weekly));
        assertEquals(daily, slow.getScheduledTimes()[0].scheduleId);
        // The daily run starts within about a minute, so 75 seconds leaves some slack for the
        // first document.
        assertTrue(TestServer.await(75, () -> c.getNumberOfDocuments() > 0));
        slow.stop();
        slow.removeAllSchedules();
        assertNull(slow.getNextScheduledTime());
    }

    @Test
    public void pluginLogs() throws Exception {
        TestServer.start();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Soltetec.outputToLog(Soltetec.DEBUG, "debug line");
            // The new level is saved and the crawlers are reloaded before the next lines are
            // logged, so those lines are filtered at SUMMARY.
            TestServer.settings.setProperty("log.level", "" + Soltetec.SUMMARY);
            TestServer.save();
            TestServer.server().reloadCrawlers();
            Soltetec.outputToLog(Soltetec.VERBOSE, "verbose line");
            Soltetec.outputToLog(Soltetec.SUMMARY, "summary line");
        } finally {
            System.setOut(out);
            // Restores level 3 and reloads the crawlers, so later tests log as they did before
            // this test.
            TestServer.settings.setProperty("log.level", "3");
            TestServer.save();
            TestServer.server().reloadCrawlers();
        }
        // The debug line was logged at the starting level and the summary line at SUMMARY. The
        // verbose line was logged at SUMMARY and must be missing.
        assertTrue(log.toString().contains("debug line") && log.toString().contains("summary line"));
        assertTrue(!log.toString().contains("verbose line"));
        Soltetec.outputToGeneralLog("general line");
        // The general log is a file under logs in the test server's data folder, not standard
        // output.
        assertTrue(Files.readString(new File(TestServer.data, "logs/general.log").toPath()).contains("general line"));
    }
}
