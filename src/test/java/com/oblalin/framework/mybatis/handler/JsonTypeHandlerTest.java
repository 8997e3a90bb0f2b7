/*
 * Round-trips a value through JsonTypeHandler with MyBatis on an in-memory H2 database. The insert
 * binds the body parameter through the handler as VARCHAR, and the select result mapping reads the
 * column back through it. The expected values show that stored JSON is parsed generically: objects
 * come back as maps, arrays as lists and numbers as doubles. A null body is stored and read back
 * as null.
 */
package com.oblalin.framework.mybatis.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Statement;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.Test;

public class JsonTypeHandlerTest {

	/**
	 * Result type for the select; body is typed Object, so the runtime type comes only from what
	 * the handler returns.
	 */
	public static class Doc {
		public int id;
		public Object body;
	}

	public interface DocMapper {
		/**
		 * Naming the handler in the parameter expression makes MyBatis use it for this argument;
		 * VARCHAR matches the body column.
		 */
		@Insert("INSERT INTO doc (id, body) VALUES (#{id}, "
				+ "#{body,jdbcType=VARCHAR,typeHandler=com.oblalin.framework.mybatis.handler.JsonTypeHandler})")
		void insert(@Param("id") int id, @Param("body") Object body);

		@Select("SELECT id, body FROM doc WHERE id = #{id}")
		@Results({ @Result(property = "id", column = "id"),
				@Result(property = "body", column = "body", typeHandler = JsonTypeHandler.class) })
		Doc select(int id);
	}

	@Test
	public void writesJsonAndReadsItBackAsMapsAndLists() throws Exception {
		Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(),
				new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:json;DB_CLOSE_DELAY=-1", "sa", "")));
		configuration.addMapper(DocMapper.class);
		SqlSessionFactory factory = new SqlSessionFactoryBuilder().build(configuration);
		// openSession(true) turns on autocommit, so each insert is visible to the later selects
		// without an explicit commit.
		try (SqlSession session = factory.openSession(true)) {
			try (Statement st = session.getConnection().createStatement()) {
				// The table is created on the session's own connection, right before the mapper
				// uses it.
				st.execute("CREATE TABLE doc (id INT PRIMARY KEY, body VARCHAR(1000))");
			}
			Map<String, Object> body = new LinkedHashMap<>();
			// Embedded double quotes check that escaping survives the write and the read.
			body.put("name", "a \"quoted\" name");
			body.put("tags", Arrays.asList("x", "y"));
			// The count is written as the Integer 2.
			body.put("count", 2);
			DocMapper mapper = session.getMapper(DocMapper.class);
			mapper.insert(1, body);
			mapper.insert(2, null);

			Map<?, ?> read = (Map<?, ?>) mapper.select(1).body;
			assertEquals("a \"quoted\" name", read.get("name"));
			assertEquals(Arrays.asList("x", "y"), (List<?>) read.get("tags"));
			// It comes back as the Double 2.0, not the Integer that was written.
			assertEquals(2.0, read.get("count"));
			// Row 2 was inserted with a null body and reads back as null rather than as a JSON
			// literal.
			assertNull(mapper.select(2).body);
		}
	}

}
