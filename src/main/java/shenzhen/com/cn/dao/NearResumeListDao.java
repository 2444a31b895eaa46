/*
 * Loads nearby resumes through HttpNet.doHttpRequest, maps each data entry to a PersonEntity and
 * delivers the list on HttpNet.handler. A raw "0" reply is reported as a timeout string through
 * success. A code other than 0 goes to failed with the raw reply, and a JSONException goes to
 * failed with the exception. Parsing happens on the thread that delivers the reply, before
 * posting.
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
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PersonEntity;

/**
 * 附近简历列表数据层
 */
public class NearResumeListDao {

    public static void getDataInfo(int httpType, String url, HashMap<String, String> params,
                                   final BaseCallBack callBack) {
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                // Declared final before the timeout check so that the posted Runnable can capture
                // it.
                final ArrayList<PersonEntity> temp = new ArrayList<PersonEntity>();
                if (!"0".equals(t.toString())) {
                    try {
                        JSONObject object = new JSONObject(t.toString());
                        if (object.getInt("code") == 0) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                PersonEntity personBean = new PersonEntity();
                                personBean.setUserId(jsonobject.getString("userId"));
                                // userSexId is compared as text. getString turns a numeric 1 into
                                // "1", so both number and string forms match. Anything else,
                                // including JSON null, becomes 保密.
                                if (jsonobject.getString("userSexId").equals("1")) {
                                    personBean.setSex("男");
                                } else if (jsonobject.getString("userSexId").equals("2")) {
                                    personBean.setSex("女");
                                } else {
                                    personBean.setSex("保密");
                                }
                                personBean.setSalary(jsonobject.getString("expectSalary"));
                                personBean.setDistance(jsonobject.getString("distance"));
                                personBean.setUserName(jsonobject.getString("userName"));
                                personBean.setDegree(jsonobject.getString("degreeName"));
                                // The photo is set only when non-empty and not "null". A value
                                // starting with http is kept, and any other value gets the image
                                // host prefix.
                                if (!TextUtils.isEmpty(jsonobject.getString("userPhoto")) && !"null".equals(jsonobject.getString("userPhoto"))) {
                                    if (jsonobject.getString("userPhoto").startsWith("http")) {
                                        personBean.setUserPhoto(jsonobject.getString("userPhoto"));
                                    } else {
                                        personBean.setUserPhoto("http://img.jobsite.example/" + jsonobject.getString("userPhoto"));
                                    }
                                }
                                personBean.setUserWantJob(jsonobject.getString("jobIntentionName"));
                                personBean.setCityName(jsonobject.getString("cityName"));
                                // Work year goes through CommonUtils.initWorkYearByUser, the same
                                // helper the other resume loaders use.
                                personBean.setWork_year(CommonUtils.initWorkYearByUser(jsonobject.getString("userWorkYear")));
                                personBean.setSelf_desc(jsonobject.getString("highLightDes"));
                                personBean.setLastLoginDateEn(jsonobject.getString("lastLoginDateEN"));
                                // backgroundFlag must be numeric and isVip must be a boolean or
                                // the text true or false. Otherwise the whole request fails with a
                                // JSONException.
                                personBean.setBackgroundFlag(jsonobject.getInt("backgroundFlag"));
                                personBean.setVip(jsonobject.getBoolean("isVip"));
                                personBean.setSelfLable(jsonobject.getString("selfLable"));
                                temp.add(personBean);
                            }
                            // Delivered only when every entry has parsed, so no partial list ever
                            // reaches the caller.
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
                                    // A non-zero code passes the raw reply to failed, unlike
                                    // MyContactDao, which delivers an empty list.
                                    callBack.failed(t);
                                }
                            });
                        }
                    } catch (JSONException e) {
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
                            // Timeout uses success with a message string, so success may carry
                            // either an ArrayList or a String.
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            @Override
            public void failed(Object t) {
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
