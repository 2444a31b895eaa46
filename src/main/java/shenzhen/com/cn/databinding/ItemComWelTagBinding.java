/*
 * Wraps the item_com_wel_tag layout, a LinearLayout root holding a single text view. inflate
 * produces the hierarchy and passes it to bind. bind resolves text_left_title and throws a
 * NullPointerException naming that ID if it is absent.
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

public final class ItemComWelTagBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView textLeftTitle;

    private ItemComWelTagBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textLeftTitle) {
        this.rootView = rootView;
        this.textLeftTitle = textLeftTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComWelTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComWelTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point; attachment is handled by the
        // following branch.
        View root = inflater.inflate(R.layout.item_com_wel_tag, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComWelTagBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // This is the only required child, so it is the only ID that can appear in the error
            // message.
            id = R.id.text_left_title;
            TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftTitle == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this throws ClassCastException instead of the
            // missing-view error.
            return new ItemComWelTagBinding((LinearLayout) rootView, textLeftTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
