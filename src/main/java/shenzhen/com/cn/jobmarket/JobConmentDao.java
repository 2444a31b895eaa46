/*
 * Wraps the comment-list request: it sends the params through HttpNet, turns the data array of a
 * code-0 JSON reply into JobConmentEntity objects, and posts every outcome to the caller's
 * BaseCallBack through HttpNet.handler.
 */
package shenzhen.com.cn.jobmarket;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

/**
 * 文章评论请求
 */
public class JobConmentDao {

    /**
     * Fetches one page of comments and reports through callBack via HttpNet.handler. Code 0 gives
     * a list, which may be empty. A raw "0" gives the string "网络请求超时". A JSON error or a transport
     * failure goes to failed, and so does a non-zero code.
     */
    public static void getConmentList(int requesttype, String url, HashMap<String, String> params, final BaseCallBack callBack) {

        // requesttype is passed straight to HttpNet; JobConmentActivity passes 1.
        HttpNet.doHttpRequestWithType(requesttype, url, params, new BaseCallBack() {
            @Override
            public void success(final Object object) {
                String res = object.toString();
                // Created before parsing, so an empty data array still yields an empty list, which
                // the activity reads as no more comments.
                final List<JobConmentEntity> list = new ArrayList<>();
                // A bare "0" reply is not parsed. It is reported as success with the timeout
                // string, which JobConmentActivity compares against.
                if (!"0".equals(res)) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject dataJson = jsonArray.getJSONObject(i);
                                    JobConmentEntity conmentEntity = new JobConmentEntity();
                                    // getString, getInt and getBoolean throw when a key is
                                    // missing, so one malformed item sends the whole page to
                                    // failed through the catch below. An empty string skips its
                                    // setter and leaves that entity field null.
                                    String photoPath = dataJson.getString("userPhoto");
                                    if (!TextUtils.isEmpty(photoPath)) {
                                        conmentEntity.setPhotoPath(photoPath);
                                    }

                                    String userName = dataJson.getString("userName");
                                    if (!TextUtils.isEmpty(userName)) {
                                        conmentEntity.setUserName(userName);
                                    }
                                    String time = dataJson.getString("commentTimeFormat");
                                    if (!TextUtils.isEmpty(time)) {
                                        conmentEntity.setTime(time);
                                    }
                                    String conment = dataJson.getString("commentContent");
                                    if (!TextUtils.isEmpty(conment)) {
                                        conmentEntity.setConment(conment);
                                    }
                                    conmentEntity.setCommentPraiseNumber(dataJson.getInt("commentPraiseNumber"));
                                    conmentEntity.setCommentReplyNumber(dataJson.getInt("commentReplyNumber"));
                                    conmentEntity.setCommentId(dataJson.getInt("commentId"));
                                    conmentEntity.setPraise(dataJson.getBoolean("praise"));
                                    list.add(conmentEntity);
                                }

                            }
                            // Results are posted to HttpNet.handler rather than delivered
                            // directly, so callBack runs on that handler's looper thread, where
                            // JobConmentActivity updates its views.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(list);
                                }
                            });
                        } else {
                            // A non-zero code passes the raw reply string to failed.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(res);
                                }
                            });
                        }

                    } catch (JSONException e) {
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The JSONException itself is the failure object; the activity
                                // ignores it and shows a generic error text.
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
            public void failed(final Object object) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(object);
                    }
                });
            }
        });
    }


}
