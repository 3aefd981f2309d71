package app.di.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Utility class that resolves the files picked or captured by the user.
 */
public class FileUtils {

    /**
     * Method that gives a local {@link File} for the given {@link Uri}: the file itself for a file uri,
     * a copy in the cache directory for a content uri.
     * @return the file, or null when it can't be read.
     */
    public static File getFile(Context context, Uri uri) {

        if (uri == null)
            return null;

        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return getFile(uri.getPath());

        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File copy = new File(context.getCacheDir(), getExtension(name).isEmpty() && extension != null ? name + "." + extension : name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; )
                out.write(buffer, 0, read);
            return copy;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Method that gives the {@link File} at the given path.
     * @return the file, or null when there is none.
     */
    public static File getFile(String path) {

        if (path == null)
            return null;

        File file = new File(path);
        return file.exists() ? file : null;
    }

    /**
     * Method that gives the extension of the given path, with its dot.
     * @return the extension, such as ".jpg", or "" when it has none.
     */
    public static String getExtension(String path) {

        if (path == null)
            return "";

        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }
}
