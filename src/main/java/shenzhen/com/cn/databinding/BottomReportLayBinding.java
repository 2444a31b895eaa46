/*
 * Binds the bottom_report_lay layout to final references: an ImageView, an inner LinearLayout and
 * an AppCompatTextView under a LinearLayout root. inflate hands the inflated tree to bind. bind
 * checks iv_close, lays and sure_btn in that order and throws on the first one absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class BottomReportLayBinding {
  /**
   * Root view. bind casts it to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lays;

  @NonNull
  public final AppCompatTextView sureBtn;

  private BottomReportLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lays, @NonNull AppCompatTextView sureBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lays = lays;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public View getRoot() {
    // Same instance as getRootLayout, returned as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BottomReportLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomReportLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent to layout params only. The later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_report_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomReportLayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so that after a break it names the missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lays;
      LinearLayout lays = ViewBindings.findChildViewById(rootView, id);
      if (lays == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      // The found view must be an AppCompatTextView, or ClassCastException is thrown.
      AppCompatTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new BottomReportLayBinding((LinearLayout) rootView, ivClose, lays, sureBtn);
    }
    // Names the first missing ID through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
