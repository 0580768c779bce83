package com.soltetec.server;

import java.io.Serializable;

/**
 * <p>
 * The <b>Query</b> object represents a generic query.
 * </p>
 */
public class Query implements Serializable {

	// query (generic filter)
	public String query = "";

	// field filters
	public String filters = "";

	// topic filters
	public String topicFilters = "";

	// wants topics
	public boolean wantsTopics = false;

	// language
	public int language = 0;

	// query type
	public int queryType = PLAIN_LANGUAGE;

	// filter support parameters
	public int filterID = 0;

	public int filterContext = 0;

	// sort criteria
	public int sortCriteria = RANKED;

	//sort attribute to sort on if sort criteria == ATTRIBUTE
	//default is rank.
	public String sortAttribute;

	//sort direction
	public int sortDirection = DESCENDING;

	// number of passages returned in highlights
	public int numPassages = 1;

	// whether to cluster the results of this query
	public boolean clusterResults = false;

	// List of query types
	public static final int PLAIN_LANGUAGE = 0;

	public static final int BOOLEAN = 1;

	public static final int BOOLEAN_DEFAULT_OR = 1;

	public static final int ANY_WORD = 2;

	public static final int ALL_WORDS = 3;

	public static final int PHRASE = 4;

	public static final int BOOLEAN_DEFAULT_AND = 5;

	// list of sort criteria
	public static final int RANKED = 0;

	public static final int ATTRIBUTE = 1;

	// list of sort directions
	public static final int DESCENDING = 0;

	public static final int ASCENDING = 1;

	// generic getter and setter methods
	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getFilters() {
		return filters;
	}

	public void setFilters(String filters) {
		this.filters = filters;
	}

	public String getTopicFilters() {
		return topicFilters;
	}

	public void setTopicFilters(String topicFilters) {
		this.topicFilters = topicFilters;
	}

	public boolean isWantsTopics() {
		return wantsTopics;
	}

	public void setWantsTopics(boolean wantsTopics) {
		this.wantsTopics = wantsTopics;
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public int getSortCriteria() {
		return sortCriteria;
	}

	public void setSortCriteria(int sortCriteria) {
		this.sortCriteria = sortCriteria;
	}

	public int getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(int sortDirection) {
		this.sortDirection = sortDirection;
	}

	public int getLanguage() {
		return language;
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public String getSortAttribute() {
		return sortAttribute;
	}

	public void setSortAttribute(String sortAttribute) {
		this.sortAttribute = sortAttribute;
	}

	public int getNumPassages() {
		return numPassages;
	}

	public void setNumPassages(int numPassages) {
		this.numPassages = numPassages;
	}

	public int getFilterID() {
		return filterID;
	}

	public void setFilterID(int filterID) {
		this.filterID = filterID;
	}

	public int getFilterContext() {
		return filterContext;
	}

	public void setFilterContext(int filterContext) {
		this.filterContext = filterContext;
	}

    public boolean isClusterResults() {
        return clusterResults;
    }

    public void setClusterResults(boolean clusterResults) {
        this.clusterResults = clusterResults;
    }

}
