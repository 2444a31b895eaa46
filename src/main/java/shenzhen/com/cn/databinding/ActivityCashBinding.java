/*
 * Binds the cash screen layout: a top bar with a left button and a middle title inside a
 * RelativeLayout, plus a WebView, all under a LinearLayout root. The inflate overloads create the
 * view tree and pass it to bind. bind looks up each child in a fixed order and builds the binding
 * only once all four are found. The public final fields are set once in the private constructor
 * and never change.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityCashBinding {

    private final LinearLayout rootView;

    public final TextView commTopBarLeftBtn;

    public final TextView commTopBarMidText;

    public final WebView mainWebView;

    public final RelativeLayout top;

    private ActivityCashBinding(LinearLayout rootView, TextView commTopBarLeftBtn, TextView commTopBarMidText, WebView mainWebView, RelativeLayout top) {
        this.rootView = rootView;
        this.commTopBarLeftBtn = commTopBarLeftBtn;
        this.commTopBarMidText = commTopBarMidText;
        this.mainWebView = mainWebView;
        this.top = top;
    }

    /**
     * The id variable always holds the id of the lookup in progress, so when a lookup returns null
     * the exception names that view. For example, if the left button is found but the middle text
     * is not, id is still R.id.comm_top_bar_mid_text when the message is built.
     */
    public static ActivityCashBinding bind(View rootView) {
        int id = R.id.comm_top_bar_left_btn;
        TextView commTopBarLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
        if (commTopBarLeftBtn != null) {
            id = R.id.comm_top_bar_mid_text;
            TextView commTopBarMidText = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_mid_text);
            if (commTopBarMidText != null) {
                id = R.id.mainWebView;
                WebView mainWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.mainWebView);
                if (mainWebView != null) {
                    id = R.id.top;
                    RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top);
                    if (top != null) {
                        return new ActivityCashBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText, mainWebView, top);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout parameters, then adds the
     * root by hand. Parent must be non-null whenever attachToParent is true.
     */
    public static ActivityCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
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
