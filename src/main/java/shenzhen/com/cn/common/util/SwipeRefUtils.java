/*
 * Turns a SwipeRefreshLayout's spinner on, via post after setting colors, and off one second later
 * through a shared Handler.
 */
package shenzhen.com.cn.common.util;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shenzhen.com.cn.R;

public class SwipeRefUtils {

    /**
     * 下拉刷新
     */
    public static void srlSetting(final SwipeRefreshLayout srl){
        srl.setColorSchemeResources(R.color.top_bg_new, R.color.green_button_press);
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(true);
            }
        });
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that loads this class.
     */
    public static Handler handler = new Handler();//关闭刷新动画的handler
    //关闭刷新动画的方法
    public static void setStopRefreshing(final SwipeRefreshLayout srl) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(false);
            }
        }, 1000);
    }

}
