/*
 * STAND-IN for the native engine (see README): the natives of CollectionManagerImpl. The
 * collections are kept in memory by name, each saved under its path; there is one manager per
 * server, so this state is static.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.soltetec.server.Collection;
import com.soltetec.server.CollectionImpl;
import com.soltetec.server.CollectionInfo;
import com.soltetec.server.CollectionManagerImpl;
import com.soltetec.server.CollectionsChangeEvent;
import com.soltetec.server.ServerException;

public final class CollectionManagerImplNatives {
    static final Map<String, Coll> collections = new LinkedHashMap<>();
    private static CollectionManagerImpl manager;

    public static Collection createCollection(CollectionManagerImpl m, String name, String path) throws RemoteException, ServerException {
        synchronized (collections) {
            manager = m;
            taken(name);
            if (path == null || path.isEmpty())
                path = getDefaultPath(m) + File.separator + name;
            Coll c = new Coll(name, path);
            c.save();
            return open(c);
        }
    }

    public static Collection addCollection(CollectionManagerImpl m, String name, String path) throws RemoteException, ServerException {
        synchronized (collections) {
            manager = m;
            taken(name);
            Coll c = Coll.load(path);
            c.name = name;
            c.status = Collection.INUSE;
            return open(c);
        }
    }

    private static void taken(String name) throws ServerException {
        if (collections.containsKey(name))
            throw new ServerException("collection " + name + " already exists");
    }

    private static Collection open(Coll c) throws RemoteException {
        c.impl = new CollectionImpl();
        Peers.bind(c.impl, c);
        collections.put(c.name, c);
        fire(c, CollectionsChangeEvent.INSERT);
        return c.impl;
    }

    public static void deleteCollection(CollectionManagerImpl m, String name) throws ServerException {
        delete(coll(m, name));
    }

    public static void removeCollection(CollectionManagerImpl m, String name) throws RemoteException, ServerException {
        Coll c = coll(m, name);
        c.save();
        drop(c);
    }

    public static void mergeCollection(CollectionManagerImpl m, String source, String target, boolean wait) throws RemoteException, ServerException {
        Coll from = coll(m, source), to = coll(m, target);
        to.changing();
        Runnable merge = () -> {
            try {
                for (Doc d : from.documents()) {
                    Doc copy = d.copy();
                    copy.crawler = null;
                    to.add(copy);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        };
        if (wait)
            merge.run();
        else
            new Thread(merge, "merge " + source + " into " + target).start();
    }

    public static void purgeCollection(CollectionManagerImpl m, String name) throws RemoteException, ServerException {
        purge(coll(m, name));
    }

    public static boolean collectionExists(CollectionManagerImpl m, String name) {
        synchronized (collections) {
            return collections.containsKey(name);
        }
    }

    public static void closeCollection(CollectionManagerImpl m, String name) throws RemoteException, ServerException {
        close(coll(m, name));
    }

    public static void disableCollection(CollectionManagerImpl m, String name) throws ServerException {
        status(coll(m, name), Collection.DISABLED);
    }

    public static void enableCollection(CollectionManagerImpl m, String name) throws ServerException {
        status(coll(m, name), Collection.INUSE);
    }

    public static int getNumberOfCollections(CollectionManagerImpl m) {
        synchronized (collections) {
            return collections.size();
        }
    }

    public static CollectionInfo[] getAllCollectionStatus(CollectionManagerImpl m) {
        List<CollectionInfo> list = new ArrayList<>();
        for (Coll c : all())
            list.add(info(c));
        return list.toArray(new CollectionInfo[0]);
    }

    public static String getDefaultPath(CollectionManagerImpl m) {
        return new File(Config.get().data, "collections").getAbsolutePath();
    }

    public static Collection getCollection(CollectionManagerImpl m, String name) throws ServerException {
        return coll(m, name).impl;
    }

    public static void renameCollection(CollectionManagerImpl m, String oldName, String newName) throws ServerException {
        synchronized (collections) {
            Coll c = coll(m, oldName);
            taken(newName);
            collections.remove(oldName);
            c.name = newName;
            collections.put(newName, c);
            fire(c, CollectionsChangeEvent.UPDATE);
        }
    }

    public static int getNumDocsInAllCollections(CollectionManagerImpl m) {
        int n = 0;
        for (Coll c : all())
            n += c.docs.size();
        return n;
    }

    /* the changes that CollectionImpl makes to itself as well */

    static void delete(Coll c) {
        drop(c);
        try {
            Files.walk(new File(c.path).toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static void purge(Coll c) throws RemoteException {
        c.changing();
        synchronized (c) {
            for (Doc d : c.documents())
                c.remove(d.key);
        }
        fire(c, CollectionsChangeEvent.UPDATE);
    }

    static void close(Coll c) throws RemoteException {
        c.save();
        status(c, Collection.CLOSED);
    }

    static void status(Coll c, int status) {
        c.status = status;
        fire(c, CollectionsChangeEvent.UPDATE);
    }

    private static void drop(Coll c) {
        synchronized (collections) {
            collections.remove(c.name);
        }
        for (Crawl crawl : c.crawlers.values())
            crawl.stop();
        fire(c, CollectionsChangeEvent.DELETE);
    }

    static List<Coll> all() {
        synchronized (collections) {
            return new ArrayList<>(collections.values());
        }
    }

    private static Coll coll(CollectionManagerImpl m, String name) throws ServerException {
        synchronized (collections) {
            manager = m;
            Coll c = collections.get(name);
            if (c == null)
                throw new ServerException("no collection named " + name);
            return c;
        }
    }

    static CollectionInfo info(Coll c) {
        CollectionInfo info = new CollectionInfo();
        info.collectionName = c.name;
        info.collectionStatus = c.status;
        info.collectionDescripton = c.text("Description");
        return info;
    }

    /** Tells the listeners, through CollectionManagerImpl.fireCollectionsChanged. */
    static void fire(Coll c, int type) {
        if (manager == null)
            return;
        try {
            Method fire = CollectionManagerImpl.class.getDeclaredMethod("fireCollectionsChanged", CollectionsChangeEvent.class);
            fire.setAccessible(true);
            fire.invoke(manager, new CollectionsChangeEvent(manager, info(c), type));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
