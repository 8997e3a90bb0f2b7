/*
 * Checks CollectionUtil.inSet, which matches members by value, and notInList, which keeps order
 * and duplicates.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CollectionUtilTest {

	@Test
	public void findsMembersAndDifferences() {
		assertTrue(CollectionUtil.inSet(100, 10, 100));
		// The String "100" does not match the Integer 100.
		assertFalse(CollectionUtil.inSet("100", 10, 100));
		// Null is not found, even in a set holding null.
		assertFalse(CollectionUtil.inSet(null, (Object) null));
		// The duplicate "a" is kept; "d", which is absent from the first list, has no effect.
		assertEquals(Arrays.asList("a", "c", "a"),
				CollectionUtil.notInList(Arrays.asList("a", "b", "c", "a"), Arrays.asList("b", "d")));
	}

}
