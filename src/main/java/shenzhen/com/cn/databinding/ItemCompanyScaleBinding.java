/*
 * Wraps the item_company_scale layout, a LinearLayout root with one text child, tv_txt. inflate
 * creates the layout and calls bind. bind returns a holder once tv_txt is found and otherwise
 * throws a NullPointerException naming that ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCompanyScaleBinding {
    /**
     * The layout root, exposed unchanged through getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTxt;

    private ItemCompanyScaleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyScaleBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; the check below attaches the view if
        // asked.
        View root = inflater.inflate(R.layout.item_company_scale, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true and no parent was given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyScaleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.tv_txt;
            // This cast requires tv_txt to be a TextView or a subclass of it.
            TextView tvTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemCompanyScaleBinding((LinearLayout) rootView, tvTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
