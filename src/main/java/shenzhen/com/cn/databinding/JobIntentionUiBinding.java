/*
 * Holds typed references to the views of the job_intention_ui layout, so callers can reach them
 * without repeated findViewById calls. inflate builds the layout from R.layout.job_intention_ui,
 * adds it to a parent only on request, and hands the root to bind. bind looks up every required
 * child by ID and passes them to the private constructor only when all are present. The resulting
 * object never changes: the root and all view fields are final and set once. Callers that already
 * hold an inflated tree can call bind directly instead of inflate.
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

/**
 * Instances come only from bind, because the constructor is private. Each instance wraps exactly
 * one inflated view tree and holds its views for as long as the binding itself is referenced.
 */
public final class JobIntentionUiBinding {
  /**
   * Root of the tree, exposed through getRoot as a View and through getRootView as a LinearLayout.
   * bind casts the passed view to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * allTimeJob and partTimeJob are the two LinearLayout children. Like every public view field
   * here, each is non-null, because bind throws before construction if its lookup fails.
   */
  @NonNull
  public final LinearLayout allTimeJob;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentStatus;

  /**
   * Each ...Lay RelativeLayout sits beside the TextView with the same stem. bind finds the two
   * independently by ID and never checks that one contains the other.
   */
  @NonNull
  public final RelativeLayout currentStatusLay;

  @NonNull
  public final TextView degree;

  @NonNull
  public final RelativeLayout degreeLay;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final RelativeLayout jobTypeLay;

  @NonNull
  public final TextView partFreeTime;

  @NonNull
  public final RelativeLayout partFreeTimeLay;

  @NonNull
  public final LinearLayout partTimeJob;

  @NonNull
  public final TextView partWishArea;

  @NonNull
  public final RelativeLayout partWishAreaLay;

  @NonNull
  public final TextView partWishPos;

  @NonNull
  public final RelativeLayout partWishPosLay;

  @NonNull
  public final TextView partWishSalary;

  @NonNull
  public final RelativeLayout partWishSalaryLay;

  @NonNull
  public final TextView partWorkTime;

  @NonNull
  public final RelativeLayout partWorkTimeLay;

  @NonNull
  public final TextView save;

  /**
   * txt01 to txt07 and txt1 to txt6 use separate IDs, so txt1 and txt01 resolve to different views
   * even though their names differ only by a zero.
   */
  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txt06;

  @NonNull
  public final TextView txt07;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView wishCity;

  @NonNull
  public final RelativeLayout wishCityLay;

  @NonNull
  public final TextView wishPosition;

  @NonNull
  public final RelativeLayout wishPositionLay;

  @NonNull
  public final TextView wishProfession;

  @NonNull
  public final RelativeLayout wishProfessionLay;

  @NonNull
  public final TextView wishSalary;

  @NonNull
  public final RelativeLayout wishSalaryLay;

  @NonNull
  public final TextView workYear;

  @NonNull
  public final RelativeLayout workYearLay;

  /**
   * Only stores its arguments; all checking happens in bind, which passes the views in exactly
   * this parameter order. Adding a view means updating the field list, this signature, the
   * assignments and the call in bind together, or arguments of the same type silently land in the
   * wrong fields.
   */
  private JobIntentionUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allTimeJob,
      @NonNull ImageView close, @NonNull TextView currentStatus,
      @NonNull RelativeLayout currentStatusLay, @NonNull TextView degree,
      @NonNull RelativeLayout degreeLay, @NonNull TextView jobType,
      @NonNull RelativeLayout jobTypeLay, @NonNull TextView partFreeTime,
      @NonNull RelativeLayout partFreeTimeLay, @NonNull LinearLayout partTimeJob,
      @NonNull TextView partWishArea, @NonNull RelativeLayout partWishAreaLay,
      @NonNull TextView partWishPos, @NonNull RelativeLayout partWishPosLay,
      @NonNull TextView partWishSalary, @NonNull RelativeLayout partWishSalaryLay,
      @NonNull TextView partWorkTime, @NonNull RelativeLayout partWorkTimeLay,
      @NonNull TextView save, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03, @NonNull TextView txt04, @NonNull TextView txt05,
      @NonNull TextView txt06, @NonNull TextView txt07, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView wishCity, @NonNull RelativeLayout wishCityLay,
      @NonNull TextView wishPosition, @NonNull RelativeLayout wishPositionLay,
      @NonNull TextView wishProfession, @NonNull RelativeLayout wishProfessionLay,
      @NonNull TextView wishSalary, @NonNull RelativeLayout wishSalaryLay,
      @NonNull TextView workYear, @NonNull RelativeLayout workYearLay) {
    this.rootView = rootView;
    this.allTimeJob = allTimeJob;
    this.close = close;
    this.currentStatus = currentStatus;
    this.currentStatusLay = currentStatusLay;
    this.degree = degree;
    this.degreeLay = degreeLay;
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
    this.save = save;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
    this.txt06 = txt06;
    this.txt07 = txt07;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.wishCity = wishCity;
    this.wishCityLay = wishCityLay;
    this.wishPosition = wishPosition;
    this.wishPositionLay = wishPositionLay;
    this.wishProfession = wishProfession;
    this.wishProfessionLay = wishProfessionLay;
    this.wishSalary = wishSalary;
    this.wishSalaryLay = wishSalaryLay;
    this.workYear = workYear;
    this.workYearLay = workYearLay;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that need only the generic
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the LinearLayout that bind received; nothing is looked up or created here.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent, LayoutInflater does not turn
   * the XML root's layout_ attributes into layout params, so the returned root carries none until
   * the caller sets them.
   */
  @NonNull
  public static JobIntentionUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null, because the root is added with parent.addView.
   */
  @NonNull
  public static JobIntentionUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for parent's
    // type without attaching. inflate then returns the layout's own root rather than parent, which
    // is what bind requires.
    View root = inflater.inflate(R.layout.job_intention_ui, parent, false);
    // addView appends the root as the last child of parent, keeping the layout params produced
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind. By then the root may
    // already have been added to parent, so the failure can leave it attached.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and returns a binding only when all
   * are found. Otherwise it throws NullPointerException naming the first missing ID. A view whose
   * actual type differs from its field type fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static JobIntentionUiBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks to the error code after the block, skipping the
    // constructor call. The success path returns from inside the block, so control reaches the
    // error code only through a break.
    missingId: {
      // ViewBindings.findChildViewById searches only beneath rootView, never rootView itself, so
      // none of these IDs can match the root.
      id = R.id.all_time_job;
      LinearLayout allTimeJob = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allTimeJob == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout. If the layout gives this ID to another view type,
      // the cast throws ClassCastException rather than taking the missing-ID path.
      id = R.id.current_status_lay;
      RelativeLayout currentStatusLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentStatusLay == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.degree_lay;
      RelativeLayout degreeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (degreeLay == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.job_type_lay;
      RelativeLayout jobTypeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobTypeLay == null) {
        break missingId;
      }

      id = R.id.part_free_time;
      TextView partFreeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partFreeTime == null) {
        break missingId;
      }

      id = R.id.part_free_time_lay;
      RelativeLayout partFreeTimeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partFreeTimeLay == null) {
        break missingId;
      }

      id = R.id.part_time_job;
      LinearLayout partTimeJob = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (partTimeJob == null) {
        break missingId;
      }

      id = R.id.part_wish_area;
      TextView partWishArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partWishArea == null) {
        break missingId;
      }

      id = R.id.part_wish_area_lay;
      RelativeLayout partWishAreaLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partWishAreaLay == null) {
        break missingId;
      }

      id = R.id.part_wish_pos;
      TextView partWishPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partWishPos == null) {
        break missingId;
      }

      id = R.id.part_wish_pos_lay;
      RelativeLayout partWishPosLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partWishPosLay == null) {
        break missingId;
      }

      id = R.id.part_wish_salary;
      TextView partWishSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partWishSalary == null) {
        break missingId;
      }

      id = R.id.part_wish_salary_lay;
      RelativeLayout partWishSalaryLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partWishSalaryLay == null) {
        break missingId;
      }

      id = R.id.part_work_time;
      TextView partWorkTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partWorkTime == null) {
        break missingId;
      }

      id = R.id.part_work_time_lay;
      RelativeLayout partWorkTimeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partWorkTimeLay == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txt01;
      TextView txt01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt02;
      TextView txt02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt03;
      TextView txt03 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt04;
      TextView txt04 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt05;
      TextView txt05 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txt06;
      TextView txt06 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt06 == null) {
        break missingId;
      }

      id = R.id.txt07;
      TextView txt07 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt07 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.wish_city;
      TextView wishCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishCity == null) {
        break missingId;
      }

      id = R.id.wish_city_lay;
      RelativeLayout wishCityLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishCityLay == null) {
        break missingId;
      }

      id = R.id.wish_position;
      TextView wishPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishPosition == null) {
        break missingId;
      }

      id = R.id.wish_position_lay;
      RelativeLayout wishPositionLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishPositionLay == null) {
        break missingId;
      }

      id = R.id.wish_profession;
      TextView wishProfession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishProfession == null) {
        break missingId;
      }

      id = R.id.wish_profession_lay;
      RelativeLayout wishProfessionLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishProfessionLay == null) {
        break missingId;
      }

      id = R.id.wish_salary;
      TextView wishSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishSalary == null) {
        break missingId;
      }

      id = R.id.wish_salary_lay;
      RelativeLayout wishSalaryLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishSalaryLay == null) {
        break missingId;
      }

      // The lookups stop at the first gap. A missing work_year_lay is therefore reported only when
      // every earlier view was found.
      id = R.id.work_year;
      TextView workYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workYear == null) {
        break missingId;
      }

      id = R.id.work_year_lay;
      RelativeLayout workYearLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (workYearLay == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast to LinearLayout here, so a root
      // of the wrong type passes every child lookup and then fails with ClassCastException.
      return new JobIntentionUiBinding((LinearLayout) rootView, allTimeJob, close, currentStatus,
          currentStatusLay, degree, degreeLay, jobType, jobTypeLay, partFreeTime, partFreeTimeLay,
          partTimeJob, partWishArea, partWishAreaLay, partWishPos, partWishPosLay, partWishSalary,
          partWishSalaryLay, partWorkTime, partWorkTimeLay, save, txt01, txt02, txt03, txt04, txt05,
          txt06, txt07, txt1, txt2, txt3, txt4, txt5, txt6, wishCity, wishCityLay, wishPosition,
          wishPositionLay, wishProfession, wishProfessionLay, wishSalary, wishSalaryLay, workYear,
          workYearLay);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // all_time_job is found but close is not, id was last set to R.id.close, the break skips the
    // remaining lookups, and the message ends with id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a required view; the caller gets an exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
