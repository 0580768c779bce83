package com.soltetec.Sample;

import com.soltetec.SearchFilter;

/**
 * Simple implementation of the search filter mechanism.
 * This class should allow only documents whose IDs equals to selected context.
 *
 */
public class SampleFilter extends SearchFilter {

    /**
     * Stays 0 until setFilterContext runs, so only document 0 passes before then.
     */
    private int filterContext_;


    public void setFilterContext( int contextId ) {

        filterContext_ = contextId;

    }


    @Override
    public boolean allowDocument( int docId ) {
        // Exact match: exactly one document ID passes.
        return docId == filterContext_;
    }
}
