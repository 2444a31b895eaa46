/*
 * Gives typed access to the views of the my_want_job_ui layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the layout and hand its root to bind, or a
 * caller with an already inflated root calls bind directly. bind resolves every child id in a
 * fixed sequence and stops at the first one absent. When all are found, it passes the views to the
 * private constructor, which stores each in a final field. The root must be a LinearLayout, and
 * getRoot returns that same object for the host screen to display.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. Every field is assigned once
 * there and never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class MyWantJobUiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTimeJob;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final LinearLayout currentStatusLay;

  @NonNull
  public final TextView degree;

  @NonNull
  public final LinearLayout degreeLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  /**
   * jobType, tv9, tvSave and wishCaliing are declared as AppCompatTextView rather than TextView.
   * The views with those ids in the layout must therefore be that class or a subclass, otherwise
   * bind fails with a ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final AppCompatTextView jobType;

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
  public final LinearLayout secendLay;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView wishCaliing;

  @NonNull
  public final TextView wishPosition;

  @NonNull
  public final TextView wishPosition2;

  @NonNull
  public final LinearLayout wishPosition2Lay;

  @NonNull
  public final TextView wishPosition3;

  @NonNull
  public final LinearLayout wishPosition3Lay;

  @NonNull
  public final LinearLayout wishPositionLay;

  @NonNull
  public final LinearLayout wishProfessionLay;

  @NonNull
  public final TextView wishSalary;

  @NonNull
  public final LinearLayout wishSalaryLay;

  @NonNull
  public final TextView workCity;

  @NonNull
  public final TextView workCity2;

  @NonNull
  public final LinearLayout workCity2Lay;

  @NonNull
  public final LinearLayout workCityLay;

  @NonNull
  public final TextView workyear;

  @NonNull
  public final LinearLayout workyearLay;

  /**
   * Parameters follow the same order as bind's lookups and its constructor call. Because bind is
   * the only caller and returns before this point on any null lookup, every argument is non-null
   * here.
   */
  private MyWantJobUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allTimeJob,
      @NonNull TextView currentStatus, @NonNull LinearLayout currentStatusLay,
      @NonNull TextView degree, @NonNull LinearLayout degreeLay, @NonNull ImageView ivBack,
      @NonNull ImageView ivDown, @NonNull AppCompatTextView jobType,
      @NonNull RelativeLayout jobTypeLay, @NonNull TextView partFreeTime,
      @NonNull RelativeLayout partFreeTimeLay, @NonNull LinearLayout partTimeJob,
      @NonNull TextView partWishArea, @NonNull RelativeLayout partWishAreaLay,
      @NonNull TextView partWishPos, @NonNull RelativeLayout partWishPosLay,
      @NonNull TextView partWishSalary, @NonNull RelativeLayout partWishSalaryLay,
      @NonNull TextView partWorkTime, @NonNull RelativeLayout partWorkTimeLay,
      @NonNull LinearLayout secendLay, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tv06, @NonNull TextView tv07, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull AppCompatTextView tv9,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView wishCaliing,
      @NonNull TextView wishPosition, @NonNull TextView wishPosition2,
      @NonNull LinearLayout wishPosition2Lay, @NonNull TextView wishPosition3,
      @NonNull LinearLayout wishPosition3Lay, @NonNull LinearLayout wishPositionLay,
      @NonNull LinearLayout wishProfessionLay, @NonNull TextView wishSalary,
      @NonNull LinearLayout wishSalaryLay, @NonNull TextView workCity, @NonNull TextView workCity2,
      @NonNull LinearLayout workCity2Lay, @NonNull LinearLayout workCityLay,
      @NonNull TextView workyear, @NonNull LinearLayout workyearLay) {
    this.rootView = rootView;
    this.allTimeJob = allTimeJob;
    this.currentStatus = currentStatus;
    this.currentStatusLay = currentStatusLay;
    this.degree = degree;
    this.degreeLay = degreeLay;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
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
    this.secendLay = secendLay;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvSave = tvSave;
    this.wishCaliing = wishCaliing;
    this.wishPosition = wishPosition;
    this.wishPosition2 = wishPosition2;
    this.wishPosition2Lay = wishPosition2Lay;
    this.wishPosition3 = wishPosition3;
    this.wishPosition3Lay = wishPosition3Lay;
    this.wishPositionLay = wishPositionLay;
    this.wishProfessionLay = wishProfessionLay;
    this.wishSalary = wishSalary;
    this.wishSalaryLay = wishSalaryLay;
    this.workCity = workCity;
    this.workCity2 = workCity2;
    this.workCity2Lay = workCity2Lay;
    this.workCityLay = workCityLay;
    this.workyear = workyear;
    this.workyearLay = workyearLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWantJobUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWantJobUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. The parent is still passed so the root's layout params are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.my_want_job_ui, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static MyWantJobUiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return at its end. Control
    // falls through to the code after the block only when some view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The lookups run in this order, so if both all_time_job and degree are absent, the error
      // names all_time_job.
      id = R.id.all_time_job;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is assigned to the declared type, so a view of an unrelated class with this
      // id throws ClassCastException here rather than breaking out.
      LinearLayout allTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (allTimeJob == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.current_status_lay;
      LinearLayout currentStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusLay == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.degree_lay;
      LinearLayout degreeLay = ViewBindings.findChildViewById(rootView, id);
      if (degreeLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.job_type;
      AppCompatTextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      // Layout containers such as jobTypeLay are looked up separately from the text views inside
      // them, and each is required. Removing a container id from the layout fails bind even if the
      // text view it holds is still present.
      id = R.id.job_type_lay;
      RelativeLayout jobTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeLay == null) {
        break missingId;
      }

      id = R.id.part_free_time;
      TextView partFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (partFreeTime == null) {
        break missingId;
      }

      id = R.id.part_free_time_lay;
      RelativeLayout partFreeTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (partFreeTimeLay == null) {
        break missingId;
      }

      id = R.id.part_time_job;
      LinearLayout partTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJob == null) {
        break missingId;
      }

      id = R.id.part_wish_area;
      TextView partWishArea = ViewBindings.findChildViewById(rootView, id);
      if (partWishArea == null) {
        break missingId;
      }

      id = R.id.part_wish_area_lay;
      RelativeLayout partWishAreaLay = ViewBindings.findChildViewById(rootView, id);
      if (partWishAreaLay == null) {
        break missingId;
      }

      id = R.id.part_wish_pos;
      TextView partWishPos = ViewBindings.findChildViewById(rootView, id);
      if (partWishPos == null) {
        break missingId;
      }

      id = R.id.part_wish_pos_lay;
      RelativeLayout partWishPosLay = ViewBindings.findChildViewById(rootView, id);
      if (partWishPosLay == null) {
        break missingId;
      }

      id = R.id.part_wish_salary;
      TextView partWishSalary = ViewBindings.findChildViewById(rootView, id);
      if (partWishSalary == null) {
        break missingId;
      }

      id = R.id.part_wish_salary_lay;
      RelativeLayout partWishSalaryLay = ViewBindings.findChildViewById(rootView, id);
      if (partWishSalaryLay == null) {
        break missingId;
      }

      id = R.id.part_work_time;
      TextView partWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (partWorkTime == null) {
        break missingId;
      }

      id = R.id.part_work_time_lay;
      RelativeLayout partWorkTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (partWorkTimeLay == null) {
        break missingId;
      }

      id = R.id.secend_lay;
      LinearLayout secendLay = ViewBindings.findChildViewById(rootView, id);
      if (secendLay == null) {
        break missingId;
      }

      // tv01 through tv07 and tv1 through tv9 are distinct ids, each with its own lookup. Every
      // one of them must exist in the layout for bind to succeed.
      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv07;
      TextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // The generic lookup infers AppCompatTextView from this declaration, which is where the type
      // requirement on tv9 is enforced.
      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wish_caliing;
      AppCompatTextView wishCaliing = ViewBindings.findChildViewById(rootView, id);
      if (wishCaliing == null) {
        break missingId;
      }

      id = R.id.wish_position;
      TextView wishPosition = ViewBindings.findChildViewById(rootView, id);
      if (wishPosition == null) {
        break missingId;
      }

      id = R.id.wish_position2;
      TextView wishPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (wishPosition2 == null) {
        break missingId;
      }

      id = R.id.wish_position2_lay;
      LinearLayout wishPosition2Lay = ViewBindings.findChildViewById(rootView, id);
      if (wishPosition2Lay == null) {
        break missingId;
      }

      id = R.id.wish_position3;
      TextView wishPosition3 = ViewBindings.findChildViewById(rootView, id);
      if (wishPosition3 == null) {
        break missingId;
      }

      id = R.id.wish_position3_lay;
      LinearLayout wishPosition3Lay = ViewBindings.findChildViewById(rootView, id);
      if (wishPosition3Lay == null) {
        break missingId;
      }

      // wish_position_lay is checked after wish_position3_lay. The order follows the alphabetical
      // order of the field names rather than the numeric suffixes, which matters only for which id
      // an error reports when several are missing.
      id = R.id.wish_position_lay;
      LinearLayout wishPositionLay = ViewBindings.findChildViewById(rootView, id);
      if (wishPositionLay == null) {
        break missingId;
      }

      id = R.id.wish_profession_lay;
      LinearLayout wishProfessionLay = ViewBindings.findChildViewById(rootView, id);
      if (wishProfessionLay == null) {
        break missingId;
      }

      id = R.id.wish_salary;
      TextView wishSalary = ViewBindings.findChildViewById(rootView, id);
      if (wishSalary == null) {
        break missingId;
      }

      id = R.id.wish_salary_lay;
      LinearLayout wishSalaryLay = ViewBindings.findChildViewById(rootView, id);
      if (wishSalaryLay == null) {
        break missingId;
      }

      id = R.id.work_city;
      TextView workCity = ViewBindings.findChildViewById(rootView, id);
      if (workCity == null) {
        break missingId;
      }

      id = R.id.work_city2;
      TextView workCity2 = ViewBindings.findChildViewById(rootView, id);
      if (workCity2 == null) {
        break missingId;
      }

      id = R.id.work_city2_lay;
      LinearLayout workCity2Lay = ViewBindings.findChildViewById(rootView, id);
      if (workCity2Lay == null) {
        break missingId;
      }

      id = R.id.work_city_lay;
      LinearLayout workCityLay = ViewBindings.findChildViewById(rootView, id);
      if (workCityLay == null) {
        break missingId;
      }

      id = R.id.workyear;
      TextView workyear = ViewBindings.findChildViewById(rootView, id);
      if (workyear == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed id was found with a compatible
      // type.
      id = R.id.workyear_lay;
      LinearLayout workyearLay = ViewBindings.findChildViewById(rootView, id);
      if (workyearLay == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException even after all children were found. The arguments must stay in the
      // constructor's parameter order, because many share the type TextView and a swap would still
      // compile.
      return new MyWantJobUiBinding((LinearLayout) rootView, allTimeJob, currentStatus,
          currentStatusLay, degree, degreeLay, ivBack, ivDown, jobType, jobTypeLay, partFreeTime,
          partFreeTimeLay, partTimeJob, partWishArea, partWishAreaLay, partWishPos, partWishPosLay,
          partWishSalary, partWishSalaryLay, partWorkTime, partWorkTimeLay, secendLay, tv01, tv02,
          tv03, tv04, tv05, tv06, tv07, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvSave,
          wishCaliing, wishPosition, wishPosition2, wishPosition2Lay, wishPosition3,
          wishPosition3Lay, wishPositionLay, wishProfessionLay, wishSalary, wishSalaryLay, workCity,
          workCity2, workCity2Lay, workCityLay, workyear, workyearLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. The local String can reuse the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view ends the call with this exception,
    // carrying the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
