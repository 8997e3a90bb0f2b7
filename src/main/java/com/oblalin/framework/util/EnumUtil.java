package com.oblalin.framework.util;

/**
 * Static helpers that map an enum constant's text to its position and back, by Class or by fully
 * qualified class name. Every failure returns -1 or null instead of throwing.
 */
public final class EnumUtil {
	private EnumUtil() {

	}

	/**
	 * 传入enum类的路径 以及 enum的元素名称 返回此元素的序号 输入不合法 或者找不到返回-1
	 * 
	 * <br/>
	 * <b>用法举例：</b><br/>
	 * 比如说 有个enum定义如下，<br/>
	 * <code>package com.example;
	 * public enum Month{<br/>
	 * 	&nbsp;January, <br/>
	 * 	 &nbsp;February, <br/>
	 * 	  &nbsp;March, <br/>
	 * 	   &nbsp;April, <br/>
	 * 		&nbsp;May, <br/>
	 * 		 &nbsp;June, <br/>
	 * 		  &nbsp;July, <br/>
	 * 		   &nbsp;August, <br/>
	 * 		   	&nbsp;September, <br/>
	 * 		   	 &nbsp;October, <br/>
	 * 		   	  &nbsp;November, <br/>
	 * 		   	   &nbsp;December<br/>
	 * }
	 * </code>
	 * <br/>
	 * <code> final int i = EnumUtil.getOrdinal("com.example.Month",
	 * "February");<br/>
	 * final int j = EnumUtil.getOrdinal("com.example.Month", "January");<br/>
	 * final int k = EnumUtil.getOrdinal("com.example.Month", "xxx");</code><br/>
	 * 则最终取到i=1，j=0，k=-1
	 * 
	 * 
	 * @param enumClassName
	 *            : 形如"com.example.Month"<br/>
	 *            表示从project中名为com.example
	 *            包下面寻找名为Month的enum定义.<br/>
	 *            <b>注意：要精确到类名，而不是包路径！</b>
	 * @param enumName
	 *            : 形如"February"<br/>
	 * @return 对应的序号。<br/>
	 *         如果发现传入的类或者enum元素不存在，则返回-1。<br/>
	 *         如果传入的类名不是enum类型，则返回-1。<br/>
	 * @see {@link #getOrdinal(final Class<?> enumClass, final String enumName)}
	 */
	public static int getOrdinal(final String enumClassName,
			final String enumName) {
		int value = -1;
		Class<?> c = null;
		try {
			// A class that cannot be found is reported on stderr and gives -1. Class.forName also
			// initializes the class it loads.
			c = Class.forName(enumClassName);
		} catch (final ClassNotFoundException e) {
			System.err.println(e.getMessage());
			return value;
		}

		@SuppressWarnings("unchecked")
		final Object[] obj = c.getEnumConstants();
		if (obj == null) {
			return value;
		}

		for (int i = 0; i < obj.length; i++) {
			// Matches on toString(), not name(), so an enum that overrides toString is looked up
			// by that text. The first match wins. A null enumName throws NullPointerException.
			if (enumName.equals(obj[i].toString())) {
				value = i;
				break;
			}
		}
		return value;
	}

	/**
	 * <br/>
	 * <b>用法举例：</b><br/>
	 * 比如说 有个enum定义如下，<br/>
	 * <code>package com.example;
	 * public enum Month{<br/>
	 * 	&nbsp;January, <br/>
	 * 	 &nbsp;February, <br/>
	 * 	  &nbsp;March, <br/>
	 * 	   &nbsp;April, <br/>
	 * 		&nbsp;May, <br/>
	 * 		 &nbsp;June, <br/>
	 * 		  &nbsp;July, <br/>
	 * 		   &nbsp;August, <br/>
	 * 		   	&nbsp;September, <br/>
	 * 		   	 &nbsp;October, <br/>
	 * 		   	  &nbsp;November, <br/>
	 * 		   	   &nbsp;December<br/>
	 * }
	 * </code>
	 * <br/>
	 * <code> final int i = EnumUtil.getOrdinal(com.example.Month.class,
	 * "February");<br/>
	 * final int j = EnumUtil.getOrdinal(com.example.Month.class, "January");<br/>
	 * final int k = EnumUtil.getOrdinal(com.example.Month.class, "xxx");</code><br/>
	 * 则最终取到i=1，j=0，k=-1
	 * 
	 * 
	 * @param enumClass
	 *            : 是一个Class，如com.example.Month
	 * @param enumName
	 *            : 形如"February"<br/>
	 * @return 对应的序号。<br/>
	 *         如果发现传入的类或者enum元素不存在，则返回-1。<br/>
	 *         如果传入的类名不是enum类型，则返回-1。<br/>
	 * @see {@link #getOrdinal(final String enumClassName, final String enumName)}
	 */
	public static int getOrdinal(final Class<?> enumClass,
			final String enumName) {
		int value = -1;

		@SuppressWarnings("unchecked")
		final Object[] obj = enumClass.getEnumConstants();
		if (obj == null) {
			return value;
		}
		for (int i = 0; i < obj.length; i++) {
			if (enumName.equals(obj[i].toString())) {
				value = i;
				break;
			}
		}
		return value;
	}

	/**
	 * 根据序号来取枚举。<br/>
	 * <code>package com.example;
	 * public enum Month{<br/>
	 * 	&nbsp;January, <br/>
	 * 	 &nbsp;February, <br/>
	 * 	  &nbsp;March, <br/>
	 * 	   &nbsp;April, <br/>
	 * 		&nbsp;May, <br/>
	 * 		 &nbsp;June, <br/>
	 * 		  &nbsp;July, <br/>
	 * 		   &nbsp;August, <br/>
	 * 		   	&nbsp;September, <br/>
	 * 		   	 &nbsp;October, <br/>
	 * 		   	  &nbsp;November, <br/>
	 * 		   	   &nbsp;December<br/>
	 * }
	 * </code>
	 * <br/>
	 * <code> final String mon1 = EnumUtil.getEnumName("com.example.Month",
	 * 1);<br/>
	 * 得到的是mon1 ="February"</code><br/>
	 * 在访问不合法时，返回null
	 * 
	 * @param enumClassName
	 *            :
	 * @param ordinal
	 * @return 对应的枚举名称，如果非法访问则返回null，如果不是enum类型，也返回null
	 *         <em>不合法的访问 : 传入的enum类不存在 ，或者 序号超出了 此enum定义里面的元素个数 。</em>
	 */
	public static String getEnumName(final String enumClassName,
			final int ordinal) {

		String value = null;
		Class<?> c = null;
		try {
			c = Class.forName(enumClassName);
		} catch (final ClassNotFoundException e) {
			System.err.println(e.getMessage());
			return value;
		}
		@SuppressWarnings("unchecked")
		final Object[] obj = c.getEnumConstants();

		// Negative ordinals and ordinals at or past the constant count return null. For example,
		// 12 on a 12-constant enum returns null.
		if (obj == null || ordinal < 0 || ordinal >= obj.length) {
			return value;
		}
		// Returns toString() text, so getOrdinal gives back the same index as long as toString
		// values are distinct.
		value = obj[ordinal].toString();

		return value;
	}

	/**
	 * 根据序号再来取枚举。 <br/>
	 * <code>package com.example;
	 * public enum Month{<br/>
	 * 	&nbsp;January, <br/>
	 * 	 &nbsp;February, <br/>
	 * 	  &nbsp;March, <br/>
	 * 	   &nbsp;April, <br/>
	 * 		&nbsp;May, <br/>
	 * 		 &nbsp;June, <br/>
	 * 		  &nbsp;July, <br/>
	 * 		   &nbsp;August, <br/>
	 * 		   	&nbsp;September, <br/>
	 * 		   	 &nbsp;October, <br/>
	 * 		   	  &nbsp;November, <br/>
	 * 		   	   &nbsp;December<br/>
	 * }
	 * </code>
	 * <br/>
	 * <code> final String mon1 = EnumUtil.getEnumName(com.example.Month.class,
	 * 1);<br/>
	 * 得到的是mon1 ="February"</code><br/>
	 * 在访问不合法时，返回null
	 * 
	 * @param enumClass
	 *            ： 是一个Class，如com.example.Month
	 * @param ordinal
	 * @return 对应的枚举名称，如果非法访问则返回null，如果不是enum类型，也返回null
	 *         <em>不合法的访问 : 传入的enum类不存在 ，或者 序号超出了 此enum定义里面的元素个数 。</em>
	 */
	public static String getEnumName(final Class<?> enumClass, final int ordinal) {
		String value = null;

		@SuppressWarnings("unchecked")
		final Object[] obj = enumClass.getEnumConstants();

		// Same bounds as the String overload. A null enumClass throws.
		if (obj == null || ordinal < 0 || ordinal >= obj.length) {
			return value;
		}
		value = obj[ordinal].toString();
		return value;
	}
}
