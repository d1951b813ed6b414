/*
 * Checks that ConnectionEvent returns the connection as its source and the SQLException it was
 * given, or null when built from the connection alone.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import javax.sql.ConnectionEvent;
import javax.sql.PooledConnection;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LibraryVm.class)
public class ConnectionEventTest {

  @Test
  public void carriesTheConnectionAndTheExceptionIfAny() {
    // The handler answers every call with null; the proxy only serves as a PooledConnection to
    // pass as the source.
    PooledConnection con = (PooledConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PooledConnection.class}, (proxy, method, args) -> null);
    SQLException e = new SQLException("lost");

    ConnectionEvent failed = new ConnectionEvent(con, e);
    assertSame(con, failed.getSource());
    assertSame(e, failed.getSQLException());
    assertNull(new ConnectionEvent(con).getSQLException());
  }
}
