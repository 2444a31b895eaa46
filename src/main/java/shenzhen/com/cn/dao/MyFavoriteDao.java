/*
 * Loads one list of saved resumes through HttpNet.doHttpRequestWithType and turns the reply into
 * an ArrayList of PersonEntity, delivered on HttpNet.handler. A raw reply of "0" yields a timeout
 * string through success. A reply whose code is not 0 goes to failed together with the raw reply,
 * and a parse error goes to failed with the JSONException.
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

public class MyFavoriteDao {

    /**
     * 获取简历数据
     *
     * @param callBack 回调
     */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params,
                                   final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                if (!"0".equals(t.toString())) {
                    try {
                        JSONObject object = new JSONObject(t.toString());
                        final ArrayList<PersonEntity> temp = new ArrayList<PersonEntity>();
                        if (object.getInt("code") == 0) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                // Entries whose myResumeDTO is JSON null, which getString renders
                                // as "null", are skipped rather than added.
                                if (!"null".equals(jsonobject.getString("myResumeDTO"))) {
                                    JSONObject jbo = jsonobject.getJSONObject("myResumeDTO");
                                    PersonEntity personBean = new PersonEntity();
                                    personBean.setUserId(jbo.getString("userId"));
                                    // The post id and resume id come from the outer entry, and all
                                    // other fields come from the nested resume.
                                    personBean.setPostId(jsonobject.getString("posId"));
                                    personBean.setResId(jsonobject.getString("resId"));
                                    personBean.setCityName(jbo.getString("cityName"));
                                    personBean.setUserWantJob(jbo.getString("jobIntentionTypeName"));
                                    personBean.setDegree(jbo.getString("degreeName"));
                                    if (jbo.getInt("userSexId") == 1) {
                                        personBean.setSex("男");
                                    } else if (jbo.getInt("userSexId") == 2) {
                                        personBean.setSex("女");
                                    } else {
                                        personBean.setSex("保密");
                                    }
                                    personBean.setSalary(jbo.getString("expectSalary"));
                                    personBean.setSelf_desc(jbo.getString("highLightDes"));
                                    personBean.setWork_year(CommonUtils.initWorkYearByUser(jbo.getString("userWorkYear")));
                                    // myUsers is read with no null check, and the photo always
                                    // gets the image host prefix. If myUsers is JSON null or
                                    // missing, getJSONObject throws and the whole request ends in
                                    // failed.
                                    personBean.setUserPhoto("http://img.jobsite.example/" + jbo.getJSONObject("myUsers").getString("userPhoto"));
                                    personBean.setUserName(jbo.getJSONObject("myUsers").getString("userName"));
                                    temp.add(personBean);
                                }
                            }
                            // Posted only once the loop has finished, so the caller receives
                            // either the complete list or nothing.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(temp);
                                }
                            });
                        } else {
                            // A non-zero code is reported as a failure carrying the raw reply,
                            // unlike MyContactDao, which returns an empty list.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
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
                    // A reply of "0" is reported through success with a message string, so callers
                    // must check its type.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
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
