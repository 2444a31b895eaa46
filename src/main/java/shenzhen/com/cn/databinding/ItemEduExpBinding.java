/*
 * Holds the three text views of the item_edu_exp layout, whose root is a RelativeLayout. inflate
 * creates the hierarchy and passes its root to bind. bind looks up small_title, time and title in
 * that order and casts each one to its field type. The first ID not found causes a
 * NullPointerException that names it, so no holder is built with a missing field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEduExpBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass, or
     * the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView smallTitle;

    /**
     * A plain TextView; any TextView subclass with this ID passes the cast.
     */
    @NonNull
    public final TextView time;

    @NonNull
    public final AppCompatTextView title;

    private ItemEduExpBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView smallTitle, @NonNull TextView time,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.smallTitle = smallTitle;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEduExpBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEduExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; the branch below attaches the view if asked.
        View root = inflater.inflate(R.layout.item_edu_exp, parent, false);
        if (attachToParent) {
            // This throws when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEduExpBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The lookup order decides the error: if small_title and title are both missing, only
            // small_title is reported.
            id = R.id.small_title;
            AppCompatTextView smallTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (smallTitle == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemEduExpBinding((RelativeLayout) rootView, smallTitle, time, title);
        }
        // getResourceName turns the failed id into a package:type/entry string, such as one ending
        // in id/time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
