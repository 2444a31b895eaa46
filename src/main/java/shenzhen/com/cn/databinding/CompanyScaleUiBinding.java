/*
 * Wraps the company_scale_ui layout, a LinearLayout root holding one required RecyclerView. Both
 * inflate overloads end in bind, which returns the binding or throws when scale_list cannot be
 * found under the root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CompanyScaleUiBinding {
  private final LinearLayout rootView;

  public final RecyclerView scaleList;

  private CompanyScaleUiBinding(LinearLayout rootView, RecyclerView scaleList) {
    this.rootView = rootView;
    this.scaleList = scaleList;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyScaleUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyScaleUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_scale_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyScaleUiBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required child, so it is also the only id that can appear in the missing-view
      // error below.
      id = R.id.scale_list;
      RecyclerView scaleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scaleList == null) {
        break missingId;
      }

      // The root cast happens only after scale_list is found, so a root of another class surfaces
      // as a ClassCastException, not as the missing-view error.
      return new CompanyScaleUiBinding((LinearLayout) rootView, scaleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
