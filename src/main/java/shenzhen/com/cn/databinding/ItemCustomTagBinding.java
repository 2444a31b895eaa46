/*
 * Binds the item_custom_tag layout, a LinearLayout root holding a close icon and a text view.
 * inflate builds the layout and hands it to bind. bind resolves iv_close, uses the root itself as
 * textLayout, and then resolves text_left_title. The first missing ID ends binding with a
 * NullPointerException naming it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCustomTagBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * This is the root view, the same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView textLeftTitle;

    private ItemCustomTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout textLayout, @NonNull TextView textLeftTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.textLayout = textLayout;
        this.textLeftTitle = textLeftTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in the next step when
        // requested.
        View root = inflater.inflate(R.layout.item_custom_tag, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomTagBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // iv_close is checked first, so if both IDs are missing, the error names iv_close.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Casting the root here, between the two lookups, means a root that is not a
            // LinearLayout throws ClassCastException only after iv_close has been found.
            LinearLayout textLayout = (LinearLayout) rootView;

            id = R.id.text_left_title;
            TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as textLayout.
            return new ItemCustomTagBinding((LinearLayout) rootView, ivClose, textLayout,
                    textLeftTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
