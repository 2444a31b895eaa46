/*
 * Binds the item_new_city layout, which is a single TextView with no children, so bind does no
 * lookups and both fields refer to that one view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class ItemNewCityBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPosName;

    private ItemNewCityBinding(@NonNull TextView rootView, @NonNull TextView tvPosName) {
        this.rootView = rootView;
        // Same object as rootView; the field lets callers reach the text by name.
        this.tvPosName = tvPosName;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewCityBinding bind(@NonNull View rootView) {
        // No child lookup can fail here, so this is the only guard. Without it, a null root would
        // pass the casts and give a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text; the cast throws ClassCastException if the layout's root is
        // not a TextView.
        TextView tvPosName = (TextView) rootView;
        return new ItemNewCityBinding((TextView) rootView, tvPosName);
    }
}
