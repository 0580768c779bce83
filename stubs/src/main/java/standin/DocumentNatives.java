/*
 * STAND-IN for the native engine (see README): the natives of com.soltetec.Document.
 */
package standin;

import com.soltetec.Document;
import com.soltetec.server.DocumentField;

/**
 * Works on the Doc bound to a Document; a field stored as (name, start, length) comes back with
 * end = start + length.
 */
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

    public static DocumentField getField(Document d, int position) {
        Object[] f = DocumentBaseNatives.doc(d).fields.get(position);
        DocumentField field = new DocumentField();
        field.fieldName = (String) f[0];
        field.startOffset = (Integer) f[1];
        field.endOffset = field.startOffset + (Integer) f[2];
        return field;
    }
}
