/*
 * Serves the first company tab. PositionTask forwards a raw response, and loadPosNetData parses a
 * list of candidates into PersonEntity objects. Both deliver results on HttpNet.handler through
 * the caller's BaseCallBack. In loadPosNetData, code 0 yields a list (possibly empty) through
 * success(). Another code yields the server's msg through failed(), and any exception during
 * parsing yields that exception through failed().
 */
package shenzhen.com.cn.dao;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PersonEntity;

/**
 * Tab页第一条,请求网络的数据
 */
public class CompanyTabOneDao {

    /**
     * Forwards the raw response or error through HttpNet.handler without parsing, like the other
     * pass-through tasks.
     */
    public static void PositionTask(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(what, url, params, new BaseCallBack() {
            @Override
            public void failed(final Object error) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(error);
                    }
                });
            }

            @Override
            public void success(final Object o) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(o);
                    }
                });
            }
        });
    }

    /**
     * Unlike the other loaders here, this one calls HttpNet.doHttpRequest rather than
     * doHttpRequestWithType. It does not special-case a "0" body: such a body would fail JSON
     * parsing and reach failed() as an exception.
     */
    public static void loadPosNetData(int what, String url, HashMap<String, String> params, final BaseCallBack callBack) {
        HttpNet.doHttpRequest(what, url, params, new BaseCallBack() {
            @Override
            public void success(final Object o) {
                final String string = o.toString();
                final ArrayList<PersonEntity> datas = new ArrayList<>();
                try {
                    final JSONObject json = new JSONObject(string);
                    // code is read with getInt, so a numeric string "0" also passes, while a
                    // non-numeric code throws and is reported through failed().
                    if (json.getInt("code") == 0) {
                        JSONArray jsonArray = json.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject object_data = jsonArray.getJSONObject(j);
                                PersonEntity posEntity = new PersonEntity();
                                posEntity.setUserId(object_data.getString("userId").toString());
                                //男1女2保密0
                                if (object_data.getString("userSexId").equals("1")) {
                                    posEntity.setSex("男");
                                } else if (object_data.getString("userSexId").equals("2")) {
                                    posEntity.setSex("女");
                                } else {
                                    posEntity.setSex("保密");
                                }

                                posEntity.setSalary(object_data.getString("expectSalary"));
                                posEntity.setUserName(object_data.getString("userName"));
                                posEntity.setDegree(object_data.getString("degreeName"));
                                // Empty and "null" photos leave the field unset. Values starting
                                // with http are used as given, and other paths are prefixed with
                                // the image host.
                                if (!TextUtils.isEmpty(object_data.getString("userPhoto")) && !"null".equals(object_data.getString("userPhoto"))) {
                                    if (object_data.getString("userPhoto").startsWith("http")) {
                                        posEntity.setUserPhoto(object_data.getString("userPhoto"));
                                    } else {
                                        posEntity.setUserPhoto("http://img.jobsite.example/" + object_data.getString("userPhoto"));
                                    }
                                }
                                // Builds a list of wanted jobs joined by "、". The first intention
                                // is always appended, even if it reads "null". The second and
                                // third are added only when neither empty nor "null". For "A", "",
                                // "C" the result is "A、C".
                                StringBuilder builder = new StringBuilder();
                                builder.append(object_data.getString("jobIntentionName"));
                                if (!"null".equals(object_data.getString("secondJobIntentionName")) && !"".equals(object_data.getString("secondJobIntentionName"))) {
                                    builder.append("、").append(object_data.getString("secondJobIntentionName"));
                                }

                                if (!"null".equals(object_data.getString("thirdJobIntentionName")) && !"".equals(object_data.getString("thirdJobIntentionName"))) {
                                    builder.append("、").append(object_data.getString("thirdJobIntentionName"));
                                }
                                posEntity.setUserWantJob(builder.toString());
                                posEntity.setCityName(object_data.getString("cityName"));
                                posEntity.setWork_year(CommonUtils.initWorkYearByUser(object_data
                                        .getString("userWorkYear")));

                                posEntity.setSelf_desc(object_data.getString("highLightDes"));
                                posEntity.setLastLoginDateEn(object_data.getString("lastLoginDateEN"));

                                // backgroundFlag and isVip must be present and typed, since getInt
                                // and getBoolean throw on missing or mismatched values. That
                                // aborts the whole list into failed().
                                posEntity.setBackgroundFlag(object_data.getInt("backgroundFlag"));
                                posEntity.setVip(object_data.getBoolean("isVip"));

                                posEntity.setSelfLable(object_data.getString("selfLable").toString());

                                datas.add(posEntity);
                            }
                            // Both branches of the length check post the same list, so an empty
                            // data array still reaches success() with an empty list.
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
                                    callBack.success(datas);
                                }
                            });
                        }

                    } else {
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // msg is read inside the Runnable. If it is absent, the
                                    // exception is only printed and the caller receives no
                                    // callback.
                                    callBack.failed(json.getString("msg"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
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
