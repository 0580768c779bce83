package com.soltetec.server;

import java.io.Serializable;

/**
 * Usually as the result of a query on a DocumentModel model this returns
 * values for how well a document matches the model and the name of the model.
 */
public class CategorizationResult implements Serializable {
    /** Score for this query and model name. */
    public double score;
    /** Name of the model. */
    public String  name;
}
