/*
 * Serializable record of one crawler parameter: key name, display name, value held as a String
 * whatever its kind, and an int type code with named constants 0 to 2.
 */
package com.soltetec.server;

import java.io.Serializable;

public class JavaCrawlerParameterInfo implements Serializable
{
  public String name;
  
  public String displayName;
  
  public int type;
  
  public String value;
  
  public static final int STRING = 0;
  
  public static final int INTEGER = 1;
  
  public static final int SELECTION = 2;
  
  public JavaCrawlerParameterInfo()
  {
    
  }
  
  public JavaCrawlerParameterInfo(String name, String displayName, int type, String value)
  {
    this.name = name;
    this.displayName = displayName;
    this.type = type;
    this.value = value;
  }
}
