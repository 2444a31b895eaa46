/*
 * Loads the user-side company list and turns each entry into a ZpCompanyEntity. Each entity
 * carries photos, logo, names, industry, hot position, labels, scale label, top flag and city.
 * Unlike the other list loaders here, a nonzero code is reported to success with the server's msg
 * text. Success can therefore receive a list, that msg, or the timeout string sent when the body
 * is "0". Every callback goes through HttpNet.handler, and parse errors of any kind reach failed
 * after their stack trace is printed.
 */
package shenzhen.com.cn.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

/**
 *
 * 获取 user 端 公司列表 接口
 *
 */
public class ZpCompanyListDao {

    /**
     * Returns at once; all results come back through callBack.
     */
    public static void loadNetData(int httpMethod, String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(httpMethod, url, params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                final String message = data.toString();
                final ArrayList<ZpCompanyEntity> temp = new ArrayList<ZpCompanyEntity>();
                if(!message.equals("0")){
                try {
                // Declared final because the nonzero-code Runnable reads msg from it later, on the
                // handler's thread.
                final JSONObject  jsonObject = new JSONObject(message);
                        if(jsonObject.getInt("code") == 0){
                    JSONArray array = jsonObject.getJSONArray("data");
                    if(array.length() > 0){
                        for(int i = 0;i < array.length();i++){
                            JSONObject com_object = array.getJSONObject(i);
                            ZpCompanyEntity entity = new ZpCompanyEntity();
                            entity.setUserId(com_object.getString("userId"));
                            // The head photo is set only when it is non-empty and not the literal
                            // "null", and it is always prefixed with the image host. Logo and user
                            // photo below instead keep values that already start with "http".
                            if(!"".equals(com_object.getString("headPhoto")) && !"null".equals(com_object.getString("headPhoto"))){
                                entity.setHeadPhoto("http://img.recruit.example/" + com_object.getString("headPhoto"));
                            }
                            if(!"".equals(com_object.getString("comLogo")) && !"null".equals(com_object.getString("comLogo"))){
                                if(!com_object.getString("comLogo").startsWith("http")){
                                    entity.setLogo("http://img.recruit.example/" + com_object.getString("comLogo"));
                                }else{
                                    entity.setLogo(com_object.getString("comLogo"));
                                }
                            }
                            if(!"".equals(com_object.getString("userPhoto")) && !"null".equals(com_object.getString("userPhoto"))){
                                if(!com_object.getString("userPhoto").startsWith("http")){
                                    entity.setUserPhoto("http://img.recruit.example/" + com_object.getString("userPhoto"));
                                }else{
                                    entity.setUserPhoto(com_object.getString("userPhoto"));
                                }
                            }
                            
                            entity.setCompanyShortName(com_object.getString("companyShortName"));
                            entity.setCompanyLongName(com_object.getString("companyLongName"));
                            entity.setCallingName(com_object.getString("callingName"));
                            entity.setHotPosName(com_object.getString("hotPosName"));
                            entity.setUserName(com_object.getString("userName"));
                            entity.setHotPosCount(com_object.getInt("hotPosCount"));
                            entity.setCompanyLables(com_object.getString("companyLables"));
                            // The scale code is looked up in BottomView.com_scale_value, and the
                            // label at the same index of BottomView.com_scale is stored, so the
                            // two arrays must stay aligned. For example, a code equal to
                            // com_scale_value[2] stores com_scale[2]. Empty, "null", "0" or
                            // unmatched codes leave the scale unset.
                            String scale_value = com_object.getString("companyScale");
                            if(!"".equals(scale_value) && !"null".equals(scale_value) && !"0".equals(scale_value)){
                                for(int j = 0;j < BottomView.com_scale_value.length;j++){
                                    if(scale_value.equals(BottomView.com_scale_value[j])){
                                        entity.setCompanyScale(BottomView.com_scale[j]);
                                        // Stops at the first match, so a duplicate code in the
                                        // value array resolves to its earliest label.
                                        break;
                                    }
                                }
                            }
                            // The topFlag field is stored as the entity's hot flag.
                            entity.setHotFlag(com_object.getInt("topFlag"));
                            entity.setCity(com_object.getString("cityName"));
                            temp.add(entity);
                        }
                        // Both the filled and the empty branch deliver temp to success, so an
                        // empty data array reaches the caller as an empty list.
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
                    }else{
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.success(temp);
                            }
                        });
                    }
                }else{
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If msg is missing, the JSONException is only printed here, and
                            // neither success nor failed is called.
                            try {
                                callBack.success(jsonObject.getString("msg"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                }
                } catch (Exception e) {
                    // Catches any Exception, so a runtime error in any entry also discards the
                    // list and reaches failed.
                    e.printStackTrace();
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.failed(e);
                        }
                    });
                }
                }else{
                    // This timeout text differs from the one the other loaders in this package
                    // send, so callers that match on the text must handle both.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络异常，请求超时");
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
