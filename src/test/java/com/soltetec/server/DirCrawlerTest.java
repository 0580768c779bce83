/*
 * Drives the directory crawler over small files written into temporary folders. Documents are
 * keyed by file path, or by a URL when a virtual mapping is set. The tests cover recursive crawls,
 * incremental crawls that go by modification time, deletion of vanished files, the default
 * character encoding, and a missing root, which is counted as an error. The write helper creates
 * folders as needed, and the crawler helper gives each test a crawler rooted at its own folder.
 */
package com.soltetec.server;

import static com.soltetec.server.TestServer.crawl;
import static com.soltetec.server.DatabaseCrawlerTest.hits;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The directory crawler, over folders that the tests make. */
public class DirCrawlerTest {
    static File write(File dir, String name, String text) throws Exception {
        // Creating the folder first lets callers name a subfolder such as "sub" with no separate
        // setup; writeString encodes the text as UTF-8.
        dir.mkdirs();
        return Files.writeString(new File(dir, name).toPath(), text).toFile();
    }

    static DirCrawler crawler(Collection coll, File root) throws Exception {
        DirCrawler c = (DirCrawler) coll.createCrawler(CrawlerInfo.CRAWLER_TYPE_DIR, "files");
        c.setRootDirectory(root.getPath());
        return c;
    }

    @Test
    public void crawlKeysFilesByPathAndIncrementalCrawlsTakeModifiedFiles() throws Exception {
        File root = Files.createTempDirectory("dircrawl").toFile();
        // b.html lies in a subfolder, so only a recursive crawl reaches it.
        File a = write(root, "a.txt", "alpha"), b = write(new File(root, "sub"), "b.html", "<title>Bee</title><p>bravo</p>");
        File gone = write(root, "c.txt", "charlie");
        Collection coll = TestServer.collection("dircrawl");
        DirCrawler c = crawler(coll, root);
        c.setRecursive(true);
        c.setDeleteOnMissingSource(true);
        CrawlerStats s = crawl(c, true);
        assertEquals(3, s.numberOfNewDocuments);
        // The root and "sub" make two directories.
        assertEquals(2, s.numberOfDirectories);
        assertEquals(b.getPath() + " Bee", hits(coll, "bravo"));

        write(root, "a.txt", "amber");
        // The time is pushed a minute ahead so the next crawl sees a.txt as modified, even if the
        // rewrite lands on the same clock tick as the first crawl.
        a.setLastModified(System.currentTimeMillis() + 60000);
        gone.delete();
        s = crawl(c, false);
        // Trace: a.txt changed, b.html unchanged and c.txt deleted, giving 0, 1, 1, 1 and 1
        // processed.
        assertArrayEquals(new int[] {0, 1, 1, 1, 1}, new int[] {s.numberOfNewDocuments, s.numberOfChangedDocuments,
            s.numberOfUnchangedDocuments, s.numberOfDeletedDocuments, s.numberOfProcessedFiles});
        // The single hit is a.txt by its new word "amber"; its old word "alpha" is gone and
        // c.txt's document was removed.
        assertEquals(a.getPath() + " null", hits(coll, "amber alpha charlie"));
        DirCrawlerProperties p = c.getDirCrawlerProperties();
        assertEquals(root.getPath() + " true true", p.rootDirectory + " " + p.recursive + " " + p.deleteOnMissingSource);
    }

    @Test
    public void virtualMappingKeysByUrlAndMissingRootIsAnError() throws Exception {
        File root = Files.createTempDirectory("dirvirtual").toFile();
        write(root, "a.txt", "alpha café");
        write(new File(root, "sub"), "b.txt", "bravo");
        Collection coll = TestServer.collection("dirvirtual");
        DirCrawler c = crawler(coll, root);
        c.setVirtualMapping("http://docs/files/");
        // Recursion is left off here, so only a.txt at the root is crawled and b.txt in "sub" is
        // not.
        assertEquals(1, crawl(c, true).numberOfNewDocuments);
        // The document's URL is the mapping followed by the file's relative path; "bravo" adds no
        // hit because b.txt was never crawled.
        assertEquals("http://docs/files/a.txt null", hits(coll, "café bravo"));

        Files.write(new File(root, "a.txt").toPath(), "Café Müller".getBytes(StandardCharsets.ISO_8859_1));
        c.setDefaultCharacterEncoding(TestServer.encoding("ISO-8859-1"));
        crawl(c, true);
        // The file is now ISO-8859-1 bytes, so "müller" is found only after the default encoding
        // has been set to match.
        assertEquals("http://docs/files/a.txt null", hits(coll, "müller"));

        c.setRootDirectory(new File(root, "missing").getPath());
        // A root that does not exist is counted as one error, not thrown.
        assertEquals(1, crawl(c, true).numberOfErrors);
    }
}
