/*
 * STAND-IN for the native engine's web crawler (see README): from the root URL, fetches one page
 * at a time, following the links of <a>, <area> and <frame> that the crawler's settings allow,
 * indexes the HTML and text pages under their URL, and writes what it did with each URL to the
 * statistics database (table urls: url, status, time, state).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Crawls breadth-first from RootURL, and the whole crawl runs inside one SQLite connection that
 * run opens before any record call. follow marks each URL once, either with its hop count in hops
 * or in rejected, after allowed checks it against the settings and a robots.txt cache kept per
 * site. visit fetches each queued URL through get, which spaces requests by the time in last and
 * retries server errors. It queues redirects and links, then parses the page and adds it to the
 * crawl, sorting it as new, changed, unchanged or duplicate. Only when the queue empties and
 * DeleteOnMissingSource is set without ManuallyDeleteOldDocuments does run remove owned documents
 * that no visit put in kept.
 */
public final class WebCrawl {
    private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private static final Pattern LINK = Pattern.compile("<(?:a|area|frame)\\b[^>]*?\\s(?:href|src)\\s*=\\s*[\"']?([^\"'\\s>]+)", FLAGS);
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", FLAGS);
    private static final Pattern ROBOTS = Pattern.compile("name\\s*=\\s*[\"']?robots\\b", FLAGS);
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([\\w.:-]+)", FLAGS);
    /** Lotus Domino view actions: ?, ! or & followed by one of them */
    private static final Pattern DOMINO = Pattern.compile("[?!&](OpenView|ExpandView|CollapseView|SearchView|Navigate|Expand|Collapse)\\b", FLAGS);

    private final Crawl c;
    private final boolean full;
    private String host;
    /** URL -> hops from the root, for each URL queued */
    private final Map<String, Integer> hops = new HashMap<>();
    private final Set<String> rejected = new HashSet<>();
    /** scheme://host:port -> the path prefixes its robots.txt disallows */
    private final Map<String, List<String>> robots = new HashMap<>();
    /** URL -> the status code it answered */
    private final Map<String, Integer> codes = new HashMap<>();
    /** the keys of the documents whose page was indexed or found unchanged */
    private final Set<String> kept = new HashSet<>();
    private PreparedStatement log;
    private long last;

    private WebCrawl(Crawl c, boolean full) {
        this.c = c;
        this.full = full;
    }

    static void crawl(Crawl c, boolean full) throws Exception {
        new WebCrawl(c, full).run();
    }

    private void run() throws Exception {
        String root = c.text("RootURL");
        host = new URL(root).getHost();
        File db = new File(HttpCrawlerImplNatives.pathToDB(c));
        db.getParentFile().mkdirs();
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + db.getPath())) {
            connection.createStatement().execute("CREATE TABLE IF NOT EXISTS urls (url TEXT PRIMARY KEY, status INTEGER, time INTEGER, state TEXT)");
            log = connection.prepareStatement("INSERT OR REPLACE INTO urls (url, status, time, state) VALUES (?, ?, ?, ?)");
            Deque<String> queue = new ArrayDeque<>();
            follow(root, 0, queue);
            while (!queue.isEmpty() && c.continueCrawl()) {
                String url = queue.poll();
                visit(url, hops.get(url), queue);
            }
            if (queue.isEmpty() && c.flag("DeleteOnMissingSource") && !c.flag("ManuallyDeleteOldDocuments")) {
                for (String key : c.owned().keySet()) {
                    if (!kept.contains(key) && c.coll.remove(key)) {
                        c.stats.numberOfDeletedDocuments++;
                        record(key, codes.getOrDefault(key, 0), "deleted");
                    }
                }
            }
        }
    }

    /** Queues the URL, met for the first time, unless a setting turns it away. */
    private void follow(String url, int hop, Deque<String> queue) throws Exception {
        if (url == null || hops.containsKey(url) || rejected.contains(url))
            return;
        if (allowed(new URL(url), hop)) {
            hops.put(url, hop);
            queue.add(url);
            c.stats.numberOfSeenFiles++;
        } else {
            rejected.add(url);
            c.stats.numberOfRejectedUrls++;
        }
    }

    private boolean allowed(URL u, int hop) throws Exception {
        String url = u.toString(), path = u.getPath().toLowerCase();
        boolean filtered = false, inFilters = false;
        String[] filters = (String[]) c.setting("URLFilters");
        for (String f : filters == null ? new String[0] : filters) {
            if (f != null && !f.isEmpty()) {
                filtered = true;
                inFilters |= url.startsWith(f);
            }
        }
        int max = c.number("MaxHopsFromRoot");
        return (max == 0 || hop <= max)
            && (u.getProtocol().equals("http") || u.getProtocol().equals("https") && c.flag("IndexSSL"))
            && (filtered ? inFilters : u.getHost().equalsIgnoreCase(host))
            && !(c.flag("DisallowURLsToCGI") && (path.contains("/cgi-bin/") || path.endsWith(".cgi") || path.endsWith(".pl")))
            && !(c.flag("DisallowURLsWithQuery") && url.contains("?"))
            && !(c.flag("DisallowFrontPageDirs") && path.contains("/_vti_"))
            && !(c.flag("FilterLotusDominoLinks") && DOMINO.matcher(url).find())
            && (c.flag("IgnoreRobotsTxt") || robotsAllow(u));
    }

    /** False when the robots.txt of the URL's site disallows it for * or the agent name. */
    private boolean robotsAllow(URL u) throws Exception {
        String site = u.getProtocol() + "://" + u.getAuthority();
        List<String> disallowed = robots.get(site);
        if (disallowed == null) {
            robots.put(site, disallowed = new ArrayList<>());
            String agent = c.text("AgentName") == null ? "" : c.text("AgentName").toLowerCase();
            boolean applies = false, agents = false;
            try {
                for (String line : read(get(site + "/robots.txt")).split("\n")) {
                    String[] field = line.replaceAll("#.*", "").split(":", 2);
                    if (field.length < 2)
                        continue;
                    String name = field[0].trim().toLowerCase(), value = field[1].trim();
                    if (name.equals("user-agent")) {
                        applies = (agents && applies) || value.equals("*") || !value.isEmpty() && agent.contains(value.toLowerCase());
                        agents = true;
                    } else {
                        agents = false;
                        if (applies && name.equals("disallow") && !value.isEmpty())
                            disallowed.add(value);
                    }
                }
            } catch (IOException e) {
                // no robots.txt: nothing is disallowed
            }
        }
        String file = u.getFile().isEmpty() ? "/" : u.getFile();
        for (String prefix : disallowed)
            if (file.startsWith(prefix))
                return false;
        return true;
    }

    private void visit(String url, int hop, Deque<String> queue) throws Exception {
        c.stats.numberOfProcessedFiles++;
        int status = 0;
        String body, type = "";
        try {
            HttpURLConnection h = get(url);
            codes.put(url, status = h.getResponseCode());
            if (status / 100 == 3 && h.getHeaderField("Location") != null) {
                record(url, status, "redirect");
                follow(resolve(url, h.getHeaderField("Location")), hop, queue);
                return;
            }
            if (h.getContentType() != null)
                type = h.getContentType().split(";")[0].trim().toLowerCase();
            body = type.equals("text/html") || type.equals("text/plain") || status >= 300 ? read(h) : null;
        } catch (IOException e) {
            c.stats.numberOfErrors++;
            record(url, status, "error");
            return;
        }
        boolean index = body != null, links = type.equals("text/html");
        if (links && !c.flag("IgnoreDocumentDirectives")) {
            for (Matcher m = META.matcher(body); m.find();) {
                String meta = m.group().toLowerCase();
                if (ROBOTS.matcher(meta).find()) {
                    index &= !meta.contains("noindex") && !meta.contains("none");
                    links &= !meta.contains("nofollow") && !meta.contains("none");
                }
            }
        }
        for (Matcher m = LINK.matcher(links ? body : ""); m.find();)
            follow(resolve(url, m.group(1)), hop + 1, queue);
        if (!index) {
            record(url, status, "not indexed");
            return;
        }
        Doc d = Parsers.parse(body, type);
        d.attributes.put("__url", url);
        Doc old = indexed(url);
        String state = "unchanged";
        if (full || old == null || !old.text.equals(d.text)) {
            c.add(d);
            state = indexed(url) != d ? "duplicate" : full || old == null ? "new" : "changed";
        }
        switch (state) {
            case "new": c.stats.numberOfNewDocuments++; break;
            case "changed": c.stats.numberOfChangedDocuments++; break;
            case "unchanged": c.stats.numberOfUnchangedDocuments++; break;
            default: // Crawl.add counted the duplicate
        }
        if (!state.equals("duplicate"))
            kept.add(url);
        record(url, status, state);
    }

    /** The answer to a GET of the URL; a failure or a server error is tried again as often as set. */
    private HttpURLConnection get(String url) throws IOException, InterruptedException {
        for (int attempt = 0;; attempt++) {
            long wait = last + c.number("SleepTimeBetweenRequests") - System.currentTimeMillis();
            if (last > 0 && wait > 0)
                Thread.sleep(wait);
            last = System.currentTimeMillis();
            HttpURLConnection h = (HttpURLConnection) new URL(url).openConnection(proxy());
            int timeout = (c.number("HTTPConnectionTimeout") > 0 ? c.number("HTTPConnectionTimeout") : 30) * 1000;
            h.setConnectTimeout(timeout);
            h.setReadTimeout(timeout);
            h.setInstanceFollowRedirects(false);
            if (c.text("AgentName") != null)
                h.setRequestProperty("User-Agent", c.text("AgentName"));
            if (c.text("ProxyName") != null && c.text("ProxyUserName") != null) {
                String user = c.text("ProxyUserName") + ":" + (c.text("ProxyPassword") == null ? "" : c.text("ProxyPassword"));
                h.setRequestProperty("Proxy-Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
            }
            try {
                if (h.getResponseCode() < 500 || attempt >= c.number("NumberOfRetries"))
                    return h;
            } catch (IOException e) {
                if (attempt >= c.number("NumberOfRetries"))
                    throw e;
            }
            h.disconnect();
        }
    }

    /** ProxyName "host:port" (port 80 when left out), or no proxy. */
    private Proxy proxy() {
        String name = c.text("ProxyName");
        if (name == null || name.isEmpty())
            return Proxy.NO_PROXY;
        int colon = name.lastIndexOf(':');
        return new Proxy(Proxy.Type.HTTP, colon < 0 ? new InetSocketAddress(name, 80)
            : new InetSocketAddress(name.substring(0, colon), Integer.parseInt(name.substring(colon + 1))));
    }

    /** The body of a successful answer, in the charset it names (the crawler's character encoding when none). */
    private String read(HttpURLConnection h) throws IOException {
        if (h.getResponseCode() >= 300)
            throw new IOException(h.getURL() + " answered " + h.getResponseCode());
        Matcher m = CHARSET.matcher(String.valueOf(h.getContentType()));
        Charset charset = m.find() && Charset.isSupported(m.group(1)) ? Charset.forName(m.group(1)) : c.charset();
        try (InputStream in = h.getInputStream()) {
            return new String(in.readAllBytes(), charset);
        }
    }

    /** The link's absolute URL without its fragment, or null when it is not a URL. */
    private static String resolve(String base, String link) {
        try {
            String url = new URL(new URL(base), link.replace("&amp;", "&")).toString();
            return url.contains("#") ? url.substring(0, url.indexOf('#')) : url;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    private Doc indexed(String key) {
        synchronized (c.coll) {
            return c.coll.docs.get(key);
        }
    }

    private void record(String url, int status, String state) throws SQLException {
        log.setString(1, url);
        log.setInt(2, status);
        log.setLong(3, System.currentTimeMillis());
        log.setString(4, state);
        log.executeUpdate();
    }
}
