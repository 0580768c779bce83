/*
 * Serializable crawl statistics returned by WebCrawler.getCrawlStats: start and end times plus
 * counts of new, changed, unchanged, checked, deleted and duplicate pages, errors, warnings,
 * rejected URLs and queued items.
 */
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
    public Date start_time;
    public Date end_time;
    public int number_of_new_pages;
    public int number_of_unchanged_pages;
    public int number_of_changed_pages;
    public int number_of_errors;
    public int number_of_warnings;
    public int number_of_items_left_in_queue;
	public int number_of_checked_pages;
	public int number_of_deleted_pages;
	public int number_of_duplicate_documents;
	public int number_of_rejected_urls;
}
