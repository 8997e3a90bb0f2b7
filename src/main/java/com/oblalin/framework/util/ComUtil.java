/*
 * Static string, number and byte helpers used by older code: lenient parsing that falls back to
 * zero, escaping for SQL literals and HTML, IP and MAC text handling, CSV splitting, and hex
 * output. Several helpers build on each other, for instance IP parsing goes through replace and
 * splitStringToList, and ipToByteValue adds strToInt. No state is shared, so methods can be called
 * in any order.
 */
package com.oblalin.framework.util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Description: 公共类
 */
@Deprecated
public final class ComUtil {

	private ComUtil() {
	}

	/**
	 * 把 int 转型为 String
	 * 
	 * @param intVal
	 * @return String
	 */
	public static String intToStr(int intVal) {
		return Integer.toString(intVal);
	}

	/**
	 * 把 String 转成 int
	 * 
	 * @param strVal
	 * @return int
	 */
	public static int strToInt(String strVal) {
		int val = 0;
		if (strVal != null && !strVal.equals("")) {
			try {
				// Empty or unparsable text, including text with spaces such as " 5", yields 0
				// because the exception is swallowed.
				val = Integer.parseInt(strVal);
			} catch (Exception e) {
			}
		} else {
			val = 0;
		}
		return val;
	}

	/**
	 * 把 String 转成 long
	 * 
	 * @param strVal
	 * @return long
	 */
	public static long strToLong(String strVal) {
		long val = 0L;
		if (strVal != null && !strVal.equals("")) {
			try {
				// As with strToInt, blank or bad input gives 0; values beyond the long range also
				// give 0.
				val = Long.parseLong(strVal);
			} catch (Exception e) {
			}
		} else {
			val = 0L;
		}
		return val;
	}

	/**
	 * 把 String 转成 short
	 * 
	 * @param strVal
	 * @return short
	 */
	public static short strToShort(String strVal) {
		short val = 0;
		if (strVal != null && !strVal.equals("")) {
			try {
				// Values outside -32768 to 32767 fail to parse and give 0.
				val = Short.parseShort(strVal);
			} catch (Exception e) {
			}
		} else {
			val = 0;
		}
		return val;
	}

	/**
	 * 把 String 转成 byte
	 * 
	 * @param strVal
	 * @return byte
	 */
	public static byte strToByte(String strVal) {
		byte val = 0;
		if (strVal != null && !strVal.equals("")) {
			try {
				// Values outside -128 to 127 fail to parse and give 0.
				val = Byte.parseByte(strVal);
			} catch (Exception e) {
			}
		} else {
			val = 0;
		}
		return val;
	}

	/**
	 * 把 double 转型为 String
	 * 
	 * @param dblVal
	 * @return String
	 */
	public static String dblToStr(double dblVal) {
		return Double.toString(dblVal);
	}

	/**
	 * 把 String 转成 double
	 * 
	 * @param strVal
	 * @return double
	 */
	public static double strToDbl(String strVal) {
		double val = 0.0;
		if (strVal != null && !strVal.equals("")) {
			try {
				// Unparsable text gives 0.0; parseDouble itself accepts forms such as "1e3".
				val = Double.parseDouble(strVal);
			} catch (Exception e) {
			}
		} else {
			val = 0.0;
		}
		return val;
	}

	/**
	 * rs 取字段时候做一次过滤,防止SQL注入
	 * 
	 * @param strVal
	 * @return String
	 */
	public static String validRsString(String strVal) {
		String retVal = "";
		if (strVal != null) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0, j = strVal.length(); i < j; i++) {
				char chrVal = strVal.charAt(i);
				// Each special character becomes a backslash escape, e.g. it's becomes it\'s; null
				// returns an empty string rather than null.
				if (chrVal == '\n') {
					sb.append("\\n");
				} else {
					if (chrVal == '\r') {
						sb.append("\\r");
					} else {
						if (chrVal == '\'') {
							sb.append("\\'");
						} else {
							if (chrVal == '"') {
								sb.append("\\\"");
							} else {
								if (chrVal == '\\') {
									sb.append("\\\\");
								} else {
									sb.append(chrVal);
								}
							}
						}
					}
				}
			}
			retVal = sb.toString();
		}
		return retVal;
	}

	/**
	 * 将按ISO8859_1解码的字符串重新以GBK解码
	 * 
	 * @param str
	 * @return String
	 */
	public static String getStrGBK(String str) {
		try {
			str = str == null ? "" : str;
			// Turns the string back into its ISO-8859-1 bytes and decodes them as GBK; an
			// unsupported charset returns null.
			return new String(str.getBytes("ISO8859_1"), "GBK");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 将字符串按默认编码取字节后以ISO-8859-1解码
	 * 
	 * @param str
	 * @return String
	 */
	public static String getStrISO(String str) {
		try {
			str = str == null ? "" : str;
			// getBytes here uses the platform default charset, so the result depends on the
			// machine.
			return new String(str.getBytes(), "ISO-8859-1");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * null 转为空字符串
	 * 
	 * @param str
	 * @return String
	 */
	public static String getNull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * 字符串左填充补齐
	 * 
	 * @param obj
	 * @return String
	 */
	public static String fillLeftString(Object obj, int length, char ch) {
		if (obj == null) {
			return null;
		}
		String tmp = obj.toString();
		// Pads on the left up to length, e.g. 7, 3 and '0' give "007"; longer text is returned
		// unchanged.
		int j = length - tmp.length();
		if (tmp.length() < length) {
			for (int i = 0; i < j; i++) {// 将字符添加到字符串头部
				tmp = ch + tmp;
			}
		}
		return tmp;
	}

	/**
	 * 格式化金额，保留两位小数
	 * 
	 * @param number
	 * @return
	 */
	public static String formatMoney(double number) {

		// The pattern keeps at least one integer digit and exactly two decimals, e.g. 3.5 becomes
		// "3.50", using DecimalFormat's default HALF_EVEN rounding.
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(number);
	}

	/**
	 * 取百分比
	 * 
	 * @param val
	 * @param count
	 * @return
	 */
	public static String getPercent(double val, double count) {

		double temp = 0;

		// A zero count gives "0.00" instead of dividing; val 1 and count 3 give "33.33".
		if (count != 0) {
			temp = 100 * val / count;
		}

		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(temp);
	}

	/*
	 * 过滤所有HTML中的标签
	 * 
	 * 
	 * @param String
	 * 
	 * @return String
	 */
	public static String toHtml(String input) {
		input = input == null ? "" : input;
		if (input.length() == 0) {
			return input;
		} else {
			StringBuffer filtered = new StringBuffer(input.length());
			for (int i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				if (c == '<') {
					filtered.append("&lt;");
				} else if (c == '>') {
					filtered.append("&gt;");
				} else if (c == '"') {
					filtered.append("&quot;");
				} else if (c == '\'') {
					// an entity, so the quote cannot close a single-quoted attribute
					filtered.append("&#39;");
				} else if (c == '&') {
					filtered.append("&amp;");
				} else if (c == '\\') {
					// Backslashes are doubled rather than turned into an entity.
					filtered.append("\\\\");
				} else {
					filtered.append(c);
				}
			}
			return filtered.toString();
		}
	}

	/**
	 * 截去时间戳中第一个'.'及其之后的部分
	 * 
	 * @param str
	 * @return
	 */
	public static String getFormatTimeStamp(String str) {
		str = str == null ? "" : str;
		String strTemp = "";
		for (int i = 0; i < str.length(); i++) {
			// Copies characters up to the first '.', e.g. "12:30:45.123" becomes "12:30:45"; text
			// without a dot is returned whole.
			if (str.charAt(i) != '.') {
				strTemp = strTemp + str.charAt(i);
			} else {
				break;
			}
		}
		return strTemp;
	}

	/**
	 * 
	 * @param source
	 *        原始字符串
	 * @param oldString
	 *        要被替换的字符串
	 * @param newString
	 *        替换成字符串
	 * @return String 返回替换过的字符串
	 */
	public static String replace(String source, String oldString, String newString) {
		if (source == null || oldString == null || newString == null) {
			return null;
		}
		// 空的被替换串无可替换，避免死循环
		if (oldString.length() == 0) {
			return source;
		}
		StringBuffer output = new StringBuffer();
		int lengthOfsource = source.length();
		// 原始数据的总长度
		int lengthOfold = oldString.length();
		// 要被替换的字符串长度
		int posStart = 0;

		// output a string without the string to be replaced
		int i;
		while ((i = source.indexOf(oldString, posStart)) >= 0) {
			// 取得要替换的字符串之前的字符串部分
			output.append(source.substring(posStart, i));
			// 追加替换成的字符串
			output.append(newString);
			// Scanning resumes after the match, so inserted text is never rescanned; for example
			// "aXbX", "X", "-" gives "a-b-".
			posStart = i + lengthOfold;
		}
		if (posStart < lengthOfsource) {
			// 追加最后一次匹配之后的剩余部分
			output.append(source.substring(posStart));
		}
		return output.toString();
	}

	/**
	 * 给定abc://aaa.bb.cc/fff.rsd
	 * 
	 * @param urlStr
	 * @return aaa.bb.cc/fff.rsd
	 */
	public static String getDomain(String urlStr) {

		if (urlStr.indexOf("://") != -1) {
			urlStr = urlStr.substring(urlStr.indexOf("//") + 2);
		}

		return urlStr;
	}

	/**
	 * 转成ubb html
	 * 
	 * @param s
	 * @return
	 */
	public static String toUbbHtml(String s) {
		s = getNull(s);
		// '&' is escaped first so the entities added by later steps are not escaped again.
		s = replace(s.trim(), "&", "&amp;");
		s = replace(s.trim(), "<", "&lt;");
		s = replace(s.trim(), ">", "&gt;");
		s = replace(s.trim(), "\t", "    ");
		// CRLF is reduced to LF before LF becomes <br>, so Windows line ends yield a single break.
		s = replace(s.trim(), "\r\n", "\n");
		s = replace(s.trim(), "\n", "<br>");
		// Each pair of spaces becomes a space and &nbsp;, so runs of spaces keep their width in
		// HTML.
		s = replace(s.trim(), "  ", " &nbsp;");
		s = replace(s.trim(), "'", "&#39;");
		s = replace(s.trim(), "\\", "&#92;");
		s = replace(s.trim(), "\"", "&quot;");
		s = replace(s.trim(), "`", "&#96;");
		return s;
	}

	/**
	 * 十六进制下数字到字符的映射数组
	 */
	private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c",
			"d", "e", "f" };

	/**
	 * 将字节转化为十六进制字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String byteToHexString(byte b) {
		int n = b;
		if (n < 0) {
			n = 256 + n;
		}
		// The unsigned value is split into high and low nibbles, e.g. -1 becomes 255 and then
		// "ff".
		int d1 = n / 16;
		int d2 = n % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}

	/**
	 * 将字节数组转换为十六进制字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String byteArrayToHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			// A space follows every byte, including the last, e.g. "0a ff ".
			resultSb.append(byteToHexString(b[i])).append(" ");
		}
		return resultSb.toString();
	}

	/**
	 * 把指定的字符进行分组，存入LIST
	 * 
	 * @param str
	 *        String 127,0,0,1
	 * @param splitChar
	 *        分隔符(正则表达式)
	 * @return List
	 */
	public static List splitStringToList(String str, String splitChar) {
		if (str == null) {
			throw new NullPointerException();
		}
		List list = new ArrayList();
		// splitChar is a regular expression; empty pieces, such as those from ",,", are dropped.
		String[] s = str.split(splitChar);
		for (int i = 0; i < s.length; i++) {
			if (s[i].length() > 0) {
				list.add(s[i]);
			}
		}
		return list;
	}

	/**
	 * 取IP中指定索引位的值 如index=0 IP:127.0.0.1 返回结果为 127
	 * 
	 * @param ip
	 *        String: 127.0.0.1
	 * @param index
	 *        int: 分割点
	 * @return String of ip
	 */
	public static String getIPofIndex(String ip, int index) {
		String str = "";
		// Dots are swapped for commas because split takes a regex in which "." would match any
		// character.
		String newIP = replace(ip, ".", ",");
		List list = splitStringToList(newIP, ",");
		// An index outside the octets found returns an empty string.
		if (index < list.size() && index >= 0) {
			str = (String) list.get(index);
		}
		return str;
	}

	/**
	 * 取mac中指定索引位的值, 截取或补齐为两位
	 * 
	 * @param mac
	 *        String: 00:00:00:00:00:0a
	 * @param index
	 *        int: 分割点
	 * @return String of mac
	 */
	public static String getMACofIndex(String mac, int index) {
		String str = "";
		List list = splitStringToList(mac, ":");
		if (index < list.size() && index >= 0) {
			str = (String) list.get(index);
		}
		str = str == null ? "" : str;
		// Each group is cut or zero-padded to two characters, e.g. "a" becomes "0a" and a missing
		// group "00".
		if (str.length() > 2) {
			str = str.substring(0, 2);
		}
		if (str.length() == 0) {
			str = "00";
		} else if (str.length() == 1) {
			str = "0" + str;
		}
		return str;
	}

	/**
	 * String mac: 000000000000 转换 00:00:00:00:00:00
	 * 
	 * @param mac
	 * @return
	 */
	public static String setMACString(String mac) {
		String str = "";
		for (int i = 0; i < 6; i++) {
			// Always yields six groups; the input is split on ':', so groups that are not present
			// become "00".
			str = str + getMACofIndex(mac, i);
			if (i < 5) {
				str = str + ":";
			}
		}
		return str;
	}

	/**
	 * 判断IP是否为空
	 * 
	 * @param ip
	 * @return
	 */
	public static String checkIP(String ip) {
		String newIP = replace(ip, ".", ",");
		// split drops trailing empty parts, so "1.2.3." has three parts and is rejected by the
		// length check.
		String[] ips = newIP.split(",");
	    /** SUPPRESS CHECKSTYLE */
		if (ips.length < 4) {
			return "";
		}
		for (int i = 0; i < ips.length; i++) {
			// An empty part such as in "1..2.3" also rejects the address; the parts are not
			// checked to be numeric.
			if (ips[i].equals("")) {
				return "";
			}
		}
		return ip;
	}

	/**
	 * 将IP转换为byte数组 一个IP有 4个byte, 如 192.168.0.1, 转换结果为：C0 A8 00 01
	 * 
	 * @param ip
	 * @return
	 */
	public static byte[] ipToByteValue(String ip) {
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			int j = strToInt(getIPofIndex(ip, i));
			// The cast keeps the low 8 bits, so 192 is stored as -64 (C0); an unparsable octet
			// becomes 0.
			b[i] = (byte) j;
		}
		return b;
	}

	/**
	 * 将byte数组转换为IP 一个IP有 4个byte, 如 C0 A8 00 01, 转换结果为：192.168.0.1
	 * 
	 * @return
	 */
	public static String byteValueToIP(byte[] b) {
		if (b.length != 4) {
			throw new NumberFormatException(" Byte array must 4 bits. ");
		}
		StringBuffer ip = new StringBuffer();
		int k = 0;
		for (int i = 0; i < 4; i++) {
			k = b[i];
			// Adding 256 restores the unsigned octet, so -64 prints as 192.
			k = (k < 0) ? k + 256 : k;
			ip.append(intToStr(k));
			if (i < 3) {
				ip.append(".");
			}
		}
		return ip.toString();
	}

	/**
	 * 取字符串指定个数
	 * 
	 * @param source
	 * @param maxlen
	 * @return
	 */
	public static String getMaxString(String source, int maxlen) {
		String str = getNull(source);
		if (maxlen < str.length()) {
			// Text longer than maxlen is cut to its first maxlen characters; null becomes an empty
			// string.
			str = str.substring(0, maxlen);
		}
		return str;
	}

	/**
	 * 去除双引号
	 * 
	 * @param str
	 * @return
	 */
	public static String cleanQuotationMarks(String str) {
		return str.replaceAll("\"", "");
	}

	/**
	 * 分析每个csv字段可能用"括起来的英文逗号和由"括起来的字段中包含有英文"<br>
	 * 1.在字段中有英文"视为正常的字符 <br>
	 * 2.有英文,视为字段分割<br>
	 * 
	 * @throws Exception
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static String[] splitCSV(String src) throws Exception {
		if (src == null || src.equals("")) {
			return (new String[] {});
		}
		StringBuffer st = new StringBuffer();
		Vector result = new Vector();
		boolean beginWithQuote = false;
		char ch;
		for (int i = 0; i < src.length(); i++) {
			ch = src.charAt(i);
			if (ch == '"') {
				// Inside a quoted field a quote must be followed by another quote (kept as one
				// literal quote), by a comma or by the end of input, which closes the field.
				if (beginWithQuote) {
					i++;
					if (i >= src.length()) {
						result.addElement(st.toString());
						st = new StringBuffer();
						beginWithQuote = false;
					} else {
						ch = src.charAt(i);
						if (ch == '"') {
							st.append(ch);
						} else if (ch == ',') {
							result.addElement(st.toString());
							st = new StringBuffer();
							beginWithQuote = false;
						} else {
							System.out.println("Single double-quote char mustn't exist in filed "
									+ (result.size() + 1) + " while it is begined with quote" + "\nchar at:" + i);
						}
					}
				} else if (st.length() == 0) {
					// A quote opens a quoted field only as the first character of a field;
					// elsewhere it is reported on stdout and dropped.
					beginWithQuote = true;
				} else {
					System.out
							.println("Quote cannot exist in a filed which doesn't begin with quote!\n" + "field:"
									+ (result.size() + 1));
				}
			} else if (ch == ',') {
				if (beginWithQuote) {
					st.append(ch);
				} else {
					result.addElement(st.toString());
					st = new StringBuffer();
					beginWithQuote = false;
				}
			} else {
				st.append(ch);
			}
		}
		// An empty last field is not added, so "a," gives one field; an unterminated quoted last
		// field is reported and dropped.
		if (st.length() != 0) {
			if (beginWithQuote) {
				System.out.println("last field is begin with but not end with double quote");
			} else {
				result.addElement(st.toString());
			}
		}
		String[] rs = new String[result.size()];
		for (int i = 0; i < rs.length; i++) {
			rs[i] = (String) result.elementAt(i);
		}

		return rs;
	}

	/**
	 * 搜索结果的背景改为黄色
	 * 
	 * @param searchStr
	 * @param content
	 * @return
	 */
	public static String showSearchStrToHtml(String searchStr, String content) {
		// Only the search term is HTML-escaped inside the span; content outside the matches is
		// left as given.
		String replaceStr = "<span style=\"background-color: yellow\">" + StringEscapeUtils.escapeHtml(searchStr)
				+ "</span>";

		String resultStr = content;

		if (searchStr != null && searchStr.length() > 0) {
			resultStr = replace(content, searchStr, replaceStr);
		}

		return resultStr;
	}

	/**
	 * 将32位有符号数字串转为无符号表示
	 * 
	 * @param str
	 * @return
	 */
	public static String getUnsignNumberToString(String str) {
		String result = "";
	    /** SUPPRESS CHECKSTYLE */
		long max = 4294967296L;
		long value = Long.valueOf(str);
		if (value < 0) {
			// Negative values are shifted up by 2^32, e.g. "-1" becomes "4294967295"; non-negative
			// input is returned unchanged.
			result = Long.toString(max + value);
		} else {
			result = str;
		}
		return result;
	}

	/**
	 * 截取消息标题，超长部分以...结尾，换行替换为空格
	 * 
	 * @param message
	 * @param length
	 * @return
	 */
	public static String toTitle(String message, int length) {
		String endString = "...";
		int endIndex = length;

		// Text shorter than length plus 3 is kept whole; with length 5, "abcdefg" stays whole
		// while "abcdefgh" becomes "abcde...".
		if (message.length() < endIndex + endString.length()) {
			endIndex = message.length();
			endString = "";
		} else {
			endIndex = length;
		}
		String messageTitle = message.substring(0, endIndex);
		messageTitle = replace(messageTitle, "\r", " ");
		messageTitle = replace(messageTitle, "\n", " ");
		messageTitle = replace(messageTitle, "<br>", " ");

		messageTitle = messageTitle + endString;

		return messageTitle;
	}

	/**
	 * 取在bigList中但不在smallList中的元素
	 * 
	 * @param bigList
	 * @param smallList
	 * @return
	 */
	public static List differenceList(List bigList, List smallList) {

		List list = new ArrayList();
		Iterator iter = bigList.iterator();
		while (iter.hasNext()) {
			// Every element of bigList is cast to String, so the list must hold only strings.
			String element = (String) iter.next();
			if (!smallList.contains(element)) {
				list.add(element);
			}
		}
		return list;

	}

	/**
	 * 每隔each个字符插入<br>
	 * 
	 * @param str
	 * @param each
	 * @return
	 */
	public static String addBR(String str, int each) {
		String result = "";

		if (str == null) {
			return result;
		}

		StringBuffer buf = new StringBuffer();
		int i = 0;
		while (i < str.length()) {
			int endIndex = i + each;
			if (endIndex > str.length()) {
				endIndex = str.length();
			}

			buf.append(str.substring(i, endIndex));
			i += each;
			if (i < str.length()) {
				// A <br> goes only between chunks, e.g. "abcde" with 2 gives "ab<br>cd<br>e".
				buf.append("<br>");
			}
		}
		result = buf.toString();
		return result;
	}

	public static int UByte(byte value) {
		int result = value;
		if (value < 0) {
			// Adds 256 to negative bytes to give the unsigned value, e.g. -1 becomes 255.
			result = 256 + value;
		}
		return result;
	}

}
