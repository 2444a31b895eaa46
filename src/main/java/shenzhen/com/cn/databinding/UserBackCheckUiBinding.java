/*
 * Binds the user_back_check_ui layout, a LinearLayout root, to five children: a text line with its
 * container, a RecyclerView wrapped by a SmartRefreshLayout, and a separate layout for the no-data
 * case. inflate creates the tree and delegates to bind, which resolves each id in order and throws
 * a NullPointerException on the first missing one. The binding only holds references; setting
 * adapters, refresh listeners or visibility is left to the caller.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

/// <summary>
/// View binding implementation class of the R.layout.user_back_check_ui
/// </summary>
public final class UserBackCheckUiBinding {

    /**
     * Root of the bound tree; bind casts its argument to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView backDesc;

    public final LinearLayout backDescLay;

    /**
     * RecyclerView returned as found, with no adapter or layout manager set here.
     */
    public final RecyclerView lvOredr;

    public final LinearLayout orderNoData;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; this binding registers no
     * listeners on it.
     */
    public final SmartRefreshLayout srlOrder;

    private UserBackCheckUiBinding(LinearLayout rootView, TextView backDesc, LinearLayout backDescLay, RecyclerView lvOredr, LinearLayout orderNoData, SmartRefreshLayout srlOrder) {
        this.rootView = rootView;
        this.backDesc = backDesc;
        this.backDescLay = backDescLay;
        this.lvOredr = lvOredr;
        this.orderNoData = orderNoData;
        this.srlOrder = srlOrder;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static UserBackCheckUiBinding bind(View view) {
        int back_desc = R.id.back_desc;
        // findChildViewById looks among the root's descendants, and a null result becomes the
        // exception below with the id's resource name.
        TextView backDesc = ViewBindings.findChildViewById(view, R.id.back_desc);
        if (backDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(back_desc));
        }
        int back_desc_lay = R.id.back_desc_lay;
        LinearLayout backDescLay = ViewBindings.findChildViewById(view, R.id.back_desc_lay);
        if (backDescLay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(back_desc_lay));
        }
        int lv_oredr = R.id.lv_oredr;
        RecyclerView lvOredr = ViewBindings.findChildViewById(view, R.id.lv_oredr);
        if (lvOredr == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(lv_oredr));
        }
        int order_no_data = R.id.order_no_data;
        LinearLayout orderNoData = ViewBindings.findChildViewById(view, R.id.order_no_data);
        if (orderNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(order_no_data));
        }
        int srl_order = R.id.srl_order;
        SmartRefreshLayout srlOrder = ViewBindings.findChildViewById(view, R.id.srl_order);
        if (srlOrder == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(srl_order));
        }
        // Reached only when all five lookups succeed; the arguments follow the constructor's
        // parameter order.
        return new UserBackCheckUiBinding((LinearLayout) view, backDesc, backDescLay, lvOredr, orderNoData, srlOrder);
    }

    public static UserBackCheckUiBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root for bind, while container,
        // when given, supplies its layout params.
        View view = inflater.inflate(R.layout.user_back_check_ui, container, false);
        // container must be non-null when attachToParent is true.
        if (attachToParent) {
            container.addView(view);
        }
        return bind(view);
    }

    public static UserBackCheckUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
