/*
 * Binds the item_new_vip layout, whose root is a LinearLayout, to thirteen typed fields. They mix
 * platform widgets, a GridView and the app's AutofitTextView and CircleImageView. inflate builds
 * the tree and defers to bind, which looks up twelve children by id in a fixed order and throws
 * with the resource name of the first one missing. rlBackground is not looked up but taken as the
 * root itself, so it and getRootView return the same object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutofitTextView;
import zhipin.com.cn.view.CircleImageView;

public final class ItemNewVipBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so the view with id btn_buy must be that class or the cast in bind
     * fails.
     */
    @NonNull
    public final LinearLayout btnBuy;

    @NonNull
    public final TextView btnVip;

    /**
     * AutofitTextView is the app's own class, as is vipDate's; both casts in bind require that
     * type or a subclass.
     */
    @NonNull
    public final AutofitTextView comTxt;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final ImageView imgStatue;

    @NonNull
    public final TextView name;

    /**
     * Refers to the root view, not a child; bind assigns it from rootView without a lookup.
     */
    @NonNull
    public final LinearLayout rlBackground;

    /**
     * Held as GridView; bind casts the view with id tv_des to that type, so the layout must
     * declare one.
     */
    @NonNull
    public final GridView tvDes;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AutofitTextView vipDate;

    @NonNull
    public final RelativeLayout vipLay;

    @NonNull
    public final TextView vipName;

    /**
     * Called only from bind, with rlBackground and rootView being the same object.
     */
    private ItemNewVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBuy,
            @NonNull TextView btnVip, @NonNull AutofitTextView comTxt,
            @NonNull CircleImageView headImg, @NonNull ImageView imgStatue, @NonNull TextView name,
            @NonNull LinearLayout rlBackground, @NonNull GridView tvDes, @NonNull TextView tvPrice,
            @NonNull TextView tvTime, @NonNull AutofitTextView vipDate,
            @NonNull RelativeLayout vipLay, @NonNull TextView vipName) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnVip = btnVip;
        this.comTxt = comTxt;
        this.headImg = headImg;
        this.imgStatue = imgStatue;
        this.name = name;
        this.rlBackground = rlBackground;
        this.tvDes = tvDes;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.vipDate = vipDate;
        this.vipLay = vipLay;
        this.vipName = vipName;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the new root that bind expects;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out here with id still holding that view's id, so the message
        // names the first missing view in lookup order.
        missingId: {
            id = R.id.btn_buy;
            LinearLayout btnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_vip;
            TextView btnVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.com_txt;
            AutofitTextView comTxt = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
            if (comTxt == null) {
                break missingId;
            }

            id = R.id.head_img;
            CircleImageView headImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.img_statue;
            ImageView imgStatue = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatue == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Taken from the root instead of being searched for, so it never triggers the
            // missing-view exception. id still holds R.id.name here, which does no harm because it
            // is reassigned before the next possible break.
            LinearLayout rlBackground = (LinearLayout) rootView;

            id = R.id.tv_des;
            GridView tvDes = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vip_date;
            AutofitTextView vipDate = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
            if (vipDate == null) {
                break missingId;
            }

            id = R.id.vip_lay;
            RelativeLayout vipLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (vipLay == null) {
                break missingId;
            }

            id = R.id.vip_name;
            TextView vipName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vipName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and is made only after all twelve lookups
            // succeed.
            return new ItemNewVipBinding((LinearLayout) rootView, btnBuy, btnVip, comTxt, headImg, imgStatue, name, rlBackground, tvDes, tvPrice, tvTime, vipDate, vipLay, vipName);
        }
        // For example, if vip_lay alone is missing, all earlier lookups pass, id is R.id.vip_lay
        // at the break, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
