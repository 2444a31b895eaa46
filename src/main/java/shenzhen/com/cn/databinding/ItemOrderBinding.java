/*
 * Binds the item_order layout, a RelativeLayout root with three AppCompatTextView children, into
 * final fields. inflate creates the tree and passes the root to bind. bind looks each child up by
 * id and throws with the first missing view's name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All three text fields are AppCompatTextView, so the layout must declare that class or a
     * subclass for the casts in bind.
     */
    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new root for bind; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is tv_date, tv_name, tv_price; the first null breaks out, and only that
        // id is reported.
        missingId: {
            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root cast assumes a
            // RelativeLayout.
            return new ItemOrderBinding((RelativeLayout) rootView, tvDate, tvName, tvPrice);
        }
        // Turns the int id into its resource name so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
