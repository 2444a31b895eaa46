// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.hyphenate.util.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    int width;
    int height;
    /**
     * Stored but never read or serialized here, so the image goes out unchanged; in the SDK, false
     * lets it compress the image before upload.
     */
    boolean sendOriginalImage;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        if (imageUri == null) {
            return;
        }
        try {
            BitmapFactory.Options o = isFile(imageUri) ? ImageUtils.getBitmapOptions(imageUri.getPath())
                    : ImageUtils.getBitmapOptions(EMClient.getInstance().getContext(), imageUri);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        } catch (Exception ignored) {
        }
    }

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The stand-in keeps no separate thumbnail: it is the image itself. */
    public Uri thumbnailLocalUri() {
        return getLocalUri();
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }

    @Override
    void toJson(JSONObject o, boolean relay) throws JSONException {
        super.toJson(o, relay);
        o.put("width", width).put("height", height);
    }

    @Override
    void fromJson(JSONObject o, boolean received, File dir, String msgId) {
        super.fromJson(o, received, dir, msgId);
        width = o.optInt("width");
        height = o.optInt("height");
    }
}
