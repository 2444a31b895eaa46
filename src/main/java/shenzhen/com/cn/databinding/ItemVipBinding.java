/*
 * Exposes the views of the item_vip layout as final fields: a RelativeLayout row with a check
 * icon, a detail LinearLayout and five TextViews. Callers inflate through either overload or bind
 * an existing root. bind resolves all seven children in a fixed order and builds the binding only
 * when every one is found, so no child field of a returned instance is null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVipBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCheck;

  public final LinearLayout rlPayDetail;

  public final TextView tvPayDateTxt;

  public final TextView tvPayDetailMoney;

  public final TextView tvPayDetailTxt;

  public final TextView tvPayDetailType;

  public final TextView tvRecomm;

  private ItemVipBinding(RelativeLayout rootView, ImageView ivCheck, LinearLayout rlPayDetail,
      TextView tvPayDateTxt, TextView tvPayDetailMoney, TextView tvPayDetailTxt,
      TextView tvPayDetailType, TextView tvRecomm) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlPayDetail = rlPayDetail;
    this.tvPayDateTxt = tvPayDateTxt;
    this.tvPayDetailMoney = tvPayDetailMoney;
    this.tvPayDetailTxt = tvPayDetailTxt;
    this.tvPayDetailType = tvPayDetailType;
    this.tvRecomm = tvRecomm;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no parent-derived layout params and is
   * never attached.
   */
  public static ItemVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVipBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view. If, say,
    // tv_pay_detail_txt is missing, the earlier four succeed, id is left as
    // R.id.tv_pay_detail_txt, and the thrown message ends with that ID's full resource name.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_pay_detail;
      LinearLayout rlPayDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPayDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_date_txt;
      TextView tvPayDateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayDateTxt == null) {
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
      TextView tvPayDetailType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetailType == null) {
        break missingId;
      }

      id = R.id.tv_recomm;
      TextView tvRecomm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecomm == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a RelativeLayout. Binding a root of
      // another type fails here with a ClassCastException even though every child was found.
      return new ItemVipBinding((RelativeLayout) rootView, ivCheck, rlPayDetail, tvPayDateTxt,
          tvPayDetailMoney, tvPayDetailTxt, tvPayDetailType, tvRecomm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
