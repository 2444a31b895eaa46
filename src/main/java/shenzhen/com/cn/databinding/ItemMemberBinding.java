/*
 * Binds the item_member layout, a RelativeLayout root with four required children, into typed
 * final fields. inflate creates the tree and hands it to bind. bind checks each id in turn and
 * throws on the first one missing; otherwise it builds the binding through the private
 * constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMemberBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as LinearLayout, so the cast in bind throws ClassCastException if the view with id
     * rl_pay_detail is of another type.
     */
    @NonNull
    public final LinearLayout rlPayDetail;

    @NonNull
    public final TextView tvPayDetailMoney;

    @NonNull
    public final TextView tvPayDetailTxt;

    /**
     * Must be an AppCompatTextView, or a subclass, in the layout for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvPayDetailType;

    private ItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlPayDetail,
            @NonNull TextView tvPayDetailMoney, @NonNull TextView tvPayDetailTxt,
            @NonNull AppCompatTextView tvPayDetailType) {
        this.rootView = rootView;
        this.rlPayDetail = rlPayDetail;
        this.tvPayDetailMoney = tvPayDetailMoney;
        this.tvPayDetailTxt = tvPayDetailTxt;
        this.tvPayDetailType = tvPayDetailType;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new root itself, which bind needs. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id naming that view. For example, if
        // tv_pay_detail_txt is absent, the two earlier lookups pass and the message names
        // tv_pay_detail_txt.
        missingId: {
            id = R.id.rl_pay_detail;
            LinearLayout rlPayDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPayDetail == null) {
                break missingId;
            }

            id = R.id.tv_pay_detail_money;
            TextView tvPayDetailMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayDetailMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_detail_txt;
            TextView tvPayDetailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayDetailTxt == null) {
                break missingId;
            }

            id = R.id.tv_pay_detail_type;
            AppCompatTextView tvPayDetailType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayDetailType == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout; another root type fails here even when all
            // four children were found.
            return new ItemMemberBinding((RelativeLayout) rootView, rlPayDetail, tvPayDetailMoney, tvPayDetailTxt, tvPayDetailType);
        }
        // Reached only through break; the id left in id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
