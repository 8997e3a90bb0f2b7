/*
 * Makes random strings with SecureRandom: digit codes, passwords of digits and lowercase letters,
 * and a 32-character hex identifier. Each call creates its own generator.
 */
package com.oblalin.framework.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtil {

    public static synchronized String getNumber(int length){
        int len = length;
        // A length below 1 falls back to 6 characters.
        if(len<1)len =6;
        char[] pwd = new char[len];
        Random randomp = new SecureRandom();
        for(int i=0;i<len;i++){
            int offset = 48;
            int num = 10;
            // nextInt(10) + 48 gives the chars '0' through '9'.
            pwd[i] = (char)(randomp.nextInt(num)+offset);
        }
        return new String(pwd);
    }

    public static synchronized String getPassword(int length){
        int len = length;
        if(len<1)len =6;
        char[] pwd = new char[len];
        Random randomf = new SecureRandom();
        Random randomp = new SecureRandom();
        for(int i=0;i<len;i++){
            // A coin flip picks each character's class: digits, or, with offset 97 and 26 choices,
            // 'a' through 'z'.
            boolean flag =randomf.nextBoolean();
            int offset = 48;
            int num = 10;
            if(flag){
                offset = 97;
                num = 26;
            }
            pwd[i] = (char)(randomp.nextInt(num)+offset);
        }
        return new String(pwd);
    }

    public static synchronized String GenerateUploadIDIndicator() {
        Random random = new SecureRandom();
        char[] hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
                'e', 'f'};
        StringBuffer outb = new StringBuffer();
        for (int i = 0, count = 32; i < count; i++) {
            // 32 picks from 16 hex digits give a 32-character lowercase hex string.
            outb.append(hex[random.nextInt(16)]);
        }
        return outb.toString();
    }
}
