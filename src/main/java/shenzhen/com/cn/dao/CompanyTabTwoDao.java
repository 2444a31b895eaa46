/*
 * Serves the second company tab. GetSysInfo passes the raw response through. LoadDataTask turns a
 * JSON summary of counts into one notice string. Results are delivered on HttpNet.handler through
 * the caller's BaseCallBack, and LoadDataTask reports only through success(), with a string in
 * every case it answers.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 企业用户 tab2页面请求网络数据
 */
public class CompanyTabTwoDao {

    /**
     * Forwards the raw response or error through HttpNet.handler without parsing.
     */
    public static void GetSysInfo(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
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

    public static void LoadDataTask(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {

            @Override
            public void success(final Object o) {
                String string = o.toString();
                if (!"0".equals(string)) {
                    try {
                        JSONObject object = new JSONObject(string);
                        if (object.getString("code").equals("0")) {
                            // A data value of "0" (numeric or string) means there is nothing to
                            // report and yields the "no new messages" text. Any other value must
                            // be a JSON object, or getJSONObject throws.
                            if ("0".equals(object.getString("data"))) {
                                HttpNet.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.success("暂无新消息");
                                    }
                                });
                            } else {
                                JSONObject j = object.getJSONObject("data");
                                // The keys map as follows: "one" counts viewers, "two" counts new
                                // joiners and "zero" counts interested users. All three must be
                                // present integers.
                                int see_count = j.getInt("one");//被看
                                int add_count = j.getInt("two");//加入
                                int xq_count = j.getInt("zero");//感兴趣的
                                StringBuilder xn = new StringBuilder();//使用StringBuilder拼接得到的字符串
                                // Non-zero counts are appended in the order viewed, interested,
                                // joined, each preceded by a full-width comma. For one=3, zero=0,
                                // two=2 the message is "，3人看过您，2个新人加入". When all three are 0 it is
                                // an empty string.
                                if (see_count != 0) {
                                    xn.append("，" + see_count + "人看过您");
                                }
                                if (xq_count != 0) {
                                    xn.append("，" + xq_count + "人感兴趣");
                                }
                                if (add_count != 0) {
                                    xn.append("，" + add_count + "个新人加入");
                                }
                                final String msg = new String(xn);
                                HttpNet.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.success(msg);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport errors are forwarded unchanged on the handler thread.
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
