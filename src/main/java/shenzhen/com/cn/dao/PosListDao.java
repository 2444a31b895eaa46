/*
 * Fetches lists of job posts and converts each JSON entry into a PostEntity before handing the
 * list to the caller. The two methods differ only in the HttpNet entry point they call,
 * doHttpRequest versus doHttpRequestWithType, and share identical parsing. A body is handled as
 * one of four cases: the literal "0", unparsable text, a JSON object with a non-zero code, or one
 * with code 0 and a data array. Each outcome is posted as a Runnable to HttpNet.handler, so the
 * caller's callback runs from that handler rather than inside the HTTP callback.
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
 * 热招推荐和普通列表访问
 */

public class PosListDao {
    /**
     * Callers receive through success either an ArrayList<PostEntity> or the String "网络请求超时"
     * (network request timed out). Through failed they receive the raw response text, a
     * JSONException, or HttpNet's own failure object, so handlers must check types.
     */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                final ArrayList<PostEntity> list = new ArrayList<>();
                String aresult = result.toString();
                // The bare string "0" is treated as a timeout signal and is answered with a
                // success carrying the timeout message rather than with a failure.
                if (!"0".equals(aresult)) {
                    try {
                        JSONObject obj = new JSONObject(aresult);
                        int responseCode = obj.getInt("code");
                        // Only code 0 yields a list; any other code sends the whole response text
                        // to failed.
                        if (responseCode == 0) {
                            JSONArray array = obj.getJSONArray("data");
                            // Every field is read with getString or getInt, which throw when a key
                            // is missing. One malformed entry therefore discards the entire list
                            // and ends in the JSONException branch.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                PostEntity person = new PostEntity();
                                person.setPosId(json.getString("posId"));
                                person.setPosName(json.getString("postName"));
                                person.setHighestSalary(json.getString("highestSalary"));
                                person.setLatestSalary(json.getString("latestSalary"));
                                person.setCityName(json.getString("cityName"));
                                // workYearRan is converted by CommonUtils.initWorkYearByPos before
                                // it is stored, rather than kept as sent.
                                person.setWorkYear(CommonUtils.initWorkYearByPos(json
                                        .getString("workYearRan")));
                                person.setDegreeName(json.getString("degreeName"));
                                person.setPublisherName(json.getString("userName"));
                                // The photo is skipped when it is empty or the literal text
                                // "null", which is how a JSON null reads through getString. In
                                // that case publisherPhoto stays unset.
                                if (!"".equals(json.getString("userPhoto"))
                                        && !"null".equals(json.getString("userPhoto"))) {
                                    if (!json.getString("userPhoto").startsWith("http")){
                                        person.setPublisherPhoto("http://img.jobs.example/"
                                                + json.getString("userPhoto"));
                                    }else {
                                        person.setPublisherPhoto(json.getString("userPhoto"));
                                    }
                                }
                                person.setPublisherPost(json.getString("companyUserPosition"));
                                person.setAllPosts(json.getInt("userId"));
                                person.setUserId(json.getString("userId"));
                                person.setBossStatus(json.getInt("bossStatus"));
                                person.setCompanyName(json.getString("companyShortName"));
                                person.setDateDiffVal(json.getString("lastLoginDateEN"));
                                //热招岗位标识
                                person.setHotFlag(json.getInt("hotFlag"));
                                list.add(person);
                            }

                            // The post happens only after the loop completes, so the caller never
                            // sees a partly filled list. An empty data array gives success with an
                            // empty list.
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.success(list);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    // aresult is the unparsed body, which lets the caller read the
                                    // server's code or message itself.
                                    callBack.failed(aresult);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // JSONException covers both an unparsable body and any missing or mistyped
                        // key inside an entry.
                        HttpNet.handler.post(new Runnable() {
                            @Override public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                }else {
                    HttpNet.handler.post(new Runnable() {
                        @Override public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            // Transport failures from HttpNet are forwarded unchanged, but are still routed
            // through HttpNet.handler like every other outcome.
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
     * Same result contract and parsing as getDataInfo. Only the request call differs: it goes
     * through doHttpRequestWithType.
     */
    public static void getDataInfoWithType(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                final ArrayList<PostEntity> list = new ArrayList<>();
                String aresult = result.toString();
                // As in getDataInfo, a "0" body is reported as a success carrying the timeout
                // message, not as a failure.
                if (!"0".equals(aresult)) {
                    try {
                        JSONObject obj = new JSONObject(aresult);
                        int responseCode = obj.getInt("code");
                        if (responseCode == 0) {
                            JSONArray array = obj.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                PostEntity person = new PostEntity();
                                person.setPosId(json.getString("posId"));
                                person.setPosName(json.getString("postName"));
                                person.setHighestSalary(json.getString("highestSalary"));
                                person.setLatestSalary(json.getString("latestSalary"));
                                person.setCityName(json.getString("cityName"));
                                person.setWorkYear(CommonUtils.initWorkYearByPos(json
                                        .getString("workYearRan")));
                                person.setDegreeName(json.getString("degreeName"));
                                person.setPublisherName(json.getString("userName"));
                                // Same photo rule as above. Empty or "null" leaves the photo
                                // unset, relative paths get the image host prefix, and values
                                // starting with "http" are kept.
                                if (!"".equals(json.getString("userPhoto"))
                                        && !"null".equals(json.getString("userPhoto"))) {
                                    if (!json.getString("userPhoto").startsWith("http")){
                                        person.setPublisherPhoto("http://img.jobs.example/"
                                                + json.getString("userPhoto"));
                                    }else {
                                        person.setPublisherPhoto(json.getString("userPhoto"));
                                    }
                                }
                                person.setPublisherPost(json.getString("companyUserPosition"));
                                person.setAllPosts(json.getInt("userId"));
                                person.setUserId(json.getString("userId"));
                                person.setBossStatus(json.getInt("bossStatus"));
                                person.setCompanyName(json.getString("companyShortName"));
                                person.setDateDiffVal(json.getString("lastLoginDateEN"));
                                //热招岗位标识
                                person.setHotFlag(json.getInt("hotFlag"));
                                list.add(person);
                            }

                            // Delivered only once every entry has parsed; an empty data array
                            // yields success with an empty list.
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.success(list);
                                }
                            });
                        } else {
                            HttpNet.handler.post(new Runnable() {
                                @Override public void run() {
                                    callBack.failed(aresult);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Any missing key or unparsable body ends here, and no partial list is
                        // delivered.
                        HttpNet.handler.post(new Runnable() {
                            @Override public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                }else {
                    HttpNet.handler.post(new Runnable() {
                        @Override public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            // Upstream failure objects are passed on unchanged via HttpNet.handler.
            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }
        });
    }
}
