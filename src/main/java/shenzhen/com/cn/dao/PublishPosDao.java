/*
 * Loads a list of posts and forwards two further requests whose replies the caller interprets
 * itself. getDataInfo builds a PostEntity from each data entry using the same "0" / code / data
 * contract as PosListDao, but reads post type and post status in place of publisher and company
 * details. updatePosTask and deleteTask are pass-throughs. Every outcome is posted to
 * HttpNet.handler before it reaches the caller.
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

public class PublishPosDao {
    /**
     * success gets either an ArrayList<PostEntity> or the timeout String "网络请求超时". failed gets the
     * raw body for a non-zero code, a JSONException, or HttpNet's failure object.
     */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                String aresult = result.toString();
                final ArrayList<PostEntity> list = new ArrayList<>();
                // A bare "0" is treated as a timeout marker and becomes a success carrying the
                // timeout message.
                if (!"0".equals(aresult)) {
                    try {
                        JSONObject obj = new JSONObject(aresult);
                        // 得到JSON对象中的数据  code and data
                        int responseCode = obj.getInt("code"); // 返回码
                        if (responseCode == 0) {
                            JSONArray array = obj.getJSONArray("data"); // 得到数据集
                            // No publisher, photo or company keys are read, so those PostEntity
                            // fields stay at their defaults. Any missing key among those read
                            // throws and drops the whole list.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                PostEntity person = new PostEntity();
                                person.setPosId(json.getString("posId"));
                                person.setPosName(json.getString("postName"));
                                person.setPostTypeId(json.getString("postTypeId"));
                                person.setLatestSalary(json.getString("latestSalary"));
                                person.setHighestSalary(json.getString("highestSalary"));
                                // Work years go through CommonUtils.initWorkYearByPos, the same
                                // conversion PosListDao uses.
                                person.setWorkYear(CommonUtils.initWorkYearByPos(json
                                        .getString("workYearRan")));
                                person.setDegreeName(json.getString("degreeName"));
                                person.setCityName(json.getString("cityName"));
                                person.setPosStatus(json.getString("posStatus"));
                                list.add(person);
                            }

                            // Posted after the loop; an empty data array yields success with an
                            // empty list.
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
                        // Reached for an unparsable body or for a missing or mistyped key in any
                        // entry.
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
     * The raw result is forwarded, so the caller must interpret the server's reply to the update.
     */
    public static void updatePosTask(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }

            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });

            }
        });
    }

    /**
     * Same pass-through as updatePosTask; the caller parses the reply to the delete.
     */
    public static void deleteTask(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override public void failed(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.failed(result);
                    }
                });
            }

            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });

            }
        });
    }
}
