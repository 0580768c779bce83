/*
 * Serializable pair of a crawler's name and int type code.
 */
package com.soltetec.server;

import java.io.Serializable;

public class Crawlers implements Serializable 
{
	public String name;
	public int    type;
}
