/*
 * Binds the commvip screen, holding a commonListView and four TextViews (invioceTxt, tvCallKefu,
 * tvGoPay, tvReMoney) under a LinearLayout root. bind resolves the five children in declaration
 * order and returns a binding only when every one is found. Otherwise it throws with the resource
 * name of the first missing id. The inflate overloads create the tree from the layout and delegate
 * to bind, and getRoot and getRootLayout both return that root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.commonListView;

public final class ActivityCommvipBinding {

    private final LinearLayout rootView;

    public final TextView invioceTxt;

    /**
     * Cast from whatever view carries R.id.list_view, so that view must be a commonListView or a
     * subclass of it.
     */
    public final commonListView listView;

    public final TextView tvCallKefu;

    public final TextView tvGoPay;

    public final TextView tvReMoney;

    private ActivityCommvipBinding(LinearLayout rootView, TextView invioceTxt, commonListView listView, TextView tvCallKefu, TextView tvGoPay, TextView tvReMoney) {
        this.rootView = rootView;
        this.invioceTxt = invioceTxt;
        this.listView = listView;
        this.tvCallKefu = tvCallKefu;
        this.tvGoPay = tvGoPay;
        this.tvReMoney = tvReMoney;
    }

    /**
     * The five nested checks mean at most five lookups. A null at step n skips every step after n
     * and leaves id on step n's id. For example, id is R.id.tv_go_pay when the first three views
     * exist but the pay view does not.
     */
    public static ActivityCommvipBinding bind(View rootView) {
        int id = R.id.invioce_txt;
        TextView invioceTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.invioce_txt);
        if (invioceTxt != null) {
            id = R.id.list_view;
            commonListView listView = (commonListView) ViewBindings.findChildViewById(rootView, R.id.list_view);
            if (listView != null) {
                id = R.id.tv_call_kefu;
                TextView tvCallKefu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_call_kefu);
                if (tvCallKefu != null) {
                    id = R.id.tv_go_pay;
                    TextView tvGoPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_pay);
                    if (tvGoPay != null) {
                        id = R.id.tv_re_money;
                        TextView tvReMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_re_money);
                        if (tvReMoney != null) {
                            return new ActivityCommvipBinding((LinearLayout) rootView, invioceTxt, listView, tvCallKefu, tvGoPay, tvReMoney);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityCommvipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCommvipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_commvip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
