package com.oblalin.framework.util;

/**
 * <p>
 * <b>功能说明:地址经纬度计算</b>
 * </p>
 */
public class LongitudeLatitudeUtil {

	private LongitudeLatitudeUtil() {

	}

	/**
	 * 根据经纬度，计算两点间距离
	 * 
	 * @param _Latidute1
	 *            : 点 1的 纬度
	 * @param _Longitude1
	 *            : 点 1的 经度纬度
	 * @param _Latidute2
	 *            : 点 2的 纬度
	 * @param _Longitude2
	 *            : 点 2的 经度纬度
	 * @return 两个点的经纬度坐标 之间的距离
	 */
	public static double distanceByLnglat(final double _Latidute1,
			final double _Longitude1, final double _Latidute2,
			final double _Longitude2) {
		// Converts degrees to radians for the trigonometric functions.
		final double radLat1 = _Latidute1 * Math.PI / 180.0;
		final double radLat2 = _Latidute2 * Math.PI / 180.0;
		final double a = radLat1 - radLat2;
		final double b = _Longitude1 * Math.PI / 180.0 - _Longitude2 * Math.PI
				/ 180.0;
		// Haversine form of the central angle between the two points, in radians.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		// Scales the angle by the radius 6378.137, so the distance is in that radius's unit.
		s = s * 6378.137;
		// Rounds to four decimal places, e.g. 1.234567 becomes 1.2346.
		s = Math.round(s * 10000.0) / 10000.0;
		return s;
	}

	/**
	 * 计算是否在 圆形范围内
	 * 
	 * @param scope
	 *            : 自己定义的范围
	 * @param distance
	 *            : 计算出来的距离，参考：
	 *            {@link #distanceByLnglat(double, double, double, double)}
	 * @return true : 在此范围内 <br/>
	 *         false : 不在此范围内
	 */
	public static boolean isCircleRange(final double scope,
			final double distance) {
		// The boundary counts as inside. scope must be in the same unit as the distance.
		if (distance <= scope) {
			return true;
		}
		return false;
	}

	/**
	 * 计算是否在 矩形范围内
	 * 
	 * @param startLatitude
	 *            : 特定矩形的起点 某一点的纬度
	 * @param startLongitude
	 *            : 特定矩形的起点 某一点的经度
	 * @param endLatitude
	 *            : 特定矩形的终点 另一点的纬度
	 * @param endLongitude
	 *            : 特定矩形的终点 另一点的经度
	 * @param propLatitude
	 *            : 所要计算的点 在 特定矩形的纬度
	 * @param propLongitude
	 *            : 所要计算的点 在 特定矩形的经度
	 * @return : true 所要计算的点 在特定矩形之内 ，<br/>
	 *         false 不在
	 */
	public static boolean isRectangleRange(final double startLatitude,
			final double startLongitude, final double endLatitude,
			final double endLongitude, final double propLatitude,
			final double propLongitude) {
		// Start and end may be any two opposite corners. Min and max are sorted below, and the
		// edges count as inside.
		double maxLatitude = startLatitude;
		double minLatitude = endLatitude;
		double maxLongitude = startLongitude;
		double minLongitude = endLongitude;
		if (endLatitude > startLatitude) {
			maxLatitude = endLatitude;
			minLatitude = startLatitude;
		}
		if (endLongitude > startLongitude) {
			maxLongitude = endLongitude;
			minLongitude = startLongitude;
		}
		if (minLatitude <= propLatitude && propLatitude <= maxLatitude
				&& minLongitude <= propLongitude
				&& propLongitude <= maxLongitude) {
			return true;
		}
		return false;
	}

	public static double distanceByRectangleCenter(final double startLatitude,
			final double startLongitude, final double endLatitude,
			final double endLongitude, final double propLatitude,
			final double propLongitude) {

		// The center is the plain average of the corner coordinates, e.g. latitudes 31.2366 and
		// 31.227 give 31.2318.
		final double centerLatitude = (startLatitude + endLatitude) / 2d;
		final double centerLongitude = (startLongitude + endLongitude) / 2d;

		return LongitudeLatitudeUtil.distanceByLnglat(
				centerLatitude, centerLongitude, propLatitude, propLongitude);
	}

	public static void main(final String[] args) {
		final boolean a = LongitudeLatitudeUtil.isRectangleRange(31.2365813,
				121.4825038, 31.227, 121.4898817, 31.228, 121.4931183);
		final double distance = LongitudeLatitudeUtil
				.distanceByRectangleCenter(31.2365813, 121.4825038, 31.227,
						121.4898817, 31.228, 121.4931183);
		System.out.println(a);
		System.out.println(distance);
	}
}
