/*
 * Wraps the inflated cancel-success layout and holds a typed reference to its one required button,
 * so callers reach it without looking it up by id. Callers either inflate the layout through one
 * of the inflate overloads or hand an already inflated view to bind. Both paths end in bind, which
 * fails fast when the button is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityCancelSuccessBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView btnSure;

    private ActivityCancelSuccessBinding(LinearLayout rootView, AppCompatTextView btnSure) {
        this.rootView = rootView;
        this.btnSure = btnSure;
    }

    /**
     * Throws NullPointerException naming the missing id instead of returning a half-filled
     * binding. The root must be a LinearLayout or the cast fails with ClassCastException.
     */
    public static ActivityCancelSuccessBinding bind(View rootView) {
        AppCompatTextView btnSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
        if (btnSure != null) {
            return new ActivityCancelSuccessBinding((LinearLayout) rootView, btnSure);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.btn_sure);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityCancelSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCancelSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cancel_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
