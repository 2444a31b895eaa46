/*
 * Binds three required TextViews, tvCompanyAddress, tvGoMap and tvJuli, to final fields beside the
 * layout's LinearLayout root. inflate builds the tree and hands the root to bind. bind checks
 * tv_company_address, tv_go_map and tv_juli in that order and builds the binding only when all
 * three are found. Otherwise it throws NullPointerException carrying the missing id's name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityBaiduMapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvJuli;

  private ActivityBaiduMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvGoMap, @NonNull TextView tvJuli) {
    this.rootView = rootView;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvGoMap = tvGoMap;
    this.tvJuli = tvJuli;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_baidu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaiduMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_map;
      TextView tvGoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMap == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      // Only reached with all three views present; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBaiduMapBinding((LinearLayout) rootView, tvCompanyAddress, tvGoMap,
          tvJuli);
    }
    // For a missing tv_juli the message ends in id/tv_juli, since getResourceName returns the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
