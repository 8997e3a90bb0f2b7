/*
 * Converts between Java integers and big-endian byte arrays and writes these values, plus
 * length-prefixed strings, to an output stream. The read helpers decode from an arbitrary index in
 * a byte array, and a few small helpers copy bytes, measure strings, make a sequence number and
 * test shared bits. Everything is static and keeps no state.
 */
package com.oblalin.framework.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/**
 * 字节工具
 * 
 */
public final class ByteUtil {

  private ByteUtil() {
  }

  /**
   * 长整型转自字节数组
   *
   * @param n 长整型值
   * @return 字节数组
   */
  public static byte[] longToBytes(long n) {
    byte[] buf = new byte[8];
    // Fills from the last byte backwards, taking the low 8 bits each time, so the most significant
    // byte lands at index 0.
    for (int i = buf.length - 1; i >= 0; i--) {
      buf[i] = (byte) (n & 0xffL);
      n >>= 8;
    }
    return buf;
  }

  /**
   * 整型转自字节数组
   * 
   * @param n 整形值
   * @return 字节数组
   */
  public static byte[] intToBytes(int n) {
    byte[] b = new byte[4];
    for (int i = 0; i < 4; i++) {
      // Masks and shifts out byte i from the top down; for i 0 the arithmetic shift sign-extends,
      // but the byte cast keeps only the low 8 bits, so 0x12345678 gives 12 34 56 78.
      int a = (n & (0xff << (24 - i * 8))) >> (24 - i * 8);
      b[i] = (byte) a;
    }
    return b;
  }

  /**
   * 整型转自字节数组
   * 
   * @param n 整型值
   * @param m 字节数组长度（默认4字节）
   * @return 字节数组
   */
  public static byte[] intToBytes(int n, int m) {
    byte[] b = intToBytes(n);
    byte[] b2 = new byte[m];
    // Keeps the last m bytes, i.e. the low-order ones, so m must be between 0 and 4; for n 258 and
    // m 2 the result is 01 02.
    System.arraycopy(b, b.length - m, b2, 0, b2.length);
    return b2;
  }

  /**
   * 短整型转自字节数组
   * 
   * @param n 短整型值
   * @return 字节数组
   */
  public static byte[] shortToBytes(short n) {
    // The short is widened to int and its low two bytes are kept, so -1 gives ff ff.
    return intToBytes(n, 2);
  }

  /**
   * 字节数组转换整型
   * 
   * @param b 字节数组
   * @return 整型值
   */
  public static int bytesToInt(byte[] b) {
    int n = 0;
    for (int i = 0; i < b.length; i++) {
      int b1 = b[i];
      if (b1 < 0) {
        b1 += 256;
      }
      // Each unsigned byte is placed from the top of the int downward; the bit ranges never
      // overlap, so XOR works like OR, and a 2-byte array 01 02 yields 0x01020000.
      n ^= b1 << (24 - i * 8);
    }
    return n;
  }

  /**
   * 字节数组转短整型
   * 
   * @param b 字节数组
   * @return 短整型
   */
  public static short bytesToShort(byte[] b) {
    if (b == null) {
      throw new IllegalArgumentException("byte array is null!");
    }
    if (b.length > 2) {
      throw new IllegalArgumentException("byte array size > 2 !");
    }
    short r = 0;
    for (int i = 0; i < b.length; i++) {
      r <<= 8;
      // The 0xFF mask stops sign extension, so bytes ff 01 give (short) 0xff01.
      r |= (b[i] & 0x00FF);
    }
    return r;
  }

  public static void writeMessage(OutputStream out, byte n) throws IOException {
    out.write(n);
  }

  public static void writeMessage(OutputStream out, byte[] n) throws IOException {
    out.write(n);
  }

  public static void writeMessage(OutputStream out, short n) throws IOException {
    out.write(shortToBytes(n));
  }

  public static void writeMessage(OutputStream out, int n) throws IOException {
    out.write(intToBytes(n));
  }

  public static void writeMessage(OutputStream out, long n) throws IOException {
    out.write(longToBytes(n));
  }

  public static void writeMessage(OutputStream out, String message) throws IOException {
    if (message == null) {
      // A null string is written as a zero length with no body, the same as an empty string.
      short zero = 0;
      writeMessage(out, zero);
      return;
    }
    byte[] b = message.getBytes();
    // The prefix is the byte count in the platform default charset, cast to 2 bytes, so only the
    // low 16 bits of the length are kept.
    short len = (short) b.length;
    writeMessage(out, len);
    out.write(b);
  }

  public static long readLong(byte[] b, int index) {
    long r = 0;
    // Reads from index to the end of the array, not a fixed 8 bytes; with more than 8 bytes the
    // earliest ones are shifted out.
    for (int i = index; i < b.length; i++) {
      r <<= 8;
      r |= (b[i] & 0x000000FF);
    }
    return r;
  }

  public static int readInt(byte[] b, int index) {
    int n = 0;
    // Each byte is made unsigned before shifting, giving a big-endian int from the 4 bytes at
    // index; the array must hold index+3.
    n ^= ((b[index] < 0) ? 256 + b[index] : b[index]) << 24;
    n ^= ((b[index + 1] < 0) ? 256 + b[index + 1] : b[index + 1]) << 16;
    n ^= ((b[index + 2] < 0) ? 256 + b[index + 2] : b[index + 2]) << 8;
    n ^= (b[index + 3] < 0) ? 256 + b[index + 3] : b[index + 3];
    return n;
  }

  public static short readShort(byte[] b, int index) {
    short n = 0;
    // The compound XOR narrows back to short, so bytes 80 01 read as -32767.
    n ^= ((b[index] < 0) ? 256 + b[index] : b[index]) << 8;
    n ^= (b[index + 1] < 0) ? 256 + b[index + 1] : b[index + 1];
    return n;
  }

  /**
   * 得到str字节数
   *
   * @return 字节数
   */
  public static int getStrLen(String str) {
    int len = 0;
    if (str != null) {
      // The count uses the platform default charset, matching the length prefix written by
      // writeMessage; null counts as 0.
      len = str.getBytes().length;
    }
    return len;
  }

  /**
   * 取字节拷贝
   *
   * @param src 源字节
   * @param srcPos 源字节起始位置
   * @param length 取出长度
   * @return 拷贝字节
   */
  public static byte[] getCopyByteArray(byte[] src, int srcPos, int length) {
    // Zero or negative length returns an empty array without touching src.
    if (length <= 0) {
      return new byte[0];
    }
    byte[] copyData = new byte[length];
    System.arraycopy(src, srcPos, copyData, 0, length);
    return copyData;
  }

  public static int createSequence() {
    // A new Random is seeded with the current millisecond, so calls within the same millisecond
    // return the same value.
    return Math.abs(new Random(System.currentTimeMillis()).nextInt());
  }

  /**
   * 比较一字节特征
   *
   * @return 是否存在共同的特征位
   */
  public static boolean compareFeatures(byte a, byte b) {
    // True when the two bytes share any set bit, e.g. 0x05 and 0x04 give 4, so true; 0x05 and 0x02
    // give false.
    int value = b & a;
    if (value == 0) {
      return false;
    } else {
      return true;
    }
  }

}
