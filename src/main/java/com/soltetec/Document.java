package com.soltetec;

import com.soltetec.server.DocumentField;

/**
 * The Document class is a set of methods that can be called from the crawler
 * objects to put information in the Soltetec index.
 */
public class Document extends DocumentBase {
    
    /**
     * Gets the text of the document.
     *
     * @return the whole text of this document
     */
    public native String getText();
    
    /**
     * Sets the text of the document.
     *
     * @param text the text of the document
     */
    public native void setText(String text);

    /**
     * Returns the length of the text without collecting it.
     *
     * @return the length of the text in this document
     */
    public native int getTextLength();

    /**
     * Adds a custom field to the document.  It is only of use for external
     * filters.
     *
     * @param name name of the field to add
     * @param startIndex = local character index in text where the attribute
     *                    start. (Note this is  different than the startPosition
     *                    in getAttribtue due to the fact that an attribute
     *                    can span several different parts of the document)
     * @param length = length in characters of the attribute
     */
    public native void addField(String name, int startIndex, int length);

    /**
     * Returns the number of "fields" in the document.
     *
     * @return number of custom fields
     */
    public native int getNumberOfFields();

    /**
     * Returns the field at the position in the list of fields with the highest
     * priority being 0 and working down to lowest priority of number of
     * fields- 1.
     *
     * @param position position of the field to find
     * @return the field: its name, and where it starts and ends in the text
     */
    public native DocumentField getField(int position);
}
