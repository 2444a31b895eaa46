package shenzhen.com.cn.dao;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * Shared requests of many screens: save, delete and upload calls whose response the caller reads
 * itself. Every result is reposted to HttpNet.handler.
 */
public class CommonGetDataDao {

    /** Saves data; callBack gets the raw response. */
    public static void saveDataInfo(int what, String url, Map<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, forward(callBack));
    }

    /** Same as saveDataInfo, with the request tagged. */
    public static void saveTagDataInfo(int what, String url, Map<String, String> params, String tag, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithTagAndType(what, url, params, tag, forward(callBack));
    }

    /** Deletes an entry; callBack gets the raw response. */
    public static void DeleteTask(int what, String url, Map<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, forward(callBack));
    }

    /**
     * Saves one resume field. success gets the raw response when code is "0", otherwise the text
     * "当前网络繁忙，请稍后再试".
     */
    public static void saveUserData(int what, String url, Map<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                String result = o.toString();
                boolean ok = false;
                try {
                    ok = "0".equals(new JSONObject(result).getString("code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                post(callBack, true, ok ? result : "当前网络繁忙，请稍后再试");
            }

            @Override
            public void failed(Object error) {
                post(callBack, false, error);
            }
        });
    }

    /**
     * Uploads a cropped picture. success gets "上传成功", the server's msg, "数据解析异常" or
     * "当前网络繁忙，请稍后再试"; failed only a transport error.
     */
    public static void uploadAndSaveCuttedPic(String url, HashMap<String, String> params, File file, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithFile(url, params, file, new BaseCallBack() {
            @Override
            public void success(Object o) {
                String string = o.toString();
                if ("0".equals(string)) {
                    post(callBack, true, "当前网络繁忙，请稍后再试");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(string);
                    if ("0".equals(object.getString("code"))) {
                        post(callBack, true, "上传成功");
                    } else {
                        post(callBack, true, object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    post(callBack, true, "数据解析异常");
                }
            }

            @Override
            public void failed(Object error) {
                post(callBack, false, error);
            }
        });
    }

    /** Uploads a cropped picture; callBack gets the raw response. */
    public static void upLoadAndSaveCuttedPicInfo(String url, HashMap<String, String> params, File file, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithFile(url, params, file, forward(callBack));
    }

    /** Uploads a picture of the user's album; callBack gets the raw response. */
    public static void upLoadMyImageInfo(String url, HashMap<String, String> params, File file, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithFile(url, params, file, forward(callBack));
    }

    private static BaseCallBack forward(final BaseCallBack callBack) {
        return new BaseCallBack() {
            @Override
            public void success(Object o) {
                post(callBack, true, o);
            }

            @Override
            public void failed(Object error) {
                post(callBack, false, error);
            }
        };
    }

    private static void post(final BaseCallBack callBack, final boolean success, final Object result) {
        HttpNet.handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack.success(result);
                } else {
                    callBack.failed(result);
                }
            }
        });
    }
}
