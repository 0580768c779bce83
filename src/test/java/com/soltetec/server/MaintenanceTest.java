/*
 * Exercises collection maintenance: flushing added documents into segments, optimizing them into
 * one, writing a categorization model, and reopening a collection from its folder. It also
 * attaches another collection's folder as a partition, rebalances and deletes partitions, and
 * builds a delta of changes from one collection that is then applied to another. TestServer
 * helpers add documents and count the hits for a word.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Maintain a collection, partition it, carry its changes in deltas. */
public class MaintenanceTest {
    @Test
    public void flushOptimizeAndCategorizationModel() throws Exception {
        CollectionManager m = TestServer.manager();
        Collection c = TestServer.collection("maintained");
        TestServer.add(c, "m1", "engine engine engine oil", null);
        TestServer.add(c, "m2", "oil change", null);
        TestServer.add(c, "m3", "oil filter", null);
        // Each flush after new additions writes a segment, so two flushes leave two segments in
        // the first partition.
        c.flush(true);
        TestServer.add(c, "m4", "tyre", null);
        c.flush(true);
        assertEquals(2, c.getListOfPartitions()[0].num_segments);
        // Optimizing merges the segments into one and leaves the partition open.
        c.optimize(true);
        PartitionInformation p = c.getListOfPartitions()[0];
        assertEquals(1, p.num_segments);
        assertEquals(PartitionInformation.OPEN, p.status);

        c.createCategorizationModel(2);
        // Trace: "engine" appears three times but in only one document and gets 1, while "oil"
        // appears in three documents and gets 3, so the number counts documents.
        assertEquals(List.of("engine\t1", "oil\t3"), Files.readAllLines(new File(c.getPath(), "categorization.model").toPath()));

        m.removeCollection("maintained");
        // Re-adding the collection from the same folder reloads all four documents from disk, and
        // they can still be found.
        c = m.addCollection("maintained", c.getPath());
        assertEquals(4, c.getNumberOfDocuments());
        assertEquals(1, TestServer.found(c, "tyre"));
    }

    @Test
    public void partitions() throws Exception {
        Collection other = TestServer.collection("partitionSource");
        TestServer.add(other, "p1", "north wind", null);
        TestServer.add(other, "p2", "north star", null);
        other.flush(true);
        Collection c = TestServer.collection("partitioned");
        for (int i = 0; i < 4; i++)
            TestServer.add(c, "c" + i, "south " + i, null);
        // The other collection's folder becomes partition 1, with its two documents.
        c.addPartition(other.getPath());
        PartitionInformation[] list = c.getListOfPartitions();
        assertEquals(2, list.length);
        assertEquals(other.getPath(), list[1].location);
        assertEquals(4, list[0].num_docs);
        assertEquals(2, list[1].num_docs);
        // A search spans both partitions, so both "north" documents are found.
        assertEquals(2, TestServer.found(c, "north"));

        c.rebalance(true);
        // Rebalancing goes on in the background, so the test polls until partition 1 is open
        // again; four and two documents even out to three each.
        assertTrue(TestServer.await(10, () -> c.getListOfPartitions()[1].status == PartitionInformation.OPEN
            && c.getListOfPartitions()[1].num_docs == 3));
        assertEquals(3, c.getListOfPartitions()[0].num_docs);

        // Deleting partition 1 takes its three documents with it.
        c.deletePartitions(new int[] {1}, true);
        assertEquals(1, c.getListOfPartitions().length);
        assertEquals(3, c.getNumberOfDocuments());
        // An empty folder holds no collection, so it cannot be added as a partition.
        assertThrows(java.rmi.RemoteException.class, () -> c.addPartition(Files.createTempDirectory("none").toString()));
    }

    @Test
    public void deltasCarryChanges() throws Exception {
        CollectionManager m = TestServer.manager();
        Collection c = TestServer.collection("deltaSource"), copy = TestServer.collection("deltaTarget");
        // Delta information has to be switched on before the changes that the delta is to carry.
        c.setSaveDeltaInformation(true);
        TestServer.add(c, "k1", "kept as it was", null);
        TestServer.add(c, "k2", "to be removed", null);
        // The merge copies k1 and k2 into the target before the cutoff time, so the delta must
        // carry only what follows.
        m.mergeCollection("deltaSource", "deltaTarget", true);
        // The sleeps keep the cutoff time clear of the merge and of the later changes, since these
        // timestamps have millisecond resolution.
        Thread.sleep(20);
        Date since = new Date();
        Thread.sleep(20);
        c.addAttribute("color");
        TestServer.add(c, "k3", "added later", null);
        TestServer.add(c, "k1", "changed later", null);
        c.removeDocument("k2");
        String path = new File(Files.createTempDirectory("delta").toFile(), "d").getPath();
        assertTrue(c.buildCollectionDelta(since, path) > 0);

        copy.applyCollectionDelta(path);
        // Trace: k1 is changed, k2 removed and k3 added, which leaves two documents in the target.
        assertEquals(2, copy.getNumberOfDocuments());
        assertEquals(1, TestServer.found(copy, "changed"));
        assertEquals(0, TestServer.found(copy, "removed"));
        assertEquals(1, TestServer.found(copy, "added"));
        assertEquals("color", copy.getAttribute("color").name);
        // Neither a collection's folder nor an empty folder is a delta, so both throw.
        assertThrows(ServerException.class, () -> copy.applyCollectionDelta(c.getPath()));
        assertThrows(ServerException.class, () -> copy.applyCollectionDelta(Files.createTempDirectory("none").toString()));
    }
}
