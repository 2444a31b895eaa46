/*
 * Binds the activity_tobehot layout. Its four named child views, a commonListView and three
 * TextViews, become final fields next to the LinearLayout root. inflate builds the tree and passes
 * the root to bind. bind either finds all four and constructs the binding, or throws, naming the
 * first one missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.commonListView;

public final class ActivityTobehotBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final commonListView listHot;

  @NonNull
  public final TextView tvCallKefu;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvReMoney;

  private ActivityTobehotBinding(@NonNull LinearLayout rootView, @NonNull commonListView listHot,
      @NonNull TextView tvCallKefu, @NonNull TextView tvGoPay, @NonNull TextView tvReMoney) {
    this.rootView = rootView;
    this.listHot = listHot;
    this.tvCallKefu = tvCallKefu;
    this.tvGoPay = tvGoPay;
    this.tvReMoney = tvReMoney;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTobehotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. Attachment is done by
   * addView afterwards so that bind gets the layout's root. attachToParent true with a null parent
   * throws.
   */
  @NonNull
  public static ActivityTobehotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tobehot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTobehotBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup so that a break carries the unfound ID out of the block. For
    // example, with tv_go_pay absent, the message names tv_go_pay and tv_re_money is never
    // searched.
    missingId: {
      id = R.id.list_hot;
      commonListView listHot = ViewBindings.findChildViewById(rootView, R.id.list_hot);
      if (listHot == null) {
        break missingId;
      }

      id = R.id.tv_call_kefu;
      TextView tvCallKefu = ViewBindings.findChildViewById(rootView, R.id.tv_call_kefu);
      if (tvCallKefu == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, R.id.tv_go_pay);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_re_money;
      TextView tvReMoney = ViewBindings.findChildViewById(rootView, R.id.tv_re_money);
      if (tvReMoney == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; any other root fails here with
      // ClassCastException.
      return new ActivityTobehotBinding((LinearLayout) rootView, listHot, tvCallKefu, tvGoPay,
          tvReMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
