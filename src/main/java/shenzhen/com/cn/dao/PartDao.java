/*
 * Sends two POST requests through HttpNet and hands the results to the caller's BaseCallBack.
 * getPartDetail passes the raw response through untouched. getPartList extracts the "data" field
 * with GsonUtils and converts it into PartEntity objects before delivery. Both post success to
 * HttpNet.handler, but forward failure straight to callBack.failed without that hop.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.user.entity.PartEntity;

public class PartDao {
    public static void getPartDetail(String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override public void failed(Object o) {
                callBack.failed(o);
            }

            // 请求成功回调.
            @Override public void success(final Object result) {
                HttpNet.handler.post(new Runnable() {
                    @Override public void run() {
                        callBack.success(result);
                    }
                });
            }
        });
    }

    public static void getPartList(String url, HashMap<String, String> params, final BaseCallBack callBack){
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override public void success(Object result) {
                // Parsing happens here, before the post, so only the finished list (or null)
                // crosses into the Runnable.
                String str = GsonUtils.getJsonForString(result.toString(), "data");
                final List<PartEntity> list = GsonUtils.stringToList(str, PartEntity.class);
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null list means the data field could not be turned into PartEntity
                        // objects. The caller then gets the String "暂无数据" (no data yet) through
                        // success, so a success handler must check the result type.
                        if (list != null){
                            callBack.success(list);
                        }else {
                            callBack.success("暂无数据");
                        }
                    }
                });
            }

            @Override public void failed(Object result) {
                callBack.failed(result);
            }
        });
    }
}
