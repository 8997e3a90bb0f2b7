/*
 * Checks how SurnameUtil splits names by the surname list its singleton loads, returning surname
 * first and given name second. A Chinese name with no known surname splits after its first
 * character. A Latin name with a space takes its last word as the surname; a single Latin word has
 * an empty surname. The last test checks splitOtherinfo, which fills a fixed number of slots with
 * the guest name and comma-separated entries.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class SurnameUtilTest {

	@Test
	public void splitsNamesByTheSurnameList() {
		List<String> surnames = SurnameUtil.getInstance().getSurnameList();
		// The list holds single-character and compound surnames.
		assertTrue(surnames.contains("赵") && surnames.contains("欧阳") && surnames.contains("第五"));
		assertTrue(SurnameUtil.isIncludeSurname("欧阳修"));
		assertEquals("欧阳", SurnameUtil.getIncludeSurname("欧阳修"));
		assertArrayEquals(new String[] { "欧阳", "修" }, SurnameUtil.splitGuestname("欧阳修"));
		assertArrayEquals(new String[] { "王", "小明" }, SurnameUtil.splitGuestname("王小明"));
		assertFalse(SurnameUtil.isIncludeSurname("一二三"));
		// No listed surname, so the first character is taken as the surname.
		assertArrayEquals(new String[] { "一", "二三" }, SurnameUtil.splitGuestname("一二三"));
		assertArrayEquals(new String[] { "Smith", "John" }, SurnameUtil.splitGuestname("John Smith"));
		assertArrayEquals(new String[] { "", "Madonna" }, SurnameUtil.splitGuestname("Madonna"));
		// Empty input gives two empty strings.
		assertArrayEquals(new String[] { "", "" }, SurnameUtil.splitGuestname(""));
		// One Chinese character anywhere is enough.
		assertTrue(SurnameUtil.isChinese("Tom 李"));
		assertFalse(SurnameUtil.isChinese("Tom"));
		// A name with no listed surname gives null.
		assertNull(SurnameUtil.getIncludeSurname("Smith"));
	}

	@Test
	public void compoundSurnamesComeBeforeTheirFirstCharacter() {
		List<String> surnames = SurnameUtil.getInstance().getSurnameList();
		// No line of the list may be blank, and each compound surname must come before the
		// single-character entry for its first character (e.g. 欧阳 before 欧).
		for (int i = 0; i < surnames.size(); i++) {
			String surname = surnames.get(i);
			assertFalse("blank line " + i, surname.trim().isEmpty());
			if (surname.length() > 1) {
				int single = surnames.indexOf(surname.substring(0, 1));
				// single < 0 means the list has no single-character entry for it.
				assertTrue(surname, single < 0 || single > i);
			}
		}
	}

	@Test
	public void splitsOtherinfoIntoRooms() {
		// Slot 0 is the guest name and the others come from the comma-separated info. A blank part
		// or a missing slot becomes the guest name, and parts beyond the count are joined into the
		// last slot: "A, ,C" with 2 gives g and "A,g,C".
		assertArrayEquals(new String[] { "g", "g" }, SurnameUtil.splitOtherinfo("g", " ", 2));
		assertArrayEquals(new String[] { "g", "A", "g" }, SurnameUtil.splitOtherinfo("g", "A", 3));
		assertArrayEquals(new String[] { "g", "g", "B" }, SurnameUtil.splitOtherinfo("g", " ,B", 3));
		assertArrayEquals(new String[] { "g", "A,g,C" }, SurnameUtil.splitOtherinfo("g", "A, ,C", 2));
	}

}
