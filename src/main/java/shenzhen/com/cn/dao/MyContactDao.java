/*
 * Fetches three kinds of person lists and turns each JSON reply into an ArrayList of PersonEntity.
 * Each public method sends its request through HttpNet.doHttpRequestWithType and parses the reply
 * inside its own BaseCallBack. It then posts the outcome to HttpNet.handler, so the caller's
 * callback runs on that handler's thread rather than on the thread that delivered the reply. All
 * three treat a raw reply of "0" as a timeout and pass a message string through success, so a
 * caller's success handler must accept either a list or a String. A reply whose code is not 0
 * still reaches success, as an empty list.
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
 * Holds only static request methods and no fields, so calls keep no state between them.
 */
public class MyContactDao {
    /**
     * 获取简历数据
     *
     * @param callBack 回调
     */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params,
                                   final BaseCallBack callBack) {
        // The caller's callback is not handed to HttpNet; this wrapper parses the reply first and
        // forwards only the finished result.
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                // A reply whose text is exactly "0" skips parsing and goes to the timeout branch.
                // Any other text must be a JSON object, or new JSONObject throws and failed
                // receives the exception.
                if (!"0".equals(t.toString())) {
                    try {
                        JSONObject object = new JSONObject(t.toString());
                        // Created before the code check, so a reply with a non-zero code delivers
                        // this list empty through success, not failed.
                        final ArrayList<PersonEntity> temp = new ArrayList<PersonEntity>();
                        if (object.getInt("code") == 0) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                // getString renders a JSON null as the text "null", so entries
                                // whose myResumeDTO is null are skipped. A missing key throws
                                // instead and fails the whole request.
                                if (!"null".equals(jsonobject.getString("myResumeDTO"))) {
                                    JSONObject jbo = jsonobject.getJSONObject("myResumeDTO");
                                    PersonEntity personBean = new PersonEntity();
                                    personBean.setUserId(jbo.getString("userId"));
                                    // The post id, post name and resume id come from the outer
                                    // entry; the remaining fields come from the nested resume
                                    // object.
                                    personBean.setPostId(jsonobject.getString("posId"));
                                    personBean.setBossPosName(jsonobject.getString("postName"));
                                    personBean.setResId(jsonobject.getString("resId"));
                                    personBean.setCityName(jbo.getString("cityName"));
                                    personBean.setDegree(jbo.getString("degreeName"));
                                    // Sex code 1 maps to 男, 2 to 女, and any other number to 保密. A
                                    // non-numeric userSexId throws and aborts the whole list.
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
                                    // When myUsers is JSON null, photo and user name stay unset
                                    // but the entity is still added.
                                    if (!jbo.getString("myUsers").equals("null")) {
                                        // The photo is kept only when it is non-empty and not the
                                        // text "null"; otherwise userPhoto stays unset.
                                        if (!TextUtils.isEmpty(jbo.getJSONObject("myUsers").getString("userPhoto")) && !jbo.getJSONObject("myUsers").getString("userPhoto").equals("null")) {
                                            // A value already starting with http is used as it is.
                                            // Anything else is treated as a relative path and gets
                                            // the fixed image host prepended, so a/b.jpg becomes
                                            // the host followed by a/b.jpg.
                                            if (jbo.getJSONObject("myUsers").getString("userPhoto").startsWith("http")) {
                                                personBean.setUserPhoto(jbo.getJSONObject("myUsers").getString("userPhoto"));
                                            } else {
                                                personBean.setUserPhoto("http://img.jobsite.example/" + jbo.getJSONObject("myUsers").getString("userPhoto"));
                                            }
                                        }
                                        personBean.setUserName(jbo.getJSONObject("myUsers").getString("userName"));
                                    }

                                    personBean.setWorkType(jbo.getInt("workType"));
                                    personBean.setSelfLable(jbo.getString("selfLable"));
                                    // workType 1 re-reads the same city and salary already set
                                    // above. Any other value overwrites them with the fields under
                                    // jobsortIdName, cityIdPtName and the salary range.
                                    if (jbo.getInt("workType") == 1) {
                                        personBean.setUserWantJob(jbo.getString("jobIntentionTypeName"));
                                        personBean.setCityName(jbo.getString("cityName"));
                                        personBean.setSalary(jbo.getString("expectSalary"));
                                    } else {
                                        personBean.setUserWantJob(jbo.getString("jobsortIdName"));
                                        personBean.setCityName(jbo.getString("cityIdPtName"));
                                        // Example: salaryMin 100 and salaryMax 150 give
                                        // 100-150元/天. When salaryMin is null, the expectSalary
                                        // value set earlier stays.
                                        if (!jbo.getString("salaryMin").equals("null")) {
                                            personBean.setSalary(jbo.getString("salaryMin") + "-" + jbo.getString("salaryMax") + "元/天");
                                        }
                                    }
                                    temp.add(personBean);
                                }
                            }
                        }
                        // Reached only after every entry has parsed, so a single bad entry
                        // discards the whole list and nothing partial is delivered.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
                    } catch (JSONException e) {
                        // Any missing key or wrong type in any entry lands here, and the caller
                        // receives the JSONException itself.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                } else {
                    // The timeout case uses success rather than failed, passing a message string
                    // in place of a list.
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
                // Transport failures forward HttpNet's object unchanged, only moved onto the
                // handler's thread.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(t);
                    }
                });
            }
        });
    }

    /**
     * 获取简历数据
     *
     * @param callBack 回调
     */
    public static void getFavoriteData(int httpType, String url, HashMap<String, String> params,
                                       final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                if (!"0".equals(t.toString())) {
                    try {
                        JSONObject object = new JSONObject(t.toString());
                        final ArrayList<PersonEntity> temp = new ArrayList<PersonEntity>();
                        // As in getDataInfo, a non-zero code still reaches success as an empty
                        // list.
                        if (object.getInt("code") == 0) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                // Unlike getDataInfo, every entry yields a PersonEntity. User id,
                                // post id, wanted job, photo and name are read from the entry
                                // itself, not from a nested object.
                                PersonEntity personBean = new PersonEntity();
                                personBean.setUserId(jsonobject.getString("userId"));
                                personBean.setPostId(jsonobject.getString("posId"));
                                personBean.setUserWantJob(jsonobject.getString("jobIntentionTypeName"));
                                String userPhoto = jsonobject.getString("userPhoto");
                                if (!TextUtils.isEmpty(userPhoto) && !"null".equals(userPhoto)) {
                                    // Same photo rule as above: values starting with http pass
                                    // through, and others get the image host prefix.
                                    personBean.setUserPhoto(userPhoto.startsWith("http") ? userPhoto : "http://img.jobsite.example/" + userPhoto);
                                }
                                personBean.setUserName(jsonobject.getString("userName"));
                                // When myResume is JSON null, the entity is still added with
                                // resume id, city, degree, sex, salary, description and work year
                                // left unset.
                                if (!"null".equals(jsonobject.getString("myResume"))) {
                                    JSONObject jbo = jsonobject.getJSONObject("myResume");
                                    personBean.setResId(jbo.getString("resId"));
                                    personBean.setCityName(jbo.getString("cityName"));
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
                                }
                                temp.add(personBean);
                            }
                        }
                        // The list keeps the order of the data array, including entries that have
                        // no resume.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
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
                            // Timeout again arrives through success with a message string instead
                            // of a list.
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

    /**
     * 获取简历数据
     *
     * @param callBack 回调
     */
    public static void getViewData(int httpType, String url, HashMap<String, String> params,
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
                                // Entries here are flat, with resume and user fields on the same
                                // object, so no nested null has to be checked and every entry is
                                // added.
                                JSONObject jbo = jsonArray.getJSONObject(i);
                                PersonEntity personBean = new PersonEntity();
                                personBean.setUserId(jbo.getString("userId"));
                                personBean.setPostId(jbo.getString("posId"));
                                personBean.setResId(jbo.getString("resId"));
                                personBean.setCityName(jbo.getString("cityName"));
                                // The wanted job is read from jobIntentionName, not from
                                // jobIntentionTypeName as in the other two methods.
                                personBean.setUserWantJob(jbo.getString("jobIntentionName"));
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
                                String userPhoto = jbo.getString("userPhoto");
                                // The photo is set only when non-empty and not "null", and a
                                // non-http value gets the image host prefix.
                                if (!TextUtils.isEmpty(userPhoto) && !"null".equals(userPhoto)) {
                                    personBean.setUserPhoto(userPhoto.startsWith("http") ? userPhoto : "http://img.jobsite.example/" + userPhoto);
                                }
                                personBean.setUserName(jbo.getString("userName"));
                                temp.add(personBean);
                            }
                        }
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
                    } catch (JSONException e) {
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed parse of any entry ends the request here, with no list
                                // delivered.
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
