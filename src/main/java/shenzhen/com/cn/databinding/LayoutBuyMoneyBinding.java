/*
 * Binds the layout_buy_money tree to typed fields: an image, a list, a text view, a plain view and
 * the root, which is also exposed as rlMoney. Inflation always goes through bind, which checks
 * each child id in order and throws on the first one that is absent, so a returned binding holds
 * only non-null views.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBuyMoneyBinding {
  private final RelativeLayout rootView;

  public final ImageView imgNewZhibi;

  public final ListView listView;

  public final RelativeLayout rlMoney;

  public final TextView tvBuy;

  public final View view1;

  private LayoutBuyMoneyBinding(RelativeLayout rootView, ImageView imgNewZhibi, ListView listView,
      RelativeLayout rlMoney, TextView tvBuy, View view1) {
    this.rootView = rootView;
    this.imgNewZhibi = imgNewZhibi;
    this.listView = listView;
    this.rlMoney = rlMoney;
    this.tvBuy = tvBuy;
    this.view1 = view1;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutBuyMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBuyMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent while attachment is handled separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_buy_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBuyMoneyBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_new_zhibi;
      ImageView imgNewZhibi = ViewBindings.findChildViewById(rootView, id);
      if (imgNewZhibi == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rlMoney is the root itself, not a found child. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image and list lookups have passed.
      RelativeLayout rlMoney = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutBuyMoneyBinding((RelativeLayout) rootView, imgNewZhibi, listView, rlMoney,
          tvBuy, view1);
    }
    // getResourceName turns the stored id into a readable name. Because the ids are checked in
    // declaration order, a layout missing both list_view and view_1 reports list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
