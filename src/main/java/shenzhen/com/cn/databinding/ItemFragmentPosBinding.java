/*
 * Gives typed access to five text views of the item_fragment_pos layout, whose root is a
 * LinearLayout. The inflate overloads create that layout and pass its root to bind. bind looks up
 * item_city, item_degree, item_pos, item_posname and item_salary in that order and casts each to
 * TextView. A missing ID ends binding with a NullPointerException naming it. The private
 * constructor only stores references, so every field is non-null once a holder exists.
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

public final class ItemFragmentPosBinding {
    /**
     * The layout root, returned as-is by getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCity;

    @NonNull
    public final TextView itemDegree;

    @NonNull
    public final TextView itemPos;

    /**
     * Set from the ID item_posname, which is different from item_pos; the two fields must not be
     * swapped.
     */
    @NonNull
    public final TextView itemPosname;

    @NonNull
    public final TextView itemSalary;

    private ItemFragmentPosBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCity,
            @NonNull TextView itemDegree, @NonNull TextView itemPos, @NonNull TextView itemPosname,
            @NonNull TextView itemSalary) {
        this.rootView = rootView;
        this.itemCity = itemCity;
        this.itemDegree = itemDegree;
        this.itemPos = itemPos;
        this.itemPosname = itemPosname;
        this.itemSalary = itemSalary;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentPosBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentPosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater create matching layout params without attaching the
        // view; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_fragment_pos, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentPosBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The lookups run in this order, so with several IDs missing, the error names the
            // first one, such as item_city.
            id = R.id.item_city;
            TextView itemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCity == null) {
                break missingId;
            }

            id = R.id.item_degree;
            TextView itemDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDegree == null) {
                break missingId;
            }

            id = R.id.item_pos;
            TextView itemPos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPos == null) {
                break missingId;
            }

            // This ID is checked separately from item_pos; an item_pos match does not satisfy it.
            id = R.id.item_posname;
            TextView itemPosname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPosname == null) {
                break missingId;
            }

            id = R.id.item_salary;
            TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSalary == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even after
            // every child was found.
            return new ItemFragmentPosBinding((LinearLayout) rootView, itemCity, itemDegree,
                    itemPos, itemPosname, itemSalary);
        }
        // id still holds the failing ID here; for example, a missing item_salary gives a message
        // ending in id/item_salary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
