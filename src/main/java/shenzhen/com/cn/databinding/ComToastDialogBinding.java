/*
 * Gives typed access to the four TextViews of the com_toast_dialog layout, rooted at a
 * LinearLayout. inflate creates the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds btn1, btn2, toast_view and txt_view in that order, stopping at
 * the first absent one and throwing with its resource name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComToastDialogBinding {

    private final LinearLayout rootView;

    /**
     * All four fields share one type, so only the constructor's argument order, not the compiler,
     * keeps each view under the right name.
     */
    public final TextView btn1;
    public final TextView btn2;
    public final TextView toastView;
    public final TextView txtView;

    private ComToastDialogBinding(
            LinearLayout rootView,
            TextView btn1,
            TextView btn2,
            TextView toastView,
            TextView txtView
    ) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.toastView = toastView;
        this.txtView = txtView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the caller must place the
     * returned root.
     */
    public static ComToastDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.com_toast_dialog, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Every lookup must succeed, so a layout missing any of the four IDs cannot be bound at all.
     * For example, a tree holding btn1 and btn2 but no toast_view throws naming toast_view, and
     * txt_view is never checked.
     */
    public static ComToastDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn1;
            TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.toast_view;
            TextView toastView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toastView == null) {
                break missingId;
            }

            id = R.id.txt_view;
            TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            return new ComToastDialogBinding((LinearLayout) rootView, btn1, btn2, toastView, txtView
            );
        }
        // Reached only by a break, so id here is the ID of the failed lookup.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
