/*
 * Checks ComUtil's text, number, escaping, IP, MAC and CSV helpers against fixed inputs. Bad or
 * null input mostly gives 0, an empty string or null rather than an exception; byteValueToIP is
 * the exception, tested on its own. Number formatting that depends on locale runs under
 * Locale.ROOT, and the default is restored in a finally block so later tests see the original.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

@SuppressWarnings("deprecation")
public class ComUtilTest {

	@Test
	public void convertsTextAndNumbers() {
		assertEquals(42, ComUtil.strToInt("42"));
		// "4x" cannot be parsed and gives 0.
		assertEquals(0, ComUtil.strToInt("4x"));
		assertEquals(0, ComUtil.strToInt(null));
		assertEquals(9000000000L, ComUtil.strToLong("9000000000"));
		// 40000 exceeds the short range and gives 0 instead of wrapping.
		assertEquals((short) 0, ComUtil.strToShort("40000"));
		assertEquals((byte) -5, ComUtil.strToByte("-5"));
		assertEquals(1.5, ComUtil.strToDbl("1.5"), 0);
		assertEquals(0.0, ComUtil.strToDbl(""), 0);
		assertEquals("12", ComUtil.intToStr(12));
		assertEquals("1.5", ComUtil.dblToStr(1.5));
		assertEquals("007", ComUtil.fillLeftString(7, 3, '0'));
		// A number wider than the fill width is returned whole, not truncated.
		assertEquals("1234", ComUtil.fillLeftString(1234, 3, '0'));
		assertNull(ComUtil.fillLeftString(null, 3, '0'));
		// "-1" is read as an unsigned 32-bit value: 4294967295.
		assertEquals("4294967295", ComUtil.getUnsignNumberToString("-1"));
		assertEquals("5", ComUtil.getUnsignNumberToString("5"));
		assertEquals(255, ComUtil.UByte((byte) -1));
		Locale saved = Locale.getDefault();
		try {
			Locale.setDefault(Locale.ROOT);
			// 0.125 comes out as 0.12, so an exact half is not always rounded up.
			assertEquals("0.12", ComUtil.formatMoney(0.125));
			assertEquals("33.33", ComUtil.getPercent(1, 3));
			// Division by zero gives "0.00" instead of failing.
			assertEquals("0.00", ComUtil.getPercent(1, 0));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void escapesTextForSqlAndHtml() {
		// Single and double quotes, backslash, newline and carriage return are each prefixed with
		// a backslash.
		assertEquals("a\\'b\\\"c\\\\d\\ne\\r", ComUtil.validRsString("a'b\"c\\d\ne\r"));
		assertEquals("", ComUtil.validRsString(null));
		// Besides the HTML entities, a single backslash is doubled.
		assertEquals("&lt;b&gt;&quot;x&quot; &#39;y&#39; &amp; \\\\", ComUtil.toHtml("<b>\"x\" 'y' & \\"));
		assertEquals("", ComUtil.toHtml(null));
		// Outer spaces are trimmed, CRLF becomes <br>, a double space becomes a space plus &nbsp;,
		// and the & of an existing entity is escaped again.
		assertEquals("&lt;a&gt; &amp;lt;<br>x &nbsp;y&#39;&#92;&quot;&#96;",
				ComUtil.toUbbHtml("  <a> &lt;\r\nx  y'\\\"`  "));
		// The match is HTML-escaped and then wrapped in a highlighting span.
		assertEquals("a <span style=\"background-color: yellow\">&lt;b&gt;</span> c",
				ComUtil.showSearchStrToHtml("<b>", "a <b> c"));
		// An empty search term returns the text unchanged.
		assertEquals("abc", ComUtil.showSearchStrToHtml("", "abc"));
		assertEquals("say hi", ComUtil.cleanQuotationMarks("say \"hi\""));
	}

	@Test
	public void editsStrings() throws Exception {
		assertEquals("a-b-c", ComUtil.replace("a.b.c", ".", "-"));
		assertEquals("", ComUtil.getNull(null));
		// The trailing fraction ".0" is dropped.
		assertEquals("2020-01-01 10:00:00", ComUtil.getFormatTimeStamp("2020-01-01 10:00:00.0"));
		// The scheme and "://" are removed; the path is kept.
		assertEquals("aaa.bb.cc/fff.rsd", ComUtil.getDomain("abc://aaa.bb.cc/fff.rsd"));
		assertEquals("ab", ComUtil.getMaxString("abc", 2));
		assertEquals("", ComUtil.getMaxString(null, 2));
		// Text longer than 10 is cut to 10 characters plus "...".
		assertEquals("0123456789...", ComUtil.toTitle("0123456789abc", 10));
		// A newline becomes a space, and this 12-character result gets no "...".
		assertEquals("012345678 ab", ComUtil.toTitle("012345678\nab", 10));
		// <br> is inserted after every 4 characters, but none is added when the length is exactly
		// 4.
		assertEquals("abcd<br>ef", ComUtil.addBR("abcdef", 4));
		assertEquals("abcd", ComUtil.addBR("abcd", 4));
		// Empty pieces between separators are dropped.
		assertEquals(Arrays.asList("127", "0", "1"), ComUtil.splitStringToList(",127,0,,1", ","));
		assertEquals(Arrays.asList("a", "c"),
				ComUtil.differenceList(Arrays.asList("a", "b", "c"), Arrays.asList("b")));
		// Builds GBK bytes read as ISO-8859-1; getStrGBK has to reverse this to give back the
		// Chinese text.
		String gbkAsIso = new String("中文".getBytes(Charset.forName("GBK")), "ISO-8859-1");
		assertEquals("中文", ComUtil.getStrGBK(gbkAsIso));
		assertEquals("", ComUtil.getStrGBK(null));
		byte[] abc = "abc".getBytes(Charset.defaultCharset());
		// getStrISO encodes with the default charset and decodes the bytes as ISO-8859-1.
		assertEquals(new String(abc, StandardCharsets.ISO_8859_1), ComUtil.getStrISO("abc"));
	}

	@Test
	public void replaceRules() {
		// An empty search string leaves the text unchanged.
		assertEquals("abc", ComUtil.replace("abc", "", "x"));
		// Matches are replaced left to right without overlap: "aaa" has one "aa", leaving "ba".
		assertEquals("ba", ComUtil.replace("aaa", "aa", "b"));
		// Inserted text is not scanned again, so "aa" grows to "aaaa" and stops.
		assertEquals("aaaa", ComUtil.replace("aa", "a", "aa"));
		assertNull(ComUtil.replace(null, "a", "b"));
		assertNull(ComUtil.replace("a", "a", null));
	}

	@Test
	public void handlesIpAndMacTextAndHexDumps() {
		// Parts are counted from 0; an index past the last part gives "".
		assertEquals("168", ComUtil.getIPofIndex("192.168.0.1", 1));
		assertEquals("", ComUtil.getIPofIndex("192.168.0.1", 4));
		assertEquals("192.168.0.1", ComUtil.checkIP("192.168.0.1"));
		// An empty part, whether at the end or in the middle, makes the address invalid.
		assertEquals("", ComUtil.checkIP("1.2.3."));
		assertEquals("", ComUtil.checkIP("1..2.3"));
		assertArrayEquals(new byte[] { (byte) 0xc0, (byte) 0xa8, 0, 1 }, ComUtil.ipToByteValue("192.168.0.1"));
		// 256 is out of range and becomes 0, and the missing fourth part is 0.
		assertArrayEquals(new byte[] { 0, 2, 3, 0 }, ComUtil.ipToByteValue("256.2.3"));
		assertEquals("192.168.0.255", ComUtil.byteValueToIP(new byte[] { (byte) 0xc0, (byte) 0xa8, 0, -1 }));
		// MAC parts are left-padded to two characters; a three-character part keeps its first two;
		// a part past the end reads as "00".
		assertEquals("0a", ComUtil.getMACofIndex("00:a:abc", 1));
		assertEquals("ab", ComUtil.getMACofIndex("00:a:abc", 2));
		assertEquals("00", ComUtil.getMACofIndex("00:a:abc", 3));
		// The address is padded to six parts.
		assertEquals("00:0a:ab:00:00:00", ComUtil.setMACString("00:a:abc"));
		assertEquals("ff", ComUtil.byteToHexString((byte) -1));
		// Every byte is followed by a space, the last one too.
		assertEquals("00 7f 80 ", ComUtil.byteArrayToHexString(new byte[] { 0, 127, -128 }));
	}

	@Test(expected = NumberFormatException.class)
	public void byteValueToIPNeedsFourBytes() {
		// Fewer than four bytes throw NumberFormatException.
		ComUtil.byteValueToIP(new byte[3]);
	}

	@Test
	public void splitsCsvLines() throws Exception {
		assertArrayEquals(new String[] { "a", "b c", "d" }, ComUtil.splitCSV("a,b c,d"));
		// A quoted field may hold commas, and a doubled quote inside it stands for one quote.
		assertArrayEquals(new String[] { "x,1", "say \"hi\"", "z" }, ComUtil.splitCSV("\"x,1\",\"say \"\"hi\"\"\",z"));
		// An empty middle field is kept, but a trailing comma adds no field.
		assertArrayEquals(new String[] { "a", "", "b" }, ComUtil.splitCSV("a,,b,"));
		assertArrayEquals(new String[] { "", "q" }, ComUtil.splitCSV("\"\",\"q\""));
		// Null gives an empty array.
		assertArrayEquals(new String[] {}, ComUtil.splitCSV(null));
	}

}
