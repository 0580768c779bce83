/*
 * STAND-IN for the native engine's directory crawler (see README): walks RootDirectory (its
 * sub-directories too when Recursive), parses each file, read in the crawler's character encoding,
 * with the configured parsers and keys it by its path, or by VirtualMapping followed by its path
 * under RootDirectory with '/' separators.
 */
package standin;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public final class DirCrawl {
    /** Adds the files' documents; an incremental crawl adds only the files modified since the last. */
    static void crawl(Crawl c, boolean full) throws Exception {
        String dir = c.text("RootDirectory"), virtual = c.text("VirtualMapping");
        Path root = Paths.get(dir == null ? "" : dir).toAbsolutePath().normalize();
        if (dir == null || !Files.isDirectory(root))
            throw new FileNotFoundException("no directory " + root);
        boolean recursive = c.flag("Recursive");
        long since = c.lastCrawl().getTime();
        Set<String> owned = c.owned().keySet(), seen = new HashSet<>();
        try (Stream<Path> walk = Files.walk(root, recursive ? Integer.MAX_VALUE : 1)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (!c.continueCrawl())
                    return;
                if (Files.isDirectory(p)) {
                    if (recursive || p.equals(root))
                        c.stats.numberOfDirectories++;
                    continue;
                }
                if (!Files.isRegularFile(p))
                    continue;
                String key = virtual == null || virtual.isEmpty() ? p.toString()
                    : virtual + root.relativize(p).toString().replace(File.separatorChar, '/');
                seen.add(key);
                c.stats.numberOfSeenFiles++;
                if (!full && owned.contains(key) && Files.getLastModifiedTime(p).toMillis() < since) {
                    c.stats.numberOfUnchangedDocuments++;
                    continue;
                }
                Doc d = Parsers.parse(p.toString(), c.charset());
                d.attributes.put("__url", key);
                c.add(d);
                c.stats.numberOfProcessedFiles++;
                if (owned.contains(key))
                    c.stats.numberOfChangedDocuments++;
                else
                    c.stats.numberOfNewDocuments++;
            }
        }
        if (c.flag("DeleteOnMissingSource"))
            for (String key : owned)
                if (!seen.contains(key) && c.coll.remove(key))
                    c.stats.numberOfDeletedDocuments++;
    }
}
