/*
 * Sends the chat screen's requests through HttpNet, and for two of them checks the response's code
 * with checkCode before telling the caller. Unlike the list DAOs, these callbacks are called
 * directly on whatever thread HttpNet calls back on, not reposted to HttpNet.handler.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 聊天界面的请求（面试邀请、职位、微信号）
 */
public class ChatActivityDao {

    /**
     * 成功(code 0)时返回整个响应，否则 failed(msg)
     */
    public static void loadDataInfo(int requestType, String url, Map<String, String> param, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // A null result means code 0; any text, even an empty one, means failure.
                String msg = checkCode(data);
                if (msg == null) {
                    callBack.success(data.toString());
                } else {
                    callBack.failed(msg);
                }
            }

            @Override
            public void failed(Object error) {
                callBack.failed(error);
            }
        });
    }

    /**
     * 原样返回响应，由调用方判断 code
     */
    public static void loadDataAsyncinfo(int requestType, String url, Map<String, String> param, final BaseCallBack callBack) {
        // The caller's callback goes straight to HttpNet, so no code check and no parsing happen
        // here.
        HttpNet.doHttpRequestWithType(requestType, url, param, callBack);
    }

    /**
     * 修改微信号：成功时返回 "0"
     */
    public static void upDateWechtInfo(int requestType, String url, HashMap<String, String> param, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(Object data) {
                String msg = checkCode(data);
                if (msg == null) {
                    // Only the fixed "0" reaches the caller; the response body is dropped.
                    callBack.success("0");
                } else {
                    callBack.failed(msg);
                }
            }

            @Override
            public void failed(Object error) {
                callBack.failed(error);
            }
        });
    }

    /** null when the response has code 0, else its msg. */
    private static String checkCode(Object data) {
        try {
            // String.valueOf turns a null data into "null", which is not a JSON object and so
            // fails to parse into the empty message.
            JSONObject object = new JSONObject(String.valueOf(data));
            // A missing or non-numeric code counts as -1, which means failure. For example,
            // {"code":3,"msg":"x"} returns "x" and {"code":0} returns null.
            return object.optInt("code", -1) == 0 ? null : object.optString("msg", "");
        } catch (JSONException e) {
            // A body that cannot be parsed fails with an empty message.
            return "";
        }
    }
}
