// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    void toJson(JSONObject o, boolean relay) throws JSONException {
        o.put("event", event);
        if (params != null) {
            o.put("params", new JSONObject(params));
        }
    }
}
