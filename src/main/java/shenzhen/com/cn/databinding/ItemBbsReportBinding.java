/*
 * Wraps the item_bbs_report layout, whose root is itself the only TextView, so rootView and tvTxt
 * refer to the same object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;

public final class ItemBbsReportBinding {
  private final TextView rootView;

  public final TextView tvTxt;

  private ItemBbsReportBinding(TextView rootView, TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  public TextView getRoot() {
    return rootView;
  }

  /**
   * No child lookup happens here, so a null root is rejected explicitly; a root that is not a
   * TextView fails at the cast below instead.
   */
  public static ItemBbsReportBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTxt = (TextView) rootView;

    return new ItemBbsReportBinding((TextView) rootView, tvTxt);
  }

  public static ItemBbsReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_bbs_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
