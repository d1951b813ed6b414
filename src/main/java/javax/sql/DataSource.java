/*
 * Connection factory contract: connections from defaults or from a given user and password, plus
 * login-timeout and log-writer settings; every method may throw SQLException.
 */
package javax.sql;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

public interface DataSource {

  public Connection getConnection () throws SQLException;

  public Connection getConnection (String user, String password) throws SQLException;

  public void setLoginTimeout(int seconds) throws SQLException;

  public int getLoginTimeout() throws SQLException;

  public void setLogWriter(PrintWriter out) throws SQLException;

  public PrintWriter getLogWriter() throws SQLException;

}
