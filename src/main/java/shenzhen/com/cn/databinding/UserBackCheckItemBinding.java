/*
 * Binds the user_back_check_item layout, a LinearLayout root holding ten typed child views: a
 * divider-typed plain View, eight TextViews and a circular image view. inflate creates the tree
 * and passes it to bind, or bind can be applied to a tree already inflated elsewhere. bind
 * resolves every id in a fixed order and throws a NullPointerException on the first one that is
 * missing, naming the resource, so a binding is only ever built with all fields set. The instance
 * holds view references only and keeps no other state.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CircleImageView;

/// <summary>
/// View binding implementation class of the R.layout.user_back_check_item
/// </summary>
public final class UserBackCheckItemBinding {

    /**
     * Root of the item tree; bind casts its argument to LinearLayout, so any other root type fails
     * with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view type under the id line satisfies the lookup.
     */
    public final View line;

    public final TextView orderDesc;

    public final TextView orderGoBuy;

    public final TextView orderName;

    public final TextView orderPrice;

    public final TextView orderStatus;

    public final TextView orderTime;

    /**
     * CircleImageView from zhipin.com.cn.view. It shares the user_img id with the resume binding,
     * which expects a different class, so each binding's cast holds only for its own layout.
     */
    public final CircleImageView userImg;

    public final TextView userName;

    public final TextView xm;

    /**
     * Nine of the ten child parameters are TextView or View, so a positional swap in bind would
     * still compile; keep this order in step with the call at the end of bind.
     */
    private UserBackCheckItemBinding(LinearLayout rootView, View line, TextView orderDesc, TextView orderGoBuy, TextView orderName, TextView orderPrice, TextView orderStatus, TextView orderTime, CircleImageView userImg, TextView userName, TextView xm) {
        this.rootView = rootView;
        this.line = line;
        this.orderDesc = orderDesc;
        this.orderGoBuy = orderGoBuy;
        this.orderName = orderName;
        this.orderPrice = orderPrice;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.userImg = userImg;
        this.userName = userName;
        this.xm = xm;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static UserBackCheckItemBinding bind(View view) {
        int line = R.id.line;
        // The lookup searches the root's descendants, not the root, and returns null on no match;
        // the null becomes an exception with the readable id name.
        View _line = ViewBindings.findChildViewById(view, R.id.line);
        if (_line == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(line));
        }
        int order_desc = R.id.order_desc;
        TextView orderDesc = ViewBindings.findChildViewById(view, R.id.order_desc);
        if (orderDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_desc));
        }
        int order_go_buy = R.id.order_go_buy;
        TextView orderGoBuy = ViewBindings.findChildViewById(view, R.id.order_go_buy);
        if (orderGoBuy == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_go_buy));
        }
        int order_name = R.id.order_name;
        TextView orderName = ViewBindings.findChildViewById(view, R.id.order_name);
        if (orderName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_name));
        }
        int order_price = R.id.order_price;
        TextView orderPrice = ViewBindings.findChildViewById(view, R.id.order_price);
        if (orderPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_price));
        }
        int order_status = R.id.order_status;
        TextView orderStatus = ViewBindings.findChildViewById(view, R.id.order_status);
        if (orderStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_status));
        }
        int order_time = R.id.order_time;
        TextView orderTime = ViewBindings.findChildViewById(view, R.id.order_time);
        if (orderTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_time));
        }
        int user_img = R.id.user_img;
        CircleImageView userImg = ViewBindings.findChildViewById(view, R.id.user_img);
        if (userImg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(user_img));
        }
        int user_name = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(view, R.id.user_name);
        if (userName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(user_name));
        }
        int xm = R.id.xm;
        // The id int holds the plain name xm, so the view local takes the underscore, as _line
        // does above.
        TextView _xm = ViewBindings.findChildViewById(view, R.id.xm);
        if (_xm == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(xm));
        }
        // Built only after all ten lookups succeed; the order of arguments must match the
        // constructor.
        return new UserBackCheckItemBinding((LinearLayout) view, _line, orderDesc, orderGoBuy, orderName, orderPrice, orderStatus, orderTime, userImg, userName, _xm);
    }

    public static UserBackCheckItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, which bind needs,
        // while container still shapes its layout params.
        View view = inflater.inflate(R.layout.user_back_check_item, container, false);
        if (attachToParent) {
            // container must be non-null when attachToParent is true, and the add happens before
            // bind, so a bind failure leaves the view attached.
            container.addView(view);
        }
        return bind(view);
    }

    public static UserBackCheckItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets default layout params and is left for the caller to place.
        return inflate(inflater, null, false);
    }
}
