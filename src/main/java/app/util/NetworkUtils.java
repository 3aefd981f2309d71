package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Utility class to handle networking operations.
 */
public class NetworkUtils {

    /**
     * Method that checks whether the device has an active internet connection or not.
     * @param context the current {@link Context}.
     * @return whether the device has an active internet connection or not.
     */
    public static boolean isNetworkAvailable(Context context) {

        boolean result = false;

        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // instanceof is also false for null, so a missing service yields false instead of an
        // exception.
        if (connectivityService instanceof ConnectivityManager) {

            ConnectivityManager manager = (ConnectivityManager) connectivityService;

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            // No active network, or one that is present but not connected, counts as unavailable.
            if (networkInfo != null && networkInfo.isConnected())
                result = true;
        }

        return result;
    }

    public static boolean isConnectionError(Throwable throwable) {
        // Subclasses of these types match, but causes are not inspected, so a connection error
        // wrapped in another exception returns false.
        return  throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                || throwable instanceof TimeoutException;
    }

    /**
     * Method that checks whether the given error needs no crash report: connection errors are expected.
     */
    public static boolean isIgnorable(Throwable throwable) {
        return isConnectionError(throwable);
    }
}
