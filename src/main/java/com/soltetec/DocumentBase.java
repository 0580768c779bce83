package com.soltetec;

import java.util.Date;

/**
 * The DocumentBase class is just a set of methods that can be called from the
 * crawler objects to put information in the Soltetec index.  The main focus of
 * this class is to be a multilanguage parser that just gives addable text
 * and attributes.
 */
public class DocumentBase {
    /** 
     * Pointer to the actual class.  Used internally by the library.
     * Do not modify.
     */
    private long   peer;
     
    /**
     * Gets the language of the document.
     *
     * @return the language of this document
     */
    public native int getLanguage();
    
    /**
     * Changes the language of the document.
     *
     * @param language the language of the document
     */
    public native void setLanguage(int language);

    /**
     * Adds the given attribute with the given name and value to the document.
     *
     * @param name the attribute's name
     * @param value the attribute's value
     */
    public native void addAttribute(String name, String value);

    /**
     * Adds the given attribute with the given name and value to the document.
     *
     * @param name the attribute's name
     * @param value the attribute's value
     */
    public native void addAttribute(String name, int value);

    /**
     * Adds the given attribute with the given name and value to the document.
     *
     * @param name the attribute's name
     * @param value the attribute's value
     */
    public native void addAttribute(String name, Date value);

    /**
     * Returns an the attribute with the given name, or returns null if there
     * is no matching attribute.  Numbers are transformed into human readable
     * form.
     *
     * @param name the name of the attribute to get
     * @return the value of the given attribute or null if not present
     */
    public native String getAttribute(String name);

    /**
     * Releases the native resources held by this document.
     */
    public native void finalize();
}
