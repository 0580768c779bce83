package com.soltetec.server;

import java.io.Serializable;

/**
 * Information about an attribute.  This can be attributes imported into a
 * collection that are already there or stored in a collection that have
 * been indexed.  For indexed attributes they will have searchable
 * information.
 */
public class AttributeInformation implements Serializable {
    /** The name of the attribute. */
    public String name;
    /** The name of the attribute for searching. */
    public String searchName;
    /**
     * The type of the attribute. Either
     * <a href="#STRING">AttributeInformation.STRING</a>,
     * <a href="#INTEGER">AttributeInformation.INTEGER</a>,
     * or <a href="#TIME">AttributeInformation.TIME</a>.
     */
    public int type;
    /** Is this attribute indexed so it can be searched? */
    public boolean searchable;
    /**
     * Should the values of this attribute be returned with the search
     * results or not?
     */
    public boolean returnedWithResults;
    /**
     * Is this attribute tokenized and indexed or just a "one blob attribute"?
     */
    public boolean tokenized;
    /** A string attribute. */
    public static final int STRING = 0;
    /** A integer attribute. */
    public static final int INTEGER = 1;
    /** A time/date attribute. */
    public static final int TIME = 2;
    /**
     * Can the collection be sorted by this attribute or not?  For
     * searchable attributes.
     */
    public boolean sortable;
    /**
     * This attribute is to hold information about topics or not? If this
     * attribute is to hold topic information 1, otherwise 0.
     */
    public int topicId;

    /**
     * Default constructor.
     */
    public AttributeInformation() { }

    /**
     * Constructor that sets all of the values of the object.
     *
     * @param name value to set name to
     * @param searchName the name of the attribute for searching
     * @param type the type of the attribute (can only be changed when adding
     *             an attribute)
     * @param searchable is this attribute indexed so it can be searched?
     * @param sortable can the collection be sorted using this attribute?
     *                 (for searchable attributes) 
     * @param returnedWithResults should the values of this attribute returned
     *                            back with the results of a search or not?
     * @param tokenized does this attribute have the token stream passed
     *                  to it or is the entire thing just passed to it as
     *                  one thing
     * @param reserved not used by this constructor
     * @param topic true if this attribute holds topic information
     */
    public AttributeInformation(String name, String searchName, int type,
	    boolean searchable, boolean sortable, boolean returnedWithResults,
	    boolean tokenized, boolean reserved, boolean topic) {
	// Values are kept exactly as given. A null name is allowed, and type is not checked against
	// STRING, INTEGER or TIME. The class is Serializable with no declared serialVersionUID, so
	// adding or renaming fields breaks reading of objects serialized before the change.
	this.name = name;
	this.searchName = searchName;
	this.type = type;
	this.searchable = searchable;
	this.sortable = sortable;
	this.returnedWithResults = returnedWithResults;
	this.tokenized = tokenized;
	// topicId is an int: true is stored as 1 and false as 0, the only two values this constructor
	// writes. The reserved argument is not stored anywhere.
	topicId = (topic ? 1 : 0);
    }
}
