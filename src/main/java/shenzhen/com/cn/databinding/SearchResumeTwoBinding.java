/*
 * Binds a ListView and an AutomaticWrapLayout from the search_resume_two layout to final fields.
 * The binding is built either by inflate or by calling bind on an existing view, and bind throws
 * if either view is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class SearchResumeTwoBinding {
    private final LinearLayout rootView;

    public final ListView listview;

    public final AutomaticWrapLayout wel;

    private SearchResumeTwoBinding(LinearLayout rootView, ListView listview, AutomaticWrapLayout wel) {
        this.rootView = rootView;
        this.listview = listview;
        this.wel = wel;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchResumeTwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchResumeTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_resume_two, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * There are two lookups. If listview is absent, i stays R.id.listview; if only wel is absent,
     * i becomes R.id.wel, and that id's name goes into the exception.
     */
    public static SearchResumeTwoBinding bind(View view) {
        int i = R.id.listview;
        ListView listview = (ListView) ViewBindings.findChildViewById(view, R.id.listview);
        if (listview != null) {
            i = R.id.wel;
            AutomaticWrapLayout wel = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, R.id.wel);
            if (wel != null) {
                // Requires the root to be a LinearLayout, otherwise the cast throws
                // ClassCastException.
                return new SearchResumeTwoBinding((LinearLayout) view, listview, wel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
