/*
 * Null-aware helpers for string comparisons, blank tests and default values, with no state; a null
 * input is treated as no match, as blank or as the given default.
 */
package com.oblalin.framework.util;

import org.apache.commons.lang.StringUtils;

public class CodeHelper
{
	/**
	 * <p>判断一个对象的值是否在可能值的集合中.
	 * 基于字符串比较</p>
	 * 如判断速度数据
	 * <pre>
	 * String speed="100";
	 * if(isInSet(speed,"10","100")){
	 *   //TODO Something
	 * }
	 * </pre> 
	 */
	public static boolean isInSet(String s, String... sets)
	{
		// A null value never matches, even if one of the candidates is null.
		if (s==null){
			return false;
		}
		for (String s1 : sets){
			if (s.equals(s1)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * <p>判断一个对象的值是否不在可能值的集合中.
	 * 基于字符串比较</p>
	 * 如判断速度数据
	 * <pre>
	 * String speed="100";
	 * if(isNotInSet(speed,"10","100")){
	 *   //TODO Something
	 * }
	 * </pre> 
	 */
	public static boolean isNotInSet(String s, String... sets)
	{
		// A null value is reported as not in the set, even when a candidate is null.
		if (s==null){
			return true;
		}
		for (String s1 : sets){
			if (s.equals(s1)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断字符串是否为空
	 */
	public static boolean isBlank(Object o){
		// Strings are blank when empty or whitespace-only; any other non-null object is never
		// blank.
		if (o instanceof String){
			return StringUtils.isBlank((String) o);
		}
		if (o==null){
			return true;
		}
		return false;
	}

	/**
	 * 判断字符串是否不为空
	 */
	public static boolean isNotBlank(Object o){
		if (o instanceof String){
			return StringUtils.isNotBlank((String) o);
		}
		if (o!=null){
			return true;
		}
		return false;
	}
	
	public static boolean isAllNotBlank(String...strings){
		for (String s1 : strings){
			// Null, empty and whitespace-only entries all fail; an empty argument list returns
			// true.
			if (StringUtils.isBlank(s1)){
				return false;
			}
		}
		return true;
	}

	public static boolean eqInt(Integer o,int i){
		if (o==null){
			return false;
		}
		// o is unboxed here, which the null check above makes possible.
		if (o==i){
			return true;
		}
		return false;
	}
	
	public static int intValue(Integer i,int defaultVaule){
		if (i==null){
			return defaultVaule;
		}
		return i;
	}
	
	public static int intValue(Integer i){
		return intValue(i,0);
	}
	
	public static String stringValue(String str,String defaultValue) {
		// Only null and the empty string fall back to the default; whitespace such as " " is
		// returned as is.
		if (str == null || str.equals("")) {
			return defaultValue;
		}
		return str;
	}

}
