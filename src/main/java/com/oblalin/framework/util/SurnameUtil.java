/*
 * Loads a surname list from a UTF-8 classpath file into a singleton when the class loads, and uses
 * it to split guest names. Names with any CJK ideograph are split at the longest-listed matching
 * prefix found first, others at their first space; splitOtherinfo spreads comma-separated extra
 * names over rooms.
 */
package com.oblalin.framework.util;

import com.google.common.base.Charsets;
import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 提供百家姓资源
 * 
 */
public class SurnameUtil {

	private static final Log log = LogFactory.getLog(SurnameUtil.class);

	private static final String THIS_RES = "res/surname.txt";

	/**
	 * With find(), a single character in this range anywhere in the trimmed string makes it count
	 * as Chinese.
	 */
	private static final Pattern pattern = Pattern
			.compile("[\\u3400-\\u9FBF]+");

	private SurnameUtil() {

	}

	/**
	 * Runs during class initialization, after log is set, so parseFile can log a failure; placed
	 * above log, it would meet a null log.
	 */
	private static SurnameUtil instance = getInstance();

	public static synchronized SurnameUtil getInstance() {
		if (instance == null) {
			instance = new SurnameUtil();
			instance.parseFile();
		}
		return instance;
	}

	private List<String> surnameList = new ArrayList<String>();

	private void parseFile() {

		try {
			URL url = Resources.getResource(THIS_RES);
			surnameList = Resources.readLines(url, Charsets.UTF_8);
		} catch (IOException e) {
			log.fatal("Fail parsel " + THIS_RES + " , exception:" + e);
		}

	}

	public List<String> getSurnameList() {
		return this.surnameList;
	}

	public static boolean isIncludeSurname(String guestname) {
		if (guestname == null)
			return false;
		for (String surname : instance.surnameList) {
			if (guestname.startsWith(surname)) {
				return true;
			}
		}
		return false;
	}

	public static String getIncludeSurname(String guestname) {
		if (guestname == null)
			return null;
		// The first match in file order wins, so a shorter surname listed before a longer one with
		// the same start takes precedence.
		for (String surname : instance.surnameList) {
			if (guestname.startsWith(surname)) {
				return surname;
			}
		}
		return null;
	}

	public static boolean isChinese(String str) {
		if (str == null)
			return false;
		if (pattern.matcher(str.trim()).find())
			return true;
		return false;
	}

	/**
	 * 拆分guestname的姓和名
	 *
	 * @param guestname
	 * @return [0] : surname; [1] : firstname;
	 */
	public static String[] splitGuestname(String guestname) {
		String[] s = new String[2];
		s[0] = "";
		s[1] = "";
		if (guestname == null || guestname.length() == 0)
			return s;
		// 中国人
		if (isChinese(guestname)) {
			String tmp = getIncludeSurname(guestname);
			if (tmp == null) {
				// 百家姓中找不到，暂且把前面1个字符当姓，后面当名
				s[0] = guestname.substring(0, 1);
				s[1] = guestname.substring(1, guestname.length());
			} else {
				s[0] = tmp;
				s[1] = guestname.substring(tmp.length(), guestname.length());
			}
		} else {
			// 外国人
			// 仅按一个空格拆分
			String[] g = guestname.split(" ", 2);
			// "John Smith" gives surname "Smith" and given name "John", "A B C" gives surname "B
			// C", and a name without a space leaves the surname empty.
			if (g.length == 2) {
				s[1] = g[0];
				s[0] = g[1];
			} else {
				s[1] = guestname;
			}
		}
		return s;
	}

	public static String[] splitOtherinfo(String guestname, String otherinfo,
			int rooms) {

		// When otherinfo is not blank, rooms must be at least 1, since slot 0 is always written.
		String[] guestnames = new String[rooms];
		if (StringUtils.isBlank(otherinfo)) {
			for (int i = 0; i < guestnames.length; i++) {
				guestnames[i] = guestname;
			}
		} else {
			// String.split drops trailing empty parts, so "B,," yields one element.
			String[] others = otherinfo.split(",");
			guestnames[0] = guestname;
			int len = others.length;
			for (int i = 1; i < guestnames.length; i++) {
				if (i > len) {
					guestnames[i] = guestname;
				}
				if (i <= len) {
					guestnames[i] = StringUtils.isBlank(others[i - 1]) ? guestname
							: others[i - 1];
					// 最后一间房合并剩余的所有姓名
					if (i == guestnames.length - 1) {
						// The last slot joins others from i-1 to the end. With "A" and "B,,C,D"
						// over 3 rooms the result is ["A","B","A,C,D"], with the blank part
						// replaced by "A"; with "B" over 4 rooms the extra slots repeat "A".
						for (int j = i - 1; j < len; j++) {

							guestnames[i] = (j != i - 1 ? guestnames[i] + ","
									: "")
									+ (StringUtils.isBlank(others[j]) ? guestname
											: others[j]);
						}
					}
				}

			}
		}

		return guestnames;
	}

	public static void main(String[] args) {

		System.out.println(SurnameUtil.getInstance().getSurnameList());

	}
}
