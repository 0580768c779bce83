package com.soltetec.server;

import java.io.Serializable;

/**
 * A custom field of a Document: a named part of its text.
 */
public class DocumentField implements Serializable {
    /** The name of the field. */
    public String fieldName;
    /** Index in the text where the field starts. */
    public int startOffset;
    /** Index in the text just past the end of the field. */
    public int endOffset;
}
