/*
 * Checks ByteUtil's big-endian conversions between numbers and byte arrays, reads at an offset,
 * sub-array copies and a bit test. It also checks writeMessage, which appends each value's bytes
 * to a stream. Strings are encoded in the platform default charset, so expected bytes are built
 * with the same charset rather than written as literals.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.junit.Test;

public class ByteUtilTest {

  /**
   * Lets tests write bytes as ints such as 0xff; the cast keeps the low 8 bits, so 0xff becomes
   * -1.
   */
  private static byte[] bytes(int... values) {
    byte[] b = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      b[i] = (byte) values[i];
    }
    return b;
  }

  @Test
  public void convertsNumbersToBigEndianBytesAndBack() {
    assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 1, 2), ByteUtil.longToBytes(0x0102L));
    assertArrayEquals(bytes(1, 2, 3, 4), ByteUtil.intToBytes(0x01020304));
    // Two's complement: -2 is 0xfffffffe.
    assertArrayEquals(bytes(0xff, 0xff, 0xff, 0xfe), ByteUtil.intToBytes(-2));
    // The length argument keeps the lowest bytes: 0x01020304 with length 2 gives 3, 4.
    assertArrayEquals(bytes(3, 4), ByteUtil.intToBytes(0x01020304, 2));
    assertArrayEquals(bytes(0xff, 0xfe), ByteUtil.shortToBytes((short) -2));
    assertEquals(0x01020304, ByteUtil.bytesToInt(bytes(1, 2, 3, 4)));
    assertEquals(-2, ByteUtil.bytesToInt(bytes(0xff, 0xff, 0xff, 0xfe)));
    assertEquals((short) 0x0102, ByteUtil.bytesToShort(bytes(1, 2)));
    // Only five bytes follow offset 1, and they read as 0x0102030405, so a short tail gives a
    // smaller number instead of failing.
    assertEquals(0x0102030405L, ByteUtil.readLong(bytes(9, 1, 2, 3, 4, 5), 1));
    // The literal 0xfffffffe is the int -2.
    assertEquals(0xfffffffe, ByteUtil.readInt(bytes(9, 0xff, 0xff, 0xff, 0xfe), 1));
    assertEquals((short) -1, ByteUtil.readShort(bytes(0xff, 0xff), 0));
    assertArrayEquals(bytes(2, 3), ByteUtil.getCopyByteArray(bytes(1, 2, 3, 4), 1, 2));
    // getStrLen and the String message use the platform default charset.
    assertEquals("abc".getBytes(Charset.defaultCharset()).length, ByteUtil.getStrLen("abc"));
    // True for 0x06 against 0x02, which share bit 0x02, and false on the next line for 0x04, which
    // lacks it.
    assertTrue(ByteUtil.compareFeatures((byte) 0x06, (byte) 0x02));
    assertFalse(ByteUtil.compareFeatures((byte) 0x04, (byte) 0x02));
    // Only the sign is checked, since the value itself varies.
    assertTrue(ByteUtil.createSequence() >= 0);
  }

  @Test
  public void shortArraysAndEdgeCases() {
    // bytesToInt fills from the high byte down, so a short array lands in the high bits.
    assertEquals(0x01020000, ByteUtil.bytesToInt(bytes(1, 2)));
    // An empty array gives 0, and a single byte lands in the low bits, unlike bytesToInt.
    assertEquals((short) 0, ByteUtil.bytesToShort(new byte[0]));
    assertEquals((short) 0xff, ByteUtil.bytesToShort(bytes(0xff)));
    try {
      // Three bytes do not fit a short and are rejected.
      ByteUtil.bytesToShort(bytes(1, 2, 3));
      fail();
    } catch (IllegalArgumentException expected) {
    }
    // Null input gives an empty array and a length of 0, not an exception.
    assertEquals(0, ByteUtil.getCopyByteArray(null, 0, 0).length);
    assertEquals(0, ByteUtil.getStrLen(null));
  }

  @Test
  public void writesAMessage() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteUtil.writeMessage(out, (byte) 7);
    ByteUtil.writeMessage(out, bytes(8, 9));
    ByteUtil.writeMessage(out, (short) 0x0102);
    ByteUtil.writeMessage(out, 0x03040506);
    ByteUtil.writeMessage(out, 1L);
    // Expected layout: byte 7, the array 8 9, short 01 02, int 03 04 05 06, then the long 1 as
    // eight bytes.
    assertArrayEquals(bytes(7, 8, 9, 1, 2, 3, 4, 5, 6, 0, 0, 0, 0, 0, 0, 0, 1), out.toByteArray());
    out.reset();
    ByteUtil.writeMessage(out, "ab");
    // A null string is written as a zero length with no text.
    ByteUtil.writeMessage(out, (String) null);
    byte[] ab = "ab".getBytes(Charset.defaultCharset());
    // Expected is a 2-byte length, "ab", then the two zero bytes for null; expected[0] stays 0
    // because the length is under 256.
    byte[] expected = new byte[ab.length + 4];
    expected[1] = (byte) ab.length;
    System.arraycopy(ab, 0, expected, 2, ab.length);
    assertArrayEquals(expected, out.toByteArray());
  }

}
