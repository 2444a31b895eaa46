/*
 * Binds the item_new_list layout, a RelativeLayout root, to three required children: one ImageView
 * and two TextViews. inflate creates the tree and calls bind. bind looks each child up by id and
 * throws on the first one not found, naming it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewListBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView textItem1;

    /**
     * Private and reached only from bind, once all three views exist.
     */
    private ItemNewListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
            @NonNull TextView itemPrice, @NonNull TextView textItem1) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.itemPrice = itemPrice;
        this.textItem1 = textItem1;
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
    public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root. addView then attaches it when asked,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks img_select, item_price and text_item_1 in that order. For example, with
        // item_price missing the checks stop there, and the message names item_price even if
        // text_item_1 is also absent.
        missingId: {
            id = R.id.img_select;
            ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.item_price;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.text_item_1;
            TextView textItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textItem1 == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout top element.
            return new ItemNewListBinding((RelativeLayout) rootView, imgSelect, itemPrice, textItem1);
        }
        // Reached only through break; the id left in id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
