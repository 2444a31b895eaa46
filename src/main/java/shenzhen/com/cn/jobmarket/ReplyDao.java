/*
 * Fetches one page of comment replies through HttpNet and parses the JSON into ConmentReplyEntity
 * objects. Every outcome, including transport failure, goes through post(), so the caller's
 * callback runs on HttpNet.handler rather than on the thread that HttpNet answered on.
 */
package shenzhen.com.cn.jobmarket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 评论回复请求
 */
public class ReplyDao {

    /**
     * One page of replies to a comment, as JobConmentDao does for comments: a list (maybe empty) for
     * code 0, the string "网络请求超时" for a raw "0", failed for a transport or JSON error.
     */
    public static void getReplyListInfo(int requesttype, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(requesttype, url, params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                String res = object.toString();
                // A raw "0" is checked before parsing because it is not a JSON object. It is
                // delivered through success as a String, so callers must check the result's type
                // before treating it as a list.
                if ("0".equals(res)) {
                    post(callBack, true, "网络请求超时");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // A non-zero code goes to failed with the raw response text; a missing "code"
                    // key throws and ends in the catch below.
                    if (jsonObject.getInt("code") != 0) {
                        post(callBack, false, res);
                        return;
                    }
                    List<ConmentReplyEntity> list = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Every key is read with a strict getter, so one missing or mistyped field
                    // throws and fails the whole page; no partial list is delivered.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        ConmentReplyEntity entity = new ConmentReplyEntity();
                        entity.setReplyId(json.getInt("replyId"));
                        entity.setReplyContent(json.getString("replyContent"));
                        entity.setReplyTimeFormat(json.getString("replyTimeFormat"));
                        entity.setUserName(json.getString("userName"));
                        entity.setUserPhoto(json.getString("userPhoto"));
                        entity.setPraiseNumber(json.getInt("praiseNumber"));
                        entity.setPraise(json.getBoolean("praise"));
                        list.add(entity);
                    }
                    // An empty "data" array still counts as success, with an empty list.
                    post(callBack, true, list);
                } catch (JSONException e) {
                    // failed receives the JSONException object itself, not a message string.
                    post(callBack, false, e);
                }
            }

            @Override
            public void failed(Object object) {
                post(callBack, false, object);
            }
        });
    }

    /**
     * The success flag picks which of the caller's methods the queued Runnable will run.
     */
    private static void post(final BaseCallBack callBack, final boolean success, final Object result) {
        HttpNet.handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack.success(result);
                } else {
                    callBack.failed(result);
                }
            }
        });
    }
}
