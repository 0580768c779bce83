/*
 * STAND-IN for the native engine's search (see README). Words are lower-cased runs of letters
 * and digits; noise words are left out unless the collection indexes them. The score of a match
 * is the occurrences of the query words, each weighted by its rarity in the collection.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import com.soltetec.SearchFilter;
import com.soltetec.server.AttributeInformation;
import com.soltetec.server.Collection;
import com.soltetec.server.Query;
import com.soltetec.server.SearchResults;
import com.soltetec.server.SearchResults.Result;
import com.soltetec.server.SearchResults.TopicInformation;
import com.soltetec.server.Server;
import com.soltetec.server.ServerException;

public final class Search {
    static final Set<String> NOISE = new HashSet<>(Arrays.asList("a", "an", "and", "are", "as", "at", "be", "by", "for",
        "from", "in", "is", "it", "of", "on", "or", "that", "the", "this", "to", "was", "with"));

    /** A document's words, as the collection indexes them, with where each stands in the text. */
    static final class Words {
        final Doc doc;
        final List<String> words = new ArrayList<>();
        final List<int[]> spans = new ArrayList<>();
        final Map<String, List<Integer>> positions = new HashMap<>();
        double score;
        int hits;
        final List<Integer> hitPositions = new ArrayList<>();

        Words(Doc doc, boolean noise) {
            this.doc = doc;
            for (int[] span : Doc.spans(doc.text)) {
                String w = doc.text.substring(span[0], span[1]).toLowerCase();
                if (noise || !NOISE.contains(w)) {
                    positions.computeIfAbsent(w, k -> new ArrayList<>()).add(words.size());
                    words.add(w);
                    spans.add(span);
                }
            }
        }

        List<Integer> at(String w) {
            return positions.getOrDefault(w, new ArrayList<>());
        }
    }

    /** The documents' words, and the number of documents each word is in. */
    private static List<Words> index(Coll c, Map<String, Integer> df) {
        boolean noise = c.flag("IndexNoiseWords");
        List<Words> all = new ArrayList<>();
        for (Doc d : c.documents()) {
            Words w = new Words(d, noise);
            for (String word : w.positions.keySet())
                df.merge(word, 1, Integer::sum);
            all.add(w);
        }
        return all;
    }

    static void searchable(Coll c) throws ServerException {
        if (c.status == Collection.DISABLED)
            throw new ServerException("collection " + c.name + " is disabled");
        c.status = Collection.INUSE;
    }

    public static SearchResults search(Coll c, Query q, int start, int topN) throws ServerException {
        searchable(c);
        Map<String, Integer> df = new HashMap<>();
        List<Words> all = index(c, df);
        boolean noise = c.flag("IndexNoiseWords");
        List<String> queryWords = new ArrayList<>();
        for (String w : Doc.words(q.query == null ? "" : q.query))
            if (!queryWords.contains(w) && (noise || !NOISE.contains(w))
                    && !(isBoolean(q) && (w.equals("and") || w.equals("or") || w.equals("not"))))
                queryWords.add(w);
        SearchFilter filter = null;
        if (q.filterID > 0 && (filter = Plugins.filter(q.filterID)) == null)
            throw new ServerException("no search filter " + q.filterID);
        List<Words> matches = new ArrayList<>();
        for (Words w : all) {
            if (q.language != Server.LanguageInfo.ALL && w.doc.language() != q.language)
                continue;
            if (!holds(c, w.doc, q.filters) || !holds(c, w.doc, q.topicFilters) || !matches(q, w, queryWords, noise))
                continue;
            if (filter != null) {
                synchronized (filter) {
                    filter.setFilterContext(q.filterContext);
                    if (!filter.allowDocument(w.doc.number))
                        continue;
                }
            }
            for (String word : queryWords)
                w.score += w.at(word).size() * Math.log(1 + (double) all.size() / df.getOrDefault(word, 1));
            matches.add(w);
        }
        sort(matches, q);
        SearchResults r = results(c, matches, start, topN, q.numPassages);
        r.query = q.query;
        r.queryWords = queryWords.toArray(new String[0]);
        if (c.flag("WantRelatedWords"))
            r.relatedWords = frequent(matches, new HashSet<>(queryWords), 5);
        if (q.wantsTopics)
            topics(c, r, matches, q.topicFilters);
        if (q.clusterResults)
            r.clusters = clusters(matches, new HashSet<>(queryWords));
        return r;
    }

    private static boolean isBoolean(Query q) {
        return q.queryType == Query.BOOLEAN || q.queryType == Query.BOOLEAN_DEFAULT_AND;
    }

    /** Does the document match the query; counts its hits and where they are. */
    private static boolean matches(Query q, Words w, List<String> queryWords, boolean noise) {
        if (queryWords.isEmpty() && !isBoolean(q))
            return false;
        switch (q.queryType) {
            case Query.PHRASE:
                for (int p : w.at(queryWords.get(0))) {
                    int i = 1;
                    while (i < queryWords.size() && w.at(queryWords.get(i)).contains(p + i))
                        i++;
                    if (i == queryWords.size()) {
                        w.hits++;
                        w.hitPositions.add(p);
                    }
                }
                return w.hits > 0;
            case Query.ALL_WORDS:
                for (String word : queryWords)
                    if (w.at(word).isEmpty())
                        return false;
                break;
            case Query.BOOLEAN:
            case Query.BOOLEAN_DEFAULT_AND:
                Bool b = new Bool(q.query, w, q.queryType == Query.BOOLEAN_DEFAULT_AND, noise);
                if (!b.or() || b.positive.isEmpty())
                    return false;
                return count(w, b.positive) >= 0;
            default:
                break;
        }
        return count(w, queryWords) > 0;
    }

    /** Counts the occurrences of the words as the document's hits. */
    private static int count(Words w, java.util.Collection<String> words) {
        for (String word : words) {
            w.hits += w.at(word).size();
            w.hitPositions.addAll(w.at(word));
        }
        w.hitPositions.sort(null);
        return w.hits;
    }

    /** A boolean query: OR, AND, NOT (AND NOT after a word) and parentheses, with the default operator between bare words. */
    private static final class Bool {
        final List<String> tokens = new ArrayList<>();
        final Words w;
        final boolean defaultAnd, noise;
        boolean negated;
        final Set<String> positive = new HashSet<>();
        int next;

        Bool(String query, Words w, boolean defaultAnd, boolean noise) {
            for (String t : query.replace("(", " ( ").replace(")", " ) ").trim().split("\\s+"))
                if (!t.isEmpty())
                    tokens.add(t);
            this.w = w;
            this.defaultAnd = defaultAnd;
            this.noise = noise;
        }

        private boolean at(String token) {
            if (next < tokens.size() && tokens.get(next).equals(token)) {
                next++;
                return true;
            }
            return false;
        }

        boolean or() {
            boolean v = and();
            while (next < tokens.size() && !tokens.get(next).equals(")")) {
                if (at("OR"))
                    v |= and();
                else if (!defaultAnd)
                    v |= and();
                else
                    break;
            }
            return v;
        }

        boolean and() {
            boolean v = not();
            while (next < tokens.size() && !tokens.get(next).equals(")") && !tokens.get(next).equals("OR")) {
                if (at("AND") || defaultAnd || tokens.get(next).equals("NOT"))
                    v &= not();
                else
                    break;
            }
            return v;
        }

        boolean not() {
            if (at("NOT")) {
                negated = !negated;
                boolean v = !not();
                negated = !negated;
                return v;
            }
            if (at("(")) {
                boolean v = or();
                at(")");
                return v;
            }
            if (next >= tokens.size())
                return false;
            boolean all = true;
            for (String word : Doc.words(tokens.get(next++))) {
                if (!noise && NOISE.contains(word))
                    continue;
                if (!negated)
                    positive.add(word);
                all &= !w.at(word).isEmpty();
            }
            return all;
        }
    }

    /** Does every searchName:value term of the filter hold for the document. */
    private static boolean holds(Coll c, Doc d, String filter) {
        if (filter == null || filter.trim().isEmpty())
            return true;
        for (String term : filter.trim().split("\\s+")) {
            int colon = term.indexOf(':');
            if (colon < 0)
                return false;
            Object value = d.attributes.get(attributeName(c, term.substring(0, colon)));
            if (value == null || !Doc.readable(value).equalsIgnoreCase(term.substring(colon + 1)))
                return false;
        }
        return true;
    }

    /** The attribute with the given name or search name. */
    private static String attributeName(Coll c, String name) {
        for (AttributeInformation a : c.attributes.values())
            if (a.name.equalsIgnoreCase(name) || name.equalsIgnoreCase(a.searchName))
                return a.name;
        return name;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void sort(List<Words> matches, Query q) {
        Comparator<Words> order;
        if (q.sortCriteria == Query.ATTRIBUTE && q.sortAttribute != null)
            order = Comparator.comparing(w -> (Comparable) w.doc.attributes.get(q.sortAttribute), Comparator.nullsFirst(Comparator.naturalOrder()));
        else
            order = Comparator.comparingDouble(w -> w.score);
        if (q.sortDirection == Query.DESCENDING)
            order = order.reversed();
        matches.sort(order.thenComparingInt(w -> w.doc.number));
    }

    /** The results from start, at most topN of them, with their attributes and passages. */
    static SearchResults results(Coll c, List<Words> matches, int start, int topN, int numPassages) {
        SearchResults r = new SearchResults();
        r.numberOfResults = matches.size();
        List<Result> results = new ArrayList<>();
        for (int i = Math.max(0, start); i < matches.size() && results.size() < topN; i++) {
            Words w = matches.get(i);
            Result result = new Result();
            result.score = w.score;
            result.hitCount = w.hits;
            List<Result.DocAttribute> attributes = new ArrayList<>();
            for (AttributeInformation a : c.attributes.values()) {
                if (!a.returnedWithResults)
                    continue;
                Result.DocAttribute da = new Result.DocAttribute();
                da.name = a.name;
                da.type = a.type;
                da.value = w.doc.attributes.get(a.name);
                attributes.add(da);
            }
            result.attributes = attributes.toArray(new Result.DocAttribute[0]);
            result.passage = passages(c, w, numPassages);
            results.add(result);
        }
        r.results = results.toArray(new Result[0]);
        return r;
    }

    /**
     * Passages around the first hits, each of the collection's passage lengths in words (11 when
     * they are not set) and, when the collection uses sentences, within the sentence of its hit.
     */
    private static String[] passages(Coll c, Words w, int count) {
        int min = c.number("MinPassageLength"), max = c.number("MaxPassageLength");
        int length = Math.max(min, max > 0 ? Math.min(max, 11) : 11);
        List<String> passages = new ArrayList<>();
        int covered = -1;
        for (int hit : w.hitPositions) {
            if (passages.size() >= count)
                break;
            if (hit <= covered)
                continue;
            int from = Math.max(covered + 1, hit - length / 2), to = Math.min(w.words.size() - 1, from + length - 1);
            if (c.flag("UsesSentences")) {
                while (from < hit && endsSentence(w, from))
                    from++;
                for (int i = from; i < hit; i++)
                    if (endsSentence(w, i))
                        from = i + 1;
                for (int i = hit; i < to; i++)
                    if (endsSentence(w, i))
                        to = i;
            }
            passages.add(w.doc.text.substring(w.spans.get(from)[0], w.spans.get(to)[1]));
            covered = to;
        }
        return passages.toArray(new String[0]);
    }

    private static boolean endsSentence(Words w, int i) {
        String after = w.doc.text.substring(w.spans.get(i)[1], i + 1 < w.spans.size() ? w.spans.get(i + 1)[0] : w.doc.text.length());
        return after.matches("(?s).*[.!?].*");
    }

    /** The most frequent words of the matches, leaving out the given ones. */
    private static String[] frequent(List<Words> matches, Set<String> leaveOut, int n) {
        Map<String, Integer> counts = new HashMap<>();
        for (Words w : matches)
            for (String word : w.words)
                if (!leaveOut.contains(word) && !NOISE.contains(word))
                    counts.merge(word, 1, Integer::sum);
        return counts.entrySet().stream()
            .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
            .limit(n).map(Map.Entry::getKey).toArray(String[]::new);
    }

    /** The topic attributes, their values among the matches, and the values selected by the topic filters. */
    private static void topics(Coll c, SearchResults r, List<Words> matches, String topicFilters) {
        List<String> names = new ArrayList<>();
        for (AttributeInformation a : c.attributes.values())
            if (a.topicId == 1)
                names.add(a.name);
        r.topicNames = names.toArray(new String[0]);
        r.topicsResults = new TopicInformation[names.size()][];
        r.topicsSelected = new TopicInformation[names.size()][];
        for (int i = 0; i < names.size(); i++) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Words w : matches) {
                Object v = w.doc.attributes.get(names.get(i));
                if (v != null)
                    counts.merge(Doc.readable(v), 1, Integer::sum);
            }
            List<TopicInformation> results = new ArrayList<>(), selected = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                TopicInformation t = new TopicInformation();
                t.name = e.getKey();
                t.topicId = results.size();
                t.documentCount = e.getValue();
                results.add(t);
                if (topicFilters != null && (" " + topicFilters.toLowerCase() + " ").contains(":" + t.name.toLowerCase() + " "))
                    selected.add(t);
            }
            r.topicsResults[i] = results.toArray(new TopicInformation[0]);
            r.topicsSelected[i] = selected.toArray(new TopicInformation[0]);
        }
    }

    /** The matches grouped by their most frequent word: the word, then the URLs. */
    private static String[][] clusters(List<Words> matches, Set<String> leaveOut) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (Words w : matches) {
            String[] top = frequent(List.of(w), leaveOut, 1);
            groups.computeIfAbsent(top.length == 0 ? "" : top[0], k -> new ArrayList<>()).add(w.doc.key);
        }
        return groups.entrySet().stream().sorted((a, b) -> b.getValue().size() - a.getValue().size()).map(e -> {
            List<String> row = new ArrayList<>(e.getValue());
            row.add(0, e.getKey());
            return row.toArray(new String[0]);
        }).toArray(String[][]::new);
    }

    /** The documents sharing the most words with the one with the given key. */
    public static SearchResults related(Coll c, String key, int count) {
        Map<String, Integer> df = new HashMap<>();
        List<Words> all = index(c, df);
        Words of = null;
        for (Words w : all)
            if (w.doc.key.equals(key))
                of = w;
        List<Words> matches = new ArrayList<>();
        if (of != null) {
            for (Words w : all) {
                if (w == of)
                    continue;
                for (String word : of.positions.keySet())
                    if (w.positions.containsKey(word))
                        w.hits++;
                w.score = w.hits;
                if (w.hits > 0)
                    matches.add(w);
            }
        }
        matches.sort(Comparator.comparingDouble((Words w) -> -w.score).thenComparingInt(w -> w.doc.number));
        return results(c, matches, 0, count, 0);
    }

    /** The indexed words that the pattern matches, * for any letters and ? for one. */
    public static String[] wildcards(Coll c, String word, int stopAfter) throws ServerException {
        searchable(c);
        Pattern p = Pattern.compile(("\\Q" + word.toLowerCase() + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"));
        TreeSet<String> words = new TreeSet<>();
        for (Words w : index(c, new HashMap<>()))
            words.addAll(w.positions.keySet());
        return words.stream().filter(w -> p.matcher(w).matches()).limit(stopAfter).toArray(String[]::new);
    }

    /** The results as XML, with the related words, topics and clusters when they were asked for. */
    public static String xml(SearchResults r) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        x.append("<results query=\"").append(escape(r.query)).append("\" numberOfResults=\"").append(r.numberOfResults).append("\">\n");
        for (Result result : r.results) {
            x.append("  <result score=\"").append(result.score).append("\" hitCount=\"").append(result.hitCount).append("\">\n");
            for (Result.DocAttribute a : result.attributes)
                x.append("    <attribute name=\"").append(escape(a.name)).append("\" type=\"").append(a.type).append("\">")
                    .append(escape(Doc.readable(a.value))).append("</attribute>\n");
            for (String p : result.passage)
                x.append("    <passage>").append(escape(p)).append("</passage>\n");
            x.append("  </result>\n");
        }
        for (String w : r.relatedWords == null ? new String[0] : r.relatedWords)
            x.append("  <relatedWord>").append(escape(w)).append("</relatedWord>\n");
        for (int i = 0; r.topicNames != null && i < r.topicNames.length; i++) {
            x.append("  <topic name=\"").append(escape(r.topicNames[i])).append("\">\n");
            for (TopicInformation t : r.topicsResults[i])
                x.append("    <value topicId=\"").append(t.topicId).append("\" documentCount=\"").append(t.documentCount)
                    .append("\" selected=\"").append(Arrays.asList(r.topicsSelected[i]).contains(t)).append("\">")
                    .append(escape(t.name)).append("</value>\n");
            x.append("  </topic>\n");
        }
        for (String[] cluster : r.clusters == null ? new String[0][] : r.clusters) {
            x.append("  <cluster word=\"").append(escape(cluster[0])).append("\">\n");
            for (int i = 1; i < cluster.length; i++)
                x.append("    <url>").append(escape(cluster[i])).append("</url>\n");
            x.append("  </cluster>\n");
        }
        return x.append("</results>\n").toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
