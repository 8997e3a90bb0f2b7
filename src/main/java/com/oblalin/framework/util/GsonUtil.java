package com.oblalin.framework.util;

import com.google.gson.Gson;

/**
 * JSON 转换工具
 */
public class GsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * 对象转 JSON 字符串
	 */
	public static String toJsonString(Object obj) {
		return gson.toJson(obj);
	}

	/**
	 * JSON 字符串转对象。With Object.class, objects come back as maps, arrays as lists and numbers
	 * as doubles. Null text gives null.
	 */
	public static <T> T parseJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

}
