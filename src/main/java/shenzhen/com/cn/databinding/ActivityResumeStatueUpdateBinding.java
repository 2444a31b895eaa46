/*
 * Binds the activity_resume_statue_update layout, holding its LinearLayout root plus the ImageView
 * ivOpen and the TextView tv. inflate hands the inflated root to bind, which requires both
 * children and throws NullPointerException naming the first one it cannot find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityResumeStatueUpdateBinding {
  private final LinearLayout rootView;

  public final ImageView ivOpen;

  public final TextView tv;

  private ActivityResumeStatueUpdateBinding(LinearLayout rootView, ImageView ivOpen, TextView tv) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.tv = tv;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityResumeStatueUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * addView is used only when attachToParent is true, and in that case parent must be non-null.
   */
  public static ActivityResumeStatueUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resume_statue_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResumeStatueUpdateBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // With two lookups, iv_open is reported whenever it is missing, and tv is reported only when
    // iv_open was found.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityResumeStatueUpdateBinding((LinearLayout) rootView, ivOpen, tv);
    }
    // Only reached by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
