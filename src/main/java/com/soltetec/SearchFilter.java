package com.soltetec;

/**
 * User created class for filtering out the results of a search in a soltetec
 * index to control access.  To actually use a custom implementation of this
 * class it must be bound to Soltetec using the code:
 *! java
 * searchCollection.setSearchFilterInfo(pathOfClassFile,
 *        nameOfClass);
 *!
 * If using the servers Java object to implement a custom filter it must be
 * installed in them server.  Then it becomes the default for that collection.
 */
public abstract class SearchFilter {
    /**
     * Set the context of the user doing the current search so that the
     * override of allowDocument knows the user preferences.
     *
     * @param context value specific to the Soltetec collection being search over
     */
    public abstract void setFilterContext(int context);
    
    /**
     * If this document is allowed to be sent back to the user, then return
     * true otherwise return false.
     *
     * @param documentId the document number as coming from Soltetec (not
     *                   globally set)
     * @return true if the document should be shown to the user, false if it
     *         is not allowed
     */
    public abstract boolean allowDocument(int documentId);
}
