/*
 * Wraps the show_calendar_ui layout so callers reach its calendar, two image views, two text views
 * and a RelativeLayout through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by ID in a fixed order and
 * builds the instance only when every one is present. A child that is absent ends in a
 * NullPointerException naming its ID, so a layout edit that drops or renames one fails on the
 * first bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ShowCalendarUiBinding {
  private final LinearLayout rootView;

  public final CalendarView calendarView;

  public final RelativeLayout mll;

  public final ImageView next;

  public final ImageView pre;

  public final TextView tvMonth;

  public final TextView tvYear;

  private ShowCalendarUiBinding(LinearLayout rootView, CalendarView calendarView,
      RelativeLayout mll, ImageView next, ImageView pre, TextView tvMonth, TextView tvYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.mll = mll;
    this.next = next;
    this.pre = pre;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShowCalendarUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowCalendarUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // inflater from attaching it. The addView call below does the attaching when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_calendar_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowCalendarUiBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id holding the ID that just failed. For example, if calendarView resolves
    // but mll does not, id is R.id.mll when control reaches the throw below.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mll;
      RelativeLayout mll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mll == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // This cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ShowCalendarUiBinding((LinearLayout) rootView, calendarView, mll, next, pre,
          tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
