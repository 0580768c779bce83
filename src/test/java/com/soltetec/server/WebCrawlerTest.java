/*
 * Serves a small fixed site from an in-process HttpServer on a loopback port chosen by the system,
 * then drives HTTP crawlers of the shared test server against it. The tests check which paths were
 * fetched, the User-Agent sent, the crawl stats, the indexed documents and the crawler's SQLite
 * table of URLs. The site map and the two request logs are static and are shared between the
 * server's handler and the tests. The first test clears the log between crawls and edits the map
 * so that the second, incremental crawl sees one changed page and one deleted page.
 */
package com.soltetec.server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Crawl a web site, served here on 127.0.0.1. */
public class WebCrawlerTest {
    /** path -> {content type, body sent in ISO-8859-1}; any other path answers 404 */
    private static final Map<String, String[]> site = new ConcurrentHashMap<>();
    /** the paths asked for, and the User-Agent of each request */
    private static final List<String> requested = new CopyOnWriteArrayList<>(), agents = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static String root;

    @BeforeAll
    static void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back after start; a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // The path is logged before the lookup, so requests answered with 404 are counted too.
            requested.add(x.getRequestURI().getPath());
            agents.add(x.getRequestHeaders().getFirst("User-Agent"));
            String[] page = site.get(x.getRequestURI().getPath());
            // The body is encoded in ISO-8859-1, the same charset the length is taken from, so the
            // declared length matches the bytes written; an unknown path gets an empty body.
            byte[] body = page == null ? new byte[0] : page[1].getBytes(ISO_8859_1);
            if (page != null)
                x.getResponseHeaders().set("Content-Type", page[0]);
            // For a 404, a length of -1 tells HttpServer that no body follows, so writing the
            // empty array below adds nothing.
            x.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : body.length);
            x.getResponseBody().write(body);
            // Closing the exchange ends the response; without it the crawler would wait for the
            // rest of the body.
            x.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        // The root ends with a slash, so relative links such as a.html resolve against it; the
        // test also uses its length to cut URLs back to paths.
        root = "http://127.0.0.1:" + port + "/";
        // robots.txt disallows /private/, so the link to /private/p.html must be refused before
        // any request.
        site.put("/robots.txt", new String[] {"text/plain", "User-agent: *\nDisallow: /private/\n"});
        // each link after pic.png is turned away by one rule only
        site.put("/", page("<title>Home</title>alpha <a href=\"a.html\">a</a> <frame src=\"/meta.html\"> <area href='gone.html'>"
            + " <a href=notes.txt> <a href=pic.png> <a href=\"a.html#top\"> <a href=\"/private/p.html\"> <a href=\"/cgi-bin/x\"> <a href=\"s.html?x=1\">"
            + " <a href=\"/_vti_bin/f.html\"> <a href=\"/db.nsf/v!OpenView\"> <a href=\"http://localhost:" + port + "/o.html\">"
            + " <a href=\"https://127.0.0.1:" + port + "/s.html\">"));
        // The chain root -> a -> b -> c puts c.html at hop 3, one past the limit of 2 set in the
        // test, so it is never fetched.
        site.put("/a.html", page("bravo <a href=b.html>"));
        site.put("/b.html", page("charlie <a href=c.html>"));
        site.put("/c.html", page("echo"));
        // The robots meta tag asks for the page to be neither indexed nor followed, so its word
        // "secret" must not be found and hidden.html is never requested.
        site.put("/meta.html", page("<meta name=\"robots\" content=\"noindex, nofollow\">secret <a href=hidden.html>"));
        site.put("/hidden.html", page("hidden"));
        // gone.html is removed from the site before the second crawl, so that pass must find it
        // missing.
        site.put("/gone.html", page("foxtrot"));
        // A text/plain page with a charset parameter; the test expects it indexed, as "golf" is
        // found.
        site.put("/notes.txt", new String[] {"text/plain; charset=utf-8", "golf notes"});
        site.put("/pic.png", new String[] {"image/png", "hotel"});
        // Each of these paths would answer 200, so their absence from the request log shows the
        // crawler refused the links rather than failing to fetch them.
        for (String p : new String[] {"/private/p.html", "/cgi-bin/x", "/s.html", "/_vti_bin/f.html", "/db.nsf/v!OpenView", "/o.html"})
            site.put(p, page("turned away"));
    }

    private static String[] page(String html) {
        return new String[] {"text/html", html};
    }

    @AfterAll
    static void stopServing() {
        server.stop(0);
    }

    @Test
    public void crawlsWithinSettingsThenIncrementallyAndKeepsStatsDatabase() throws Exception {
        // collection() deletes any earlier collection of this name, so document counts start at
        // zero on every run.
        Collection coll = TestServer.collection("webSite");
        HttpCrawler crawler = (HttpCrawler) coll.createCrawler(CrawlerInfo.CRAWLER_TYPE_HTTP, "site");
        crawler.setRootURL(root);
        crawler.setMaxHopsFromRoot(2);
        crawler.setDisallowURLsToCGI(true);
        crawler.setDisallowURLsWithQuery(true);
        crawler.setDisallowFrontPageDirs(true);
        crawler.setFilterLotusDominoLinks(true);
        crawler.setAgentName("TestBot/1.0");
        crawler.setSleepTimeBetweenRequests(5);
        crawler.setHTTPConnectionTimeout(5);
        // With this set, a page that now answers 404 is taken out of the collection on the next
        // crawl, as happens to gone.html below.
        crawler.setDeleteOnMissingSource(true);
        assertEquals(root, crawler.getWebCrawlerProperties().rootURL);
        TestServer.crawl(crawler, true);
        // root hop 0, a.html 1, b.html 2: c.html (hop 3), robots, CGI, query, FrontPage, Domino,
        // another host, SSL turned away; meta.html and pic.png fetched, not indexed, meta.html not followed
        assertEquals(Set.of("/robots.txt", "/", "/a.html", "/b.html", "/meta.html", "/gone.html", "/notes.txt", "/pic.png"), new HashSet<>(requested));
        // The set check alone would allow repeats; a size of 8 means every path was fetched once,
        // so a.html#top did not cause a second request for a.html.
        assertEquals(8, requested.size());
        assertEquals(Set.of("TestBot/1.0"), new HashSet<>(agents));
        CrawlerStats s = crawler.getCrawlerStats();
        // Traced: new 5 = /, a.html, b.html, gone.html, notes.txt; seen and processed 7 = those
        // plus meta.html and pic.png; rejected 8 = c.html, /private/p.html, /cgi-bin/x,
        // s.html?x=1, /_vti_bin/f.html, the Domino link, the localhost link and the https link.
        assertEquals(List.of(5, 7, 7, 8, 0), List.of(s.numberOfNewDocuments, s.numberOfSeenFiles, s.numberOfProcessedFiles, s.numberOfRejectedUrls, s.numberOfErrors));
        assertEquals(5, coll.getNumberOfDocuments());
        SearchResults home = search(coll, "alpha");
        // The first hit for "alpha" is the root page, with its title taken from the HTML title
        // element.
        assertEquals(List.of(root, "Home"), List.of(home.results[0].getUrl(), home.results[0].getTitle()));
        // charlie comes from b.html at hop 2, golf from the plain text file, and secret stays
        // unfound because of the noindex tag.
        assertEquals(List.of(1, 1, 0), List.of(search(coll, "charlie").numberOfResults, search(coll, "golf").numberOfResults, search(coll, "secret").numberOfResults));

        // The log is cleared so that only the requests of the incremental pass are seen.
        requested.clear();
        site.put("/a.html", page("delta <a href=b.html>"));
        site.remove("/gone.html");
        // false asks for an incremental crawl, which should compare each page with what the first
        // crawl stored.
        TestServer.crawl(crawler, false);
        WebCrawlerStats w = crawler.getCrawlStats();
        assertEquals(List.of(0, 1, 3, 1, 1), List.of(w.number_of_new_pages, w.number_of_changed_pages, w.number_of_unchanged_pages, w.number_of_deleted_pages, w.number_of_errors));
        // bravo vanishes because a.html was reindexed with new text, and foxtrot vanishes with the
        // deleted gone.html.
        assertEquals(List.of(1, 0, 0), List.of(search(coll, "delta").numberOfResults, search(coll, "bravo").numberOfResults, search(coll, "foxtrot").numberOfResults));

        // as HttpCrawlerImpl.getStatsConnection opens it, which only works in the server
        Class.forName("SQLite.JDBCDriver");
        Map<String, String> rows = new HashMap<>();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:/" + crawler.getPathToDB());
                ResultSet r = db.createStatement().executeQuery("SELECT url, status, state FROM urls")) {
            while (r.next())
                rows.put(r.getString(1).substring(root.length() - 1), r.getInt(2) + " " + r.getString(3));
        }
        // There is one row for each page fetched except robots.txt, keyed by path, with the HTTP
        // status and the state from the incremental pass.
        assertEquals(Map.of("/", "200 unchanged", "/a.html", "200 changed", "/b.html", "200 unchanged", "/meta.html", "200 not indexed",
            "/gone.html", "404 deleted", "/notes.txt", "200 unchanged", "/pic.png", "200 not indexed"), rows);

        // The handler sends these accented letters as single ISO-8859-1 bytes with a Content-Type
        // that names no charset.
        site.put("/latin.html", page("Café Müller"));
        HttpCrawler latin = (HttpCrawler) coll.createCrawler(CrawlerInfo.CRAWLER_TYPE_HTTP, "latin");
        latin.setRootURL(root + "latin.html");
        // The crawler is told to fall back to ISO-8859-1; the search for the lower-case "müller"
        // then expects the decoded, case-folded word to match.
        latin.setDefaultCharacterEncoding(TestServer.encoding("ISO-8859-1"));
        TestServer.crawl(latin, true);
        assertEquals(1, search(coll, "müller").numberOfResults);
    }

    /**
     * A free port whose probe socket is already closed has nothing listening, so every connection
     * to the root is refused.
     */
    @Test
    public void unreachableRootEndsTheCrawlWithAnError() throws Exception {
        Collection coll = TestServer.collection("webDown");
        HttpCrawler crawler = (HttpCrawler) coll.createCrawler(CrawlerInfo.CRAWLER_TYPE_HTTP, "down");
        crawler.setRootURL("http://127.0.0.1:" + TestServer.freePort() + "/");
        // The test expects exactly one error and no documents, and it expects the collection to
        // survive the failed crawl.
        crawler.setNumberOfRetries(1);
        TestServer.crawl(crawler, true);
        assertEquals(1, crawler.getCrawlerStats().numberOfErrors);
        assertEquals(0, coll.getNumberOfDocuments());
        assertTrue(TestServer.manager().collectionExists("webDown"));
    }

    /**
     * Only the first 10 hits are returned, enough for these small sets; numberOfResults still
     * gives the full count.
     */
    private static SearchResults search(Collection c, String words) throws Exception {
        Query q = new Query();
        q.query = words;
        return c.search(q, 0, 10);
    }
}
