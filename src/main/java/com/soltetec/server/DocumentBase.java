package com.soltetec.server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A document's language and attributes, filled by a client and carried to the
 * server, where Collection.addDocument puts them into the index.
 */
public class DocumentBase implements Serializable {
    /** An attribute of a document: a String, Integer or Date value. */
    public static class Attribute implements Serializable {
        public String name;
        public Object value;

        public Attribute(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    private int language;

    /** The document's attributes, as Attribute objects. */
    protected ArrayList<Attribute> attributes = new ArrayList<Attribute>();

    /**
     * @return the language of this document
     */
    public int getLanguage() {
        return language;
    }

    /**
     * @param language the language of the document
     */
    public void setLanguage(int language) {
        this.language = language;
    }

    public void addAttribute(String name, String value) {
        attributes.add(new Attribute(name, value));
    }

    public void addAttribute(String name, int value) {
        attributes.add(new Attribute(name, Integer.valueOf(value)));
    }

    public void addAttribute(String name, Date value) {
        attributes.add(new Attribute(name, value));
    }
}
