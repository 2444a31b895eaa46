/*
 * Fetches the wallet purchase records with HttpNet.doHttpRequestWithType and maps each entry of
 * the reply's data array to a BuyRecordsEnity holding the item name, order time and price.
 * Outcomes are posted to the caller's BaseCallBack through HttpNet.handler: the record list on
 * code 0, the response text on other codes, the exception on parse errors, and a timeout message
 * through success when the body is exactly "0".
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
import shenzhen.com.cn.user.entity.BuyRecordsEnity;

/**
 * 获取钱包详情记录
 *
 */
public class MoneyDetailDao {

    /**
     * 获取钱包详情记录
     * @param requestType
     * @param url
     * @param param
     * @param callBack
     */
    public static void getListInfo(int requestType, String url, HashMap<String, String> param, final BaseCallBack callBack){

        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                // Final so the error-code branch can post the raw response text from inside its
                // Runnable.
                final String s = data.toString();
                // Final so the success Runnable can capture it once the loop has filled it.
                final List<BuyRecordsEnity> datas = new ArrayList<BuyRecordsEnity>();
                if(!"0".equals(s)){
                    try {
                        JSONObject object = new JSONObject(s);
                        // When code is not 0, the response body is posted back through failed.
                        if(object.getInt("code") == 0){
                            JSONArray array = object.getJSONArray("data");
                            if(array.length() > 0){
                                // Each record needs packageItemName, orderTime and
                                // packageItemPrice; the price is read with getDouble, and a
                                // missing or non-numeric value throws, which fails the whole list
                                // rather than skipping one record.
                                for(int i = 0;i < array.length();i++){
                                    BuyRecordsEnity enity = new BuyRecordsEnity();
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    enity.setRecordsName(jsonObject.getString("packageItemName"));
                                    enity.setRecordsTime(jsonObject.getString("orderTime"));
                                    enity.setPrice(jsonObject.getDouble("packageItemPrice"));
                                    datas.add(enity);
                                }
                            }
                            // An empty data array skips the loop but still posts an empty list
                            // through success.
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.success(datas);
                                }
                            });
                        }else{
                            HttpNet.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.failed(s);
                                }
                            });
                        }
                    } catch (final JSONException e) {
                        // A JSONException, from a malformed body or a missing field, is
                        // printed and reported to the caller through failed.
                        e.printStackTrace();
                        HttpNet.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.failed(e);
                            }
                        });
                    }
                }else{
                    // The "0" body goes to success with a timeout message, so the callback
                    // receives a String instead of a list.
                    HttpNet.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success("网络请求超时");
                        }
                    });
                }
            }

            @Override
            public void failed(final Object error) {
                // Transport errors are forwarded unchanged, through the handler like every other
                // result.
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
