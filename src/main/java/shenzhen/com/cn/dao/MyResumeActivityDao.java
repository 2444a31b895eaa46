/*
 * Wraps three requests made through HttpNet.doHttpRequestWithType, each posting its outcome to
 * HttpNet.handler. getUserTagInfo forwards the raw reply untouched. The two save methods reduce
 * the reply to an integer status and pass it through success. Transport failures reach failed with
 * HttpNet's original object.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class MyResumeActivityDao {

    /**
     * 获取用户标签
     *
     * @param callBack 回调
     */
    public static void getUserTagInfo(int httpType, String url, HashMap<String, String> params,
                                      final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(final Object t) {
                // No parsing happens here; the caller receives the reply object exactly as HttpNet
                // delivered it, and must interpret it itself.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(t);
                    }
                });
            }

            @Override
            public void failed(final Object t) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(t);
                    }
                });
            }
        });
    }

    /**
     * 保存信息，回调结果：0 成功，1 超时，2 解析失败，3 服务端返回错误
     *
     * @param callBack 回调
     */

    public static void saveDataInfo(int httpType, String url, HashMap<String, String> params,
                                    final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {

            @Override
            public void success(final Object t) {
                // Parsing runs inside the posted Runnable, so it executes on the handler's thread.
                // The list loaders, by contrast, parse before posting.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A reply whose text is exactly "0" maps to status 1.
                        if (!"0".equals(t.toString())) {
                            try {
                                JSONObject object = new JSONObject(t.toString());
                                // Example: {"code":0} gives 0, {"code":7} gives 3, and a non-JSON
                                // body or a missing code key gives 2.
                                if (object.getInt("code") == 0) {
                                    callBack.success(0);
                                } else {
                                    callBack.success(3);
                                }
                            } catch (JSONException e) {
                                // The exception is only logged, so callers see status 2 and never
                                // a failed call for a parse error.
                                e.printStackTrace();
                                callBack.success(2);
                            }
                        } else {
                            callBack.success(1);
                        }
                    }
                });
            }

            @Override
            public void failed(final Object t) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(t);
                    }
                });
            }
        });
    }


    /**
     * 保存期望职位
     *
     * @param callBack 回调
     */

    public static void savePosition2Info(int httpType, String url, HashMap<String, String> params,
                                         final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {

            @Override
            public void success(final Object t) {
                // Same flow and status codes as saveDataInfo: "0" gives 1, code 0 gives 0, any
                // other code gives 3 and a parse error gives 2.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!"0".equals(t.toString())) {
                            try {
                                JSONObject object = new JSONObject(t.toString());
                                if (object.getInt("code") == 0) {
                                    callBack.success(0);
                                } else {
                                    callBack.success(3);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBack.success(2);
                            }
                        } else {
                            callBack.success(1);
                        }
                    }
                });
            }

            @Override
            public void failed(final Object t) {
                // Only transport failures reach failed; every parsed outcome goes through success
                // as an Integer.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(t);
                    }
                });
            }
        });
    }
}
