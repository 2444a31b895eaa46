/*
 * Binds a LinearLayout-rooted time-selection layout with eighteen child views: thirteen TextViews,
 * three WheelPicker wheels (yearView, monthView, dayView), one LinearLayout and one
 * RelativeLayout. bind resolves each child in a fixed order and stops at the first missing one, so
 * a returned binding has every field non-null. The inflate overloads feed a freshly inflated tree
 * into bind. getRoot exposes the same root as getRootLayout, but typed as View.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.WheelPicker;

public final class PartTimeSelelctUiBinding {
  private final LinearLayout rootView;

  public final TextView allTime;

  public final TextView day;

  public final LinearLayout dayLayout;

  /**
   * dayView, monthView and yearView are WheelPicker instances from another package; this class
   * only stores them and sets no data on them.
   */
  public final WheelPicker dayView;

  public final TextView endDay;

  public final TextView endTime;

  public final TextView freeTime;

  public final WheelPicker monthView;

  public final TextView night;

  public final TextView nightEndTime;

  public final TextView nightStartTime;

  public final TextView startDay;

  public final TextView startTime;

  public final RelativeLayout timeView;

  public final TextView typeLong;

  public final TextView typeShort;

  public final TextView workTime;

  public final WheelPicker yearView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameters follow the same alphabetical field order that bind uses for its lookups.
   */
  private PartTimeSelelctUiBinding(LinearLayout rootView, TextView allTime, TextView day,
      LinearLayout dayLayout, WheelPicker dayView, TextView endDay, TextView endTime,
      TextView freeTime, WheelPicker monthView, TextView night, TextView nightEndTime,
      TextView nightStartTime, TextView startDay, TextView startTime, RelativeLayout timeView,
      TextView typeLong, TextView typeShort, TextView workTime, WheelPicker yearView) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.day = day;
    this.dayLayout = dayLayout;
    this.dayView = dayView;
    this.endDay = endDay;
    this.endTime = endTime;
    this.freeTime = freeTime;
    this.monthView = monthView;
    this.night = night;
    this.nightEndTime = nightEndTime;
    this.nightStartTime = nightStartTime;
    this.startDay = startDay;
    this.startTime = startTime;
    this.timeView = timeView;
    this.typeLong = typeLong;
    this.typeShort = typeShort;
    this.workTime = workTime;
    this.yearView = yearView;
  }

  /**
   * The lookups run in alphabetical order of field name, and id is overwritten before each one, so
   * after a break it holds the ID that failed. For example, if all_time and day are found but
   * day_layout is not, the throw reports day_layout and the remaining fifteen lookups never run.
   */
  public static PartTimeSelelctUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.all_time;
      TextView allTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_layout;
      // The cast relies on the layout declaring day_layout as a LinearLayout; a different widget
      // type there raises ClassCastException instead of the missing-view exception.
      LinearLayout dayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.day_view;
      WheelPicker dayView = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.end_day;
      TextView endDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.free_time;
      TextView freeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTime == null) {
        break missingId;
      }

      id = R.id.month_view;
      WheelPicker monthView = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.night;
      TextView night = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.night_end_time;
      TextView nightEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightEndTime == null) {
        break missingId;
      }

      id = R.id.night_start_time;
      TextView nightStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightStartTime == null) {
        break missingId;
      }

      id = R.id.start_day;
      TextView startDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_view;
      RelativeLayout timeView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.type_long;
      TextView typeLong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeLong == null) {
        break missingId;
      }

      id = R.id.type_short;
      TextView typeShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeShort == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.year_view;
      WheelPicker yearView = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast requires the top element of
      // the inflated layout to be a LinearLayout.
      return new PartTimeSelelctUiBinding((LinearLayout) rootView, allTime, day, dayLayout,
          dayView, endDay, endTime, freeTime, monthView, night, nightEndTime, nightStartTime,
          startDay, startTime, timeView, typeLong, typeShort, workTime, yearView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static PartTimeSelelctUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static PartTimeSelelctUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root pointing at the layout's
    // own top view, which bind must receive. parent is still used for the layout params.
    View root = inflater.inflate(R.layout.part_time_selelct_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout for callers that need
   * layout-specific methods.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
