package db;

/**
 * Database name, user and password for MakeConnection, set by each main from its arguments.
 * The server is localhost:5432.
 */
public class Constants {

	public static String DB_NAME = "";
	public static String USER_NAME = "";
	public static String PASSWORD = "";

	public Constants(String dbName, String userName, String passWD) {
		DB_NAME = dbName;
		USER_NAME = userName;
		PASSWORD = passWD;
	}

}
