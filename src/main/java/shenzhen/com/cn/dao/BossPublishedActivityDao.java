/*
 * Fetches the positions one recruiter has published and turns each JSON entry into a PostEntity.
 * The publisher fields are filled from the caller's arguments, not from the response. getDataInfo
 * sends the request through HttpNet and parses the body. Every branch, whether timeout text,
 * server msg, list, parse error or transport failure, goes to post, which runs the caller's
 * callback on HttpNet.handler.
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
 * 某位 HR 发布的职位列表；发布人信息由调用方传入。
 */
public class BossPublishedActivityDao {

    /** 成功时回调 ArrayList<PostEntity>，服务器无响应时回调 "网络请求超时"。 */
    public static void getDataInfo(int httpType, String url, HashMap<String, String> params, final String bossName,
                                   final String headPath, final String companyName, final String companyUserPosition,
                                   final BaseCallBack callBack) {
        HttpNet.doHttpRequest(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                String aresult = result.toString();
                // A body of "0" is reported through success, not failed, with the timeout text, so
                // success may receive a String instead of a list.
                if ("0".equals(aresult)) {
                    post(callBack, true, "网络请求超时");
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(aresult);
                    // getInt throws when code is missing or not a number, which ends in failed
                    // with the JSONException; any other nonzero code sends the server's msg to
                    // failed.
                    if (obj.getInt("code") != 0) {
                        post(callBack, false, obj.optString("msg"));
                        return;
                    }
                    ArrayList<PostEntity> list = new ArrayList<>();
                    // A missing data array also throws and reaches failed; an empty array gives an
                    // empty list through success.
                    JSONArray array = obj.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        PostEntity post = new PostEntity();
                        // getString throws for an entry missing any of these required keys, which
                        // drops the whole list; lastLoginDateEN and hotFlag use opt and fall back
                        // to an empty string and 0.
                        post.setPosId(json.getString("posId"));
                        post.setPosName(json.getString("postName"));
                        post.setHighestSalary(json.getString("highestSalary"));
                        post.setLatestSalary(json.getString("latestSalary"));
                        post.setCityName(json.getString("cityName"));
                        post.setWorkYear(CommonUtils.initWorkYearByPos(json.getString("workYearRan")));
                        post.setDegreeName(json.getString("degreeName"));
                        post.setUserId(json.getString("userId"));
                        post.setDateDiffVal(json.optString("lastLoginDateEN"));
                        post.setHotFlag(json.optInt("hotFlag"));
                        // These four values come from the arguments, so every entry in the list
                        // gets the same publisher.
                        post.setPublisherName(bossName);
                        post.setPublisherPhoto(headPath);
                        post.setCompanyName(companyName);
                        post.setPublisherPost(companyUserPosition);
                        list.add(post);
                    }
                    post(callBack, true, list);
                } catch (JSONException e) {
                    post(callBack, false, e);
                }
            }

            @Override
            public void failed(Object result) {
                post(callBack, false, result);
            }
        });
    }

    /**
     * Reposts the outcome to HttpNet.handler, so the callback runs on that handler's thread and
     * not on the thread HttpNet called back on; ok picks success or failed.
     */
    private static void post(final BaseCallBack callBack, final boolean ok, final Object result) {
        HttpNet.handler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callBack.success(result);
                } else {
                    callBack.failed(result);
                }
            }
        });
    }
}
