package com.soltetec.server;

import java.util.ArrayList;

/**
 * A document built by a client: its text, custom fields, language and
 * attributes.
 */
public class Document extends DocumentBase {
    private String text = "";
    private ArrayList<DocumentField> fields = new ArrayList<DocumentField>();

    /**
     * @return the whole text of this document
     */
    public String getText() {
        return text;
    }

    /**
     * @param text the text of the document
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Adds a custom field to the document.
     *
     * @param name name of the field to add
     * @param startIndex index in the text where the field starts
     * @param length length in characters of the field
     */
    public void addField(String name, int startIndex, int length) {
        DocumentField field = new DocumentField();
        field.fieldName = name;
        field.startOffset = startIndex;
        field.endOffset = startIndex + length;
        fields.add(field);
    }

    /**
     * @return number of custom fields
     */
    public int getNumberOfFields() {
        return fields.size();
    }

    /**
     * @param position position of the field in the list of fields
     * @return the field at that position
     */
    public DocumentField getField(int position) {
        return fields.get(position);
    }
}
