/*
 * Loads the hot-company list with one HttpNet.doHttpRequestWithType call, turning the JSON reply
 * into ZpCompanyEntity objects, completing logo and avatar paths against the image host and
 * translating the company-scale code through BottomView's scale tables. Results reach the caller's
 * BaseCallBack only through Runnables posted to HttpNet.handler. success may carry the list, the
 * server's msg text when code is not 0, or a timeout message when the body is "0", so callers tell
 * them apart by type; failed carries either a parse exception or a transport error.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

/**
 * 热门企业
 *
 */
public class HotCompanyListDao {

    /**
     * 热门企业
     * @param flag
     * @param url
     * @param param
     * @param callBack
     */
    public static void loadNetData(int flag,String url, HashMap<String, String> param, final BaseCallBack callBack){


        // flag is passed through as the request type for HttpNet.
        HttpNet.doHttpRequestWithType(flag, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                String result = data.toString();
                final List<ZpCompanyEntity> list = new ArrayList<ZpCompanyEntity>();
                if (!result.equals("0")) {
                    try {
                        // Final because the error branch reads msg from it later, inside the
                        // posted Runnable.
                        final JSONObject jsonObject = new JSONObject(result);

                        if (jsonObject.getInt("code") == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Both branches post the same list, so an empty data array gives an
                            // empty list through success.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject hotObject = jsonArray.getJSONObject(i);
                                    ZpCompanyEntity zem = new ZpCompanyEntity();

                                    zem.setUserId(hotObject.getString("userId"));//userId

                                    // Logo rule: empty or "null" leaves the logo unset, a value
                                    // starting with http is kept, and any other value is prefixed,
                                    // so "logo/a.png" becomes the image host plus "logo/a.png".
                                    if(!"".equals(hotObject.getString("comLogo")) && !"null".equals(hotObject.getString("comLogo"))){
                                        if(hotObject.getString("comLogo").startsWith("http")){
                                            zem.setLogo(hotObject.getString("comLogo"));//热门企业logo
                                        }else
                                            zem.setLogo("http://img.recruit.example/"+hotObject.getString("comLogo"));//热门企业logo
                                    }

                                    // headPhoto follows the same rule as the logo and is stored as
                                    // the publisher's photo.
                                    if(!"".equals(hotObject.getString("headPhoto")) && !"null".equals(hotObject.getString("headPhoto"))){
                                        if(hotObject.getString("headPhoto").startsWith("http")){
                                            zem.setUserPhoto(hotObject.getString("headPhoto"));//发布者Logo
                                        }else
                                            zem.setUserPhoto("http://img.recruit.example/"+hotObject.getString("headPhoto"));//发布者Logo
                                    }

                                    zem.setCompanyShortName(hotObject.getString("companyShortName"));//企业简称
                                    zem.setCompanyLongName(hotObject.getString("companyLongName"));//企业全称
                                    zem.setCallingName(hotObject.getString("callingName"));//企业行业
                                    zem.setHotPosName(hotObject.getString("hotPosName"));//热门职位
                                    zem.setHotPosCount(hotObject.getInt("hotPosCount"));//热门职位数
                                    // The scale code is held here and only translated after the
                                    // labels are set.
                                    String com_scale = hotObject.getString("companyScale");//企业规模
                                    zem.setCompanyLables(hotObject.getString("companyLables"));//企业标签

                                    // Empty, "null" and "0" codes leave the scale unset. Otherwise
                                    // the code's index in BottomView.com_scale_value picks the
                                    // label at the same index of BottomView.com_scale; a code
                                    // equal to com_scale_value[2] gets com_scale[2]. A code with
                                    // no match also leaves the scale unset, and com_scale must be
                                    // at least as long as com_scale_value.
                                    if(!"".equals(com_scale) && !"null".equals(com_scale) && !"0".equals(com_scale)){
                                        for(int j = 0;j< BottomView.com_scale_value.length;j++){
                                            if(com_scale.equals(BottomView.com_scale_value[j])){
                                                zem.setCompanyScale(BottomView.com_scale[j]);//企业规模
                                                break;
                                            }
                                        }
                                    }

                                    zem.setHotFlag(hotObject.getInt("hotFlag"));//顶置标签
                                    zem.setCity(hotObject.getString("cityName"));//企业城市

                                    list.add(zem);
                                }

                                HttpNet.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.success(list);
                                    }
                                });

                            }else{
                                HttpNet.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.success(list);
                                    }
                                });
                            }
                        }else{
                            // A non-zero code is reported through success with the server's msg
                            // text. msg is read inside the Runnable, so if it is missing the
                            // JSONException is only printed there and no callback is called.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        callBack.success(jsonObject.getString("msg"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (final Exception e) {
                        // The exception is printed and then handed to failed, discarding entries
                        // already parsed.
                        e.printStackTrace();
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                }else {
                    // A body of "0" is reported through success with a network-timeout message
                    // string.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络异常，请求超时");
                        }
                    });

                }
            }

            @Override
            public void failed(final Object error) {
                // Transport errors are forwarded unchanged through the handler.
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
