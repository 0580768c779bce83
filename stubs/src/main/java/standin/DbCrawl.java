/*
 * STAND-IN for the native engine's database crawler (see README): runs the crawler's SQL as it is
 * given over JDBC. Each row is a document: the first column its key, the other columns its text,
 * as plain text (BodyType 0) or as HTML (BodyType 1). When RootDirectory is set, a value that
 * names a file under it stands for that file's contents.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.soltetec.server.DatabaseCrawlerTestResults;
import com.soltetec.server.ServerException;

public final class DbCrawl {
    /** Adds the rows' documents; an incremental crawl leaves the unchanged ones as they are. */
    static void crawl(Crawl c, boolean full) throws Exception {
        if (c.flag("DeleteBeforeCrawl"))
            c.removeAll();
        Map<String, Doc> before = c.owned();
        Set<String> seen = new HashSet<>();
        try (Connection db = connect(c); ResultSet rows = db.createStatement().executeQuery(c.text("Sql"))) {
            int n = rows.getMetaData().getColumnCount();
            while (rows.next()) {
                if (!c.continueCrawl())
                    return;
                c.stats.numberOfSeenFiles++;
                String key = rows.getString(1);
                if (key == null) {
                    c.stats.numberOfErrors++;
                    continue;
                }
                StringBuilder text = new StringBuilder();
                for (int i = 2; i <= n; i++)
                    text.append(value(c, rows.getString(i))).append('\n');
                Doc d = Parsers.parse(text.toString(), c.number("BodyType") == 1 ? "text/html" : "text/plain");
                d.attributes.put("__url", key);
                seen.add(key);
                Doc old = before.get(key);
                boolean same = old != null && old.text.equals(d.text) && old.attributes.equals(d.attributes);
                if (same)
                    c.stats.numberOfUnchangedDocuments++;
                else if (old == null)
                    c.stats.numberOfNewDocuments++;
                else
                    c.stats.numberOfChangedDocuments++;
                if (same && !full)
                    continue;
                c.add(d);
                c.stats.numberOfProcessedFiles++;
            }
        }
        if (c.flag("DeleteOnMissingSource"))
            for (String key : before.keySet())
                if (!seen.contains(key) && c.coll.remove(key))
                    c.stats.numberOfDeletedDocuments++;
    }

    /** The column names and the first ten rows of the SQL. */
    static DatabaseCrawlerTestResults test(Crawl c) throws ServerException {
        try (Connection db = connect(c); ResultSet rows = db.createStatement().executeQuery(c.text("Sql"))) {
            DatabaseCrawlerTestResults r = new DatabaseCrawlerTestResults();
            r.columns = new String[rows.getMetaData().getColumnCount()];
            for (int i = 0; i < r.columns.length; i++)
                r.columns[i] = rows.getMetaData().getColumnLabel(i + 1);
            List<String[]> data = new ArrayList<>();
            while (data.size() < 10 && rows.next()) {
                String[] row = new String[r.columns.length];
                for (int i = 0; i < row.length; i++)
                    row[i] = rows.getString(i + 1);
                data.add(row);
            }
            r.data = data.toArray(new String[0][]);
            return r;
        } catch (SQLException e) {
            throw new ServerException(e.getMessage());
        }
    }

    private static Connection connect(Crawl c) throws SQLException {
        if (c.text("Sql") == null)
            throw new SQLException("no SQL");
        return DriverManager.getConnection(c.text("ConnectionString"), c.text("UserName"), c.text("Password"));
    }

    /** The value, or the contents of the file under RootDirectory that it names, in the crawler's character encoding. */
    private static String value(Crawl c, String v) throws IOException {
        String root = c.text("RootDirectory");
        if (v == null || root == null || root.isEmpty())
            return v == null ? "" : v;
        Path dir = Paths.get(root).toAbsolutePath().normalize(), file = dir.resolve(v).normalize();
        return file.startsWith(dir) && Files.isRegularFile(file) ? new String(Files.readAllBytes(file), c.charset()) : v;
    }
}
