/*
 * Loads the packages that can be bought and maps the data array to BuyEntity objects with
 * GsonUtils. The list or an error text is delivered to the caller on HttpNet.handler.
 */
package shenzhen.com.cn.dao;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.user.entity.BuyEntity;

/**
 * 获取可购买的套餐列表
 */
public class BuyDao {

    /**
     * success 收到 List<BuyEntity>；code 不为 0 或数据错误时 failed 收到提示
     */
    public static void getPayListInfo(int requestType, String url, HashMap<String, String> param, final BaseCallBack callBack) {
        HttpNet.doHttpRequestWithType(requestType, url, param, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // This default error text is kept when parsing throws; it is replaced by the
                // server's msg when code is not 0 and msg is present.
                String msg = "获取数据失败";
                List<BuyEntity> list = null;
                try {
                    JSONObject object = new JSONObject(data.toString());
                    if (object.getInt("code") == 0) {
                        list = GsonUtils.stringToList(object.getJSONArray("data").toString(), BuyEntity.class);
                    } else {
                        msg = object.optString("msg", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The values are copied into final locals because the Runnable below can only
                // capture effectively final variables, and list is reassigned above.
                final List<BuyEntity> datas = list;
                final String error = msg;
                HttpNet.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The choice depends only on whether a list was built, not on the code
                        // value itself.
                        if (datas != null) {
                            callBack.success(datas);
                        } else {
                            callBack.failed(error);
                        }
                    }
                });
            }

            @Override
            public void failed(final Object error) {
                // Transport errors are reposted to the handler unchanged.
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
