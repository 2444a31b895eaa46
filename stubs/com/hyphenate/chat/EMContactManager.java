// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The black list only, saved per user in SharedPreferences; messages from listed users are dropped on receipt. */
public class EMContactManager {
    private final List<String> blackList = new ArrayList<>();
    private String loadedUser;

    EMContactManager() {
    }

    private SharedPreferences prefs() {
        Context ctx = EMClient.getInstance().getContext();
        String user = EMClient.getInstance().getCurrentUser();
        return ctx == null || user == null ? null : ctx.getSharedPreferences("hyphenate_chat_" + user, Context.MODE_PRIVATE);
    }

    private void load() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null ? loadedUser == null : user.equals(loadedUser)) {
            return;
        }
        loadedUser = user;
        blackList.clear();
        SharedPreferences sp = prefs();
        try {
            JSONArray a = new JSONArray(sp == null ? "[]" : sp.getString("blacklist", "[]"));
            for (int i = 0; i < a.length(); i++) {
                blackList.add(a.getString(i));
            }
        } catch (Exception ignored) {
        }
    }

    private void save() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("blacklist", new JSONArray(blackList).toString()).apply();
        }
    }

    private void checkLogin() throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(com.hyphenate.EMError.USER_NOT_LOGIN, "not logged in");
        }
    }

    public synchronized List<String> getBlackListUsernames() {
        load();
        return new ArrayList<>(blackList);
    }

    /**
     * The black list changes only in this user's SharedPreferences and the both argument is not
     * read, while the SDK also sends the change to the server.
     */
    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        checkLogin();
        load();
        if (username != null && !blackList.contains(username)) {
            blackList.add(username);
            save();
        }
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        checkLogin();
        load();
        if (blackList.remove(username)) {
            save();
        }
    }
}
