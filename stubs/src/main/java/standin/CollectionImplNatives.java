/*
 * STAND-IN for the native engine (see README): the natives of CollectionImpl. The collection's
 * state is a Coll; its settings pairs are plain settings of it.
 */
package standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.soltetec.Document;
import com.soltetec.server.AttributeInformation;
import com.soltetec.server.Collection;
import com.soltetec.server.CollectionImpl;
import com.soltetec.server.CollectionStatistics;
import com.soltetec.server.Crawler;
import com.soltetec.server.CrawlerInfo;
import com.soltetec.server.PartitionInformation;
import com.soltetec.server.Query;
import com.soltetec.server.SearchResults;
import com.soltetec.server.ServerException;

public final class CollectionImplNatives {
    private static int lastJob;

    static Coll coll(CollectionImpl c) {
        return (Coll) Peers.get(c, State::new);
    }

    /* attributes */

    public static void addAttribute(CollectionImpl c, String name) throws RemoteException, ServerException {
        addAttribute(c, name, name, AttributeInformation.STRING, true, true, true, true, false);
    }

    /** reserved: the attribute holds topic information. */
    public static void addAttribute(CollectionImpl c, String name, String searchName, int type, boolean queryable,
            boolean sortable, boolean wanted, boolean tokenized, boolean reserved) throws RemoteException, ServerException {
        Coll coll = coll(c);
        coll.changing();
        synchronized (coll) {
            if (coll.attributes.containsKey(name))
                throw new ServerException("attribute " + name + " already exists");
            coll.attributes.put(name, new AttributeInformation(name, searchName, type, queryable, sortable, wanted, tokenized, reserved, reserved));
        }
    }

    public static void deleteAttribute(CollectionImpl c, String name) throws RemoteException, ServerException {
        Coll coll = coll(c);
        coll.changing();
        synchronized (coll) {
            if (coll.attributes.remove(name) == null)
                throw new ServerException("no attribute " + name);
        }
    }

    public static AttributeInformation[] getAllAttributes(CollectionImpl c) {
        synchronized (coll(c)) {
            return coll(c).attributes.values().toArray(new AttributeInformation[0]);
        }
    }

    public static AttributeInformation getAttribute(CollectionImpl c, String name) throws ServerException {
        AttributeInformation a = coll(c).attributes.get(name);
        if (a == null)
            throw new ServerException("no attribute " + name);
        return a;
    }

    /** The attribute's values among the documents, in readable form. */
    public static String[] getValuesForAttribute(CollectionImpl c, String name) {
        Set<String> values = new TreeSet<>();
        for (Doc d : coll(c).documents())
            if (d.attributes.get(name) != null)
                values.add(Doc.readable(d.attributes.get(name)));
        return values.toArray(new String[0]);
    }

    /* the collection itself */

    public static String getName(CollectionImpl c) {
        return coll(c).name;
    }

    public static String getPath(CollectionImpl c) {
        return coll(c).path;
    }

    public static int getStatus(CollectionImpl c) {
        return coll(c).status;
    }

    public static void closeCollection(CollectionImpl c) throws RemoteException {
        CollectionManagerImplNatives.close(coll(c));
    }

    public static void deleteCollection(CollectionImpl c) {
        CollectionManagerImplNatives.delete(coll(c));
    }

    public static void disableCollection(CollectionImpl c) {
        CollectionManagerImplNatives.status(coll(c), Collection.DISABLED);
    }

    public static void enableCollection(CollectionImpl c) {
        CollectionManagerImplNatives.status(coll(c), Collection.INUSE);
    }

    public static void purgeCollection(CollectionImpl c) throws RemoteException {
        CollectionManagerImplNatives.purge(coll(c));
    }

    public static void release(CollectionImpl c) {
        Peers.drop(c);
    }

    /* documents */

    public static void addDocumentX(CollectionImpl c, Document d) throws RemoteException {
        coll(c).add(DocumentBaseNatives.doc(d).copy());
    }

    public static void removeDocument(CollectionImpl c, String url) throws RemoteException {
        coll(c).remove(url);
    }

    public static int getNumberOfDocuments(CollectionImpl c) {
        return coll(c).docs.size();
    }

    /** language -> number of documents in it */
    private static TreeMap<Integer, Integer> languages(Coll c) {
        TreeMap<Integer, Integer> counts = new TreeMap<>();
        for (Doc d : c.documents())
            counts.merge(d.language(), 1, Integer::sum);
        return counts;
    }

    public static int[] getLanguages(CollectionImpl c) {
        return languages(coll(c)).keySet().stream().mapToInt(Integer::intValue).toArray();
    }

    public static int[] getNumberOfDocumentsInEachLanguage(CollectionImpl c) {
        return languages(coll(c)).values().stream().mapToInt(Integer::intValue).toArray();
    }

    public static CollectionStatistics getCollectionStatistics(CollectionImpl c) throws ReflectiveOperationException {
        CollectionStatistics s = new CollectionStatistics();
        set(s, "numberOfDocuments", getNumberOfDocuments(c));
        set(s, "languages", getLanguages(c));
        set(s, "numberOfDocumentsInEachLanguage", getNumberOfDocumentsInEachLanguage(c));
        return s;
    }

    private static void set(Object o, String field, Object value) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }

    public static Date getLastDocumentModificationTime(CollectionImpl c) {
        return coll(c).lastModification;
    }

    /** The document's first sentences, as many as fit in the given length (at least a part of one). */
    public static String[] getDocumentSummary(CollectionImpl c, String key, int length) {
        Doc d = coll(c).docs.get(key);
        List<String> summary = new ArrayList<>();
        if (d == null)
            return new String[0];
        int used = 0;
        for (String sentence : d.text.trim().split("(?<=[.!?])\\s+")) {
            if (used + sentence.length() > length) {
                if (summary.isEmpty())
                    summary.add(sentence.substring(0, Math.max(0, length)));
                break;
            }
            summary.add(sentence);
            used += sentence.length() + 1;
        }
        return summary.toArray(new String[0]);
    }

    /* search */

    public static SearchResults search(CollectionImpl c, Query q, int start, int topN) throws ServerException {
        return Search.search(coll(c), q, start, topN);
    }

    public static String searchXml(CollectionImpl c, Query q, int start, int topN) throws ServerException {
        return Search.xml(Search.search(coll(c), q, start, topN));
    }

    public static SearchResults getRelatedDocuments(CollectionImpl c, String key, int count) {
        return Search.related(coll(c), key, count);
    }

    public static String[] getWildcards(CollectionImpl c, String word, int stopAfter) throws ServerException {
        return Search.wildcards(coll(c), word, stopAfter);
    }

    /* maintenance */

    public static void flush(CollectionImpl c, boolean keepAttributes) throws RemoteException {
        coll(c).save();
    }

    public static void optimize(CollectionImpl c, boolean keepAttributes) throws RemoteException {
        optimize(coll(c));
    }

    /** Writes the collection and compacts each partition to one segment. */
    static void optimize(Coll c) throws RemoteException {
        status(c, PartitionInformation.OPTIMIZING);
        try {
            c.save();
            synchronized (c) {
                for (Coll.Partition p : c.partitions)
                    p.segments = count(c, p.id) > 0 ? 1 : 0;
            }
            c.save();
        } finally {
            status(c, PartitionInformation.OPEN);
        }
    }

    private static void status(Coll c, int status) {
        synchronized (c) {
            for (Coll.Partition p : c.partitions)
                p.status = status;
        }
    }

    /** A model of the collection's most telling words, with the number of documents each is in. */
    public static void createCategorizationModel(CollectionImpl c, int level) throws RemoteException {
        Coll coll = coll(c);
        Map<String, Integer> df = new HashMap<>(), tf = new HashMap<>();
        List<Doc> docs = coll.documents();
        for (Doc d : docs) {
            List<String> words = d.words();
            words.removeAll(Search.NOISE);
            for (String w : words)
                tf.merge(w, 1, Integer::sum);
            for (String w : new HashSet<>(words))
                df.merge(w, 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(df.keySet());
        words.sort((a, b) -> Double.compare(weight(b, tf, df, docs.size()), weight(a, tf, df, docs.size())));
        try (FileWriter out = new FileWriter(new File(coll.path, "categorization.model"))) {
            for (String w : words.subList(0, Math.min(Math.max(level, 0), words.size())))
                out.write(w + "\t" + df.get(w) + "\n");
        } catch (IOException e) {
            throw new RemoteException("cannot write the model of " + coll.name, e);
        }
    }

    private static double weight(String w, Map<String, Integer> tf, Map<String, Integer> df, int docs) {
        return tf.get(w) * Math.log(1 + (double) docs / df.get(w));
    }

    /* partitions */

    private static int count(Coll c, int partition) {
        int n = 0;
        for (Doc d : c.documents())
            if (d.partition == partition)
                n++;
        return n;
    }

    public static PartitionInformation[] getListOfPartitions(CollectionImpl c) {
        Coll coll = coll(c);
        List<PartitionInformation> list = new ArrayList<>();
        synchronized (coll) {
            for (Coll.Partition p : coll.partitions) {
                PartitionInformation info = new PartitionInformation();
                info.partition_id = p.id;
                info.location = p.location;
                info.num_docs = count(coll, p.id);
                info.num_segments = p.segments;
                info.status = coll.status == Collection.CLOSED ? PartitionInformation.CLOSED : p.status;
                list.add(info);
            }
        }
        return list.toArray(new PartitionInformation[0]);
    }

    /** Takes in the collection saved at path as a new partition. */
    public static void addPartition(CollectionImpl c, String path) throws RemoteException {
        Coll coll = coll(c), other;
        try {
            other = Coll.load(path);
        } catch (ServerException e) {
            throw new RemoteException(e.getMessage());
        }
        Coll.Partition p = new Coll.Partition();
        synchronized (coll) {
            for (Coll.Partition q : coll.partitions)
                p.id = Math.max(p.id, q.id + 1);
            p.location = path;
            p.segments = other.partitions.get(0).segments;
            p.status = PartitionInformation.OPEN;
            coll.partitions.add(p);
            for (Doc d : other.documents()) {
                Doc copy = d.copy();
                copy.partition = p.id;
                coll.add(copy);
            }
        }
    }

    /** Spreads the documents evenly over the partitions, on a thread of its own. */
    public static void rebalance(CollectionImpl c, boolean keepAttributes) {
        Coll coll = coll(c);
        status(coll, PartitionInformation.REBALANCING);
        new Thread(() -> {
            synchronized (coll) {
                int i = 0;
                for (Doc d : coll.documents())
                    d.partition = coll.partitions.get(i++ % coll.partitions.size()).id;
            }
            status(coll, PartitionInformation.OPEN);
        }, "rebalance " + coll.name).start();
    }

    /** Drops the given partitions and their documents; partition 0, the collection's own, stays empty. */
    public static void deletePartitions(CollectionImpl c, int[] partitions, boolean keepAttributes) throws RemoteException {
        Coll coll = coll(c);
        Set<Integer> ids = new HashSet<>();
        for (int id : partitions)
            ids.add(id);
        synchronized (coll) {
            for (Doc d : coll.documents())
                if (ids.contains(d.partition))
                    coll.remove(d.key);
            coll.partitions.removeIf(p -> p.id != 0 && ids.contains(p.id));
        }
    }

    /* deltas */

    /** Saves the documents changed and removed since the given date as a collection at path. */
    public static int buildCollectionDelta(CollectionImpl c, Date since, String path) throws RemoteException {
        Coll coll = coll(c);
        Coll delta = new Coll(coll.name, path);
        delta.delta = true;
        synchronized (coll) {
            delta.attributes.putAll(coll.attributes);
            for (Doc d : coll.documents())
                if (!d.modified.before(since))
                    delta.docs.put(d.key, d.copy());
            for (Map.Entry<String, Date> e : coll.removed.entrySet())
                if (!e.getValue().before(since))
                    delta.removed.put(e.getKey(), e.getValue());
        }
        delta.save();
        synchronized (CollectionImplNatives.class) {
            return ++lastJob;
        }
    }

    public static void applyCollectionDelta(CollectionImpl c, String path) throws RemoteException, ServerException {
        Coll coll = coll(c), delta = Coll.load(path);
        if (!delta.delta)
            throw new ServerException("no collection delta at " + path);
        synchronized (coll) {
            delta.attributes.forEach(coll.attributes::putIfAbsent);
        }
        for (Doc d : delta.documents()) {
            Doc copy = d.copy();
            copy.partition = 0;
            copy.crawler = null;
            coll.add(copy);
        }
        for (String key : delta.removed.keySet())
            coll.remove(key);
    }

    /* crawlers */

    /**
     * CRAWLER_TYPE_HTTP, _DIR and _DATABASE, or a Java crawler: the ids after those, in the order
     * of the configured plug-ins.
     */
    public static Crawler createCrawler(CollectionImpl c, int type, String name) throws RemoteException, ServerException {
        Coll coll = coll(c);
        synchronized (coll) {
            if (coll.crawlers.containsKey(name))
                throw new ServerException("crawler " + name + " already exists");
            int plugin = type - CrawlerInfo.CRAWLER_TYPE_DATABASE - 1;
            List<Config.Entry> plugins = Config.get().crawlers;
            if (type < 0 || plugin >= plugins.size())
                throw new ServerException("no crawler type " + type);
            Crawl crawl = new Crawl(coll, name, type);
            if (plugin >= 0) {
                crawl.pluginPath = plugins.get(plugin).path;
                crawl.pluginClass = plugins.get(plugin).className;
                crawl.custom();
            }
            coll.crawlers.put(name, crawl);
            return (Crawler) crawl.impl();
        }
    }

    private static Crawl crawl(CollectionImpl c, String name) throws ServerException {
        Crawl crawl = coll(c).crawlers.get(name);
        if (crawl == null)
            throw new ServerException("no crawler " + name);
        return crawl;
    }

    public static Crawler getCrawler(CollectionImpl c, String name) throws RemoteException, ServerException {
        return (Crawler) crawl(c, name).impl();
    }

    public static void deleteCrawler(CollectionImpl c, String name) throws RemoteException, ServerException {
        Crawl crawl = crawl(c, name);
        crawl.stop();
        synchronized (coll(c)) {
            coll(c).crawlers.remove(name);
        }
        UnicastRemoteObject.unexportObject(crawl.impl(), true);
    }

    public static CrawlerInfo[] getAllCrawlerStatus(CollectionImpl c) {
        List<CrawlerInfo> list = new ArrayList<>();
        for (Crawl crawl : new ArrayList<>(coll(c).crawlers.values())) {
            CrawlerInfo info = new CrawlerInfo();
            info.name = crawl.name;
            info.status = crawl.status();
            info.type = crawl.type;
            info.lastCrawlTime = crawl.lastCrawl();
            info.nextScheduledTime = crawl.next(System.currentTimeMillis());
            list.add(info);
        }
        return list.toArray(new CrawlerInfo[0]);
    }
}
