/*
 * Builds new heap byte buffers by joining two buffers or byte arrays, or by copying a clamped
 * range out of one buffer, always working directly on the backing arrays.
 */
package com.oblalin.framework.util;

import java.nio.ByteBuffer;

public class ByteBufferUtil {

	/**
	 * 连接字节缓冲区
	 * 
	 * @param aBuf
	 * @param bBuf
	 * @return
	 */
	public static ByteBuffer concat(ByteBuffer aBuf, ByteBuffer bBuf) {
		if (aBuf == null)
			aBuf = ByteBuffer.allocate(0);
		if (bBuf == null)
			bBuf = ByteBuffer.allocate(0);
		// The combined size is the sum of the two limits; a null buffer counts as empty, e.g.
		// limits 3 and null give a 3-byte result.
		ByteBuffer buf = ByteBuffer.allocate(aBuf.limit() + bBuf.limit());
		// Copying uses array() from index 0 up to limit, so position and any array offset are
		// ignored and each input must be array-backed.
		System.arraycopy(aBuf.array(), 0, buf.array(), 0, aBuf.limit());
		System.arraycopy(bBuf.array(), 0, buf.array(), aBuf.limit(),
				bBuf.limit());
		// clear puts position at 0 and limit at capacity, so a reader sees all copied bytes.
		buf.clear();
		return buf;
	}

	/**
	 * 拷贝字节缓存 start 和 length 超过有效范围将被自动重置
	 * 
	 * @param srcBuf
	 * @param start
	 * @param length
	 * @return
	 */
	public static ByteBuffer copy(ByteBuffer srcBuf, int start, int length) {
		start = start < 0 ? 0 : start;
		start = start > srcBuf.capacity() ? srcBuf.capacity() : start;
		length = length < 0 ? 0 : length;
		// Start and length are clamped to the capacity, e.g. capacity 10, start 8, length 5 gives
		// start 8 and length 2; a negative start or length becomes 0.
		length = length > srcBuf.capacity() - start ? srcBuf.capacity() - start
				: length;
		ByteBuffer buf = ByteBuffer.allocate(length);
		System.arraycopy(srcBuf.array(), start, buf.array(), 0, length);
		buf.clear();
		return buf;
	}

	/**
	 * 连接2个字节数组
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static ByteBuffer concatByteArray(byte[] a, byte[] b) {
		ByteBuffer aBuf = ByteBuffer.wrap(a);
		ByteBuffer bBuf = ByteBuffer.wrap(b);
		return concat(aBuf, bBuf);
	}

}
