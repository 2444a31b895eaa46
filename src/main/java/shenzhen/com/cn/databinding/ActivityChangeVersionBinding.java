/*
 * Binds the change-version screen: two image views, an AppCompatTextView and a plain TextView
 * found under a LinearLayout root. Both inflate overloads route to bind, which resolves the four
 * views one after another and throws if any is absent. A returned binding therefore never holds a
 * null field.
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

public final class ActivityChangeVersionBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivImg;

    public final AppCompatTextView tvChange;

    public final TextView tvTit;

    private ActivityChangeVersionBinding(LinearLayout rootView, ImageView ivBack, ImageView ivImg, AppCompatTextView tvChange, TextView tvTit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.tvChange = tvChange;
        this.tvTit = tvTit;
    }

    /**
     * Lookups run in the order back image, main image, change text, title. The first null stops
     * the chain and leaves id on that view, so the error message names it. Once one view is
     * missing, the views after it are not looked up at all.
     */
    public static ActivityChangeVersionBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img);
            if (ivImg != null) {
                id = R.id.tv_change;
                AppCompatTextView tvChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_change);
                if (tvChange != null) {
                    id = R.id.tv_tit;
                    TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tit);
                    if (tvTit != null) {
                        return new ActivityChangeVersionBinding((LinearLayout) rootView, ivBack, ivImg, tvChange, tvTit);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the root with no parent, so the root's own layout_ attributes have no container to
     * build layout parameters from.
     */
    public static ActivityChangeVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityChangeVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View for callers that only need a
     * View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
