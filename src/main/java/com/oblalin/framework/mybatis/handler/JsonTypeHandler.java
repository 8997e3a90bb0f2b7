/*
 * MyBatis type handler that writes any Java object to a column as a JSON string and reads such a
 * column back by parsing the JSON with GsonUtil.
 */
package com.oblalin.framework.mybatis.handler;

import com.oblalin.framework.util.GsonUtil;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

public class JsonTypeHandler extends BaseTypeHandler<Object> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i,
			Object parameter, JdbcType jdbcType) throws SQLException {
		// BaseTypeHandler deals with null parameters itself, so this path only ever serializes a
		// non-null object.
		ps.setString(i, GsonUtil.toJsonString(parameter));
	}

	@Override
	public Object getNullableResult(ResultSet rs, String columnName)
			throws SQLException {
		// The target type is Object.class, so the caller gets whatever GsonUtil builds for untyped
		// JSON rather than the class that was written.
		return GsonUtil.parseJson(rs.getString(columnName), Object.class);
	}

	@Override
	public Object getNullableResult(ResultSet rs, int columnIndex)
			throws SQLException {
		return GsonUtil.parseJson(rs.getString(columnIndex), Object.class);
	}

	@Override
	public Object getNullableResult(CallableStatement cs, int columnIndex)
			throws SQLException {
		return GsonUtil.parseJson(cs.getString(columnIndex), Object.class);
	}

}
