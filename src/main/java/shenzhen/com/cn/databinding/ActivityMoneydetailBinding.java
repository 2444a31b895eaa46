/*
 * Wraps the activity_moneydetail layout, exposing its RecyclerView lvList and SmartRefreshLayout
 * refreshLayout alongside the LinearLayout root. inflate builds the tree and bind resolves
 * lv_list, then refresh_layout, throwing a NullPointerException that names whichever one is
 * missing first.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMoneydetailBinding {
  private final LinearLayout rootView;

  public final RecyclerView lvList;

  public final SmartRefreshLayout refreshLayout;

  private ActivityMoneydetailBinding(LinearLayout rootView, RecyclerView lvList,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMoneydetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoneydetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_moneydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids must resolve beneath rootView; if lv_list is found but refresh_layout is not, the
   * break leaves id as refresh_layout and the message names it.
   */
  public static ActivityMoneydetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lv_list;
      RecyclerView lvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's outer view to be a LinearLayout.
      return new ActivityMoneydetailBinding((LinearLayout) rootView, lvList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
