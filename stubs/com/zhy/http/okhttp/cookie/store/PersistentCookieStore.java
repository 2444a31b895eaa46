// Stand-in for okhttputils (com.zhy.http.okhttp): cookies per host, kept in SharedPreferences so they survive restarts.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private final SharedPreferences cookiePrefs;
    // host -> (name@domain@path -> cookie)
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            String host = entry.getKey();
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            Map<String, Cookie> map = new LinkedHashMap<>();
            for (Object line : (Set<?>) entry.getValue()) {
                Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(line));
                if (cookie != null) {
                    map.put(key(cookie), cookie);
                }
            }
            cookies.put(host, map);
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void add(HttpUrl uri, List<Cookie> list) {
        String host = uri.host();
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(host, map);
        }
        for (Cookie cookie : list) {
            if (isExpired(cookie)) {
                map.remove(key(cookie));
            } else {
                map.put(key(cookie), cookie);
            }
        }
        save(host);
    }

    /**
     * Unlike the okhttputils store, which reads only the entry for the URL's own host and removes
     * expired cookies as it goes, this stub scans the cookies of every stored host, keeps those
     * that match the URL and have not expired, and leaves expired ones in place.
     */
    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> map : cookies.values()) {
            for (Cookie cookie : map.values()) {
                if (!isExpired(cookie) && cookie.matches(uri)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> map : cookies.values()) {
            result.addAll(map.values());
        }
        return result;
    }

    @Override
    public synchronized boolean remove(HttpUrl uri, Cookie cookie) {
        Map<String, Cookie> map = cookies.get(uri.host());
        if (map == null || map.remove(key(cookie)) == null) {
            return false;
        }
        save(uri.host());
        return true;
    }

    @Override
    public synchronized boolean removeAll() {
        cookies.clear();
        cookiePrefs.edit().clear().apply();
        return true;
    }

    private void save(String host) {
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : cookies.get(host).values()) {
            lines.add(cookie.toString());
        }
        // Each cookie is kept as its header text in one string set per host, unlike okhttputils,
        // which stores serialized cookie objects encoded as hex strings.
        cookiePrefs.edit().putStringSet(host, lines).apply();
    }
}
