/*
 * Wraps the company_basic_data_ui layout, whose only kept view is its LinearLayout root; both
 * inflate overloads lead to bind, which checks for null and casts but looks up no children.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import shenzhen.com.cn.R;

public final class CompanyBasicDataUiBinding {
    private final LinearLayout rootView;

    private CompanyBasicDataUiBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyBasicDataUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBasicDataUiBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_basic_data_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyBasicDataUiBinding bind(View rootView) {
        // Without this check a null root would pass the cast below and give a binding whose root
        // is null; a root that is not a LinearLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CompanyBasicDataUiBinding((LinearLayout) rootView);
    }
}
