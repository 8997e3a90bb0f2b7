/*
 * Checks ByteBufferUtil: concat and concatByteArray place the inputs' bytes back to back in one
 * buffer, and copy takes a start and a length from a source. The second test pins the edge rules:
 * a null buffer counts as empty, and out-of-range starts or lengths are clamped or give an empty
 * buffer instead of throwing.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteBufferUtilTest {

	@Test
	public void joinsBuffersAndCopiesARange() {
		ByteBuffer joined = ByteBufferUtil.concat(ByteBuffer.wrap(new byte[] { 1, 2 }),
				ByteBuffer.wrap(new byte[] { 3 }));
		assertArrayEquals(new byte[] { 1, 2, 3 }, joined.array());
		// The joined buffer is positioned at 0 with all 3 bytes remaining, so it can be read
		// without a flip.
		assertEquals(3, joined.remaining());
		assertArrayEquals(new byte[] { 1, 2, 3, 4 },
				ByteBufferUtil.concatByteArray(new byte[] { 1, 2 }, new byte[] { 3, 4 }).array());
		assertArrayEquals(new byte[] { 2, 3 },
				ByteBufferUtil.copy(ByteBuffer.wrap(new byte[] { 1, 2, 3, 4 }), 1, 2).array());
	}

	@Test
	public void nullBuffersCountAsEmptyAndCopyIsClamped() {
		assertArrayEquals(new byte[] { 5 },
				ByteBufferUtil.concat(null, ByteBuffer.wrap(new byte[] { 5 })).array());
		assertEquals(0, ByteBufferUtil.concat(null, null).capacity());
		ByteBuffer src = ByteBuffer.wrap(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 });
		// Start 8 with length 5 on a 10-byte source is cut to the 2 bytes that exist.
		assertArrayEquals(new byte[] { 8, 9 }, ByteBufferUtil.copy(src, 8, 5).array());
		// A negative start counts as 0, so the first 2 bytes are copied.
		assertArrayEquals(new byte[] { 0, 1 }, ByteBufferUtil.copy(src, -3, 2).array());
		// A start past the end gives an empty buffer, and so does a negative length on the next
		// line.
		assertEquals(0, ByteBufferUtil.copy(src, 20, 2).capacity());
		assertEquals(0, ByteBufferUtil.copy(src, 2, -1).capacity());
	}

}
