/*
 * Event whose source is a pooled connection, optionally carrying the SQLException behind it.
 */
package javax.sql;

import java.sql.SQLException;
import java.util.EventObject;

public class ConnectionEvent extends EventObject {

  /**
   * Null when built without an exception.
   */
  private SQLException exn;

  public SQLException getSQLException() {
    return exn;
  }

  public ConnectionEvent(PooledConnection con) {
    super(con);
  }

  public ConnectionEvent(PooledConnection con, SQLException exn) {
    super(con);

    this.exn = exn;
  }

}
