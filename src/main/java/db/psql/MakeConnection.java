package db.psql;

import db.Constants;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MakeConnection {

	/**
	 * A new connection to the database that Constants names on localhost:5432; the caller closes it.
	 */
	public static Connection getDbConnection() throws SQLException {
		return DriverManager.getConnection("jdbc:postgresql://localhost:5432/"+Constants.DB_NAME, Constants.USER_NAME, Constants.PASSWORD);
	}

}
