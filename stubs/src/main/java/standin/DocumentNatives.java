/*
 * STAND-IN for the native engine (see README): the natives of com.soltetec.Document. getField
 * cannot hand its answers back through its Integer and String parameters, which are immutable,
 * so it does nothing.
 */
package standin;

import com.soltetec.Document;

public final class DocumentNatives {
    public static String getText(Document d) {
        return DocumentBaseNatives.doc(d).text;
    }

    public static void setText(Document d, String text) {
        DocumentBaseNatives.doc(d).text = text == null ? "" : text;
    }

    public static int getTextLength(Document d) {
        return DocumentBaseNatives.doc(d).text.length();
    }

    public static void addField(Document d, String name, int startIndex, int length) {
        DocumentBaseNatives.doc(d).fields.add(new Object[] {name, startIndex, length});
    }

    public static int getNumberOfFields(Document d) {
        return DocumentBaseNatives.doc(d).fields.size();
    }

    public static void getField(Document d, int position, String name, Integer startIndex, Integer length) {
    }
}
