/*
 * Requests the job-seeker resume list through HttpNet, turns each entry of the JSON reply's data
 * array into a PersonEntity and hands the finished list to the caller's BaseCallBack. Every
 * outcome is re-posted through HttpNet.handler, so the caller's callback runs on that handler's
 * thread rather than the thread that delivered the reply. That covers the parsed list, a reply
 * body of "0", a nonzero code, a JSON error and a transport failure. A "0" body reaches success as
 * a timeout message string, not as a list.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PersonEntity;

/**
 * 获取 user 端简历列表 接口
 */
public class ResumeListDao {

    /**
     * Returns at once, and the caller learns the result only through callBack. Its success may
     * receive either an ArrayList of PersonEntity or a String, so receivers must check the type of
     * what they get.
     */
    public static void getDataInfo(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequest(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Declared final so the posted Runnable can deliver it once the loop has filled
                // it.
                final ArrayList<PersonEntity> temp = new ArrayList<PersonEntity>();
            // A body equal to "0" skips parsing entirely and is reported to success with the
            // timeout text.
            if(!"0".equals(data.toString())){
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    // Only code 0 is parsed; any other code hands the whole raw reply to failed.
                    if(jsonObject.getInt("code") == 0){
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        PersonEntity pEntity = new PersonEntity();
                            pEntity.setUserId(obj.getString("userId"));
                        // userSexId is compared as text: "1" and "2" pick the two sex labels, and
                        // any other value becomes the undisclosed label.
                        if(obj.getString("userSexId").equals("1")){
                            pEntity.setSex("男");
                        }else if(obj.getString("userSexId").equals("2")){
                            pEntity.setSex("女");
                        }else{
                            pEntity.setSex("保密");
                        }
                            pEntity.setSalary(obj.getString("expectSalary"));
                            pEntity.setUserName(obj.getString("userName"));
                            pEntity.setDegree(obj.getString("degreeName"));
                        // When the server sends the literal text "null" the photo is left unset;
                        // otherwise the relative path is prefixed with the image host.
                        if(!"null".equals(obj.getString("userPhoto"))){
                            pEntity.setUserPhoto("http://img.recruit.example/" + obj.getString("userPhoto"));
                        }
                            pEntity.setUserWantJob(obj.getString("jobIntentionName"));
                            pEntity.setCityName(obj.getString("cityName"));
                            pEntity.setWork_year(CommonUtils.initWorkYearByUser(obj.getString("userWorkYear")));
                            pEntity.setSelf_desc(obj.getString("highLightDes"));
                            pEntity.setHotFlag(obj.getInt("hotFlag"));
                            pEntity.setLastLoginDateEn(obj.getString("lastLoginDateEN"));
                            pEntity.setBackgroundFlag(obj.getInt("backgroundFlag"));
                            temp.add(pEntity);
                    }
                        // Posted only after the loop ends, so the caller gets the complete list;
                        // an empty data array gives success with an empty list.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
                    }else{
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(data);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A missing key or wrong type in any one entry abandons the whole list, drops
                    // the entries already parsed and delivers the exception to failed.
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
