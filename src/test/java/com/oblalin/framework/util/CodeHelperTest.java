/*
 * Checks CodeHelper's string set tests, blank tests, integer comparison and default values. The
 * second test pins the rules for null and for non-string arguments.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodeHelperTest {

	@Test
	public void checksValuesAndGivesDefaults() {
		// Values are matched whole: "1" does not match "10" or "100".
		assertTrue(CodeHelper.isInSet("100", "10", "100"));
		assertFalse(CodeHelper.isInSet("1", "10", "100"));
		assertTrue(CodeHelper.isNotInSet("1", "10", "100"));
		assertFalse(CodeHelper.isNotInSet("10", "10", "100"));
		assertTrue(CodeHelper.isBlank(" "));
		assertFalse(CodeHelper.isBlank("a"));
		assertTrue(CodeHelper.isNotBlank("a"));
		assertTrue(CodeHelper.isAllNotBlank("a", "b"));
		assertFalse(CodeHelper.isAllNotBlank("a", ""));
		// 1000 lies outside the Integer cache, so a true result shows eqInt compares values, not
		// references.
		assertTrue(CodeHelper.eqInt(Integer.valueOf(1000), 1000));
		assertFalse(CodeHelper.eqInt(5, 6));
		assertEquals(7, CodeHelper.intValue(7, 3));
		assertEquals(3, CodeHelper.intValue(null, 3));
		assertEquals(0, CodeHelper.intValue(null));
		assertEquals("x", CodeHelper.stringValue("x", "d"));
		// A whitespace string is kept; only the empty string here gets the default.
		assertEquals(" ", CodeHelper.stringValue(" ", "d"));
		assertEquals("d", CodeHelper.stringValue("", "d"));
	}

	@Test
	public void nullAndNonStringRules() {
		// Null is never found, even when the set holds null.
		assertFalse(CodeHelper.isInSet(null, (String) null));
		assertTrue(CodeHelper.isNotInSet(null, (String) null));
		assertTrue(CodeHelper.isBlank(null));
		// A non-string object counts as not blank, even 0.
		assertFalse(CodeHelper.isBlank(0));
		assertFalse(CodeHelper.isNotBlank(null));
		assertTrue(CodeHelper.isNotBlank(0));
		// With no arguments there is nothing blank, so the result is true.
		assertTrue(CodeHelper.isAllNotBlank());
		// Null is not equal to 0.
		assertFalse(CodeHelper.eqInt(null, 0));
	}

}
