/*
 * Checks TimerClock: getTime runs from the first start to stop and includes paused time, and
 * getPauseTime runs from pasue to stop. Lower bounds of 10 ms for 20 ms sleeps allow for timer
 * granularity. clear sets both values to 0.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimerClockTest {

	@Test
	public void measuresRunningAndPausedTime() throws InterruptedException {
		TimerClock clock = new TimerClock();
		clock.start();
		Thread.sleep(20);
		clock.pasue();
		Thread.sleep(20);
		clock.stop();
		long paused = clock.getPauseTime();
		assertTrue(paused >= 10);
		// Total time includes the pause plus at least the running time before it.
		assertTrue(clock.getTime() >= paused + 10);
		clock.clear();
		assertEquals(0, clock.getTime());
		assertEquals(0, clock.getPauseTime());
	}

	@Test
	public void secondStartKeepsTheFirstAndStopWhenStoppedChangesNothing() throws InterruptedException {
		TimerClock clock = new TimerClock();
		clock.start();
		Thread.sleep(20);
		// A second start while running keeps the first start time.
		clock.start();
		clock.stop();
		long time = clock.getTime();
		assertTrue(time >= 10);
		long pause = clock.getPauseTime();
		Thread.sleep(5);
		// Calling stop or pasue after a stop leaves both values unchanged.
		clock.stop();
		clock.pasue();
		assertEquals(time, clock.getTime());
		assertEquals(pause, clock.getPauseTime());
	}

}
