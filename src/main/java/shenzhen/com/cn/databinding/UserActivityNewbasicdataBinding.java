/*
 * Binds the user_activity_newbasicdata layout to typed fields: a LinearLayout root, two TextViews
 * and three included sub-layouts, each wrapped in its own binding. Callers either call inflate,
 * which builds the view tree and then hands it to bind, or call bind on a tree they already hold.
 * bind resolves every id first and builds the instance only at the end, so a returned binding
 * never has a null field. A missing id stops binding at once with a NullPointerException that
 * names the resource.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

/// <summary>
/// View binding implementation class of the R.layout.user_activity_newbasicdata
/// </summary>
public final class UserActivityNewbasicdataBinding {

    /**
     * Root of the bound tree. bind casts whatever view it receives to LinearLayout, so a layout
     * whose root is another type fails with ClassCastException before any field is set.
     */
    private final LinearLayout rootView;

    public final TextView goNext;

    /**
     * Nested binding for the included layout with id layout1, built from the view found under that
     * id rather than from this root.
     */
    public final BasicdataLayout1Binding layout1;

    public final BasicdataLayout2Binding layout2;

    public final BasicdataLayout4Binding layout4;

    public final TextView nextBtn;

    private UserActivityNewbasicdataBinding(LinearLayout rootView, TextView goNext, BasicdataLayout1Binding layout1, BasicdataLayout2Binding layout2, BasicdataLayout4Binding layout4, TextView nextBtn) {
        this.rootView = rootView;
        this.goNext = goNext;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.nextBtn = nextBtn;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static UserActivityNewbasicdataBinding bind(View view) {
        int go_next = R.id.go_next;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when nothing matches; the null is turned into an exception carrying the readable
        // resource name.
        TextView goNext = ViewBindings.findChildViewById(view, R.id.go_next);
        if (goNext == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(go_next));
        }
        int layout1 = R.id.layout1;
        // Starts as null only to satisfy definite assignment; after the if/else it is either set
        // or the method has already thrown.
        BasicdataLayout1Binding _layout1 = null;
        View sub_layout1 = ViewBindings.findChildViewById(view, R.id.layout1);
        if (sub_layout1 != null) {
            _layout1 = BasicdataLayout1Binding.bind(sub_layout1);
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(layout1));
        }
        int layout2 = R.id.layout2;
        BasicdataLayout2Binding _layout2 = null;
        View sub_layout2 = ViewBindings.findChildViewById(view, R.id.layout2);
        if (sub_layout2 != null) {
            _layout2 = BasicdataLayout2Binding.bind(sub_layout2);
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(layout2));
        }
        int layout4 = R.id.layout4;
        BasicdataLayout4Binding _layout4 = null;
        View sub_layout4 = ViewBindings.findChildViewById(view, R.id.layout4);
        if (sub_layout4 != null) {
            _layout4 = BasicdataLayout4Binding.bind(sub_layout4);
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(layout4));
        }
        int next_btn = R.id.nextBtn;
        TextView nextBtn = ViewBindings.findChildViewById(view, R.id.nextBtn);
        if (nextBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(next_btn));
        }
        // Arguments are positional and goNext and nextBtn are both TextView, so swapping them
        // would still compile; keep this order in step with the constructor.
        return new UserActivityNewbasicdataBinding((LinearLayout) view, goNext, _layout1, _layout2, _layout4, nextBtn);
    }

    public static UserActivityNewbasicdataBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Passing false to the inflater still lets container supply layout params for the root,
        // and it returns the layout's own root; passing true would return container, and bind
        // would then search the wrong tree.
        View view = inflater.inflate(R.layout.user_activity_newbasicdata, container, false);
        // container must be non-null when attachToParent is true. The view is added before bind
        // runs, so a missing id throws with the view already attached.
        if (attachToParent) {
            container.addView(view);
        }
        return bind(view);
    }

    public static UserActivityNewbasicdataBinding inflate(LayoutInflater inflater) {
        // Without a container the root gets no parent-derived layout params; the caller is
        // responsible for placing it.
        return inflate(inflater, null, false);
    }
}
