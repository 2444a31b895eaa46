/*
 * Loads the activity feed and turns each record into a TrendEntity with a relative time label and
 * an action description. The list goes to success() on HttpNet.handler. A body of exactly "0"
 * gives a timeout string through success(), a non-zero code passes the raw body to failed(), and a
 * JSON error passes the exception to failed(). Records whose userName is JSON null are built but
 * left out of the list.
 */
package shenzhen.com.cn.dao;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.TrendEntity;

/**
 * 获取最新消息 动态列表数据
 */
public class CompanyTrendsListDao {
    /**
     * 获取数据信息
     */
    public static void getDataInfo(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                // The list is created before the "0" check but only delivered when code is 0. It
                // may be empty.
                ArrayList<TrendEntity> datas = new ArrayList<>();
                if (!"0".equals(o.toString())) {
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        // When code is not 0, the raw body is passed to failed().
                        if (object.getInt("code") == 0) {
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json_data = array.getJSONObject(i);
                                TrendEntity entity = new TrendEntity();
                                int operateType = json_data.getInt("operateType");
                                entity.setStatue(operateType);
                                // Empty and "null" photos leave the head image unset. Values
                                // beginning with http are kept, and other paths get the image host
                                // prefix.
                                if (!TextUtils.isEmpty(json_data.getString("userPhoto")) && !"null".equals(json_data.getString("userPhoto"))) {
                                    if (json_data.getString("userPhoto").startsWith("http")) {
                                        entity.setHead_img(json_data.getString("userPhoto"));
                                    } else {
                                        entity.setHead_img("http://img.jobsite.example/" + json_data.getString("userPhoto"));
                                    }
                                }
                                entity.setName(json_data.getString("userName"));
                                entity.setPersonId(json_data.getString("personId"));
                                entity.setPosId(json_data.getString("posId"));
                                // intervalTime is treated as minutes. Above 10080 (one week) the
                                // label is the first 10 characters of updateDate, and updateDate
                                // must be at least that long or substring throws. Above 1440 it
                                // shows whole days, so 1500 gives "1天前". Above 60 it shows whole
                                // hours, so 90 gives "1小时前". 1 to 60 shows minutes, so exactly 60
                                // gives "60分钟前". 0 or below shows "刚刚".
                                int time = json_data.getInt("intervalTime");
                                if (time > 60 * 24 * 7) {
                                    entity.setTime(json_data.getString("updateDate").substring(0, 10));
                                } else if (time > 60 * 24) {
                                    entity.setTime(time / (60 * 24) + "天前");
                                } else if (time > 60) {
                                    entity.setTime(time / 60 + "小时前");
                                } else if (time > 0) {
                                    entity.setTime(time + "分钟前");
                                } else {
                                    entity.setTime("刚刚");
                                }
                                // operateType 0 marks interest in the named position and 1 marks a
                                // view. Any other value is a join, described as "刚刚加入" when
                                // intervalTime is 10 or less and "加入" otherwise. bossPosName is
                                // only read for types 0 and 1.
                                if (operateType == 0) {
                                    entity.setDesc("感兴趣内容" + json_data.getString("bossPosName"));
                                } else if (operateType == 1) {
                                    entity.setDesc("查看了" + json_data.getString("bossPosName"));
                                } else {
                                    if (time > 10) {
                                        entity.setDesc("加入");
                                    } else {
                                        entity.setDesc("刚刚加入");
                                    }
                                }
                                // The name check runs after the entity is fully built. Entries
                                // with a JSON null userName are dropped, but their fields must
                                // still parse or the whole request fails.
                                if (json_data.getString("userName") != null && !"null".equals(json_data.getString("userName")))//去掉姓名为null的
                                    datas.add(entity);
                            }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(datas);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(o);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        // A JSON error in any single record discards the whole list, and the
                        // exception reaches failed().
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
