package com.soltetec.server;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * The <b>WebCrawlerStats</b> object represents a set of web crawler statistics.
 * </p>
 *
 */
public class WebCrawlerStats implements Serializable
{
    Date start_time;
    Date end_time;
    int number_of_new_pages;
    int number_of_unchanged_pages;
    int number_of_changed_pages;
    int number_of_errors;
    int number_of_warnings;
    int number_of_items_left_in_queue;
	int number_of_checked_pages;
	int number_of_deleted_pages;
	int number_of_duplicate_documents;
	int number_of_rejected_urls;
}
