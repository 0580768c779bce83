/*
 * Serializable schedule entry: a type from the four constants, an integer parameter, hour, minute
 * and id.
 */
package com.soltetec.server;

import java.io.Serializable;

public class ScheduleInfo implements Serializable {
	public static final int DAILY = 0;
	public static final int WEEKLY = 1;
	public static final int MONTHLY = 2;
	public static final int EVERY = 3;
	public int type;
	public int param;
	public int hour;
	public int minute;
	public int scheduleId;
}
