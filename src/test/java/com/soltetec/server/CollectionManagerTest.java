/*
 * Tests the collection manager against a shared test server. They create, remove, re-add, rename
 * and delete collections, move them through closed, disabled and in-use states, merge and purge
 * them, check that registered listeners hear of changes, and check that properties written to a
 * collection come back after it is removed and added again from its folder. TestServer supplies
 * the manager, makes named collections and adds documents.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Manage collections, change their status, hear of changes, keep their settings. */
public class CollectionManagerTest {
    /**
     * A collection made through TestServer.collection is expected to live in a folder named after
     * it under the manager's default path.
     */
    @Test
    public void manageCollections() throws Exception {
        CollectionManager m = TestServer.manager();
        File path = Files.createTempDirectory("coll").toFile();
        Collection a = TestServer.collection("manageA");
        assertEquals(new File(m.getDefaultPath(), "manageA").getPath(), a.getPath());
        // Clears a manageB left behind by an earlier run, since createCollection refuses a name
        // that is already taken.
        if (m.collectionExists("manageB"))
            m.deleteCollection("manageB");
        Collection b = m.createCollection("manageB", path.getPath());
        assertEquals(path.getPath(), b.getPath());
        TestServer.add(b, "u1", "one document", null);
        assertTrue(m.collectionExists("manageB"));
        assertEquals("manageB", m.getCollection("manageB").getName());
        // The checks use lower bounds because the counts cover every collection the shared manager
        // holds, not only the ones made here.
        int count = m.getNumberOfCollections(), docs = m.getNumDocsInAllCollections();
        assertTrue(count >= 2 && docs >= 1);
        assertTrue(List.of(m.getAllCollectionStatus()).stream().anyMatch(i -> i.collectionName.equals("manageB")
            && i.collectionStatus == CollectionInfo.COLLECTION_IN_USE));

        // removeCollection only drops the collection from the manager; its folder stays. The total
        // falls by one, the single document added to manageB, and addCollection on the same path
        // then finds that document again.
        m.removeCollection("manageB");
        assertFalse(m.collectionExists("manageB"));
        assertEquals(docs - 1, m.getNumDocsInAllCollections());
        assertEquals(1, m.addCollection("manageC", path.getPath()).getNumberOfDocuments());
        m.renameCollection("manageC", "manageD");
        assertEquals("manageD", m.getCollection("manageD").getName());
        assertFalse(m.collectionExists("manageC"));

        // A name that is taken, an unknown name, a taken rename target, and a folder with no index
        // in it are all refused with ServerException.
        assertThrows(ServerException.class, () -> m.createCollection("manageA", ""));
        assertThrows(ServerException.class, () -> m.addCollection("manageD", path.getPath()));
        assertThrows(ServerException.class, () -> m.renameCollection("manageA", "manageD"));
        assertThrows(ServerException.class, () -> m.getCollection("noSuchCollection"));
        assertThrows(ServerException.class, () -> m.deleteCollection("noSuchCollection"));
        assertThrows(ServerException.class, () -> m.addCollection("manageE", Files.createTempDirectory("empty").toString()));

        // Unlike removeCollection, deleteCollection also removes the folder. The count ends one
        // below count: manageB was removed, manageC was added and renamed, and then that
        // collection was deleted.
        m.deleteCollection("manageD");
        assertFalse(path.exists());
        assertEquals(count - 1, m.getNumberOfCollections());
    }

    @Test
    public void closeDisableEnablePurgeAndMerge() throws Exception {
        CollectionManager m = TestServer.manager();
        Collection a = TestServer.collection("statusA"), b = TestServer.collection("statusB");
        TestServer.add(a, "a1", "alpha text", null);
        TestServer.add(a, "a2", "beta text", null);
        TestServer.add(b, "b1", "gamma text", null);
        // Closing only sets CLOSED. The search that follows reopens the collection, finds both
        // documents containing "text", and leaves it INUSE.
        m.closeCollection("statusA");
        assertEquals(Collection.CLOSED, a.getStatus());
        Query q = new Query();
        q.query = "text";
        assertEquals(2, a.search(q, 0, 10).numberOfResults);
        assertEquals(Collection.INUSE, a.getStatus());

        // While a collection is disabled, searching fails with ServerException and adding fails
        // with RemoteException, until enableCollection sets it back to INUSE.
        m.disableCollection("statusA");
        assertEquals(Collection.DISABLED, a.getStatus());
        assertThrows(ServerException.class, () -> a.search(q, 0, 10));
        assertThrows(RemoteException.class, () -> TestServer.add(a, "a3", "more", null));
        a.enableCollection();
        assertEquals(Collection.INUSE, a.getStatus());

        // A merge that involves a disabled collection fails. Once statusB is enabled again,
        // statusA's two documents join statusB's one, for three.
        b.disableCollection();
        assertThrows(RemoteException.class, () -> m.mergeCollection("statusA", "statusB", false));
        b.enableCollection();
        m.mergeCollection("statusA", "statusB", true);
        assertEquals(3, b.getNumberOfDocuments());
        // Purging through the manager and purging through the collection itself both leave zero
        // documents.
        m.purgeCollection("statusB");
        assertEquals(0, b.getNumberOfDocuments());
        a.purgeCollection();
        assertEquals(0, a.getNumberOfDocuments());
    }

    /**
     * Records each event as "type name". Its methods are synchronized because RMI delivers
     * callbacks on threads of its own, and events() returns a copy so an assertion never reads the
     * list while a callback is adding to it.
     */
    public static class Listener implements CollectionsChangeListener {
        final List<String> events = new ArrayList<>();

        public synchronized void collectionsChanged(CollectionsChangeEvent e) {
            events.add(e.getType() + " " + e.getCollectionInfo().collectionName);
        }

        synchronized List<String> events() {
            return new ArrayList<>(events);
        }
    }

    @Test
    public void listenersHearOfChanges() throws Exception {
        CollectionManager m = TestServer.manager();
        Listener l = new Listener();
        // Exporting the listener on an anonymous port gives the server a remote stub it can call
        // back through.
        CollectionsChangeListener remote = (CollectionsChangeListener) UnicastRemoteObject.exportObject(l, 0);
        m.addCollectionsChangeListener(remote);
        Collection c = TestServer.collection("heardA");
        m.renameCollection("heardA", "heardB");
        c.disableCollection();
        m.removeCollection("heardB");
        // The expected order is creation of heardA (type 0), then the rename and the disable (type
        // 1 each, both under the new name), then the removal (type 2).
        List<String> expected = List.of("0 heardA", "1 heardB", "1 heardB", "2 heardB");
        // Events can arrive after the calls return, so the test polls for up to 10 seconds. The
        // list is the failure message, to show which events came.
        assertTrue(TestServer.await(10, () -> l.events().size() >= 4), l.events().toString());
        assertEquals(expected, l.events());
        // After the listener is removed, creating heardC and waiting half a second must add
        // nothing to the list.
        m.removeCollectionsChangeListener(remote);
        TestServer.collection("heardC");
        Thread.sleep(500);
        assertEquals(expected, l.events());
    }

    @Test
    public void settingsAreKeptAndSurviveReAdding() throws Exception {
        CollectionManager m = TestServer.manager();
        Collection c = TestServer.collection("settings");
        CollectionProperties p = c.getCollectionProperties();
        p.setDescription("described");
        p.setMaxSearchThreads(3);
        p.setWantRelatedWords(true);
        p.setAutoRelatedFeedback(true);
        p.setExtraDataSize(1024);
        p.setLogLevel(2);
        p.setMinPassageLength(4);
        p.setMaxPassageLength(9);
        p.setAllowDuplicateDocuments(true);
        p.setSaveDeletaInformation(true);
        // Every property is set through setCollectionPropeties, and three more settings are set
        // directly on the collection, before it is closed, removed and added back from the same
        // path.
        c.setCollectionPropeties(p);
        c.setIndexNoiseWords(true);
        c.setUsesSentences(true);
        c.setAllowEstimatedResultCount(true);
        m.closeCollection("settings");
        m.removeCollection("settings");
        c = m.addCollection("settings", c.getPath());
        p = c.getCollectionProperties();
        assertEquals("settings", p.getName());
        assertEquals(Collection.INUSE, p.getStatus());
        // Expected values run in the same order as the getters below. getReadOnly stays false
        // because read-only was never set.
        assertArrayEquals(new Object[] {"described", 3, true, true, 1024, 2, 4, 9, false, true, true},
            new Object[] {p.getDescription(), p.getMaxSearchThreads(), p.getWantRelatedWords(), p.getAutoRelatedFeedback(),
                p.getExtraDataSize(), p.getLogLevel(), p.getMinPassageLength(), p.getMaxPassageLength(), p.getReadOnly(),
                p.getAllowDuplicateDocuments(), p.getSaveDeltaInformation()});
        assertTrue(c.getIndexNoiseWords() && c.getUsesSentences() && c.getAllowEstimatedResultCount());

        c.setReadOnly(true);
        // c is reassigned above, so it is not effectively final and the lambdas cannot use it;
        // this final copy takes its place.
        Collection readOnly = c;
        // While read-only, both adding and removing documents fail with RemoteException. After
        // read-only is cleared, the same add succeeds and the collection holds one document.
        assertThrows(RemoteException.class, () -> TestServer.add(readOnly, "r1", "refused", null));
        assertThrows(RemoteException.class, () -> readOnly.removeDocument("r1"));
        c.setReadOnly(false);
        TestServer.add(c, "r1", "accepted", null);
        assertEquals(1, c.getNumberOfDocuments());
    }
}
