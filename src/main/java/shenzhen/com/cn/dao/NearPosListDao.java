/*
 * Loads nearby job posts through HttpNet.doHttpRequest, converts each entry of the data array into
 * a PostEntity and posts the list or the error to HttpNet.handler. There is no "0" timeout check
 * here: such a reply is not a JSON object, so parsing throws and failed receives a JSONException.
 * A code other than 0 reaches failed with the raw reply.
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
import shenzhen.com.cn.user.entity.PostEntity;

public class NearPosListDao {

    public static void getDataInfo(int httpType, String url, HashMap<String, String> params,
                                   final BaseCallBack callBack) {
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                // Declared final outside the try so that the Runnable posted below can capture it.
                final ArrayList<PostEntity> temp = new ArrayList<PostEntity>();
                try {
                    JSONObject object = new JSONObject(t.toString());
                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            PostEntity postBean = new PostEntity();
                            postBean.setPosId(jsonobject.getString("posId"));
                            postBean.setPosName(jsonobject.getString("postName"));
                            postBean.setHighestSalary(jsonobject.getString("highestSalary"));
                            postBean.setLatestSalary(jsonobject.getString("latestSalary"));
                            postBean.setCityName(jsonobject.getString("cityName"));
                            // Work year is passed through CommonUtils.initWorkYearByPos rather
                            // than the initWorkYearByUser used for resumes.
                            postBean.setWorkYear(CommonUtils.initWorkYearByPos(jsonobject.getString("workYearRan")));
                            postBean.setDegreeName(jsonobject.getString("degreeName"));
                            postBean.setPublisherName(jsonobject.getString("userName"));
                            // This if has no braces and governs the whole if/else below. An empty
                            // or "null" photo leaves the publisher photo unset.
                            if (!"".equals(jsonobject.getString("userPhoto")) && !"null".equals(jsonobject.getString("userPhoto")))
                                if (!jsonobject.getString("userPhoto").startsWith("http")) {
                                    // A relative photo path gets the image host prefix, while a
                                    // value starting with http is kept as it is.
                                    postBean.setPublisherPhoto("http://img.jobsite.example/" + jsonobject.getString("userPhoto"));
                                } else {
                                    postBean.setPublisherPhoto(jsonobject.getString("userPhoto"));
                                }
                            postBean.setPublisherPost(jsonobject.getString("companyUserPosition"));
                            // userId is read twice, once as an int for setAllPosts and once as
                            // text. A userId that cannot be read as a number throws and fails the
                            // whole request.
                            postBean.setAllPosts(jsonobject.getInt("userId"));
                            postBean.setUserId(jsonobject.getString("userId"));
                            postBean.setCompanyName(jsonobject.getString("companyShortName"));
                            postBean.setDateDiffVal(jsonobject.getString("lastLoginDateEN"));
                            postBean.setLastLoginDate(jsonobject.getString("lastLoginDate"));
                            // bossStatus must be numeric, or the whole list is lost.
                            postBean.setBossStatus(jsonobject.getInt("bossStatus"));
                            postBean.setDistance(jsonobject.getString("distance"));
                            temp.add(postBean);
                        }
                        // Posted only after every entry has parsed, so one bad entry discards the
                        // whole list.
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
                                // The caller receives the raw reply text, not a parsed object.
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
