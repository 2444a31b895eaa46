/*
 * Loads a list of résumés and converts each into a PersonEntity, then delivers the list through
 * the caller's BaseCallBack on HttpNet.handler. A body of exactly "0" gives a timeout string
 * through success(). A non-zero code gives the raw body through failed(), and any JSON error gives
 * the exception through failed(). Entries whose myResumeDTO is JSON null are skipped. Any other
 * missing field aborts the whole list.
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

public class CompanySeeDao {
    /**
     * 获取数据信息
     */
    public static void getDataInfo(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                // The "0" body is treated as a timeout and answered through success() with a
                // string, not a list. Callers must check the type of what they receive.
                if (!"0".equals(o.toString())) {
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        ArrayList<PersonEntity> lists = new ArrayList<>();
                        // When code is not 0, the raw body is passed to failed().
                        if (object.getInt("code") == 0) {
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json_info = array.getJSONObject(i);
                                // org.json's getString renders JSON null as the text "null", so
                                // this comparison skips entries without a résumé object before
                                // getJSONObject would throw.
                                if (!"null".equals(json_info.getString("myResumeDTO"))) {

                                    JSONObject MyResume_object = json_info.getJSONObject("myResumeDTO");
                                    PersonEntity entity = new PersonEntity();
                                    entity.setUserId(MyResume_object.getString("userId").toString());
                                    entity.setResId(MyResume_object.getString("resId").toString());

                                    entity.setCityName(MyResume_object.getString("cityName").toString());
                                    entity.setDegree(MyResume_object.getString("degreeName").toString());
                                    // userSexId 1 maps to male and 2 to female. Any other integer,
                                    // such as 0, becomes the undisclosed label. A non-numeric
                                    // value throws and fails the whole request.
                                    if (MyResume_object.getInt("userSexId") == 1) {
                                        entity.setSex("男");
                                    } else if (MyResume_object.getInt("userSexId") == 2) {
                                        entity.setSex("女");
                                    } else {
                                        entity.setSex("保密");
                                    }

                                    entity.setSelfLable(MyResume_object.getString("selfLable").toString());
                                    // Salary and city are set here from the generic fields. The
                                    // workType branch below may overwrite both, so these values
                                    // are only defaults.
                                    entity.setSalary(MyResume_object.getString("expectSalary"));
                                    entity.setSelf_desc(MyResume_object.getString("highLightDes"));
                                    entity.setWork_year(CommonUtils.initWorkYearByUser(MyResume_object
                                            .getString("userWorkYear")));
                                    // The user block is optional. When it is JSON null, photo and
                                    // name stay unset. When present, userName must exist or the
                                    // whole parse fails.
                                    if (!MyResume_object.getString("myUsers").equals("null")) {
                                        if (!TextUtils.isEmpty(MyResume_object.getJSONObject("myUsers").getString("userPhoto")) && !MyResume_object.getJSONObject("myUsers").getString("userPhoto").equals("null")) {
                                            // A photo URL that already starts with http is kept as
                                            // is. A relative path such as "a/b.jpg" is prefixed
                                            // with the image host. Empty or "null" photos leave
                                            // the field unset.
                                            if (MyResume_object.getJSONObject("myUsers").getString("userPhoto").startsWith("http")) {
                                                entity.setUserPhoto(MyResume_object.getJSONObject("myUsers").getString("userPhoto"));
                                            } else {
                                                entity.setUserPhoto("http://img.jobsite.example/" + MyResume_object.getJSONObject("myUsers").getString("userPhoto"));
                                            }
                                        }
                                        entity.setUserName(MyResume_object.getJSONObject("myUsers").getString("userName").toString());
                                    }
                                    // When workType is JSON null, the type, wanted job and the
                                    // overrides below are skipped and the defaults set above
                                    // remain.
                                    if (!MyResume_object.getString("workType").equals("null")) {
                                        entity.setWorkType(MyResume_object.getInt("workType"));
                                        // Type 1 takes its job from jobIntentionTypeName and keeps
                                        // the generic city and salary. Any other type uses
                                        // jobsortIdName and cityIdPtName.
                                        if (MyResume_object.getInt("workType") == 1) {
                                            entity.setUserWantJob(MyResume_object.getString("jobIntentionTypeName").toString());
                                            entity.setCityName(MyResume_object.getString("cityName").toString());
                                            entity.setSalary(MyResume_object.getString("expectSalary").toString());
                                        } else {
                                            entity.setUserWantJob(MyResume_object.getString("jobsortIdName").toString());
                                            entity.setCityName(MyResume_object.getString("cityIdPtName").toString());
                                            // Only salaryMin is checked for JSON null. For
                                            // salaryMin "100" and salaryMax "150" the salary
                                            // becomes "100-150元/天". If salaryMin is null, the
                                            // expectSalary default stays.
                                            if (!MyResume_object.getString("salaryMin").equals("null")) {
                                                entity.setSalary(MyResume_object.getString("salaryMin") + "-" + MyResume_object.getString("salaryMax") + "元/天");
                                            }
                                        }
                                    }
                                    lists.add(entity);
                                }
                            }
                            // The list can be empty when data is empty or every entry lacked a
                            // résumé. It is still delivered through success().
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(lists);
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
                        // One malformed entry ends the loop, and the caller receives the
                        // JSONException through failed() instead of a partial list.
                        e.printStackTrace();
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

            // Transport-level errors from HttpNet are forwarded unchanged, re-posted on the
            // handler.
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
