/*
 * Stopwatch in wall-clock milliseconds. start sets the origin, pasue and stop record marks, and
 * the getters subtract the origin; only a started clock records anything.
 */
package com.oblalin.framework.util;

public class TimerClock {
	private long startTime = 0;
	private long pauseTime = 0;
	private long endTime = 0;
	private boolean isStart = false;

	public void start() {
		if (!isStart) {
			startTime = System.currentTimeMillis();
			isStart = true;
		}

	}

	public void pasue() {
		if (isStart) {
			pauseTime = System.currentTimeMillis();
		}

	}

	public void stop() {
		if (isStart) {
			endTime = System.currentTimeMillis();
			isStart = false;
		}

	}

	/**
	 * This only holds the run's length after stop; before that, endTime is zero or the previous
	 * run's end.
	 */
	public long getTime() {
		return endTime - startTime;
	}

	public long getPauseTime() {
		return pauseTime - startTime;
	}

	public void clear() {
		startTime = 0;
		pauseTime = 0;
		endTime = 0;
	}
}
