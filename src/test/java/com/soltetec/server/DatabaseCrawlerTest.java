/*
 * Drives the database crawler over SQLite files that it writes into temporary folders. It checks
 * that each row becomes a document keyed by its first column, and that incremental crawls sort
 * rows into new, changed, unchanged and deleted. It also checks the test-query preview and how bad
 * SQL or a bad connection string is reported. The sql helper makes each change visible before the
 * next crawl, and hits turns a search into one flat string for the assertions.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

/** The database crawler, over an SQLite file that the test makes. */
public class DatabaseCrawlerTest {
    /**
     * Each call opens and closes its own connection, so every write is finished before the crawler
     * opens its own connection to the same file; values bind to the placeholders in order, since
     * JDBC counts them from 1.
     */
    static void sql(File db, String sql, Object... values) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++)
                s.setObject(i + 1, values[i]);
            s.executeUpdate();
        }
    }

    /** "url title" of each document that has the word. */
    static String hits(Collection c, String word) throws Exception {
        Query q = new Query();
        q.query = word;
        StringBuilder s = new StringBuilder();
        // Only the first ten results are read, and they are joined with no separator, so an empty
        // string means no hit; a document without a title prints as "null".
        for (SearchResults.Result r : c.search(q, 0, 10).results)
            s.append(r.getUrl()).append(' ').append(r.getTitle());
        return s.toString();
    }

    @Test
    public void rowsBecomeDocumentsAndIncrementalCrawlsKeepUnchangedRows() throws Exception {
        // The HTML file sits beside the database because this folder is later set as the crawler's
        // root directory, and row p3 names the file by a relative path.
        File dir = Files.createTempDirectory("dbcrawl").toFile(), db = new File(dir, "pages.db");
        // Written as ISO-8859-1, so "crème" is found below only if the file is decoded with the
        // default encoding set on the crawler.
        Files.write(new File(dir, "c.html").toPath(), "<p>cherry crème</p>".getBytes(StandardCharsets.ISO_8859_1));
        sql(db, "create table pages (id text, body text, note text)");
        sql(db, "insert into pages values (?, ?, ?), (?, ?, ?), (?, ?, ?)",
            "p1", "<title>First</title><b>apple</b>", "pie", "p2", "banana", null, "p3", "c.html", "tart");
        Collection coll = TestServer.collection("dbcrawl");
        DatabaseCrawler c = (DatabaseCrawler) coll.createCrawler(CrawlerInfo.CRAWLER_TYPE_DATABASE, "db");
        c.setConnectionString("jdbc:sqlite:" + db);
        c.setSql("select id, body, note from pages");
        c.setBodyType(1);
        c.setRootDirectory(dir.getPath());
        c.setDeleteOnMissingSource(true);
        c.setDefaultCharacterEncoding(TestServer.encoding("ISO-8859-1"));
        // The first crawl is full, so all three rows count as new documents.
        assertEquals(3, TestServer.crawl(c, true).numberOfNewDocuments);
        // "pie" occurs only in the note column, so this hit shows that extra columns are indexed
        // with the body; the title comes from the title element in p1's body.
        assertEquals("p1 First", hits(coll, "apple pie"));
        // Row p3's body is just "c.html", so finding "crème" shows the text was read from that
        // file under the root; it has no title element, hence "null".
        assertEquals("p3 null", hits(coll, "crème"));

        // Trace for the next crawl: p2's body changes, p3 is removed and p1 stays as it was,
        // giving 0 new, 1 changed, 1 unchanged, 1 deleted and 1 processed.
        sql(db, "update pages set body = ? where id = ?", "date", "p2");
        sql(db, "delete from pages where id = ?", "p3");
        CrawlerStats s = TestServer.crawl(c, false);
        assertArrayEquals(new int[] {0, 1, 1, 1, 1}, new int[] {s.numberOfNewDocuments, s.numberOfChangedDocuments,
            s.numberOfUnchangedDocuments, s.numberOfDeletedDocuments, s.numberOfProcessedFiles});
        assertEquals("p2 null", hits(coll, "banana date"));
        // Because delete-on-missing-source is on, the document for the removed row p3 is taken out
        // of the collection.
        assertEquals("", hits(coll, "cherry"));

        c.setDeleteBeforeCrawl(true);
        // With delete-before-crawl set, even an incremental crawl finds an empty collection, so
        // both remaining rows count as new.
        assertEquals(2, TestServer.crawl(c, false).numberOfNewDocuments);
    }

    @Test
    public void testResultsGiveColumnsAndFirstRowsAndErrorsAreReported() throws Exception {
        File db = new File(Files.createTempDirectory("dbtest").toFile(), "t.db");
        sql(db, "create table t (k integer, v text)");
        for (int i = 0; i < 12; i++)
            sql(db, "insert into t values (?, ?)", i, "v" + i);
        DatabaseCrawler c = (DatabaseCrawler) TestServer.collection("dbtest").createCrawler(CrawlerInfo.CRAWLER_TYPE_DATABASE, "db");
        c.setConnectionString("jdbc:sqlite:" + db);
        // The alias "value" is what the preview reports as the column name, not the table's column
        // "v".
        c.setSql("select k, v as value from t order by k");
        DatabaseCrawlerTestResults r = c.getTestResults();
        assertArrayEquals(new String[] {"k", "value"}, r.columns);
        // Twelve rows exist, but the preview holds only ten, and every cell comes back as a
        // string.
        assertEquals(10, r.data.length);
        assertArrayEquals(new String[] {"9", "v9"}, r.data[9]);

        c.setSql("select * from missing");
        // SQLite's own error text is passed on inside the ServerException message.
        assertTrue(assertThrows(ServerException.class, c::getTestResults).getMessage().contains("no such table: missing"));
        c.setConnectionString("jdbc:nothing:" + db);
        // A connection string that no driver accepts does not throw out of the crawl; it is
        // counted as one error in the stats.
        assertEquals(1, TestServer.crawl(c, true).numberOfErrors);
    }
}
