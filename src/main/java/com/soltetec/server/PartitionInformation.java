/*
 * Serializable record of one partition: its id, location, document, segment and cached counts,
 * plus a status code taken from the constants below.
 */
package com.soltetec.server;

import java.io.Serializable;

public class PartitionInformation implements Serializable {
	// Partition status
	public static final int CLOSED = 0;
	public static final int OPEN = 1;
	public static final int OPTIMIZING = 2;
	/**
	 * Each OPEN_ value is its base state plus OPEN, e.g. OPTIMIZING 2 + OPEN 1 gives
	 * OPEN_OPTIMIZING 3.
	 */
	public static final int OPEN_OPTIMIZING = 3;
	public static final int FLUSHING = 4;
	public static final int OPEN_FLUSHING = 5;
	public static final int REBALANCING = 8;
	public static final int OPEN_REBALANCING = 9;
	public static final int INVALID_PATH = 10;

	//status int -- 0==closed, 1==open, 2==optimizing
	public int partition_id;
	public String location;
	public int num_docs;
	public int num_segments;
	public int num_cached;
  public int status;
}
