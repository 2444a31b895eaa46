// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** The thumbnail stays local to the sender. */
public class EMVideoMessageBody extends EMFileMessageBody {
    int duration;
    String localThumb;

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long videoLength) {
        super(videoUri);
        this.duration = duration;
        fileLength = videoLength;
        localThumb = thumbUri == null ? null : thumbUri.toString();
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public Uri getLocalThumbUri() {
        return localThumb == null ? null : Uri.parse(localThumb);
    }

    /**
     * Always null here, and thumbnail width and height are fixed at 0; the SDK uploads the
     * thumbnail and reports its remote URL and size.
     */
    public String getThumbnailUrl() {
        return null;
    }

    public int getThumbnailWidth() {
        return 0;
    }

    public int getThumbnailHeight() {
        return 0;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return localThumb == null ? EMDownloadStatus.FAILED : EMDownloadStatus.SUCCESSED;
    }

    @Override
    void toJson(JSONObject o, boolean relay) throws JSONException {
        super.toJson(o, relay);
        o.put("duration", duration);
        if (!relay) {
            o.put("thumb", localThumb);
        }
    }

    @Override
    void fromJson(JSONObject o, boolean received, File dir, String msgId) {
        super.fromJson(o, received, dir, msgId);
        duration = o.optInt("duration");
        localThumb = received ? null : o.optString("thumb", null);
    }
}
