/*
 * Binds the user_activity_editorcreate_eduexp layout into one object holding two AutoClearEditText
 * inputs, several TextViews, a LinearLayout container, two bare View entries and an
 * AppCompatTextView. inflate creates the hierarchy and hands its root to bind. bind looks up
 * eleven ids in the order written, which is alphabetical by id, and stops at the first one not
 * found. Only a complete set yields an instance, so code using these fields may assume none is
 * null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class UserActivityEditorcreateEduexpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView eduBackground;

  @NonNull
  public final LinearLayout eduBackgroundLay;

  @NonNull
  public final TextView endTime;

  /**
   * Typed as plain View, so any widget class under line_name is accepted; bind applies no cast to
   * it.
   */
  @NonNull
  public final View lineName;

  @NonNull
  public final View lineStyle;

  @NonNull
  public final AutoClearEditText majorName;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AutoClearEditText schoolName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv1;

  /**
   * Many parameters share the TextView type, so swapped arguments in bind would still compile and
   * bind the wrong widget; keep the call order matched to this list.
   */
  private UserActivityEditorcreateEduexpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delete, @NonNull TextView eduBackground,
      @NonNull LinearLayout eduBackgroundLay, @NonNull TextView endTime, @NonNull View lineName,
      @NonNull View lineStyle, @NonNull AutoClearEditText majorName,
      @NonNull AppCompatTextView save, @NonNull AutoClearEditText schoolName,
      @NonNull TextView startTime, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.delete = delete;
    this.eduBackground = eduBackground;
    this.eduBackgroundLay = eduBackgroundLay;
    this.endTime = endTime;
    this.lineName = lineName;
    this.lineStyle = lineStyle;
    this.majorName = majorName;
    this.save = save;
    this.schoolName = schoolName;
    this.startTime = startTime;
    this.tv1 = tv1;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that both accessors return the single rootView reference.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditorcreateEduexpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditorcreateEduexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent exists, because with true the inflater would return
    // the parent instead of the layout's own root, and bind must cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.user_activity_editorcreate_eduexp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditorcreateEduexpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edu_background;
      TextView eduBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eduBackground == null) {
        break missingId;
      }

      id = R.id.edu_background_lay;
      LinearLayout eduBackgroundLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eduBackgroundLay == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line_name;
      // No cast here: line_name and line_style are stored as View, so the only way these lookups
      // fail is a missing id.
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_style;
      View lineStyle = ViewBindings.findChildViewById(rootView, id);
      if (lineStyle == null) {
        break missingId;
      }

      id = R.id.major_name;
      AutoClearEditText majorName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (majorName == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.school_name;
      AutoClearEditText schoolName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new UserActivityEditorcreateEduexpBinding((LinearLayout) rootView, delete,
          eduBackground, eduBackgroundLay, endTime, lineName, lineStyle, majorName, save,
          schoolName, startTime, tv1);
    }
    // Example: with delete through end_time present and line_name absent, id is R.id.line_name
    // here, and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
