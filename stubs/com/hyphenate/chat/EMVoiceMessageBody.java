// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    int length;

    public EMVoiceMessageBody(Uri voiceUri, int duration) {
        super(voiceUri);
        length = duration;
    }

    /** Duration in seconds. */
    public int getLength() {
        return length;
    }

    @Override
    void toJson(JSONObject o, boolean relay) throws JSONException {
        super.toJson(o, relay);
        o.put("length", length);
    }

    @Override
    void fromJson(JSONObject o, boolean received, File dir, String msgId) {
        super.fromJson(o, received, dir, msgId);
        length = o.optInt("length");
    }
}
