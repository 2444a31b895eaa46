/*
 * Gives typed access to the order_pop_lay layout: a LinearLayout root, an inner LinearLayout under
 * all_cont, and TextViews under order_all, order_done, order_wait and order_wait_sq. inflate
 * builds the tree and passes its root to bind. bind checks the five ids in that order and throws a
 * NullPointerException naming the first one that is absent. Callers then use the public fields,
 * and getRoot returns the root.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class OrderPopLayBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout nested under the root and separate from rootView.
     */
    @NonNull
    public final LinearLayout allCont;

    @NonNull
    public final TextView orderAll;

    @NonNull
    public final TextView orderDone;

    @NonNull
    public final TextView orderWait;

    @NonNull
    public final TextView orderWaitSq;

    private OrderPopLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allCont, @NonNull TextView orderAll, @NonNull TextView orderDone, @NonNull TextView orderWait, @NonNull TextView orderWaitSq)
    {
        this.rootView = rootView;
        this.allCont = allCont;
        this.orderAll = orderAll;
        this.orderDone = orderDone;
        this.orderWait = orderWait;
        this.orderWaitSq = orderWaitSq;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static OrderPopLayBinding bind(@NonNull View rootView)
    {
        // Holds the id being searched, so that the throw below can name it. For example, if
        // all_cont, order_all and order_done are found but order_wait is not, id equals
        // R.id.order_wait at the throw, and order_wait_sq is never searched.
        int id;
        {
            id = shenzhen.com.cn.R.id.all_cont;
            // Each result is cast to its field type as soon as it is found, so a view of the wrong
            // kind under one of these ids throws ClassCastException instead of the missing-view
            // error.
            LinearLayout allCont = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.all_cont);
            if (allCont != null)
            {
                id = shenzhen.com.cn.R.id.order_all;
                TextView orderAll = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.order_all);
                if (orderAll != null)
                {
                    id = shenzhen.com.cn.R.id.order_done;
                    TextView orderDone = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.order_done);
                    if (orderDone != null)
                    {
                        id = shenzhen.com.cn.R.id.order_wait;
                        TextView orderWait = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.order_wait);
                        if (orderWait != null)
                        {
                            id = shenzhen.com.cn.R.id.order_wait_sq;
                            TextView orderWaitSq = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.order_wait_sq);
                            if (orderWaitSq != null)
                            {
                                // Reached only when all five lookups have succeeded. The root is
                                // cast to LinearLayout here, after every search.
                                return new OrderPopLayBinding((LinearLayout) rootView, allCont, orderAll, orderDone, orderWait, orderWaitSq);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderPopLayBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPopLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent is passed only for layout parameters. Attaching is done below, so the view handed
        // to bind is the layout's root.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.order_pop_lay, parent, false);
        if (attachToParent)
        {
            // Runs only when attachToParent is true. A null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public View getRoot()
    {
        // Returns the same LinearLayout as getRootLayout, typed as View.
        return getRootLayout();
    }
}
