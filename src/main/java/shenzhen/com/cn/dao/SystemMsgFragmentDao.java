/*
 * Fetches the user-side message list and converts each entry into a TrendEntity holding title,
 * time, subtitle, picture and link. The list goes to the caller through HttpNet.handler, so every
 * callback runs on that handler's thread. Unlike the other list loaders here, a nonzero code
 * carrying the no-data message counts as an empty success, and other nonzero codes report only the
 * msg text to failed. A reply body of "0" reaches success as a timeout string rather than as a
 * list.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.TrendEntity;

/**
 * user 端消息列表 接口
 */
public class SystemMsgFragmentDao {

    public static void getDataInfo(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Stays empty when data is the literal "null" or when the no-data branch is taken,
                // and is still delivered to success in both cases.
                final ArrayList<TrendEntity> temp = new ArrayList<TrendEntity>();
                if (!"0".equals(data.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        // msg is read before code is checked, so a reply without a msg key falls
                        // into the JSONException branch even when code is 0.
                        final String msg = jsonObject.getString("msg");
                        if (jsonObject.getInt("code") == 0) {
                            // getString renders data as text; the literal "null" means there are
                            // no messages, so the loop is skipped.
                            if (!jsonObject.getString("data").equals("null")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    TrendEntity entity = new TrendEntity();
                                    entity.setName(obj.getString("title"));
                                    entity.setTime(obj.getString("updateDate"));
                                    entity.setDesc(obj.getString("subTitle"));
                                    // Only an empty picUrl counts as absent and is stored as an
                                    // empty string; any other value gets the image host prefix.
                                    if(!"".equals(obj.getString("picUrl"))){
                                        entity.setHead_img("http://img.recruit.example/" + obj.getString("picUrl") + "");
                                    }else{
                                        entity.setHead_img("");
                                    }
                                    // The link stays unset when forwardUrl is the literal text
                                    // "null".
                                    if(!"null".equals(obj.getString("forwardUrl"))){
                                        entity.setLink_url(obj.getString("forwardUrl") + "");
                                    }
                                    temp.add(entity);
                                }
                            }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(temp);
                                }
                            });
                        } else if (msg.equals("暂无数据")) {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(temp);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(msg);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Any parse error abandons the entries built so far and delivers the
                        // exception instead.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                } else {
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            @Override
            public void failed(final Object data) {
                // Transport failures pass through unchanged.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(data);
                    }
                });
            }
        });
    }
}
