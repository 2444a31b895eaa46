package shenzhen.com.cn.dao;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 跳入Edk聊天需要加载的数据
 *
 */

public class HelpEdkChatDao {


    /**
     * 跳入Edk聊天需要加载的数据
     * @param requestType
     * @param url
     * @param param
     * @param callBack
     */
    public static void getDataInfo(int requestType, String url, HashMap<String, String> param, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                // A body of "0", or any code other than "0", is passed on to callBack.failed.
                if (!"0".equals(data.toString())) {
                    try {

                        final JSONObject object = new JSONObject(data.toString());
                        if("0".equals(object.getString("code"))) {
                            // The data field is only read inside the posted Runnable. A
                            // JSONException there is printed and passed on to callBack.failed.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A data value of 100 is passed on as the string "100".
                                        // Any other value passes the server's msg text instead.
                                        if(object.getInt("data") != 100){
                                            callBack.success(object.getString("msg"));
                                        }else{
                                            callBack.success("100");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callBack.failed(e);
                                    }
                                }
                            });
                        } else {
                            postFailed(callBack, data);
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object, or one without code, is printed
                        // here and passed on to callBack.failed.
                        e.printStackTrace();
                        postFailed(callBack, data);
                    }
                } else {
                    postFailed(callBack, data);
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

    private static void postFailed(final BaseCallBack callBack, final Object error) {
        HttpNet.handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.failed(error);
            }
        });
    }

}
