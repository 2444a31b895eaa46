// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.hyphenate.util.EMFileHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Files travel inline (base64 field "data") in the relay message, up to MAX_INLINE bytes. */
public abstract class EMFileMessageBody extends EMMessageBody {
    static final int MAX_INLINE = 2 * 1024 * 1024;

    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    String localUrl;
    String fileName;
    String remoteUrl;
    long fileLength;
    EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    public EMFileMessageBody(Uri localUri) {
        localUrl = localUri == null ? null : localUri.toString();
        fileName = EMFileHelper.getInstance().getFilename(localUri);
        byte[] data = read(localUri);
        fileLength = data == null ? 0 : data.length;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        Uri uri = getLocalUri();
        return uri == null ? null : EMFileHelper.getInstance().getFilePath(uri);
    }

    public Uri getLocalUri() {
        if (localUrl == null || localUrl.isEmpty()) {
            return null;
        }
        return localUrl.startsWith("/") ? Uri.fromFile(new File(localUrl)) : Uri.parse(localUrl);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }

    /**
     * Over MAX_INLINE bytes, or when the file can't be read, this gives null, so the relay message
     * carries no file content; the SDK instead uploads the attachment to its file server and sends
     * a remote URL.
     */
    static byte[] read(Uri uri) {
        Context ctx = EMClient.getInstance().getContext();
        if (uri == null || (ctx == null && !isFile(uri))) {
            return null;
        }
        try (InputStream in = isFile(uri) ? new FileInputStream(uri.getPath()) : ctx.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                if (out.size() > MAX_INLINE) {
                    return null;
                }
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    void toJson(JSONObject o, boolean relay) throws JSONException {
        o.put("fileName", fileName).put("fileLength", fileLength).put("remoteUrl", remoteUrl);
        if (!relay) {
            o.put("local", localUrl).put("dl", downloadStatus.name());
        } else {
            byte[] data = read(getLocalUri());
            if (data != null) {
                o.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
            }
        }
    }

    /** Reads the file fields; a received body's inline data is written to dir. */
    void fromJson(JSONObject o, boolean received, File dir, String msgId) {
        fileName = o.optString("fileName", "");
        fileLength = o.optLong("fileLength");
        remoteUrl = o.optString("remoteUrl", null);
        if (!received) {
            localUrl = o.optString("local", null);
            downloadStatus = EMDownloadStatus.valueOf(o.optString("dl", "SUCCESSED"));
            return;
        }
        // A received body with no inline data stays FAILED here and is never fetched later,
        // whereas the SDK downloads the attachment from its remote URL.
        downloadStatus = EMDownloadStatus.FAILED;
        String data = o.optString("data", null);
        if (data != null) {
            File f = new File(dir, msgId + "_" + new File(fileName).getName());
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(Base64.decode(data, Base64.NO_WRAP));
                localUrl = f.getAbsolutePath();
                downloadStatus = EMDownloadStatus.SUCCESSED;
            } catch (Exception ignored) {
            }
        }
    }
}
