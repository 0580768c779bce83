package com.soltetec.server;

import java.io.Serializable;

public class SearchResults implements Serializable {

	// number of results found
	public int numberOfResults;

	// spell-corrected query
	public String spellCorrected;

	// spell-corrected query w/o markup
	public String spellCorrectedNoMarkup;

	// query that was executed
	public String query;

	// query words
	public String[] queryWords;

	// related words
	public String[] relatedWords;

	// results of the query
	public Result[] results;

// clusters
	public String clusters[][];


	// names of topics only
	public String[] topicNames;

	// topic-information for topic panel
	public static class TopicInformation implements Serializable {
		public String name;
		public int topicId;
		public int documentCount;
	}

	public TopicInformation topicsResults[][];

	public TopicInformation topicsSelected[][];

	// result of a query
	public static class Result implements Serializable {

		// hit count
		public int hitCount;

		// relevance score
		public double score;

		// attributes
		public DocAttribute[] attributes;

		// passages
		public String[] passage;

		// attribute of a given result
		public static class DocAttribute implements Serializable {
			// attribute name
			public String name;

			// attribute value
			public Object value;

			// attribute type
			public int type;

			public String getName() {
				return name;
			}

			public Object getValue() {
				return value;
			}

			public int getType() {
				return type;
			}

		}

		// get URL for the result
		public String getUrl() {
			return (String) getAttribute("__url").getValue();
		}

		// get Title for the result
		public String getTitle() {
			return (String) getAttribute("__title").getValue();
		}

		// get an attribute for the given result
		public DocAttribute getAttribute(String attribName) {
			for (int i = 0; i < attributes.length; i++) {
				if (attribName.compareToIgnoreCase(attributes[i].name) == 0) {
					return attributes[i];
				}
			}
			return null;
		}
	}

	// get number of results returned by the search
	public int getNumberOfResults() {
		return numberOfResults;
	}

	// get original query
	public String getQuery() {
		return query;
	}

}
