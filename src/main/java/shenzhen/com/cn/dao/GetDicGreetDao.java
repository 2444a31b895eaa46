/*
 * Fetches greeting entries from a dictionary endpoint through HttpNet.doHttpRequestWithType and
 * turns the JSON reply into a list of GreetEntity objects. Each outcome, including a transport
 * failure, reaches the caller's BaseCallBack through a Runnable posted to HttpNet.handler rather
 * than a direct call. A body of exactly "0" is reported through success with a timeout message
 * instead of a list, so callers must check the type of what success receives.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.GreetEntity;

/**
 * 获取字典表中的Greet内容
 *
 */
public class GetDicGreetDao {


    /**
     * 获取字典表中的Greet内容
     * @param requestType
     * @param url
     * @param param
     * @param callBack
     */
    public static void getDicGreet(int requestType,String url, HashMap<String, String> param, final BaseCallBack callBack){

        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                // The list is final so the posted Runnable can capture it, and it is filled
                // completely before the post, so the callback sees every parsed entry.
                final List<GreetEntity> list = new ArrayList<>();
                if (!"0".equals(data.toString())) {
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        // When code is not 0, failed is posted with the raw response.
                        if(object.getInt("code") == 0) {
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject cj = array.getJSONObject(i);
                                // Each element needs greetType and id as integers and greetValue
                                // as text; a missing or mistyped field throws JSONException, which
                                // discards the whole list, including entries already added,
                                // instead of skipping that element.
                                GreetEntity greetEntity = new GreetEntity();
                                greetEntity.setGreetType(cj.getInt("greetType"));
                                greetEntity.setGreetValue(cj.getString("greetValue"));
                                greetEntity.setId(cj.getInt("id"));
                                list.add(greetEntity);
                            }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(list);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(data);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // The exception itself, not the response body, is handed to failed here.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                } else {
                    // A body of "0" goes to success, not failed, carrying a timeout message
                    // string.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            @Override
            public void failed(final Object error) {
                // Transport errors from HttpNet are forwarded unchanged, again through the
                // handler.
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
