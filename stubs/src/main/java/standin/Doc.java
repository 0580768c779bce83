/*
 * STAND-IN for the native engine (see README): the state of a document, behind
 * com.soltetec.DocumentBase / Document and inside a collection. Its language is the plain
 * setting "Language" of DocumentBase.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Doc extends State {
    public String key;
    /** the document's number in its collection: what a SearchFilter sees */
    public int number;
    public String text = "";
    /** attribute name -> String, Integer or Date */
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    /** custom fields: name, start index, length */
    public final List<Object[]> fields = new ArrayList<>();
    public Date modified;
    /** the crawler that added it, or null */
    public String crawler;
    public int partition;

    public int language() {
        return number("Language");
    }

    /** A copy, for another collection or another document object. */
    public Doc copy() {
        Doc d = new Doc();
        d.settings.putAll(settings);
        d.key = key;
        d.number = number;
        d.text = text;
        d.attributes.putAll(attributes);
        d.fields.addAll(fields);
        d.modified = modified;
        d.crawler = crawler;
        d.partition = partition;
        return d;
    }

    /** The text's words: lower-cased runs of letters and digits. */
    public List<String> words() {
        return words(text);
    }

    public static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (int[] span : spans(text))
            words.add(text.substring(span[0], span[1]).toLowerCase());
        return words;
    }

    /** Where each word of the text starts and ends. */
    public static List<int[]> spans(String text) {
        List<int[]> spans = new ArrayList<>();
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean in = i < text.length() && Character.isLetterOrDigit(text.charAt(i));
            if (in && start < 0)
                start = i;
            else if (!in && start >= 0) {
                spans.add(new int[] {start, i});
                start = -1;
            }
        }
        return spans;
    }

    /** An attribute value in readable form: numbers as digits, dates as yyyy-MM-dd HH:mm:ss. */
    public static String readable(Object value) {
        if (value instanceof Date)
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
        return value == null ? null : value.toString();
    }
}
