/*
 * STAND-IN for the native engine (see README): the state of a collection - its settings,
 * attributes, documents, crawlers and partitions - saved as collection.dat in its folder.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.soltetec.server.AttributeInformation;
import com.soltetec.server.Collection;
import com.soltetec.server.CollectionImpl;
import com.soltetec.server.PartitionInformation;
import com.soltetec.server.ServerException;

public class Coll extends State {
    public static final String FILE = "collection.dat";

    public static class Partition implements Serializable {
        public int id, segments;
        public String location;
        public transient int status;
    }

    public String name, path;
    public int status = Collection.INUSE;
    public final Map<String, AttributeInformation> attributes = new LinkedHashMap<>();
    public final Map<String, Doc> docs = new LinkedHashMap<>();
    public int nextNumber = 1;
    public final Map<String, Crawl> crawlers = new LinkedHashMap<>();
    public final List<Partition> partitions = new ArrayList<>();
    /** key -> when it was removed, kept while delta information is saved */
    public final Map<String, Date> removed = new HashMap<>();
    public Date lastModification;
    /** true for a collection written by buildCollectionDelta */
    public boolean delta;
    public transient CollectionImpl impl;
    /** documents changed since the collection was last written */
    private transient boolean dirty;

    public Coll(String name, String path) {
        this.name = name;
        this.path = path;
        attributes.put("__url", new AttributeInformation("__url", "url", AttributeInformation.STRING, true, true, true, false, false, false));
        attributes.put("__title", new AttributeInformation("__title", "title", AttributeInformation.STRING, true, true, true, true, false, false));
        Partition own = new Partition();
        own.location = path;
        partitions.add(own);
        own.status = PartitionInformation.OPEN;
    }

    /** Writes the collection's files; a new segment holds what changed since the last write. */
    public synchronized void save() throws RemoteException {
        if (dirty)
            partitions.get(0).segments++;
        dirty = false;
        File dir = new File(path);
        dir.mkdirs();
        for (Crawl c : crawlers.values())
            c.writeInfo();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, FILE)))) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new RemoteException("cannot write collection " + name + " at " + path, e);
        }
    }

    /** Reads the collection saved at path. */
    public static Coll load(String path) throws ServerException {
        File file = new File(path, FILE);
        if (!file.isFile())
            throw new ServerException("no collection files at " + path);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Coll c = (Coll) in.readObject();
            c.path = path;
            for (Partition p : c.partitions)
                p.status = PartitionInformation.OPEN;
            return c;
        } catch (IOException | ClassNotFoundException e) {
            throw new ServerException("cannot read the collection at " + path + ": " + e);
        }
    }

    /** Refuses a change when the collection is disabled or read-only; reopens a closed one. */
    public void changing() throws RemoteException {
        if (status == Collection.DISABLED)
            throw new RemoteException("collection " + name + " is disabled");
        if (flag("ReadOnly"))
            throw new RemoteException("collection " + name + " is read-only");
        status = Collection.INUSE;
    }

    /**
     * Indexes a document under its __url (a new key when it has none), in place of one with the
     * same key. A copy of another document's text is dropped (false) unless duplicates are allowed.
     */
    public synchronized boolean add(Doc d) throws RemoteException {
        changing();
        Object url = d.attributes.get("__url");
        d.key = url == null ? name + "#" + nextNumber : url.toString();
        d.attributes.put("__url", d.key);
        if (!flag("AllowDuplicateDocuments"))
            for (Doc other : docs.values())
                if (!other.key.equals(d.key) && other.text.equals(d.text) && !d.text.isEmpty())
                    return false;
        Doc old = docs.remove(d.key);
        d.number = old != null ? old.number : nextNumber++;
        d.modified = lastModification = new Date();
        docs.put(d.key, d);
        removed.remove(d.key);
        dirty = true;
        return true;
    }

    /** Removes the document with the given key; false when there is none. */
    public synchronized boolean remove(String key) throws RemoteException {
        changing();
        if (docs.remove(key) == null)
            return false;
        lastModification = new Date();
        if (flag("SaveDeltaInformation"))
            removed.put(key, lastModification);
        dirty = true;
        return true;
    }

    public synchronized List<Doc> documents() {
        return new ArrayList<>(docs.values());
    }
}
