/*
 * Binds the activity_conment layout, a LinearLayout root, to a ListView, a SwipeRefreshLayout, a
 * RelativeLayout and a TextView found by ID. inflate creates the tree and delegates to bind. bind
 * resolves the four children in the order lv_conment, refresh_layout, rl_footer, tv_job_conment
 * and stops at the first absent one with a NullPointerException.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityConmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvConment;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final TextView tvJobConment;

  private ActivityConmentBinding(@NonNull LinearLayout rootView, @NonNull ListView lvConment,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlFooter,
      @NonNull TextView tvJobConment) {
    this.rootView = rootView;
    this.lvConment = lvConment;
    this.refreshLayout = refreshLayout;
    this.rlFooter = rlFooter;
    this.tvJobConment = tvJobConment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container; this equals
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is this layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_conment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_conment;
      ListView lvConment = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvConment == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast requires the view under refresh_layout to be a SwipeRefreshLayout or subclass;
      // any other type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.tv_job_conment;
      TextView tvJobConment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobConment == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root is then cast to
      // LinearLayout without a check.
      return new ActivityConmentBinding((LinearLayout) rootView, lvConment, refreshLayout,
          rlFooter, tvJobConment);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
