package com.oblalin.framework.web;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

import com.google.common.net.InetAddresses;

public class IPUtil {
	
	
	
	private static  String hostIP = null;
	
	/**
	 * 通过网卡名称为eth0 获取ip
	 */
	public static String getIP(){
		if(hostIP == null)
		 return getIP("eth0");
		else
			return hostIP;
	}
	/**
	 * 通过网卡名取ip
	 */
	public static String getIP(String name){
		// A null name falls back to eth0. If no interface matches or the lookup throws, the empty
		// string is returned.
		if(name == null) name = "eth0";
		String ip =  "";
		Enumeration<NetworkInterface> netInterfaces=null;
		try {
			netInterfaces = NetworkInterface.getNetworkInterfaces();
			while(netInterfaces.hasMoreElements()) {
				NetworkInterface ni = netInterfaces.nextElement();
				
				if ( name.equalsIgnoreCase(ni.getName()) ){
					
				 // the last address of the interface wins
				 Enumeration<InetAddress> ips = ni.getInetAddresses();
				 while (ips.hasMoreElements()){
					 ip =	ips.nextElement().getHostAddress();
				 }
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		return ip;
	}
	
	/**
	 * 根据request获取Ip地址
	 */
	public static String getHttpRemoteIp(HttpServletRequest request) {
		// a client can send these headers itself: they are read only from a proxy on this host or the private network
		if (!isProxy(request.getRemoteAddr()))
			return request.getRemoteAddr();
		String requestIp = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(requestIp)) {
			if (checkIP(requestIp)) {
				// each proxy appends the address it saw, so the last one that is not a proxy is the client
				String[] hops = requestIp.split(",");
				int i = hops.length - 1;
				while (i > 0 && isProxy(hops[i].trim()))
					i--;
				requestIp = hops[i].trim();
				// 15 is the length of the longest dotted IPv4 address, 255.255.255.255.
				if (requestIp.length() > 15)
					requestIp = requestIp.substring(0, 15);
				return requestIp;
			}
		} else {
			requestIp = request.getHeader("X-Real-IP");
			if (checkIP(requestIp)) {
				return requestIp;
			}
		}
		requestIp = request.getRemoteAddr();
		return requestIp;
	}

	/**
	 * 本机或内网地址, 即可信的代理
	 */
	private static boolean isProxy(String ip) {
		if (ip == null || !InetAddresses.isInetAddress(ip))
			return false;
		InetAddress address = InetAddresses.forString(ip);
		return address.isLoopbackAddress() || address.isSiteLocalAddress();
	}

	/**
	 * Accepts non-null input of at least 8 characters with four or more dot-separated parts.
	 */
	public static boolean checkIP(String ip) {
		if (ip == null || ip.length() < 8) {
			return false;
		}
		String[] ips = ip.split("\\.");
		if (ips.length < 4) {
			return false;
		}
		return true;
	}
	
}
