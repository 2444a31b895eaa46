/*
 * Binds the views of the basic_data_next_ui layout to typed fields, so callers reach them without
 * repeating id lookups. Control runs from either inflate overload into bind. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * lookup comes back null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so every field of a returned binding is set. The root must be a LinearLayout, since
 * bind casts it before building the binding, and getRoot hands that same root back.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view of the layout, so a binding cannot be re-pointed at
 * other views after bind builds it.
 */
public final class BasicDataNextUiBinding {
  /**
   * Kept private and reached through getRoot; it is the same View object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these public fields directly; each is non-null because bind throws before the
   * constructor runs if any lookup fails.
   */
  @NonNull
  public final EditText editGoodness;

  @NonNull
  public final TextView eduBackground;

  @NonNull
  public final LinearLayout eduBackgroundLay;

  @NonNull
  public final LinearLayout eduView;

  @NonNull
  public final TextView jump1;

  @NonNull
  public final LinearLayout layoutGoodness;

  @NonNull
  public final EditText majorName;

  @NonNull
  public final LinearLayout majorNameLay;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView nextBtn1;

  @NonNull
  public final TextView proDescription;

  @NonNull
  public final LinearLayout proDescriptionLay;

  @NonNull
  public final TextView proDuty;

  @NonNull
  public final LinearLayout proDutyLay;

  @NonNull
  public final EditText proName;

  @NonNull
  public final LinearLayout proNameLay;

  @NonNull
  public final TextView proTime;

  @NonNull
  public final LinearLayout proTimeLay;

  @NonNull
  public final LinearLayout proView;

  @NonNull
  public final EditText schoolName;

  @NonNull
  public final LinearLayout schoolNameLay;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final LinearLayout startEndTimeLay;

  @NonNull
  public final TextView textNum;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument list at the end of bind, and because many parameters share a type, swapping two of
   * them would still compile while wiring the wrong view to a field.
   */
  private BasicDataNextUiBinding(@NonNull LinearLayout rootView, @NonNull EditText editGoodness,
      @NonNull TextView eduBackground, @NonNull LinearLayout eduBackgroundLay,
      @NonNull LinearLayout eduView, @NonNull TextView jump1, @NonNull LinearLayout layoutGoodness,
      @NonNull EditText majorName, @NonNull LinearLayout majorNameLay, @NonNull TextView max,
      @NonNull TextView nextBtn1, @NonNull TextView proDescription,
      @NonNull LinearLayout proDescriptionLay, @NonNull TextView proDuty,
      @NonNull LinearLayout proDutyLay, @NonNull EditText proName, @NonNull LinearLayout proNameLay,
      @NonNull TextView proTime, @NonNull LinearLayout proTimeLay, @NonNull LinearLayout proView,
      @NonNull EditText schoolName, @NonNull LinearLayout schoolNameLay,
      @NonNull TextView startEndTime, @NonNull LinearLayout startEndTimeLay,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.editGoodness = editGoodness;
    this.eduBackground = eduBackground;
    this.eduBackgroundLay = eduBackgroundLay;
    this.eduView = eduView;
    this.jump1 = jump1;
    this.layoutGoodness = layoutGoodness;
    this.majorName = majorName;
    this.majorNameLay = majorNameLay;
    this.max = max;
    this.nextBtn1 = nextBtn1;
    this.proDescription = proDescription;
    this.proDescriptionLay = proDescriptionLay;
    this.proDuty = proDuty;
    this.proDutyLay = proDutyLay;
    this.proName = proName;
    this.proNameLay = proNameLay;
    this.proTime = proTime;
    this.proTimeLay = proTimeLay;
    this.proView = proView;
    this.schoolName = schoolName;
    this.schoolNameLay = schoolNameLay;
    this.startEndTime = startEndTime;
    this.startEndTimeLay = startEndTimeLay;
    this.textNum = textNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDataNextUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDataNextUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a non-null parent still supplies layout params, and
    // the view is added below only when asked, which keeps root pointing at the inflated layout
    // rather than at the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.basic_data_next_ui, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated layout, not on parent, so views elsewhere in parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static BasicDataNextUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the failed lookup's id.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if both
      // major_name and text_num were absent, bind stops at major_name and that name goes into the
      // message.
      id = R.id.edit_goodness;
      EditText editGoodness = ViewBindings.findChildViewById(rootView, id);
      if (editGoodness == null) {
        break missingId;
      }

      id = R.id.edu_background;
      TextView eduBackground = ViewBindings.findChildViewById(rootView, id);
      if (eduBackground == null) {
        break missingId;
      }

      id = R.id.edu_background_lay;
      LinearLayout eduBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (eduBackgroundLay == null) {
        break missingId;
      }

      id = R.id.edu_view;
      LinearLayout eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = R.id.jump1;
      TextView jump1 = ViewBindings.findChildViewById(rootView, id);
      if (jump1 == null) {
        break missingId;
      }

      id = R.id.layout_goodness;
      LinearLayout layoutGoodness = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodness == null) {
        break missingId;
      }

      id = R.id.major_name;
      EditText majorName = ViewBindings.findChildViewById(rootView, id);
      if (majorName == null) {
        break missingId;
      }

      id = R.id.major_name_lay;
      LinearLayout majorNameLay = ViewBindings.findChildViewById(rootView, id);
      if (majorNameLay == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.nextBtn1;
      TextView nextBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn1 == null) {
        break missingId;
      }

      id = R.id.pro_description;
      TextView proDescription = ViewBindings.findChildViewById(rootView, id);
      if (proDescription == null) {
        break missingId;
      }

      id = R.id.pro_description_lay;
      LinearLayout proDescriptionLay = ViewBindings.findChildViewById(rootView, id);
      if (proDescriptionLay == null) {
        break missingId;
      }

      id = R.id.pro_duty;
      TextView proDuty = ViewBindings.findChildViewById(rootView, id);
      if (proDuty == null) {
        break missingId;
      }

      id = R.id.pro_duty_lay;
      LinearLayout proDutyLay = ViewBindings.findChildViewById(rootView, id);
      if (proDutyLay == null) {
        break missingId;
      }

      id = R.id.pro_name;
      EditText proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_name_lay;
      LinearLayout proNameLay = ViewBindings.findChildViewById(rootView, id);
      if (proNameLay == null) {
        break missingId;
      }

      id = R.id.pro_time;
      TextView proTime = ViewBindings.findChildViewById(rootView, id);
      if (proTime == null) {
        break missingId;
      }

      id = R.id.pro_time_lay;
      LinearLayout proTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (proTimeLay == null) {
        break missingId;
      }

      id = R.id.pro_view;
      LinearLayout proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.school_name;
      EditText schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_name_lay;
      LinearLayout schoolNameLay = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameLay == null) {
        break missingId;
      }

      id = R.id.start_end_time;
      TextView startEndTime = ViewBindings.findChildViewById(rootView, id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.start_end_time_lay;
      LinearLayout startEndTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeLay == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // twenty-four children were found.
      return new BasicDataNextUiBinding((LinearLayout) rootView, editGoodness, eduBackground,
          eduBackgroundLay, eduView, jump1, layoutGoodness, majorName, majorNameLay, max, nextBtn1,
          proDescription, proDescriptionLay, proDuty, proDutyLay, proName, proNameLay, proTime,
          proTimeLay, proView, schoolName, schoolNameLay, startEndTime, startEndTimeLay, textNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in id/ plus the entry, such as id/text_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
