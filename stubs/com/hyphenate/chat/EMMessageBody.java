// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMMessageBody {
    /** Writes the body fields of the message JSON; relay=true for the relay (file content inline), false for the local store. */
    void toJson(JSONObject o, boolean relay) throws JSONException {
    }
}
