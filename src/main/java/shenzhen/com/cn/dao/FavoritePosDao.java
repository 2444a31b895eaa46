/*
 * Loads the user's favourite positions into PostEntity objects. getDataInfo parses the reply and
 * delivers the list on HttpNet.handler. A body of exactly "0" gives a timeout string through
 * success(), a non-zero code gives the raw body through failed(), and a JSON error gives the
 * exception through failed(). getDataInfo2 forwards the raw response without parsing and without
 * going through the handler.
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

/**
 * 收藏职位列表数据请求
 */
public class FavoritePosDao {

    /**
     * 获取数据信息
     */
    public static void getDataInfo(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                // The "0" body is reported through success() as a timeout string, so callers must
                // check the result's type before treating it as a list.
                if (!"0".equals(o.toString())) {
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        ArrayList<PostEntity> datas = new ArrayList<>();
                        // When code is not 0, the raw body is passed to failed().
                        if (object.getInt("code") == 0) {
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json_data = array.getJSONObject(i);
                                PostEntity pe = new PostEntity();
                                // Favourites whose positionDTO is JSON null (org.json renders it
                                // as "null") are skipped rather than failing the request.
                                if (!json_data.getString("positionDTO").equals("null")) {
                                    JSONObject positionDTO_json = json_data.getJSONObject("positionDTO");
                                    pe.setPosId(positionDTO_json.getString("posId").toString());
                                    pe.setPosName(positionDTO_json.getString("postName").toString());
                                    pe.setHighestSalary(positionDTO_json.getString("highestSalary").toString());
                                    pe.setLatestSalary(positionDTO_json.getString("latestSalary").toString());
                                    pe.setCityName(positionDTO_json.getString("cityName").toString());
                                    // workYearRan is mapped through CommonUtils.initWorkYearByPos,
                                    // the position-side counterpart of the user work-year helper
                                    // used by the other loaders.
                                    pe.setWorkYear(CommonUtils.initWorkYearByPos(positionDTO_json
                                            .getString("workYearRan")));
                                    pe.setDegreeName(positionDTO_json.getString("degreeName").toString());
                                    pe.setPosStatus(positionDTO_json.getString("posStatus").toString());
                                    // myCompanyDTO is read without a null check, so a favourite
                                    // whose company object is missing or JSON null raises
                                    // JSONException and the caller gets failed() instead of a
                                    // list.
                                    JSONObject myCompanyDTO_json = positionDTO_json.getJSONObject("myCompanyDTO");
                                    pe.setPublisherPost(myCompanyDTO_json.getString("companyUserPosition").toString());
                                    pe.setCompanyName(myCompanyDTO_json.getString("companyShortName").toString());
                                    // dateDiffEN is read from the outer favourite record, not from
                                    // positionDTO.
                                    pe.setDateDiffVal(json_data.getString("dateDiffEN").toString());
                                    // Publisher fields are filled only when myUsers is present.
                                    // The photo is always prefixed with the image host, with no
                                    // http or empty check, unlike the other loaders.
                                    if (!myCompanyDTO_json.getString("myUsers").equals("null")) {
                                        JSONObject myUser = myCompanyDTO_json.getJSONObject("myUsers");
                                        pe.setPublisherName(myUser.getString("userName").toString());
                                        pe.setPublisherPhoto("http://img.jobsite.example/" + myUser.getString("userPhoto").toString());
                                        pe.setUserId(myUser.getString("userId").toString());
                                    }
                                    datas.add(pe);
                                }
                            }
                            // Delivers the list, possibly empty, once every entry has been parsed.
                            // A single bad entry instead sends the exception to failed().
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


    /**
     * Passes the raw response or error directly to the caller. Because it skips HttpNet.handler,
     * the callback runs on whichever thread HttpNet invokes it from.
     */
    public static void getDataInfo2(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void failed(final Object error) {
                callBack.failed(error);
            }

            @Override
            public void success(final Object o) {
                callBack.success(o);
            }

        });
    }

}
