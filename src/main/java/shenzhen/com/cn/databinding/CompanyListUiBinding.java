/*
 * Wraps the company_list_ui layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * Both inflate overloads funnel into bind, which requires the recycleview id and otherwise throws
 * naming it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CompanyListUiBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  private CompanyListUiBinding(SmartRefreshLayout rootView, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static CompanyListUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyListUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyListUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as the refresh layout, so refreshLayout and
      // getRoot return the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast of the root is repeated for the rootView field; a root that is not a
      // SmartRefreshLayout has already failed at the line above.
      return new CompanyListUiBinding((SmartRefreshLayout) rootView, recycleview, refreshLayout);
    }
    // Only reached when recycleview was not found, since that is the only lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
