/*
 * Binds the item_com_vip layout, whose root is a LinearLayout, to one layout field and four text
 * fields. inflate creates the layout and delegates to bind. bind takes the root as bg and then
 * resolves the four text views by ID in order. Any missing ID stops the process with a
 * NullPointerException that names it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemComVipBinding {
    private final LinearLayout rootView;

    /**
     * This is the root view itself, not a child, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTit;

    @NonNull
    public final AppCompatTextView tvUnit;

    private ItemComVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvTit, @NonNull AppCompatTextView tvUnit) {
        this.rootView = rootView;
        this.bg = bg;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvTit = tvTit;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to supply layout params here; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.item_com_vip, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComVipBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any ID is checked.
            LinearLayout bg = (LinearLayout) rootView;

            // The IDs are checked in this order, so if several are missing, only tv_date or the
            // earliest missing one is reported.
            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tit;
            AppCompatTextView tvTit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTit == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemComVipBinding((LinearLayout) rootView, bg, tvDate, tvPrice, tvTit,
                    tvUnit);
        }
        // id still holds the ID that failed, which turns the error into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
