/*
 * Sends signed form POST requests and reports each outcome through a BaseCallBack. Every request
 * method follows the same path. When offline it shows a toast and calls failed(message). Otherwise
 * it turns null or "null" values into empty strings, adds extra fields to the caller's map,
 * computes apiSign over everything added so far, then posts and passes the raw response string to
 * success, or an empty string to failed. Plain and single-file requests go through OkHttpUtils,
 * while the multi-file upload goes through OkGo.
 */
package shenzhen.com.cn.common.http;

import android.os.Build;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import shenzhen.com.cn.common.util.LogUtil;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;

public class HttpNet {

    /**
     * Device description from getUserAgent, built on first use and reused for the rest of the
     * process.
     */
    private static String appUserAgent;

    public static final int GET = 0;
    public static final int POST = 1;

    /**
     * Sent as the apiVersion field, so it is covered by every signature.
     */
    private static final int apiVersion = 1;

    public static Handler handler = new Handler();

    /**
     * 网络请求
     */
    public static void doHttpRequest(int method, final String url,
                                     Map<String, String> params, final BaseCallBack callback) {
        // When offline, no request is made and the callback gets the same text the user sees in
        // the toast; network errors pass an empty string instead, so callers can tell the two
        // cases apart.
        if (!Util.isOpenNetwork()) {
            ToastDialog.showToast(WuerbaApplication.getApplication(), "当前无网络，请检查网络");
            callback.failed("当前无网络，请检查网络");
            return;
        }
        // params must be non-null and mutable: it is logged, rewritten and extended in place, so
        // the caller's map still holds deviceInfo, apiVersion and apiSign after the call.
        LogUtil.log("===========params===", params.toString());
        Iterator it = params.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            // Null or literal "null" values become "" so the signed string and the posted form
            // agree; replace only changes existing values, so the key iterator stays valid.
            if (params.get(key) == null || params.get(key).equals("null")) {
                params.replace(key, "");
            }
        }
        params.put("deviceInfo", getUserAgent());
        params.put("apiVersion", apiVersion + "");

        // Signing has to come after every other field is added, because anything put later would
        // be sent but not covered by apiSign; apiSign itself is not part of its own input.
        params.put("apiSign", getApiSign(params));

        PostFormBuilder formBuilder = OkHttpUtils.post().url(url);
        formBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped, so callers only learn that the call failed, not why.
                callback.failed("");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.log("==============" + url, response);
                // The body is passed on unparsed as a String; reading server status codes is left
                // to the callback.
                callback.success(response);
            }
        });

    }

    /**
     * 网络请求
     */
    public static void doHttpRequestWithFile(String url, HashMap<String, String> params, File file,
                                             final BaseCallBack callBack) {
        if (!Util.isOpenNetwork()) {
            ToastDialog.showToast(WuerbaApplication.getApplication(), "当前无网络，请检查网络");
            callBack.failed("当前无网络，请检查网络");
            return;
        }

        Iterator it = params.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (params.get(key) == null || params.get(key).equals("null")) {
                params.replace(key, "");
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Disposition", "form-data");
        headers.put("name", "file");
        headers.put("filename", file.getName());
        // Unlike doHttpRequest, this adds appType2 and no deviceInfo, so the set of signed fields
        // differs between methods.
        params.put("apiVersion", apiVersion + "");
        params.put("appType2", "JOB_36");
        params.put("apiSign", getApiSign(params));
        // The file goes in a multipart part named "file" under its own file name; it is not part
        // of apiSign, so only the text fields are signed.
        PostFormBuilder formBuilder = OkHttpUtils.post().addFile("file", file.getName(), file)
                .url(url);
        formBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtil.log("==========", response);
                callBack.success(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.failed("");
            }
        });
    }

    /**
     * 多图上传请求
     */
    public static void doHttpRequestWithFiles(String url, HashMap<String, String> params, List<File> list,
                                              final BaseCallBack callBack) {
        if (!Util.isOpenNetwork()) {
            ToastDialog.showToast(WuerbaApplication.getApplication(), "当前无网络，请检查网络");
            callBack.failed("当前无网络，请检查网络");
            return;
        }

        Iterator it = params.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (params.get(key) == null || params.get(key).equals("null")) {
                params.replace(key, "");
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Disposition", "form-data");
        headers.put("name", "file");
        params.put("apiVersion", apiVersion + "");
        params.put("appType2", "JOB_36");
        // Same field set as the single-file upload; the file list is attached afterwards and is
        // not signed.
        params.put("apiSign", getApiSign(params));
        LogUtil.log("===========params===", params.toString());

        // Multiple files use OkGo instead of OkHttpUtils; the casts are needed because params and
        // tag return OkGo's generic request type. All files share the part name "file", and the
        // request is tagged "file".
        PostRequest formBuilder = OkGo.post(url);
        ((PostRequest) ((PostRequest) formBuilder.params(params)).tag("file")).addFileParams("file", list)
                .execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.failed("");
            }

            @Override
            public void onSuccess(Response<String> response) {
                callBack.success(response.body());
                LogUtil.log("==动态发表成功============", response.body());
            }
        });

    }

    /**
     * 网络请求
     */
    public static void doHttpRequestWithTagAndType(int method, final String url,
                                                   Map<String, String> params, String tag, final BaseCallBack callback) {
        if (!Util.isOpenNetwork()) {
            ToastDialog.showToast(WuerbaApplication.getApplication(), "当前无网络，请检查网络");
            callback.failed("当前无网络，请检查网络");
            return;
        }

        Iterator it = params.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (params.get(key) == null || params.get(key).equals("null")) {
                params.replace(key, "");
            }
        }
        params.put("deviceInfo", getUserAgent());
        // Same stamped fields as doHttpRequestWithType; the difference is the tag attached below.
        params.put("appType", "SZ");
        params.put("appType2", "JOB_36");
        params.put("apiVersion", apiVersion + "");
        params.put("apiSign", getApiSign(params));
        LogUtil.log("=========params=====", params.toString());
        // The tag lets a caller cancel this request later through OkHttpUtils by the same tag.
        PostFormBuilder formBuilder = OkHttpUtils.post().url(url).tag(tag);
        formBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                callback.success(response);
                LogUtil.log("========url======" + url, response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.failed("");
            }
        });
    }

    /**
     * 网络请求
     */
    public static void doHttpRequestWithType(int method, final String url,
                                             Map<String, String> params, final BaseCallBack callback) {
        if (!Util.isOpenNetwork()) {
            ToastDialog.showToast(WuerbaApplication.getApplication(), "当前无网络，请检查网络");
            callback.failed("当前无网络，请检查网络");
            return;
        }

        Iterator it = params.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (params.get(key) == null || params.get(key).equals("null")) {
                params.replace(key, "");
            }
        }
        params.put("deviceInfo", getUserAgent());
        params.put("appType", "SZ");
        params.put("appType2", "JOB_36");
        params.put("apiVersion", apiVersion + "");
        params.put("apiSign", getApiSign(params));
        LogUtil.log("===========params===", url + params.toString());
        PostFormBuilder formBuilder = OkHttpUtils.post().url(url);
        formBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.failed("");
                // The exception is logged only after the callback has run.
                LogUtil.log("==============", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.log("========结果======", url + response);
                callback.success(response);
            }
        });
    }

    /**
     * 请求参数排序后生成 MD5 签名
     */
    public static String getApiSign(Map<String, String> params) {

        // Each entry becomes "key=value", the pairs are sorted as whole strings and joined with
        // "&", and "apiSign=" plus the fixed key is appended before MD5 hashing in UTF-8. Example:
        // {b=2, a=1} gives "a=1&b=2&apiSign=" followed by the key, and that string is hashed.
        StringBuilder sb = new StringBuilder();
        List<String> listkey = new ArrayList<>();
        Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            listkey.add(key + "=" + params.get(key));
        }
        // Sorting whole pairs orders them by key first: for keys "a" and "ab", '=' sorts before
        // 'b', so "a=..." comes first. A Map holds each key once, so the order is deterministic.
        Collections.sort(listkey);
        Iterator it2 = listkey.iterator();
        while (it2.hasNext()) {
            // Every pair, including the last, is followed by "&", which lets the key suffix be
            // appended directly.
            sb.append(it2.next() + "&");
        }
        sb.append("apiSign=");
        sb.append("YOUR_API_SIGN_KEY");

        String fullApiString = sb.toString();
        // The hex digest returned here becomes the apiSign form field.
        fullApiString = MD5Util.MD5Encode(fullApiString, "UTF-8");
        return fullApiString;

    }

    private static String getUserAgent() {

        // Filled only when null or empty, so package info and device model are read once per
        // process.
        if (appUserAgent == null || appUserAgent == "") {
            // Format is package/versionName_versionCode/Android/osRelease/deviceModel/36zp, sent
            // as deviceInfo.
            StringBuilder sb = new StringBuilder();
            sb.append(WuerbaApplication.getInstance().getString(R.string.app_pkg));
            sb.append("/" + WuerbaApplication.getInstance().getPackageInfo().versionName + "_"
                    + WuerbaApplication.getInstance().getPackageInfo().versionCode);
            sb.append("/" + "Android");
            sb.append("/" + Build.VERSION.RELEASE);
            sb.append("/" + Build.MODEL);
            sb.append("/" + "36zp");
            appUserAgent = sb.toString();
        }
        return appUserAgent;
    }

}
