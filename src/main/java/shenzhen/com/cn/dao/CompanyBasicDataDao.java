/*
 * Wraps three HTTP calls for company screens and hands each result back through the caller's
 * BaseCallBack. Every callback is re-posted through HttpNet.handler, so it runs on that handler's
 * thread rather than the thread that delivered the response. BasicTask and DataTask pass the
 * response object through untouched. uploadAndSaveCuttedPic sends a file and turns the JSON reply
 * into a short display string.
 */
package shenzhen.com.cn.dao;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 公司的基本信息数据请求
 */
public class CompanyBasicDataDao {

    /**
     * Passes the raw response (whatever HttpNet hands to success) and any error straight to the
     * caller. It does no parsing, so the caller must interpret the body. The what code goes to
     * HttpNet unchanged.
     */
    public static void BasicTask(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void failed(final Object error) {
                // Handing the callback to HttpNet.handler keeps the callback off the network
                // callback thread, so callers can touch handler-thread-only state. The same
                // pattern recurs below.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(error);
                    }
                });
            }

            @Override
            public void success(final Object o) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(o);
                    }
                });
            }
        });
    }

    /**
     * Has the same body as BasicTask: it forwards the untouched response or error through
     * HttpNet.handler.
     */
    public static void DataTask(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void failed(final Object error) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(error);
                    }
                });
            }

            @Override
            public void success(final Object o) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(o);
                    }
                });
            }
        });
    }

    /**
     * Every response body, including the "0" body and a JSON parse error, is reported through
     * success() as a display string. Only transport failures reach failed(), so callers must read
     * the string to tell success from a server error.
     */
    public static void uploadAndSaveCuttedPic(String url, HashMap<String, String> params, File file, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithFile(url, params, file, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                String string = o.toString();
                // A body that is exactly "0" is not parsed and yields the "network busy, try again
                // later" message.
                if (!string.equals("0")) {
                    try {
                        final JSONObject object = new JSONObject(string);
                        // code is read as a string, so a numeric 0 and a string "0" both pass. Any
                        // other code shows the server's msg text instead.
                        if ("0".equals(object.getString("code"))) {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success("上传成功");
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // msg is read inside the posted Runnable. If it is
                                        // missing, the exception is only printed and the caller
                                        // gets no callback.
                                        callBack.success(object.getString("msg"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON, or that lacks code, still ends in
                        // success(), with the parse-error message.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success("数据解析异常");
                            }
                        });
                        e.printStackTrace();
                    }
                } else {
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("当前网络繁忙，请稍后再试");
                        }
                    });
                }
            }

            @Override
            public void failed(final Object error) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(error);
                    }
                });
            }
        });
    }
}
