/*
 * Supplies two network loaders for the user's first tab. Both return at once and report through
 * the caller's BaseCallBack via HttpNet.handler, so callbacks run on that handler's thread. The
 * first relays the raw reply untouched in both directions and leaves parsing to the caller. The
 * second parses a job-post list into PostEntity objects: the list goes to success, the raw reply
 * goes to failed on a nonzero code, and a body of "0" sends a timeout string to success.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.entity.PostEntity;

public class UserTabOneDao {

    /**
     * Uses doHttpRequestWithType and posts whatever arrives, success or failure, without
     * inspecting it.
     */
    public static void getUserTabOneDataInfo(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(data);
                    }
                });
            }

            @Override
            public void failed(final Object data) {
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(data);
                    }
                });
            }
        });
    }
    
    
    /**
     * Uses doHttpRequest, unlike the relay method above, and parses the reply before posting.
     */
    public static void getUserTabOnePosInfo(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequest(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Kept as final text so the parser and the failure Runnable both use the same
                // reply string.
                final String s = data.toString();
                final ArrayList<PostEntity> temp = new ArrayList<PostEntity>();
                // The try wraps the "0" check as well and catches any Exception, so a runtime
                // error during parsing also reaches failed instead of escaping the callback.
                try {
                    if(!s.equals("0")){
                JSONObject jsonObject = new JSONObject(s);
                        if(jsonObject.getInt("code") == 0){
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty data array skips the loop but still reaches success with an empty
                    // list.
                    if(jsonArray.length()>0){
                        for(int i = 0;i < jsonArray.length(); i++){
                            JSONObject obj = jsonArray.getJSONObject(i);
                            PostEntity ent = new PostEntity();
                            ent.setPosId(obj.getString("posId"));
                            ent.setPosName(obj.getString("postName"));
                            ent.setHighestSalary(obj.getString("highestSalary"));
                            ent.setLatestSalary(obj.getString("latestSalary"));
                            ent.setCityName(obj.getString("cityName"));
                            ent.setWorkYear(CommonUtils.initWorkYearByPos(obj.getString("workYearRan")));
                            ent.setDegreeName(obj.getString("degreeName"));
                            ent.setPublisherName(obj.getString("userName"));
                            // Empty or literal "null" photos leave the publisher photo unset. A
                            // value starting with "http" is kept as is, and any other value, such
                            // as a relative file path, gets the image host prefix.
                            if(!"".equals(obj.getString("userPhoto")) && !"null".equals(obj.getString("userPhoto")) ){
                                if(!obj.getString("userPhoto").startsWith("http")){
                                    ent.setPublisherPhoto("http://img.recruit.example/" + obj.getString("userPhoto"));
                                }else{
                                    ent.setPublisherPhoto(obj.getString("userPhoto"));
                                }
                            }
                            ent.setPublisherPost(obj.getString("companyUserPosition"));
                            // userId is read both as an int here and as a string below, so a
                            // non-numeric userId makes getInt throw and sends the exception to
                            // failed.
                            ent.setAllPosts(obj.getInt("userId"));
                            ent.setUserId(obj.getString("userId"));
                            ent.setCompanyName(obj.getString("companyShortName"));
                            ent.setBossStatus(obj.getInt("bossStatus"));
                            ent.setDateDiffVal(obj.getString("lastLoginDateEN"));
                            temp.add(ent);
                        }
                        
                        
                    }
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(temp);
                                }
                            
                        });
                        }else{
                            // A nonzero code delivers the raw reply text to failed.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(s);
                                }
                            });
                        }
                    }else{
                        // A body equal to "0" is reported to success as the timeout string, not as
                        // a list.
                        HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                    }
                } catch (Exception e) {
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.failed(e);
                        }
                    });
                }
            }

            @Override
            public void failed(final Object data) {
                // Transport failures pass through unchanged.
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.failed(data);
                    }
                });
            }
        });
    }
}
