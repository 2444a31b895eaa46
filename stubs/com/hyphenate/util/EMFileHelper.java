// Stand-in for the Easemob IM SDK (com.hyphenate.util): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.InputStream;

public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }

    public boolean isFileExist(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (isFile(uri)) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        Context ctx = EMClient.getInstance().getContext();
        if (ctx == null) {
            return false;
        }
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Local path of a file uri; the uri string for other schemes. */
    public String getFilePath(Uri uri) {
        if (uri == null) {
            return "";
        }
        return isFile(uri) ? uri.getPath() : uri.toString();
    }

    public String getFilename(Uri uri) {
        if (uri == null) {
            return "";
        }
        Context ctx = EMClient.getInstance().getContext();
        if (!isFile(uri) && ctx != null) {
            try (Cursor c = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) {
                    return c.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }
}
