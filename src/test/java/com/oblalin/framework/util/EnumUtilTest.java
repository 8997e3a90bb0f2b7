/*
 * Checks EnumUtil's mapping between constant names and ordinals, given either the enum Class or
 * its class name. Unknown names, missing classes, non-enum classes and out-of-range ordinals give
 * -1 or null instead of an exception.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumUtilTest {

	public enum Month {
		January, February, March
	}

	/**
	 * getName gives the binary name with "$" for this nested type, the form Class.forName accepts.
	 */
	private static final String MONTH = Month.class.getName();

	@Test
	public void mapsTextToPositionAndBack() {
		assertEquals(1, EnumUtil.getOrdinal(Month.class, "February"));
		assertEquals(2, EnumUtil.getOrdinal(MONTH, "March"));
		assertEquals("January", EnumUtil.getEnumName(Month.class, 0));
		assertEquals("February", EnumUtil.getEnumName(MONTH, 1));
	}

	@Test
	public void unknownNamesClassesAndPositionsGiveNothing() {
		assertEquals(-1, EnumUtil.getOrdinal(Month.class, "xxx"));
		assertEquals(-1, EnumUtil.getOrdinal(MONTH, "xxx"));
		// A class that cannot be loaded gives -1.
		assertEquals(-1, EnumUtil.getOrdinal("com.example.NoSuchEnum", "March"));
		// A class that exists but is not an enum also gives -1.
		assertEquals(-1, EnumUtil.getOrdinal(String.class, "March"));
		assertEquals(-1, EnumUtil.getOrdinal("java.lang.String", "March"));
		assertNull(EnumUtil.getEnumName("com.example.NoSuchEnum", 0));
		assertNull(EnumUtil.getEnumName("java.lang.String", 0));
		assertNull(EnumUtil.getEnumName(String.class, 0));
		// Ordinal 3 is one past the three constants.
		assertNull(EnumUtil.getEnumName(Month.class, 3));
		assertNull(EnumUtil.getEnumName(MONTH, -1));
	}

}
