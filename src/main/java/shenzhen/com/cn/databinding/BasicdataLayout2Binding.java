/*
 * Wraps an inflated basicdata_layout2 view tree in an object whose 28 public final fields hold its
 * child views, so callers reach them without repeated id lookups. An instance comes from inflate,
 * which builds the tree from the layout resource and passes it to bind, or from bind directly on a
 * tree the caller already has. bind resolves every child by id in one fixed order before it calls
 * the private constructor, so any instance it returns has no null field. The root is kept
 * privately and exposed through getRoot and getRootLayout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BasicdataLayout2Binding {
  /**
   * The very object bind received, cast to LinearLayout; it is the top of the tree and is not one
   * of the looked-up children.
   */
  private final LinearLayout rootView;

  /**
   * Child fields are set once in the constructor and never reassigned, and each refers to a view
   * inside the tree held by rootView.
   */
  public final LinearLayout allTimeJob;

  /**
   * Most TextView fields have a LinearLayout partner named the same plus Lay; bind looks each one
   * up separately and never checks that the partner encloses the text view.
   */
  public final TextView currentStatus;

  public final LinearLayout currentStatusLay;

  public final TextView jobType;

  public final LinearLayout jobTypeLay;

  public final TextView partFreeTime;

  public final LinearLayout partFreeTimeLay;

  public final LinearLayout partTimeJob;

  public final TextView partWishArea;

  public final LinearLayout partWishAreaLay;

  public final TextView partWishPos;

  public final LinearLayout partWishPosLay;

  public final TextView partWishSalary;

  public final LinearLayout partWishSalaryLay;

  public final TextView partWorkTime;

  public final LinearLayout partWorkTimeLay;

  public final TextView wishCity;

  public final TextView wishCity2;

  public final LinearLayout wishCity2Lay;

  public final LinearLayout wishCityLay;

  public final TextView wishPosition;

  public final TextView wishPosition2;

  public final LinearLayout wishPosition2Lay;

  public final TextView wishPosition3;

  public final LinearLayout wishPosition3Lay;

  public final LinearLayout wishPositionLay;

  public final TextView wishSalary;

  public final LinearLayout wishSalaryLay;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments are stored exactly as
   * passed, so swapping two same-typed arguments at the call in bind would wire fields to the
   * wrong views without any error.
   */
  private BasicdataLayout2Binding(LinearLayout rootView, LinearLayout allTimeJob,
      TextView currentStatus, LinearLayout currentStatusLay, TextView jobType,
      LinearLayout jobTypeLay, TextView partFreeTime, LinearLayout partFreeTimeLay,
      LinearLayout partTimeJob, TextView partWishArea, LinearLayout partWishAreaLay,
      TextView partWishPos, LinearLayout partWishPosLay, TextView partWishSalary,
      LinearLayout partWishSalaryLay, TextView partWorkTime, LinearLayout partWorkTimeLay,
      TextView wishCity, TextView wishCity2, LinearLayout wishCity2Lay, LinearLayout wishCityLay,
      TextView wishPosition, TextView wishPosition2, LinearLayout wishPosition2Lay,
      TextView wishPosition3, LinearLayout wishPosition3Lay, LinearLayout wishPositionLay,
      TextView wishSalary, LinearLayout wishSalaryLay) {
    this.rootView = rootView;
    this.allTimeJob = allTimeJob;
    this.currentStatus = currentStatus;
    this.currentStatusLay = currentStatusLay;
    this.jobType = jobType;
    this.jobTypeLay = jobTypeLay;
    this.partFreeTime = partFreeTime;
    this.partFreeTimeLay = partFreeTimeLay;
    this.partTimeJob = partTimeJob;
    this.partWishArea = partWishArea;
    this.partWishAreaLay = partWishAreaLay;
    this.partWishPos = partWishPos;
    this.partWishPosLay = partWishPosLay;
    this.partWishSalary = partWishSalary;
    this.partWishSalaryLay = partWishSalaryLay;
    this.partWorkTime = partWorkTime;
    this.partWorkTimeLay = partWorkTimeLay;
    this.wishCity = wishCity;
    this.wishCity2 = wishCity2;
    this.wishCity2Lay = wishCity2Lay;
    this.wishCityLay = wishCityLay;
    this.wishPosition = wishPosition;
    this.wishPosition2 = wishPosition2;
    this.wishPosition2Lay = wishPosition2Lay;
    this.wishPosition3 = wishPosition3;
    this.wishPosition3Lay = wishPosition3Lay;
    this.wishPositionLay = wishPositionLay;
    this.wishSalary = wishSalary;
    this.wishSalaryLay = wishSalaryLay;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for code that needs only a generic
   * view.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  public static BasicdataLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicdataLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attachToParent is true: parent serves only to build the root's layout
    // parameters, and attaching is done by hand below so that root stays the inflated view rather
    // than the parent LayoutInflater would return when it attaches.
    View root = inflater.inflate(R.layout.basicdata_layout2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here, before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. root must itself be a LinearLayout, or the cast
   * at the return throws ClassCastException after every lookup has already passed.
   */
  public static BasicdataLayout2Binding bind(View root) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // while id still holds the id that failed.
    missingId: {
      id = R.id.all_time_job;
      // Each lookup searches root's descendants for the id; a view found there with a different
      // class throws ClassCastException at this cast instead of producing the missing-view error.
      LinearLayout allTimeJob = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (allTimeJob == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.current_status_lay;
      LinearLayout currentStatusLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (currentStatusLay == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = (TextView) ViewBindings.findChildViewById(root, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.job_type_lay;
      LinearLayout jobTypeLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (jobTypeLay == null) {
        break missingId;
      }

      id = R.id.part_free_time;
      TextView partFreeTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (partFreeTime == null) {
        break missingId;
      }

      id = R.id.part_free_time_lay;
      LinearLayout partFreeTimeLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partFreeTimeLay == null) {
        break missingId;
      }

      id = R.id.part_time_job;
      LinearLayout partTimeJob = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partTimeJob == null) {
        break missingId;
      }

      id = R.id.part_wish_area;
      TextView partWishArea = (TextView) ViewBindings.findChildViewById(root, id);
      if (partWishArea == null) {
        break missingId;
      }

      id = R.id.part_wish_area_lay;
      LinearLayout partWishAreaLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partWishAreaLay == null) {
        break missingId;
      }

      id = R.id.part_wish_pos;
      TextView partWishPos = (TextView) ViewBindings.findChildViewById(root, id);
      if (partWishPos == null) {
        break missingId;
      }

      id = R.id.part_wish_pos_lay;
      LinearLayout partWishPosLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partWishPosLay == null) {
        break missingId;
      }

      id = R.id.part_wish_salary;
      TextView partWishSalary = (TextView) ViewBindings.findChildViewById(root, id);
      if (partWishSalary == null) {
        break missingId;
      }

      id = R.id.part_wish_salary_lay;
      LinearLayout partWishSalaryLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partWishSalaryLay == null) {
        break missingId;
      }

      id = R.id.part_work_time;
      TextView partWorkTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (partWorkTime == null) {
        break missingId;
      }

      id = R.id.part_work_time_lay;
      LinearLayout partWorkTimeLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (partWorkTimeLay == null) {
        break missingId;
      }

      id = R.id.wish_city;
      TextView wishCity = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishCity == null) {
        break missingId;
      }

      id = R.id.wish_city2;
      TextView wishCity2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishCity2 == null) {
        break missingId;
      }

      id = R.id.wish_city2_lay;
      LinearLayout wishCity2Lay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishCity2Lay == null) {
        break missingId;
      }

      id = R.id.wish_city_lay;
      LinearLayout wishCityLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishCityLay == null) {
        break missingId;
      }

      id = R.id.wish_position;
      TextView wishPosition = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishPosition == null) {
        break missingId;
      }

      id = R.id.wish_position2;
      TextView wishPosition2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishPosition2 == null) {
        break missingId;
      }

      id = R.id.wish_position2_lay;
      LinearLayout wishPosition2Lay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishPosition2Lay == null) {
        break missingId;
      }

      id = R.id.wish_position3;
      TextView wishPosition3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishPosition3 == null) {
        break missingId;
      }

      id = R.id.wish_position3_lay;
      LinearLayout wishPosition3Lay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishPosition3Lay == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one reached
      // is reported; for example, if both job_type and wish_salary are missing, the message names
      // job_type.
      id = R.id.wish_position_lay;
      LinearLayout wishPositionLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishPositionLay == null) {
        break missingId;
      }

      id = R.id.wish_salary;
      TextView wishSalary = (TextView) ViewBindings.findChildViewById(root, id);
      if (wishSalary == null) {
        break missingId;
      }

      id = R.id.wish_salary_lay;
      LinearLayout wishSalaryLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wishSalaryLay == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view.
      return new BasicdataLayout2Binding((LinearLayout) root, allTimeJob, currentStatus,
          currentStatusLay, jobType, jobTypeLay, partFreeTime, partFreeTimeLay, partTimeJob,
          partWishArea, partWishAreaLay, partWishPos, partWishPosLay, partWishSalary,
          partWishSalaryLay, partWorkTime, partWorkTimeLay, wishCity, wishCity2, wishCity2Lay,
          wishCityLay, wishPosition, wishPosition2, wishPosition2Lay, wishPosition3,
          wishPosition3Lay, wishPositionLay, wishSalary, wishSalaryLay);
    }
    // id holds the last id tried, which is the missing one; for example, a layout without
    // current_status stops at the second lookup and the message ends with that id's full resource
    // name. This local String shares the label's name, which Java permits because labels have a
    // separate namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
