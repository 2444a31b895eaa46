/*
 * Turns a picked Uri into a readable local path in up to three steps. File and scheme-less uris
 * return their own path. Content uris first try the resolver's media path, and if that is missing
 * or unreadable the content is streamed into a file under the app cache directory.
 */
package shenzhen.com.cn.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local file path of a picked file's uri (for uploads).
 */
public class GetFilePathFromUri {

    /**
     * file:// gives its path; content:// gives the media path when the provider has one, else a
     * copy of the content in the cache folder. null if nothing can be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // A uri with no scheme is treated like a file uri, so a bare path string parsed as a Uri
        // comes back unchanged.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = Util.getFilePathFromContentUri(uri, context.getContentResolver());
        // The provider's path is used only if it exists and this process can read it; otherwise
        // the copy below is made.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = "upload_" + System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment, so a display name containing slashes
                // cannot put the copy outside the cache folder; a later copy with the same name
                // replaces the earlier file.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File file = new File(context.getCacheDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the n
            // bytes just read from the 8 KB buffer.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
