/*
 * Checks how NetworkUtils classifies failures. ConnectException and SocketTimeoutException count
 * as connection errors and UnknownHostException as ignorable. A plain IOException is no connection
 * error, and an IllegalStateException is not ignorable.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;

public class NetworkUtilsTest {

    @Test
    public void connectionFailuresAreConnectionErrorsAndNeedNoReport() {
        assertTrue(NetworkUtils.isConnectionError(new ConnectException()));
        assertTrue(NetworkUtils.isConnectionError(new SocketTimeoutException()));
        assertTrue(NetworkUtils.isIgnorable(new UnknownHostException()));
    }

    @Test
    public void otherFailuresAreReported() {
        assertFalse(NetworkUtils.isConnectionError(new IOException("bad response")));
        assertFalse(NetworkUtils.isIgnorable(new IllegalStateException()));
    }
}
