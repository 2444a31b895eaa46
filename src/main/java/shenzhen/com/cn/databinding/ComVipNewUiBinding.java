/*
 * Gives typed access to the 28 required views of the com_vip_new_ui layout, rooted at a
 * RelativeLayout and made of platform, AppCompat and library widget types. inflate builds the view
 * tree and passes it to bind, and bind can also wrap a tree created elsewhere. bind looks up each
 * child in turn, casting it to its field's type, and stops at the first ID that is not found,
 * throwing with that ID's resource name. Only when all 28 lookups succeed does it call the private
 * constructor, which stores each view in a final field that stays fixed for the instance's
 * lifetime.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComVipNewUiBinding {

    /**
     * The root passed to bind, cast to RelativeLayout; getRoot returns it so callers can place the
     * whole tree.
     */
    private final RelativeLayout rootView;

    /**
     * btnBuy and commTopBarRightBtn are plain TextView, not AppCompatTextView like most text
     * fields here, so their lookups cast only to TextView.
     */
    public final TextView btnBuy;
    public final ImageView commTopBarLeftBtn;
    public final TextView commTopBarRightBtn;
    /**
     * A ShadowLayout from an external library; bind needs the lay_vip view to be that class or a
     * subclass of it.
     */
    public final ShadowLayout layVip;
    public final RecyclerView recycleview;
    public final AppCompatTextView telLay;
    /**
     * top and top2 differ in type, RelativeLayout and LinearLayout, and each lookup's cast must
     * match the element declared in the layout.
     */
    public final RelativeLayout top;
    public final LinearLayout top2;
    /**
     * tv01 to tv04, tvName1 to tvName4 and tvValue1 to tvValue4 are three numbered series of
     * AppCompatTextView, and bind resolves each series in ascending order.
     */
    public final AppCompatTextView tv01;
    public final AppCompatTextView tv02;
    public final AppCompatTextView tv03;
    public final AppCompatTextView tv04;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvDiscountDesc;
    public final AppCompatTextView tvName1;
    public final AppCompatTextView tvName2;
    public final AppCompatTextView tvName3;
    public final AppCompatTextView tvName4;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceOld;
    public final AppCompatTextView tvPriceUnit;
    public final AppCompatTextView tvTxt;
    public final AppCompatTextView tvValue1;
    public final AppCompatTextView tvValue2;
    public final AppCompatTextView tvValue3;
    public final AppCompatTextView tvValue4;
    public final LinearLayout view;
    public final AppCompatTextView vipDesc;

    /**
     * Private, so instances come only from bind, which passes every view non-null. With twenty
     * parameters of type AppCompatTextView, swapped arguments would still compile, so the call in
     * bind must keep this parameter order.
     */
    private ComVipNewUiBinding(
            RelativeLayout rootView,
            TextView btnBuy,
            ImageView commTopBarLeftBtn,
            TextView commTopBarRightBtn,
            ShadowLayout layVip,
            RecyclerView recycleview,
            AppCompatTextView telLay,
            RelativeLayout top,
            LinearLayout top2,
            AppCompatTextView tv01,
            AppCompatTextView tv02,
            AppCompatTextView tv03,
            AppCompatTextView tv04,
            AppCompatTextView tvDiscount,
            AppCompatTextView tvDiscountDesc,
            AppCompatTextView tvName1,
            AppCompatTextView tvName2,
            AppCompatTextView tvName3,
            AppCompatTextView tvName4,
            AppCompatTextView tvPrice,
            AppCompatTextView tvPriceOld,
            AppCompatTextView tvPriceUnit,
            AppCompatTextView tvTxt,
            AppCompatTextView tvValue1,
            AppCompatTextView tvValue2,
            AppCompatTextView tvValue3,
            AppCompatTextView tvValue4,
            LinearLayout view,
            AppCompatTextView vipDesc
    ) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.commTopBarLeftBtn = commTopBarLeftBtn;
        this.commTopBarRightBtn = commTopBarRightBtn;
        this.layVip = layVip;
        this.recycleview = recycleview;
        this.telLay = telLay;
        this.top = top;
        this.top2 = top2;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tvDiscount = tvDiscount;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvPrice = tvPrice;
        this.tvPriceOld = tvPriceOld;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTxt = tvTxt;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.view = view;
        this.vipDesc = vipDesc;
    }

    /**
     * Returns the same root reference that bind received.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no parent-derived layout params and stays detached until the
     * caller adds it.
     */
    public static ComVipNewUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets it supply layout params without the view being
     * added. The branch below then adds the view when attachToParent is true, which needs a
     * non-null parent or addView throws a NullPointerException.
     */
    public static ComVipNewUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.com_vip_new_ui, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ComVipNewUiBinding bind(View rootView) {
        int id;
        // Each step writes the ID it is about to find into id before looking, so on a break id
        // names exactly the failed lookup.
        missingId:
        {
            // Lookups follow the field order, so the first missing ID in that order is reported.
            // For example, if btn_buy and recycleview are both absent, only btn_buy appears in the
            // message.
            id = R.id.btn_buy;
            TextView btnBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.comm_top_bar_left_btn;
            // The left top-bar button is cast to ImageView, the only ImageView among the bound
            // children.
            ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (commTopBarLeftBtn == null) {
                break missingId;
            }

            id = R.id.comm_top_bar_right_btn;
            TextView commTopBarRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commTopBarRightBtn == null) {
                break missingId;
            }

            id = R.id.lay_vip;
            // A child with this ID but another class fails with ClassCastException, not the
            // missing-view exception below.
            ShadowLayout layVip = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (layVip == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.tel_lay;
            AppCompatTextView telLay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (telLay == null) {
                break missingId;
            }

            // R.id.top must resolve to a RelativeLayout here; any other class with that ID fails
            // the cast.
            id = R.id.top;
            RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.top2;
            LinearLayout top2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (top2 == null) {
                break missingId;
            }

            // The four tv_0 IDs are checked one by one. A layout with tv_01 to tv_03 but no tv_04
            // throws naming tv_04 and skips all later lookups.
            id = R.id.tv_01;
            AppCompatTextView tv01 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            AppCompatTextView tv02 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_03;
            AppCompatTextView tv03 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv03 == null) {
                break missingId;
            }

            id = R.id.tv_04;
            AppCompatTextView tv04 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv04 == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            AppCompatTextView tvDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_discount_desc;
            AppCompatTextView tvDiscountDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountDesc == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            AppCompatTextView tvName1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            AppCompatTextView tvName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            AppCompatTextView tvName3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name4;
            AppCompatTextView tvName4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName4 == null) {
                break missingId;
            }

            // tv_price, tv_price_old and tv_price_unit are separate required children; dropping
            // any one of them from the layout makes binding fail entirely.
            id = R.id.tv_price;
            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            AppCompatTextView tvPriceOld = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            AppCompatTextView tvPriceUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            AppCompatTextView tvTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            AppCompatTextView tvValue1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value2;
            AppCompatTextView tvValue2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tv_value3;
            AppCompatTextView tvValue3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            id = R.id.tv_value4;
            AppCompatTextView tvValue4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue4 == null) {
                break missingId;
            }

            // Like every other child, this one is required; bind has no optional path.
            id = R.id.view;
            LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last of the 28 lookups; reaching the return below means every field will be
            // non-null.
            id = R.id.vip_desc;
            AppCompatTextView vipDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vipDesc == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The root cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new ComVipNewUiBinding((RelativeLayout) rootView, btnBuy, commTopBarLeftBtn, commTopBarRightBtn, layVip,
                    recycleview, telLay, top, top2, tv01,
                    tv02, tv03, tv04, tvDiscount, tvDiscountDesc,
                    tvName1, tvName2, tvName3, tvName4, tvPrice,
                    tvPriceOld, tvPriceUnit, tvTxt, tvValue1, tvValue2,
                    tvValue3, tvValue4, view, vipDesc
            );
        }
        // Reached only through a break. getResourceName gives the full name of the failed ID, for
        // example one ending in id/tv_price when only that view is missing, and the error is
        // raised as a NullPointerException.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
