/*
 * Loads two kinds of candidate lists and turns each JSON entry into a PersonEntity. getHomeInfo
 * reads entries that carry a result status and a nested myResumeDTO. getResumeList reads entries
 * that carry a post id and name plus a nested myResume. Both map the sex code, photo, work years,
 * job wish, city and salary according to workType. Both also share the list contract: "0" means
 * timeout, code 0 with data gives a list, other codes and exceptions go to failed, and every
 * outcome is posted to HttpNet.handler.
 */
package shenzhen.com.cn.dao;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PersonEntity;

public class ResumeClassDao {

    /**
     * （投递）访问网络
     */
    public static void getHomeInfo(int httpType, String url, Map<String, String> params, final BaseCallBack callBack){
        // Takes a Map rather than a HashMap and uses the doHttpRequest entry point.
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                String aresult = result.toString();
                final ArrayList<PersonEntity> sentList = new ArrayList<>();
                // "0" is treated as a timeout marker and answered with a success carrying "网络请求超时"
                // (network request timed out), not with a failure.
                if (!aresult.equals("0")) {
                    try {
                        JSONObject obj = new JSONObject(aresult);
                        // 得到JSON对象中的数据  code and data
                        int responseCode = obj.getInt("code"); // 返回码
                        // Any non-zero code sends the unparsed body to failed, so the caller can
                        // read the server's message.
                        if (responseCode == 0) {
                            JSONArray sentArray = obj.getJSONArray("data");
                            // An empty data array skips the loop and still delivers success with
                            // an empty list.
                            if (sentArray.length() > 0) {
                                for (int i = 0; i < sentArray.length(); i++) {
                                    JSONObject json = sentArray.getJSONObject(i);
                                    PersonEntity sentEntity = new PersonEntity();
                                    // result and resultName sit on the outer entry, while every
                                    // resume field comes from the nested myResumeDTO object. If
                                    // that object is missing, the call throws and the whole list
                                    // is dropped.
                                    sentEntity.setResult(json.getInt("result"));
                                    sentEntity.setResultName(json.getString("resultName"));
                                    JSONObject valueObj = json
                                            .getJSONObject("myResumeDTO");
                                    sentEntity.setUserId(valueObj.getString("userId"));
                                    // 设置性别
                                    if (valueObj.getString("userSexId").equals("1")) {
                                        sentEntity.setSex("男");
                                    } else if (valueObj.getString("userSexId").equals("2")) {
                                        sentEntity.setSex("女");
                                    } else {
                                        sentEntity.setSex("保密");
                                    }
                                    JSONObject myUsers = valueObj
                                            .getJSONObject("myUsers");
                                    sentEntity.setUserName(myUsers.getString("userName"));
                                    sentEntity.setDegree(valueObj.getString("degreeName"));
                                    // The photo is skipped when "null" or empty. Otherwise the
                                    // image host prefix is added without checking for an absolute
                                    // URL, whereas getResumeList keeps values that start with
                                    // "http".
                                    if (!"null".equals(myUsers.getString("userPhoto"))
                                            && !"".equals(myUsers.getString("userPhoto"))) {
                                        sentEntity
                                                .setUserPhoto("http://img.jobs.example/"
                                                        + myUsers.getString("userPhoto"));
                                    }
                                    // userWorkYear is converted by CommonUtils.initWorkYearByUser
                                    // before it is stored.
                                    sentEntity.setWork_year(CommonUtils
                                            .initWorkYearByUser(valueObj
                                                    .getString("userWorkYear")));
                                    sentEntity
                                            .setSelf_desc(valueObj.getString("highLightDes"));
                                    sentEntity.setWorkType(valueObj.getInt("workType"));
                                    // workType 1 reads job wish, city and salary from
                                    // jobIntentionTypeName, cityName and expectSalary. Any other
                                    // value reads jobsortIdName and cityIdPtName and builds a
                                    // daily salary range.
                                    if (valueObj.getInt("workType") == 1) {
                                        sentEntity.setUserWantJob(valueObj
                                                .getString("jobIntentionTypeName"));
                                        sentEntity.setCityName(valueObj
                                                .getString("cityName"));
                                        sentEntity.setSalary(valueObj
                                                .getString("expectSalary"));
                                    } else {
                                        sentEntity.setUserWantJob(valueObj
                                                .getString("jobsortIdName"));
                                        sentEntity.setCityName(valueObj
                                                .getString("cityIdPtName"));
                                        // Salary stays unset when salaryMin is "null". Otherwise,
                                        // for example, salaryMin "150" and salaryMax "200" give
                                        // "150-200元/天" (yuan per day).
                                        if (!valueObj.getString("salaryMin").equals("null")) {
                                            sentEntity.setSalary(valueObj
                                                    .getString("salaryMin")
                                                    + "-"
                                                    + valueObj.getString("salaryMax")
                                                    + "元/天");
                                        }
                                    }
                                    sentList.add(sentEntity);
                                }
                            }

                            // Posted only after all entries have parsed, so the caller never
                            // receives a partial list.
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.success(sentList);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.failed(aresult);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Catches any Exception, not only JSONException. A null or unexpected
                        // value in any entry therefore also ends up in failed, with no list.
                        HttpNet.handler.post(new Runnable() {
                            @Override public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                } else {
                    HttpNet.handler.post(new Runnable() {
                        @Override public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            // HttpNet's own failures are passed through unchanged via HttpNet.handler.
            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }

    /**
     * 获取( 简历夹（投递  和面触管理） 访问网络)
     */
    public static void getResumeList(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        // Same result contract as getHomeInfo. Here, however, each entry holds posId and
        // deliverPostName at top level and the resume under myResume.
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                String aresult = result.toString();
                final ArrayList<PersonEntity> InvitedList = new ArrayList<>();
                if (!aresult.equals("0")) {
                    try {
                        JSONObject obj = new JSONObject(aresult);
                        // 得到JSON对象中的数据  code and data
                        int responseCode = obj.getInt("code"); // 返回码
                        if (responseCode == 0) {
                            JSONArray invitedJsonArray = obj.getJSONArray("data");
                            if (invitedJsonArray.length() > 0) {
                                for (int i = 0; i < invitedJsonArray.length(); i++) {
                                    JSONObject invitedJsonObject = invitedJsonArray
                                            .getJSONObject(i);
                                    PersonEntity personEntity = new PersonEntity();
                                    //岗位ID
                                    personEntity.setPostId(invitedJsonObject.getString("posId"));
                                    //投递岗位名称
                                    personEntity.setDeliverPostName(invitedJsonObject.getString("deliverPostName"));
                                    JSONObject detailObj = invitedJsonObject
                                            .getJSONObject("myResume");
                                    personEntity.setUserId(detailObj.getString("userId"));
                                    // 设置性别
                                    if (detailObj.getString("userSexId").equals("1")) {
                                        personEntity.setSex("男");
                                    } else if (detailObj.getString("userSexId").equals("2")) {
                                        personEntity.setSex("女");
                                    } else {
                                        personEntity.setSex("保密");
                                    }
                                    personEntity.setDegree(detailObj.getString("degreeName"));
                                    // myUsers may be a JSON null, which getString returns as
                                    // "null". In that case name and photo are left unset instead
                                    // of getJSONObject throwing.
                                    if (!detailObj.getString("myUsers").equals("null")) {
                                        JSONObject jsonObjectType = detailObj
                                                .getJSONObject("myUsers");
                                        // An empty or "null" photo is skipped. Values starting
                                        // with "http" are stored as given, and anything else gets
                                        // the image host prefix, so "p/7.png" becomes the prefix
                                        // plus "p/7.png".
                                        if (!TextUtils.isEmpty(jsonObjectType
                                                .getString("userPhoto"))
                                                && !jsonObjectType.getString("userPhoto")
                                                .equals("null")) {
                                            if (jsonObjectType.getString("userPhoto").startsWith("http"))
                                                personEntity.setUserPhoto(jsonObjectType.getString("userPhoto"));
                                            else
                                                personEntity.setUserPhoto("http://img.jobs.example/"
                                                        + jsonObjectType.getString("userPhoto"));
                                        }
                                        personEntity.setUserName(jsonObjectType.getString("userName"));
                                    }
                                    // The cityName and salary set here are defaults that the
                                    // workType branch below may overwrite.
                                    personEntity.setCityName(detailObj.getString("cityName"));
                                    personEntity.setSalary(detailObj
                                            .getString("expectSalary"));
                                    personEntity.setWork_year(CommonUtils.initWorkYearByUser(detailObj.getString("userWorkYear")));
                                    // 添加自我介绍
                                    personEntity.setSelf_desc(detailObj.getString("highLightDes"));
                                    personEntity.setWorkType(detailObj
                                            .getInt("workType"));
                                    // selfLable is stored only by this method; getHomeInfo does
                                    // not read it.
                                    personEntity.setSelfLable(detailObj
                                            .getString("selfLable"));
                                    // For workType 1 the same cityName and expectSalary are
                                    // written again. For other values cityName is replaced by
                                    // cityIdPtName and the job wish comes from jobsortIdName.
                                    if (detailObj.getInt("workType") == 1) {
                                        personEntity.setUserWantJob(detailObj
                                                .getString("jobIntentionTypeName"));
                                        personEntity.setCityName(detailObj
                                                .getString("cityName"));
                                        personEntity.setSalary(detailObj
                                                .getString("expectSalary"));
                                    } else {
                                        personEntity.setUserWantJob(detailObj
                                                .getString("jobsortIdName"));
                                        personEntity.setCityName(detailObj
                                                .getString("cityIdPtName"));
                                        // When salaryMin is "null", the expectSalary set above is
                                        // kept. Otherwise it is replaced by a range such as
                                        // "80-120元/天", built from salaryMin and salaryMax.
                                        if (!detailObj.getString("salaryMin").equals("null")) {
                                            personEntity.setSalary(detailObj
                                                    .getString("salaryMin")
                                                    + "-"
                                                    + detailObj.getString("salaryMax")
                                                    + "元/天");
                                        }
                                    }
                                    InvitedList.add(personEntity);
                                }
                            }

                            // The finished list, possibly empty, is delivered only after the loop
                            // ends.
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.success(InvitedList);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.failed(aresult);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any Exception from parsing, including a missing key in a single entry,
                        // drops the whole list and reaches failed.
                        HttpNet.handler.post(new Runnable() {
                            @Override public void run() {
                                callBack.failed(e);
                            }
                        });

                    }
                } else {
                    // A "0" body reaches success with the timeout message, so callers must tell
                    // this String apart from the list.
                    HttpNet.handler.post(new Runnable() {
                        @Override public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            // Upstream failures are forwarded unchanged through HttpNet.handler.
            @Override public void failed(Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }
}
