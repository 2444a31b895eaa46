/*
 * Loads the two home-page lists, job-seeker profiles and job postings, each with one
 * HttpNet.doHttpRequest call whose JSON reply is mapped field by field into PersonEntity or
 * PostEntity objects. Both methods follow the same path: parse the body, require code 0, walk the
 * data array, then post the finished list to the caller's BaseCallBack through HttpNet.handler.
 * Error codes post the raw data, parse or field errors post the exception, and transport failures
 * are forwarded as received. Photo paths are completed in the same way in both methods, and
 * getHomeInfo also answers a body of "0" with a timeout string through success.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.PostEntity;

/**
 * 首页数据
 *
 */
public class HomeDao {

    /**
     * 获取人才首页的信息。
     */
    public static void getHomeInfo(int requestType,String url, HashMap<String, String> param, final BaseCallBack callBack){
        // This uses HttpNet.doHttpRequest, while the greeting, company and wallet loaders use
        // doHttpRequestWithType; how the two differ is decided inside HttpNet.
        HttpNet.doHttpRequest(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                String s = data.toString();
                // Final so the posted Runnable can capture it; it is only posted after the loop
                // has finished filling it.
                final List<PersonEntity> list = new ArrayList<PersonEntity>();
                // A body of exactly "0" skips parsing and takes the timeout branch at the end of
                // this method.
                if (!s.equals("0")) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // When code is not 0, the raw data is posted back through callBack.failed.
                        if(object.getInt("code") == 0){

                            JSONArray array = object.getJSONArray("data");
                            // The length check only skips the loop; an empty data array still
                            // posts an empty list through success.
                            if(array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);

                                    PersonEntity entity = new PersonEntity();
                                    // Every getString, getInt and getBoolean below throws when its
                                    // key is missing, and the catch turns that into one failed
                                    // call for the whole response, so one incomplete profile drops
                                    // all of them.
                                    entity.setUserId(jsonObject.getString("userId"));//用户id

                                    // userSexId is compared as text: "1" maps to the male label,
                                    // "2" to the female label, and any other value to the
                                    // undisclosed label.
                                    if (jsonObject.getString("userSexId").equals("1")){
                                        entity.setSex("男");//性别
                                    }else if (jsonObject.getString("userSexId").equals("2")){
                                        entity.setSex("女");//性别
                                    }else{
                                        entity.setSex("保密");//性别
                                    }

                                    entity.setUserName(jsonObject.getString("userName"));//姓名
                                    entity.setDegree(jsonObject.getString("degreeName"));//学历
                                    // An empty value or the literal text "null" leaves the photo
                                    // unset. Anything else gets the image host prefix, so "a.jpg"
                                    // becomes the host plus "a.jpg". Values already starting with
                                    // http are kept as they are.
                                    if(!"null".equals(jsonObject.getString("userPhoto")) && !"".equals(jsonObject.getString("userPhoto"))){
                                        if(!jsonObject.getString("userPhoto").startsWith("http")){
                                            entity.setUserPhoto("http://img.recruit.example/"+jsonObject.getString("userPhoto"));//用户头像
                                        }else
                                            entity.setUserPhoto(jsonObject.getString("userPhoto"));//用户头像
                                    }
                                    entity.setUserWantJob(jsonObject.getString("jobIntentionName"));//用户求职意向
                                    entity.setCityName(jsonObject.getString("cityName"));//居住城市
                                    entity.setSalary(jsonObject.getString("expectSalary"));//期望薪资
                                    // Profiles convert userWorkYear with
                                    // CommonUtils.initWorkYearByUser, while postings below convert
                                    // workYearRan with initWorkYearByPos.
                                    entity.setWork_year(CommonUtils.initWorkYearByUser(jsonObject.getString("userWorkYear")));//工作年限
                                    entity.setSelf_desc(jsonObject.getString("highLightDes"));//自我描述
                                    // hotFlag and backgroundFlag are kept as the raw integers;
                                    // only the entity's users give them meaning.
                                    entity.setHotFlag(jsonObject.getInt("hotFlag"));//是否顶置
                                    entity.setLastLoginDateEn(jsonObject.getString("lastLoginDateEN"));//距离上次登录时间
                                    entity.setBackgroundFlag(jsonObject.getInt("backgroundFlag"));//是否标上‘正在找工作’字样
                                    entity.setLastLoginDate(jsonObject.getString("lastLoginDate"));//上次登录时间
                                    // isVip must be a boolean or true/false text, otherwise
                                    // getBoolean throws and the whole list fails.
                                    entity.setVip(jsonObject.getBoolean("isVip"));//是否VIP用户
                                    list.add(entity);
                                }

                            }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(list);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(data);
                                }
                            });
                        }
                    } catch (final Exception e) {
                        // Catching Exception rather than only JSONException also routes runtime
                        // errors from the mapping, such as those raised in CommonUtils, to failed.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                } else {
                    // The "0" body is reported through success with a timeout message, so the
                    // callback receives a String instead of a list.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            @Override
            public void failed(final Object error) {
                // Transport errors are forwarded unchanged, through the handler like every other
                // result.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(error);
                    }
                });
            }
        });
    }
    /**
     * 获取首页的职位信息。
     * @param requestType
     * @param url
     * @param param
     * @param callBack
     */
    public static void getHomePosInfo(int requestType,String url, HashMap<String, String> param, final BaseCallBack callBack) {
        // Unlike getHomeInfo there is no "0" check here; such a body is not a JSON object, so
        // parsing throws and the catch reports it through failed.
        HttpNet.doHttpRequest(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                String s = data.toString();
                // Final so the posted Runnable can capture it after the loop has filled it.
                final List<PostEntity> list = new ArrayList<PostEntity>();
                try {
                    JSONObject object = new JSONObject(s);
                    // When code is not 0, the raw data is posted back through callBack.failed.
                    if(object.getInt("code") == 0){

                        JSONArray array = object.getJSONArray("data");
                        // An empty data array skips the loop, but an empty list is still posted
                        // through success.
                        if(array.length() > 0){
                            for(int i = 0;i<array.length();i++){

                                JSONObject jsonObject = array.getJSONObject(i);

                                PostEntity entity = new PostEntity();

                                // All fields are required; a missing key throws, and the catch
                                // reports failure for the whole response rather than skipping this
                                // posting.
                                entity.setPosId(jsonObject.getString("posId"));//职位id
                                entity.setPosName(jsonObject.getString("postName"));//职位名字
                                entity.setHighestSalary(jsonObject.getString("highestSalary"));//最高薪资
                                entity.setLatestSalary(jsonObject.getString("latestSalary"));//最低薪资
                                entity.setCityName(jsonObject.getString("cityName"));//工作城市
                                entity.setWorkYear(CommonUtils.initWorkYearByPos(jsonObject.getString("workYearRan")));//工作年限
                                entity.setDegreeName(jsonObject.getString("degreeName"));//最低学历

                                entity.setPublisherName(jsonObject.getString("userName"));//发布者名字
                                // Same photo rule as the profiles, with the checks in the other
                                // order but the same outcome: empty or "null" leaves the photo
                                // unset, a value starting with http is kept, and any other value
                                // gets the image host prefix.
                                if(!"".equals(jsonObject.getString("userPhoto")) && !"null".equals(jsonObject.getString("userPhoto"))){
                                    if(!jsonObject.getString("userPhoto").startsWith("http")){
                                        entity.setPublisherPhoto("http://img.recruit.example/"+jsonObject.getString("userPhoto"));//发布者头像
                                    }else
                                        entity.setPublisherPhoto(jsonObject.getString("userPhoto"));//发布者头像
                                }

                                entity.setPublisherPost(jsonObject.getString("companyUserPosition"));//发布者职位
                                entity.setUserId(jsonObject.getString("userId"));//用户id（发布者id）
                                entity.setCompanyName(jsonObject.getString("companyShortName"));//公司名字
                                // bossStatus is read with getInt and stored as the raw integer.
                                entity.setBossStatus(jsonObject.getInt("bossStatus"));//是否已认证

                                // The lastLoginDateEN text is stored as the entity's dateDiffVal,
                                // while lastLoginDate is stored separately.
                                entity.setDateDiffVal(jsonObject.getString("lastLoginDateEN"));//距离上次登录时间
                                entity.setHotFlag(jsonObject.getInt("hotFlag"));//是否顶置
                                entity.setLastLoginDate(jsonObject.getString("lastLoginDate"));//上次登录时间

                                list.add(entity);
                            }
                        }
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(list);
                            }
                        });

                    } else {
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(data);
                            }
                        });
                    }

                } catch (final Exception e) {
                    // Catching Exception sends both JSON errors and runtime errors from the
                    // mapping to failed.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.failed(e);
                        }
                    });
                }
            }

            @Override
            public void failed(final Object error) {
                // Transport errors are forwarded unchanged through the handler.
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
