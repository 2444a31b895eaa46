/*
 * Gives typed access to the four TextViews of the layout_bootm_map layout, whose root is a
 * LinearLayout. inflate creates the tree, adds it to a parent only when asked, and passes the root
 * to bind. bind looks up the four IDs in a fixed order and builds the binding only if every one is
 * found. Otherwise it throws NullPointerException with the missing resource name.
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

public final class LayoutBootmMapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCencel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTencentMap;

  private LayoutBootmMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvCencel, @NonNull TextView tvGaode, @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvCencel = tvCencel;
    this.tvGaode = tvGaode;
    this.tvTencentMap = tvTencentMap;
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
  public static LayoutBootmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBootmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bootm_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBootmMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error code after the labeled block reports the first ID not
    // found. If only tv_cencel is missing, the lookups stop there and the last two are never
    // tried.
    int id;
    missingId: {
      id = R.id.tv_baidu;
      TextView tvBaidu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cencel;
      TextView tvCencel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCencel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tencent_map;
      TextView tvTencentMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTencentMap == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of another type passes every child
      // lookup and then fails with ClassCastException.
      return new LayoutBootmMapBinding((LinearLayout) rootView, tvBaidu, tvCencel, tvGaode,
          tvTencentMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
