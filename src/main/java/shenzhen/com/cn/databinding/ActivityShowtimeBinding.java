/*
 * Binds the activity_showtime layout. Either inflate overload builds the tree and passes its root
 * to bind. bind finds the nine named child views, a CalendarView among them, and stores them with
 * the root through the private constructor. A binding is only ever returned with every view
 * non-null, because the first missing view ends bind with an exception.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.rili.CalendarView;

public final class ActivityShowtimeBinding {
  /**
   * Root of the layout, exposed through getRoot. It is a LinearLayout because bind casts the
   * received view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned once by the constructor. Each one was checked for
   * null in bind before reaching it.
   */
  @NonNull
  public final CalendarView cView;

  @NonNull
  public final ImageView ivShowtimeBack;

  @NonNull
  public final RelativeLayout mll;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View v1;

  private ActivityShowtimeBinding(@NonNull LinearLayout rootView, @NonNull CalendarView cView,
      @NonNull ImageView ivShowtimeBack, @NonNull RelativeLayout mll, @NonNull ImageView next,
      @NonNull ImageView pre, @NonNull RelativeLayout rlTop, @NonNull TextView tvMonth,
      @NonNull TextView tvYear, @NonNull View v1) {
    this.rootView = rootView;
    this.cView = cView;
    this.ivShowtimeBack = ivShowtimeBack;
    this.mll = mll;
    this.next = next;
    this.pre = pre;
    this.rlTop = rlTop;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.v1 = v1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching. The root thus gets layout parameters for that
   * container, while the inflater still returns the layout root that bind needs. Attaching then
   * happens through addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowtimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the ID that was just not
    // found. Lookups go in alphabetical ID order, so when cView is absent no later view is checked
    // at all.
    missingId: {
      id = R.id.cView;
      CalendarView cView = ViewBindings.findChildViewById(rootView, R.id.cView);
      if (cView == null) {
        break missingId;
      }

      id = R.id.iv_showtime_back;
      ImageView ivShowtimeBack = ViewBindings.findChildViewById(rootView, R.id.iv_showtime_back);
      if (ivShowtimeBack == null) {
        break missingId;
      }

      id = R.id.mll;
      RelativeLayout mll = ViewBindings.findChildViewById(rootView, R.id.mll);
      if (mll == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = ViewBindings.findChildViewById(rootView, R.id.pre);
      if (pre == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The ID looked up here is v_1 while the field is named v1; the layout must define R.id.v_1.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v_1);
      if (v1 == null) {
        break missingId;
      }

      return new ActivityShowtimeBinding((LinearLayout) rootView, cView, ivShowtimeBack, mll, next,
          pre, rlTop, tvMonth, tvYear, v1);
    }
    // The message carries the full resource name of the missing ID, such as one ending in
    // id/tv_year, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
