/*
 * JSON helpers: read one int or string field with org.json, convert a JSON array or object with
 * Gson, serialize with a shared Gson, and load an asset file as one string. The field readers
 * return 0 or "" on error; the Gson converters let parse exceptions reach the caller.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取Json的相关操作
 */
public class JsonUitl {

    /**
     * int解析json
     */
    public static int getIntJson(String jsonData, String key) {
        // Returns 0 when the text cannot be parsed or the key is absent.
        try {
            JSONObject object = new JSONObject(jsonData);
            return object.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 解析json
     */
    public static String getJson(String jsonData, String key) {
        // Returns "" when the text cannot be parsed or the key is absent.
        try {
            JSONObject object = new JSONObject(jsonData);
            return object.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static <T> List<T> stringToList(String jsonData, Class<T> claz) {

        Gson gson = new Gson();
        List<T> lst = new ArrayList<T>();
        // No try/catch here: text that is not a JSON array, or an element that does not fit
        // `claz`, throws to the caller.
        JsonArray array = new JsonParser().parse(jsonData).getAsJsonArray();
        for (final JsonElement elem : array) {
            lst.add(gson.fromJson(elem, claz));
        }

        return lst;
    }

    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the asset stream even if reading fails.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // `readLine` drops line breaks, so the lines are concatenated directly: "a\nb"
                // becomes "ab".
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On an IOException the method returns whatever was read so far, or "" if the asset
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private static Gson mGson = new Gson();

    public static <T> String objectToString(T t) {
        return mGson.toJson(t);
    }

    public static Object StringToObject(String strJson, Class clazz) {
        // Malformed input throws from Gson; the result must be cast by the caller.
        return mGson.fromJson(strJson, clazz);
    }

}
