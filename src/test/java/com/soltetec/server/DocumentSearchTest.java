/*
 * Exercises a collection's attribute schema, its document store and its search, each on the same
 * four-document sample that sample builds. doc builds a document whose title is always "title "
 * followed by its URL, with kind, size and date attributes. query wraps a text and a query type,
 * and urls lists the result URLs in the order they are returned. Each test names its own
 * collection, so documents are not shared between tests. Within a test the steps change the
 * collection in turn, so later assertions depend on earlier ones.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

/** Attributes, documents, search, search filter plug-ins. */
public class DocumentSearchTest {
    static Document doc(String url, String text, int language, String kind, int size, Date date) {
        Document d = new Document();
        d.setText(text);
        d.setLanguage(language);
        // __url is the key: adding another document with the same value replaces the stored one
        // instead of adding a second.
        d.addAttribute("__url", url);
        d.addAttribute("__title", "title " + url);
        d.addAttribute("kind", kind);
        d.addAttribute("size", size);
        d.addAttribute("date", date);
        return d;
    }

    static Query query(String text, int type) {
        Query q = new Query();
        q.query = text;
        q.queryType = type;
        return q;
    }

    static List<String> urls(SearchResults r) {
        List<String> urls = new ArrayList<>();
        for (SearchResults.Result x : r.results)
            urls.add(x.getUrl());
        return urls;
    }

    /** d1 to d4: kinds a a b b, sizes 30 10 40 20, d4 in language 1. */
    static Collection sample(String name) throws Exception {
        Collection c = TestServer.collection(name);
        // The flag lists for kind and size differ only in their last value; the attributes test
        // expects kind to report topic id 1, and the passages test asks for topics by kind.
        c.addAttribute("kind", "kind", AttributeInformation.STRING, true, true, true, false, true);
        c.addAttribute("size", "size", AttributeInformation.INTEGER, true, true, true, false, false);
        // date is added by name alone, yet its values come back as formatted dates beginning
        // "1970-01-01" for new Date(0).
        c.addAttribute("date");
        c.addDocument(doc("d1", "The red fox runs. The fox sleeps in the red barn.", 0, "a", 30, new Date(0)));
        c.addDocument(doc("d2", "A red apple and a green apple.", 0, "a", 10, new Date(0)));
        c.addDocument(doc("d3", "Green fields and a quick fox.", 0, "b", 40, new Date(0)));
        // d4 is the only document in language 1, which gives the per-language counts {3, 1}.
        c.addDocument(doc("d4", "Der rote Fuchs fox.", 1, "b", 20, new Date(0)));
        return c;
    }

    @Test
    public void attributes() throws Exception {
        Collection c = sample("attributes");
        AttributeInformation size = c.getAttribute("size");
        assertEquals(AttributeInformation.INTEGER, size.type);
        assertEquals(1, c.getAttribute("kind").topicId);
        List<String> names = new ArrayList<>();
        for (AttributeInformation a : c.getAllAttributes())
            names.add(a.name);
        // The two built-in attributes come first, then the others in the order they were added.
        assertEquals(List.of("__url", "__title", "kind", "size", "date"), names);
        // Sizes were added as 30, 10, 40, 20 but are listed in ascending order.
        assertArrayEquals(new String[] {"10", "20", "30", "40"}, c.getValuesForAttribute("size"));
        assertTrue(c.getValuesForAttribute("date")[0].startsWith("1970-01-01"));
        // Adding a name that already exists throws, and after deleting "date", both reading it and
        // deleting it again throw.
        assertThrows(ServerException.class, () -> c.addAttribute("size"));
        c.deleteAttribute("date");
        assertThrows(ServerException.class, () -> c.getAttribute("date"));
        assertThrows(ServerException.class, () -> c.deleteAttribute("date"));
    }

    @Test
    public void documents() throws Exception {
        Date before = new Date();
        Collection c = sample("documents");
        assertEquals(4, c.getNumberOfDocuments());
        assertArrayEquals(new int[] {0, 1}, c.getLanguages());
        assertArrayEquals(new int[] {3, 1}, c.getNumberOfDocumentsInEachLanguage());
        CollectionStatistics s = c.getCollectionStatistics();
        assertEquals(4, s.getNumberOfDocuments());
        assertArrayEquals(new int[] {3, 1}, s.getNumberOfDocumentsInEachLanguage());
        assertTrue(!c.getLastDocumentModificationTime().before(before));
        // With a limit of 30, only the first sentence (17 characters) fits; the first two together
        // run to 49.
        assertArrayEquals(new String[] {"The red fox runs."}, c.getDocumentSummary("d1", 30));

        // same __url replaces; a copy of another document's text is dropped unless allowed
        c.addDocument(doc("d1", "A new text for one.", 0, "a", 1, new Date()));
        // d5 repeats the text that d1 has just been given, so d5 is dropped and the count stays at
        // 4, with d1 replaced rather than added.
        c.addDocument(doc("d5", "A new text for one.", 0, "a", 1, new Date()));
        assertEquals(4, c.getNumberOfDocuments());
        c.setAllowDuplicateDocuments(true);
        c.addDocument(doc("d5", "A new text for one.", 0, "a", 1, new Date()));
        assertEquals(5, c.getNumberOfDocuments());
        c.removeDocument("d5");
        c.removeDocument("d4");
        assertEquals(3, c.getNumberOfDocuments());
        // Removing d4, the only language-1 document, removes language 1 from the list.
        assertArrayEquals(new int[] {0}, c.getLanguages());
    }

    @Test
    public void queryTypes() throws Exception {
        Collection c = sample("queryTypes");
        // d4 also contains "fox" but is in language 1, so a query left at its default language
        // does not return it.
        assertEquals(List.of("d1", "d3"), urls(c.search(query("fox", Query.PLAIN_LANGUAGE), 0, 10)));
        // Trace: d1 and d3 hold "fox" and d2 holds "apple", which gives three results.
        assertEquals(3, c.search(query("fox apple", Query.ANY_WORD), 0, 10).numberOfResults);
        // d2 has "green" but no "fox", so only d3 holds both words.
        assertEquals(List.of("d3"), urls(c.search(query("green fox", Query.ALL_WORDS), 0, 10)));
        // d2 has "red" only before "apple", so only d1 holds the phrase "red fox".
        assertEquals(List.of("d1"), urls(c.search(query("red fox", Query.PHRASE), 0, 10)));
        assertEquals(List.of("d2"), urls(c.search(query("red AND NOT fox", Query.BOOLEAN), 0, 10)));
        // A bare NOT works here the same way as AND NOT.
        assertEquals(List.of("d2"), urls(c.search(query("red NOT fox", Query.BOOLEAN), 0, 10)));
        // Trace: d2 and d3 match "green", and d1 matches "red AND barn", which gives three
        // results.
        assertEquals(3, c.search(query("green OR (red AND barn)", Query.BOOLEAN), 0, 10).numberOfResults);
        assertEquals(3, c.search(query("green red", Query.BOOLEAN_DEFAULT_OR), 0, 10).numberOfResults);
        // The default-AND form needs both words, and only d2 has both green and red.
        assertEquals(List.of("d2"), urls(c.search(query("green red", Query.BOOLEAN_DEFAULT_AND), 0, 10)));
        SearchResults r = c.search(query("the fox", Query.PLAIN_LANGUAGE), 0, 10);
        // "the" is dropped from the query words as a noise word, and d1's hit count of 2 counts
        // its two occurrences of "fox".
        assertArrayEquals(new String[] {"fox"}, r.queryWords);
        assertEquals(2, r.results[0].hitCount);
        c.setIndexNoiseWords(true);
        c.addDocument(doc("d9", "the the the the", 0, "c", 0, new Date()));
        // Once noise words are indexed, d9, with "the" four times, comes first, and asking for a
        // single result shows only that first one.
        assertEquals(List.of("d9"), urls(c.search(query("the", Query.PLAIN_LANGUAGE), 0, 1)));
    }

    @Test
    public void languageFiltersSortingAndPaging() throws Exception {
        Collection c = sample("sorting");
        Query q = query("fox apple", Query.ANY_WORD);
        q.language = 1;
        // In language 1 only d4 is searched, and it holds "fox" but no "apple".
        assertEquals(List.of("d4"), urls(c.search(q, 0, 10)));
        q.language = Server.LanguageInfo.ALL;
        q.filters = "kind:b";
        assertEquals(2, c.search(q, 0, 10).numberOfResults);
        // Several name:value filters separated by spaces must all hold, so kind b and size 40
        // leave only d3.
        q.filters = "kind:b size:40";
        assertEquals(List.of("d3"), urls(c.search(q, 0, 10)));
        q.filters = "";
        q.sortCriteria = Query.ATTRIBUTE;
        q.sortAttribute = "size";
        q.sortDirection = Query.ASCENDING;
        // With the language set to all, d4 is included, so sizes 10, 20, 30 and 40 give d2, d4,
        // d1, d3.
        assertEquals(List.of("d2", "d4", "d1", "d3"), urls(c.search(q, 0, 10)));
        q.sortDirection = Query.DESCENDING;
        assertEquals(List.of("d3", "d1", "d4", "d2"), urls(c.search(q, 0, 10)));
        SearchResults page = c.search(q, 3, 2);
        // The total still counts all four matches while the page starts at index 3, so it holds
        // only d2; starting at 4 gives an empty page.
        assertEquals(4, page.numberOfResults);
        assertEquals(List.of("d2"), urls(page));
        assertEquals(0, c.search(q, 4, 2).results.length);
        q.sortCriteria = Query.RANKED;
        q.sortDirection = Query.ASCENDING;
        SearchResults r = c.search(q, 0, 10);
        // Ranked order with ascending direction puts the lowest score first.
        assertTrue(r.results[0].score <= r.results[3].score);
        // The attribute value comes back as an Integer, so it equals the boxed 10.
        assertEquals(10, r.results[urls(r).indexOf("d2")].getAttribute("size").getValue());
        assertEquals("title d2", r.results[urls(r).indexOf("d2")].getTitle());
    }

    @Test
    public void passagesTopicsClustersRelatedWordsAndXml() throws Exception {
        Collection c = sample("passages");
        c.setMaxPassageLength(3);
        Query q = query("fox", Query.PLAIN_LANGUAGE);
        q.numPassages = 2;
        SearchResults.Result d1 = c.search(q, 0, 10).results[0];
        // With a maximum length of 3, d1 yields the two passages shown around its two occurrences
        // of "fox".
        assertArrayEquals(new String[] {"red fox runs", "fox sleeps in the red"}, d1.passage);
        c.setMaxPassageLength(20);
        c.setUsesSentences(true);
        q.numPassages = 1;
        // Although 20 is allowed, with sentences on the passage ends where the first sentence
        // ends.
        assertArrayEquals(new String[] {"red fox runs"}, c.search(q, 0, 10).results[0].passage);

        q.language = Server.LanguageInfo.ALL;
        q.wantsTopics = true;
        q.topicFilters = "kind:b";
        q.clusterResults = true;
        c.setWantRelatedWords(true);
        SearchResults r = c.search(q, 0, 10);
        // The language is set to all, and the topic filter on kind b keeps d3 and d4, both of
        // which hold "fox".
        assertEquals(2, r.numberOfResults);
        assertArrayEquals(new String[] {"kind"}, r.topicNames);
        assertEquals("b", r.topicsResults[0][0].name);
        assertEquals(2, r.topicsResults[0][0].documentCount);
        assertEquals("b", r.topicsSelected[0][0].name);
        assertNotNull(r.relatedWords);
        // "green" comes from d3, one of the two matching documents.
        assertTrue(List.of(r.relatedWords).contains("green"));
        assertEquals(2, r.clusters.length);

        // The XML form of the same search is parsed, and its element counts must match the object
        // result above.
        String xml = c.searchXml(q, 0, 10);
        org.w3c.dom.Document parsed = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        assertEquals(2, parsed.getElementsByTagName("result").getLength());
        assertEquals(r.relatedWords.length, parsed.getElementsByTagName("relatedWord").getLength());
        assertEquals("kind", ((org.w3c.dom.Element) parsed.getElementsByTagName("topic").item(0)).getAttribute("name"));
        assertEquals(2, parsed.getElementsByTagName("cluster").getLength());

        // d2 relates to d1 and d3, returned in this order, and not to d4, which shares no word
        // with it.
        assertEquals(List.of("d1", "d3"), urls(c.getRelatedDocuments("d2", 5)));
        // Here "f*" matches fields, fox and fuchs, returned in alphabetical order, and the limit
        // of two keeps the first two.
        assertArrayEquals(new String[] {"fields", "fox"}, c.getWildcards("f*", 2));
        // "?" stands for exactly one character, so only "red" matches.
        assertArrayEquals(new String[] {"red"}, c.getWildcards("r?d", 10));
    }

    @Test
    public void searchFilterPlugins() throws Exception {
        Server s = TestServer.server();
        // The first configured search filter reports its class name as its description.
        assertEquals("com.soltetec.Sample.SampleFilter", s.getAvailableSearchFilters()[0].description);
        Collection c = sample("filtered");
        Query q = query("fox", Query.PLAIN_LANGUAGE);
        q.filterID = 1;
        q.filterContext = 3;
        // Filter 1 with context 3 leaves only d3 of the two fox documents d1 and d3.
        assertEquals(List.of("d3"), urls(c.search(q, 0, 10)));
        q.filterID = 2;
        // No filter 2 is configured yet, so the search throws.
        assertThrows(ServerException.class, () -> c.search(q, 0, 10));
        TestServer.settings.setProperty("filter.2.name", "Second");
        TestServer.settings.setProperty("filter.2.path", "target/classes");
        TestServer.settings.setProperty("filter.2.class", "com.soltetec.Sample.SampleFilter");
        // Settings are saved to disk and take effect only when reloadSearchFilters runs.
        TestServer.save();
        try {
            s.reloadSearchFilters();
            assertEquals(2, s.getAvailableSearchFilters().length);
            q.filterContext = 1;
            assertEquals(List.of("d1"), urls(c.search(q, 0, 10)));
        } finally {
            TestServer.settings.remove("filter.2.name");
            TestServer.save();
            s.reloadSearchFilters();
        }
    }
}
