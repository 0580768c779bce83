package com.soltetec.Sample;

import com.soltetec.Soltetec;
import com.soltetec.CustomCrawler;
import com.soltetec.DocumentBase;
import com.soltetec.server.AttributeInformation;
import com.soltetec.server.JavaCrawlerParameterInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;

public class SampleCrawler extends CustomCrawler {
	
	Properties properties = new Properties();

	@Override
	public void crawl(boolean incremental) {
		File dir = new File(properties.getProperty("dir", ""));
		
		if (! dir.isDirectory()) {
			Soltetec.outputToLog(Soltetec.VERBOSE, "Not a directory");
			return;
		}
		
		File[] files = dir.listFiles();
		
		incrementNumberOfSeenDocuments(files.length);
		
		// Read once, so every file is compared against the same time.
		Date lastCrawl = getLastCrawlTime();
		
		for (int i = 0; i < files.length; ++i) {
			// Stop as soon as the crawl is no longer allowed to continue.
			if (! continueCrawl())
				return;
			
			String path = files[i].getPath();
			
			if (incremental) {
				// Incremental crawl: only files modified since the last crawl are re-added.
				if (new Date(files[i].lastModified()).after(lastCrawl)) {
					// Removing by file name first makes the re-add replace the earlier copy, since
					// the same name is stored as "__url" below.
					removeDocument(files[i].getName());

					DocumentBase doc = Soltetec.parseDocument(getDefaultCharacterEncoding(), path, getDefaultLanguage());

					// The file name serves as the document's unique identifier.
					doc.addAttribute("__url", files[i].getName());
					addDocument(doc);
					incrementNumberOfChangedDocuments();
					incrementNumberOfProcessedDocuments();
				} else {
					incrementNumberOfUnchangedDocuments();
					incrementNumberOfProcessedDocuments();
				}
			} else {
				// A full crawl counts every file as new, even if it was indexed before.
				removeDocument(files[i].getName());
				DocumentBase doc = Soltetec.parseDocument(getDefaultCharacterEncoding(), path, getDefaultLanguage());
				// The file name serves as the document's unique identifier.
				doc.addAttribute("__url", files[i].getName());
				addDocument(doc);
				incrementNumberOfNewDocuments();
				incrementNumberOfProcessedDocuments();
			}
		}
	}
	
	@Override
	public AttributeInformation[] getAttributes() {
		// This crawler does not add any attributes to the parsed documents.
		return null;
	}
	
	@Override
	public JavaCrawlerParameterInfo[] getParameters() {
		// This crawler has one parameter, for the directory to crawl.
		JavaCrawlerParameterInfo[] info = new JavaCrawlerParameterInfo[1];
		info[0] = new JavaCrawlerParameterInfo("dir", "Directory", JavaCrawlerParameterInfo.STRING, properties.getProperty("dir"));
		return info;
	}
	
	@Override
	public void readCrawlerInfo(String filePath) {
		// On a read failure the properties keep their previous values.
		try (FileInputStream in = new FileInputStream(filePath)) {
			properties.load(in);
		} catch (IOException e) {};
	}
	
	@Override
	public void writeCrawlerInfo(String filePath) {
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			properties.store(out, null);
		} catch (IOException e) {
			Soltetec.outputToLog(Soltetec.VERBOSE, "Cannot save the settings: " + e);
		}
	}
	
	/**
	 * Arrays are paired by index, so val must be at least as long as param; a repeated name keeps
	 * its last value.
	 */
	public void setParameters(String[] param, String[] val) {
		final int n = param.length;
		for (int i = 0; i < n; ++i)
			properties.setProperty(param[i], val[i]);
	}

}
