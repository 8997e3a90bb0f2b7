package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Checks LongitudeLatitudeUtil's distance in kilometres, its circle and rectangle range tests, and
 * the example that main prints, captured by swapping System.out.
 */
public class LongitudeLatitudeUtilTest {

	@Test
	public void measuresDistancesAndRanges() {
		// One degree of latitude on the 6378.137 radius.
		assertEquals(111.3195, LongitudeLatitudeUtil.distanceByLnglat(0, 0, 1, 0), 0);
		// The same point gives exactly 0.
		assertEquals(0, LongitudeLatitudeUtil.distanceByLnglat(31.2, 121.4, 31.2, 121.4), 0);
		// A distance equal to the radius counts as inside; 0.0001 beyond does not.
		assertTrue(LongitudeLatitudeUtil.isCircleRange(2.0, 2.0));
		assertFalse(LongitudeLatitudeUtil.isCircleRange(2.0, 2.0001));
		assertTrue(LongitudeLatitudeUtil.isRectangleRange(31.2366, 121.4825, 31.227, 121.4899, 31.23, 121.485));
		// The corners are given in the other order and the point lies on a corner, so corner order
		// is free and edges are inclusive.
		assertTrue(LongitudeLatitudeUtil.isRectangleRange(31.227, 121.4899, 31.2366, 121.4825, 31.227, 121.4825));
		assertFalse(LongitudeLatitudeUtil.isRectangleRange(31.2366, 121.4825, 31.227, 121.4899, 31.228, 121.4931));
		// The center of the rectangle (0,0)-(2,4) is (1,2), so the result is the distance from
		// (1,2) to (5,6).
		assertEquals(LongitudeLatitudeUtil.distanceByLnglat(1, 2, 5, 6),
				LongitudeLatitudeUtil.distanceByRectangleCenter(0, 0, 2, 4, 5, 6), 0);
	}

	@Test
	public void mainPrintsTheWorkedExample() {
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			LongitudeLatitudeUtil.main(new String[0]);
		} finally {
			System.setOut(saved);
		}
		String[] lines = out.toString().trim().split("\\R");
		assertEquals("false", lines[0]);
		assertEquals(LongitudeLatitudeUtil.distanceByRectangleCenter(31.2365813, 121.4825038, 31.227, 121.4898817,
				31.228, 121.4931183), Double.parseDouble(lines[1]), 0);
	}

}
