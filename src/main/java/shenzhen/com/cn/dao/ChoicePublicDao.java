/*
 * Fetches a recruiter's positions for selection and builds one PostEntity per entry. The entries
 * carry fields for both full-time and part-time listings: salary range, part-time pay and unit,
 * settlement style, gender and headcount. Every branch, including parse errors and transport
 * failures, goes through post, which runs the caller's callback on HttpNet.handler.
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
 * Positions of a recruiter to choose from (ChoicePublishActivity). success gets an ArrayList of
 * PostEntity, or "网络请求超时" when the body is "0"; a bad body reaches failed.
 */
public class ChoicePublicDao {

    public static void getDataInfo(int httpType, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(httpType, url, params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                String body = result.toString();
                // A body of "0" goes to success with the timeout text, so success may receive a
                // String instead of a list.
                if ("0".equals(body)) {
                    post(callBack, true, "网络请求超时");
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(body);
                    // A missing or non-numeric code throws and ends in failed with the
                    // JSONException; any other nonzero code sends the server's msg to failed.
                    if (obj.getInt("code") != 0) {
                        post(callBack, false, obj.optString("msg"));
                        return;
                    }
                    ArrayList<PostEntity> list = new ArrayList<>();
                    // optJSONArray gives null when data is missing or not an array, and the loop
                    // guard turns that into an empty list instead of an error.
                    JSONArray array = obj.optJSONArray("data");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        PostEntity entity = new PostEntity();
                        // Only posId and postName are required: if either is missing, the entry
                        // throws and the whole list is dropped. Every other field falls back to
                        // its opt default.
                        entity.setPosId(json.getString("posId"));
                        entity.setPosName(json.getString("postName"));
                        entity.setPosStatus(json.optString("posStatus"));
                        // When absent, workType defaults to 1, both salary bounds to "0" and
                        // peopleNum to 0.
                        entity.setWorkType(json.optInt("workType", 1));
                        entity.setLatestSalary(json.optString("latestSalary", "0"));
                        entity.setHighestSalary(json.optString("highestSalary", "0"));
                        // A missing workYearRan reaches the conversion as an empty string.
                        entity.setWorkYear(CommonUtils.initWorkYearByPos(json.optString("workYearRan")));
                        entity.setDegreeName(json.optString("degreeName"));
                        entity.setCityName(json.optString("cityName"));
                        entity.setSalaryPt(json.optString("salaryPt"));
                        entity.setSalaryPtUnitName(json.optString("salaryPtUnitName"));
                        entity.setSettleStyleName(json.optString("settleStyleName"));
                        entity.setReqSexName(json.optString("reqSexName"));
                        entity.setPeopleNum(json.optInt("peopleNum"));
                        list.add(entity);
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
     * Hands the outcome to HttpNet.handler; ok picks success or failed.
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
