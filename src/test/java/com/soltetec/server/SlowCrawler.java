/*
 * A crawler plug-in for tests that adds up to 100 small plain-text documents, one every 50 ms,
 * each with a shade and a size attribute, stopping as soon as it is told to stop or is
 * interrupted. It keeps no state between crawls, so its info and parameter methods do nothing.
 */
package com.soltetec.server;

import com.soltetec.CustomCrawler;
import com.soltetec.DocumentBase;
import com.soltetec.Soltetec;

/** A crawler plug-in for the tests: adds a document with a shade and a size every 50 ms, 100 at most, while it may go on. */
public class SlowCrawler extends CustomCrawler {
    public void crawl(boolean incremental) {
        // continueCrawl is checked before each document, so a stop request ends the crawl within
        // one 50 ms step.
        for (int i = 0; i < 100 && continueCrawl(); i++) {
            DocumentBase d = Soltetec.parseDocument(("slow " + i).getBytes(), 0, "slow.txt", 0);
            d.addAttribute("__url", "slow" + i);
            d.addAttribute("shade", "grey");
            // The size is the loop index, so the documents carry sizes 0 to 99.
            d.addAttribute("size", i);
            addDocument(d);
            incrementNumberOfNewDocuments();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the crawl quietly, without adding further documents.
                return;
            }
        }
    }

    public void readCrawlerInfo(String path) {
    }

    public void writeCrawlerInfo(String path) {
    }

    public AttributeInformation[] getAttributes() {
        // These two attributes declare the shade and size that crawl adds to every document.
        return new AttributeInformation[] {new AttributeInformation("shade", "shade", AttributeInformation.STRING, true, true, true, false, false, false),
            new AttributeInformation("size", "size", AttributeInformation.INTEGER, true, true, true, false, false, false)};
    }

    public void setParameters(String[] names, String[] values) {
    }

    public JavaCrawlerParameterInfo[] getParameters() {
        return new JavaCrawlerParameterInfo[0];
    }
}
