/*
 * Wraps four network calls: loading a post, following a company, adding a friend and checking
 * whether a post is favorited. Three of them are pass-throughs that post HttpNet's result or
 * failure object to HttpNet.handler and hand it to the caller unchanged. isFavorite alone
 * interprets the body, turning it into an integer status that is always delivered through success.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class PostDetailActivityDao {
    /**
     * 获取岗位信息访问网络
     */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params, String tag, final BaseCallBack callBack){
        // tag is handed on to doHttpRequestWithTagAndType. The raw result reaches the caller
        // unparsed.
        HttpNet.doHttpRequestWithTagAndType(httpType, url, params, tag, new BaseCallBack() {

            //成功调用
            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });
            }

            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }

    /**
     * 关注公司
     */
    public static void attentionInfo(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        // The result is forwarded untouched, so the caller parses the follow response itself.
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });

            }

            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }

    /**
     * 添加好友
     */
    public static void addFriend(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        // Same pass-through shape as attentionInfo; only the URL and parameters the caller passes
        // make the difference.
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });
            }

            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }

    /**
     * 判断是否已经收藏岗位
     */
    public static void isFavorite(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            // Only HttpNet's own failures arrive here; isFavorite never reports parsing problems
            // through failed.
            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }

            // 访问成功调用. -1,网络异常,-2,解析异常,0,已收藏,-3,未收藏
            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        // Parsing runs inside the Runnable given to HttpNet.handler, not before
                        // the post as in the list DAOs.
                        try {
                            // For example, body "0" gives -1 and {"code":0} gives 0. {"code":5}
                            // gives -3, while "abc" or an object without code gives -2 from the
                            // catch.
                            if (!"0".equals(result.toString())) {
                                JSONObject obj = new JSONObject(result.toString());
                                int responseCode = obj.getInt("code");
                                // Any non-zero code counts as not favorited, so a server error
                                // with a valid JSON body is reported as -3 rather than as a
                                // failure.
                                if (responseCode == 0) {
                                    // 表示收藏
                                    callBack.success(0);
                                } else {
                                    // 表示未收藏
                                    callBack.success(-3);
                                }
                            } else {
                                callBack.success(-1);
                            }
                        } catch (Exception e) {
                            callBack.success(-2);
                        }
                    }
                });
            }
        });
    }
}
