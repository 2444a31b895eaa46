/*
 * Binds the item_common_page_title layout, whose root is itself a TextView. Unlike the other item
 * holders, bind performs no ID lookups, so the only failures are a null root or a root that is not
 * a TextView.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class ItemCommonPageTitleBinding {
    private final TextView rootView;

    /**
     * This field and getRoot refer to the same TextView object.
     */
    @NonNull
    public final TextView tvTit;

    private ItemCommonPageTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTit) {
        this.rootView = rootView;
        this.tvTit = tvTit;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonPageTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here; attaching is done below when requested.
        View root = inflater.inflate(R.layout.item_common_page_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonPageTitleBinding bind(@NonNull View rootView) {
        // This explicit check turns a null argument into a NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a TextView.
        TextView tvTit = (TextView) rootView;

        return new ItemCommonPageTitleBinding((TextView) rootView, tvTit);
    }
}
