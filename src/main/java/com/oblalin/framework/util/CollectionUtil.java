package com.oblalin.framework.util;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtil
{
	/**
	 * <p>判断一个对象的值是否在可能值的集合中.</p>
	 * 如判断速度数据
	 * <pre>
	 * Object speed="100";
	 * if(inSet(speed,"10","100")){
	 *   //TODO Something
	 * }
	 * </pre> 
	 */
	public static boolean inSet(Object s, Object... sets)
	{
		// A null value is never in the set.
		if (s==null){
			return false;
		}
		for (Object s1 : sets){
			if (s.equals(s1)){
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取在src中但不在dest中的值
	 * @param src
	 * @param dest
	 * @return
	 */
	public static <T> List<T> notInList(List<T> src,List<T> dest)
	{
		// Keeps src order and duplicates. Each element costs a dest.contains scan.
		List<T> l=new ArrayList<T>();
		for (T o : src){
			if (!dest.contains(o)){
				l.add(o);
			}
		}
		return l;
	}

}
