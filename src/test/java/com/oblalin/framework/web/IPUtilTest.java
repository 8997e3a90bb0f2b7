/*
 * Checks IPUtil: getIP reads an address by interface name, getHttpRemoteIp chooses a client
 * address from X-Forwarded-For, X-Real-IP and the remote address, and checkIP. The header cases
 * fix which source wins, and the fallback to the remote address when a header is absent or
 * "unknown".
 */
package com.oblalin.framework.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class IPUtilTest {

	private static HttpServletRequest request(String forwardedFor, String realIp) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("X-Forwarded-For")).thenReturn(forwardedFor);
		when(request.getHeader("X-Real-IP")).thenReturn(realIp);
		when(request.getRemoteAddr()).thenReturn("127.0.0.9");
		return request;
	}

	@Test
	public void readsTheAddressOfANamedInterface() throws Exception {
		// The loopback interface name differs between systems, so it is looked up; upper-casing it
		// shows the name lookup ignores case.
		String name = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()).getName();
		String ip = IPUtil.getIP(name.toUpperCase(Locale.ROOT));
		// An IPv6 result may carry a "%" zone suffix, which is removed before parsing.
		assertTrue(ip, InetAddress.getByName(ip.split("%")[0]).isLoopbackAddress());
		// An unknown interface gives "".
		assertEquals("", IPUtil.getIP("no-such-interface0"));
	}

	@Test
	public void findsTheClientAddressOfARequest() {
		// The first entry of X-Forwarded-For wins, even when X-Real-IP is set.
		assertEquals("198.51.100.7", IPUtil.getHttpRemoteIp(request("198.51.100.7, 10.0.0.1", "203.0.113.5")));
		assertEquals("198.51.100.7", IPUtil.getHttpRemoteIp(request("198.51.100.7", null)));
		// A blank X-Forwarded-For is skipped for X-Real-IP.
		assertEquals("203.0.113.5", IPUtil.getHttpRemoteIp(request(" ", "203.0.113.5")));
		assertEquals("127.0.0.9", IPUtil.getHttpRemoteIp(request(null, null)));
		// "unknown" counts as absent.
		assertEquals("127.0.0.9", IPUtil.getHttpRemoteIp(request(null, "unknown")));
		// An "unknown" X-Forwarded-For leads straight to the remote address; X-Real-IP is not
		// used.
		assertEquals("127.0.0.9", IPUtil.getHttpRemoteIp(request("unknown", "203.0.113.5")));
		assertEquals("203.0.113.20", IPUtil.getHttpRemoteIp(request("198.51.100.66, 203.0.113.20", null)));
		HttpServletRequest direct = request("198.51.100.66", "198.51.100.66");
		when(direct.getRemoteAddr()).thenReturn("203.0.113.20");
		assertEquals("203.0.113.20", IPUtil.getHttpRemoteIp(direct));
	}

	@Test
	public void checkIPWantsFourDottedParts() {
		assertTrue(IPUtil.checkIP("10.0.0.1"));
		assertFalse(IPUtil.checkIP("1.2.3.4"));
		// Three parts fail; so does null.
		assertFalse(IPUtil.checkIP("10.0.0001"));
		assertFalse(IPUtil.checkIP(null));
	}

}
