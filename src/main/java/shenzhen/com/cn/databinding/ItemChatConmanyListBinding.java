/*
 * Gives typed access to five child views of the item_chat_conmany_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the new root to bind. bind
 * looks up each child by ID in a fixed order and either builds the holder or throws an error
 * naming the first ID it could not find. After construction the holder only keeps references and
 * never searches the hierarchy again.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatConmanyListBinding {
    /**
     * Root of the bound layout, handed out by getRoot; the holder never attaches or detaches it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final TextView tvCompanyname;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvUpdatetime;

    @NonNull
    public final View viewPoint;

    private ItemChatConmanyListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivLogo, @NonNull TextView tvCompanyname,
            @NonNull AppCompatTextView tvName, @NonNull TextView tvUpdatetime,
            @NonNull View viewPoint) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvCompanyname = tvCompanyname;
        this.tvName = tvName;
        this.tvUpdatetime = tvUpdatetime;
        this.viewPoint = viewPoint;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatConmanyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatConmanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without attaching the view; the next step does any attaching.
        View root = inflater.inflate(R.layout.item_chat_conmany_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatConmanyListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this block, so a holder is returned only when every lookup
        // succeeds.
        missingId: {
            id = R.id.iv_logo;
            ShapeableImageView ivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_companyname;
            TextView tvCompanyname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyname == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_updatetime;
            TextView tvUpdatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatetime == null) {
                break missingId;
            }

            id = R.id.view_point;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
            return new ItemChatConmanyListBinding((LinearLayout) rootView, ivLogo, tvCompanyname,
                    tvName, tvUpdatetime, viewPoint);
        }
        // getResourceName returns the full package:type/entry name, so a missing tv_name gives a
        // message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
