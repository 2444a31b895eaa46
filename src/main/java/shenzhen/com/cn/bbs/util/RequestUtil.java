/*
 * Sends collect and like toggles for a community post and applies the server's answer to the
 * shared CommunityBean, then redraws the adapter row. Each toggle picks its endpoint from the
 * bean's current flag, where 2 means the action is already on. Only a zero "code" in the reply
 * flips the flag and moves the count by one. The type given at construction decides whether the
 * changed bean is also posted on the default EventBus.
 */
package shenzhen.com.cn.bbs.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.bbs.adapter.BBSAdapter;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class RequestUtil {

    private BBSAdapter adapter;
    private Context context;
    /**
     * Decides what a successful toggle does beyond the row refresh. 1 posts the bean after both
     * kinds of toggle. 2 also posts after a collect, and first sets the bean's type to 0. Any
     * other value, including the 0 left by the two-argument constructor, posts nothing.
     */
    private int type;

    public RequestUtil(Context context, BBSAdapter adapter, int type) {
        this.adapter = adapter;
        this.context = context;
        this.type = type;
    }

    /**
     * The type stays 0 here, so toggles made through this instance only refresh the adapter row.
     */
    public RequestUtil(Context context, BBSAdapter adapter) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Both axes run 0.7 to 1.3 and back to 1 over 400 ms and start together, so the view pops and
     * settles at its normal size.
     */
    public void startAniam(View view) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.3f, 1f);
        oa1.setDuration(400);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.3f, 1f);
        oa2.setDuration(400);
        oa1.start();
        oa2.start();
    }

    /**
     * position must be the bean's row in the adapter, because only that row is redrawn after the
     * reply.
     */
    public void toCollect(final CommunityBean bean, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("communityId", bean.getId());
        map.put("userId", UserPrefs.read(context, 2));
        // The stored value under key 5 picks publishSource: exactly "1" sends "1", and anything
        // else sends "2".
        if (UserPrefs.read(context, 5).equals("1")) {
            map.put("publishSource", "1");
        } else {
            map.put("publishSource", "2");
        }
        // A bean with isCollect 2 goes to cancelCollect and any other value goes to clickCollect,
        // so the request always undoes the current state.
        HttpNet.doHttpRequestWithType(HttpNet.POST, bean.getIsCollect() == 2 ? "http://api.example/communityCollect/cancelCollect" : "http://api.example/communityCollect/clickCollect", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        // The flag and count change only after the server accepts. For example,
                        // isCollect 2 with collectCount 5 becomes isCollect 1 with collectCount 4.
                        // A failed call or a nonzero code leaves the bean as it was.
                        if (bean.getIsCollect() == 2) {
                            bean.setIsCollect(1);
                            bean.setCollectCount(bean.getCollectCount() - 1);
                        } else {
                            bean.setIsCollect(2);
                            bean.setCollectCount(bean.getCollectCount() + 1);
                        }
                        // For type 2 the bean's type is set to 0 before the post, so anything
                        // listening for the posted bean receives it in that state.
                        if (type == 2) {
                            bean.setType(0);
                        }
                        adapter.notifyItemChanged(position);
                        if (type == 1 || type == 2) {
                            EventBus.getDefault().post(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    /**
     * Works like toCollect but on isPraise and praiseCount, through spotPraise and cancelPraise.
     */
    public void tolike(final CommunityBean bean, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("communityId", bean.getId());
        map.put("userId", UserPrefs.read(context, 2));
        if (UserPrefs.read(context, 5).equals("1")) {
            map.put("publishSource", "1");
        } else {
            map.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, bean.getIsPraise() == 2 ?
                "http://api.example/communityPraise/cancelPraise" :
                "http://api.example/communityPraise/spotPraise", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }
                        adapter.notifyItemChanged(position);
                        // Unlike collect, a like is posted only for type 1, not for type 2.
                        if (type == 1) {
                            EventBus.getDefault().post(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });
    }
}
