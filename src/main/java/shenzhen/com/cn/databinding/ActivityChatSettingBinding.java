/*
 * Binds the chat-setting screen: an included top bar, a block-list icon and label, and delete,
 * report and setting text views, all under a LinearLayout root. bind resolves the six children in
 * sequence. It hands the included top bar's root to TopBinding.bind and stores the nested binding
 * in the topView field. The inflate overloads only create the view tree and then delegate to bind,
 * so both entry points share one check for missing views.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityChatSettingBinding {

    private final LinearLayout rootView;

    public final ImageView ivAddBlack;

    public final TopBinding topView;

    public final TextView tvAddBlack;

    public final AppCompatTextView tvDelete;

    public final TextView tvReport;

    public final TextView tvSetting;

    private ActivityChatSettingBinding(LinearLayout rootView, ImageView ivAddBlack, TopBinding topView, TextView tvAddBlack, AppCompatTextView tvDelete, TextView tvReport, TextView tvSetting) {
        this.rootView = rootView;
        this.ivAddBlack = ivAddBlack;
        this.topView = topView;
        this.tvAddBlack = tvAddBlack;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
        this.tvSetting = tvSetting;
    }

    /**
     * Each lookup first stores its id in id, so whichever view comes back null is the one named in
     * the exception. With the icon and top bar present but tv_add_black missing, the message
     * reports tv_add_black.
     */
    public static ActivityChatSettingBinding bind(View rootView) {
        int id = R.id.iv_add_black;
        ImageView ivAddBlack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add_black);
        if (ivAddBlack != null) {
            id = R.id.top_view;
            // The included layout is fetched as a plain View because the field stores its binding,
            // not the raw view.
            View topViewRoot = ViewBindings.findChildViewById(rootView, R.id.top_view);
            if (topViewRoot != null) {
                // the included top bar layout gets its own binding
                TopBinding topView = TopBinding.bind(topViewRoot);
                id = R.id.tv_add_black;
                TextView tvAddBlack = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_black);
                if (tvAddBlack != null) {
                    id = R.id.tv_delete;
                    AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                    if (tvDelete != null) {
                        id = R.id.tv_report;
                        TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_report);
                        if (tvReport != null) {
                            id = R.id.tv_setting;
                            TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting);
                            if (tvSetting != null) {
                                return new ActivityChatSettingBinding((LinearLayout) rootView, ivAddBlack, topView, tvAddBlack, tvDelete, tvReport, tvSetting);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityChatSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * directly.
     */
    public static ActivityChatSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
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
