package com.oblalin.framework.util;

/**
 * 对 Math 的补充
 */
public class MathUtil {
    /**
     * 两个值可以为null的情况。
     * @param a
     * @param b
     * @param nullValue 如果null的，用它代替
     * @return
     */
    public static Integer min(Integer a,Integer b,int nullValue){
        // Nulls are replaced before comparing, so both null returns nullValue. In min, a nullValue
        // of Integer.MAX_VALUE makes a null never win.
        int a1 = a==null? nullValue : a;
        int b2 = b==null? nullValue : b;
        return Math.min(a1,b2);
    }
    /**
     * 两个值可以为null的情况。
     * @param a
     * @param b
     * @param nullValue 如果null的，用它代替
     * @return
     */
    public static Integer max(Integer a,Integer b,int nullValue){
        int a1 = a==null? nullValue : a;
        int b2 = b==null? nullValue : b;
        return Math.max(a1,b2);
    }
}
