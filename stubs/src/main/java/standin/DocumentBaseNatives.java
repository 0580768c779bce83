/*
 * STAND-IN for the native engine (see README): the natives of com.soltetec.DocumentBase; the
 * document's state is a Doc. Its language is a plain setting.
 */
package standin;

import java.util.Date;

import com.soltetec.Document;
import com.soltetec.DocumentBase;

public final class DocumentBaseNatives {
    static Doc doc(DocumentBase d) {
        return Peers.get(d, Doc::new);
    }

    /** A new document object holding the given state. */
    static Document wrap(Doc state) {
        Document d = new Document();
        Peers.bind(d, state);
        return d;
    }

    public static void addAttribute(DocumentBase d, String name, String value) {
        doc(d).attributes.put(name, value);
    }

    public static void addAttribute(DocumentBase d, String name, int value) {
        doc(d).attributes.put(name, value);
    }

    public static void addAttribute(DocumentBase d, String name, Date value) {
        doc(d).attributes.put(name, value);
    }

    /** Numbers and dates in readable form. */
    public static String getAttribute(DocumentBase d, String name) {
        return Doc.readable(doc(d).attributes.get(name));
    }

    public static void finalize(DocumentBase d) {
        Peers.drop(d);
    }
}
