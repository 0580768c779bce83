package com.soltetec.server;

import java.io.Serializable;

public class DatabaseCrawlerTestResults implements Serializable {

  public String[] columns; // List of column names
  public String[][] data;
}
