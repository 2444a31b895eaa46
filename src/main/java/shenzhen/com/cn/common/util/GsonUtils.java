/*
 * Gson and org.json helpers that turn JSON text into lists or objects, serialize objects, and read
 * one int or string field. Parse errors are absorbed, not thrown, and the caller gets a fallback
 * value instead: null, 0 or "" depending on the method.
 */
package shenzhen.com.cn.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    private static Gson mGson = new Gson();

    /**
     * Parses the text as a JSON array and converts each element to `clazz` one at a time. Any
     * failure, such as input that is not an array or an element that does not fit, returns null
     * rather than a partial list.
     */
    public static <T> List<T> stringToList(String jsonData, Class<T> clazz) {
        Gson gson = new Gson();
        List<T> lst = new ArrayList<T>();
        try {
            JsonArray array = new JsonParser().parse(jsonData).getAsJsonArray();
            for (final JsonElement elem : array) {
                lst.add(gson.fromJson(elem, clazz));
            }
            return lst;
        } catch (Exception e) {
        }
        return null;
    }

    public static <T> String objectToString(T t) {
        return mGson.toJson(t);
    }

    /**
     * Returns null on any Gson failure, so callers must null-check and cast.
     */
    public static Object StringToObject(String strJson, Class clazz) {
        try {
            return mGson.fromJson(strJson, clazz);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns 0 when the text is invalid or the key is missing; a numeric string such as "5" is
     * coerced to 5 by `getInt`.
     */
    public static int getJsonForInt(String jsonData, String key){
        try {
            JSONObject object = new JSONObject(jsonData);
            return object.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns "" when the text is invalid or the key is missing; non-string values such as numbers
     * come back as their text.
     */
    public static String getJsonForString(String jsonData, String key){
        try {
            JSONObject object = new JSONObject(jsonData);
            return object.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}
