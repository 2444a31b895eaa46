/*
 * Fetches the boss-side activity feed and turns each entry into a TrendEntity carrying company,
 * person and job ids, a relative time label and an action description. intervalTime is read as
 * minutes and bucketed into a date, days, hours, minutes or a just-now label. operateType selects
 * both the description text and the status code stored on the entity. Entries whose userName is
 * the literal text "null" are parsed but left out, so the list can be shorter than the data array;
 * results go through HttpNet.handler, and a "0" body reaches success as a timeout string.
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
 *
 * 获取 boss 端动态列表 接口
 *
 */
public class TrendsListDao {

    public static void getDataInfo(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                final ArrayList<TrendEntity> temp = new ArrayList<TrendEntity>();
                if(!"0".equals(data.toString())){
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        if(jsonObject.getInt("code") == 0){
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                TrendEntity entity = new TrendEntity();
                                entity.setBossId(obj.getString("bossId"));
                                entity.setCom_name(obj.getString("companyShortName"));
                                // The photo path is always prefixed with the image host here, with
                                // no check for an empty or "null" value.
                                entity.setHead_img("http://img.recruit.example/" + obj.getString("userPhoto"));
                                entity.setName(obj.getString("userName"));
                                entity.setPersonId(obj.getString("personId"));
                                entity.setPosId(obj.getString("posId"));
                                // Minutes since the activity; the buckets below use 60 minutes per
                                // hour, 1440 per day and 10080 per week.
                                int time = obj.getInt("intervalTime");
                                // Checked from largest to smallest with integer division: 3000
                                // gives 3000/1440 = 2 days ago, 90 gives 1 hour ago, and exactly
                                // 60 gives 60 minutes ago. Zero or a negative value gives the
                                // just-now label. Past a week, the first ten characters of
                                // updateDate are shown instead.
                                if(time > 10080){
                                    entity.setTime(obj.getString("updateDate").substring(0,10));
                                }else if(time > 1440){
                                    entity.setTime(time / 1440 + "天前");
                                }else if(time > 60){
                                    entity.setTime(time / 60 + "小时前");
                                }else if(time > 0){
                                    entity.setTime(time + "分钟前");
                                }else{
                                    entity.setTime("刚刚");
                                }
                                // operateType 0 is interest in the resume (status 0), 1 is a
                                // resume view (status 1), and every other value is a job posting
                                // (status 2).
                                if(obj.getInt("operateType") == 0){
                                    entity.setDesc("对您的简历感兴趣");
                                    entity.setStatue(0);
                                }else if(obj.getInt("operateType") == 1){
                                    entity.setDesc("查看了您的简历");
                                    entity.setStatue(1);
                                }else{
                                    // Postings more than 10 minutes old get the plain posted text;
                                    // newer ones get the newly-posted wording.
                                    if(time > 10){
                                        entity.setDesc("发布了职位");
                                    }else{
                                        entity.setDesc("刚刚发布了新职位");
                                    }
                                    entity.setStatue(2);
                                }
                                entity.setWorkType(obj.getInt("workType"));

                                // The entity is fully built before this check, so even a dropped
                                // entry needs every field above to parse.
                                if(obj.getString("userName") != null && !"null".equals(obj.getString("userName"))){
                                    temp.add(entity);
                                }
                            }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(temp);
                                }
                            });
                        }else{
                            // A nonzero code passes the raw reply to failed.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(data);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A JSON error in any entry discards the whole list, including entries
                        // already added.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                }else{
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
                // Transport failures are forwarded unchanged.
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
