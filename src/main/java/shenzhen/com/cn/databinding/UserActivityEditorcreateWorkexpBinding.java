/*
 * Binds the user_activity_editorcreate_workexp layout to twenty-one final view fields plus its
 * LinearLayout root. inflate creates the tree and passes the root to bind, which walks twenty-one
 * ids in alphabetical order and keeps the current id so that a failure can name it. company_name,
 * department and position_name are AutoClearEditText inputs, each with a LinearLayout ending in
 * _lay. Three bare View fields, an ImageView for my_switch and several TextViews make up the rest.
 * The private constructor only stores the results.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class UserActivityEditorcreateWorkexpBinding {
  /**
   * Not public like the other fields; read it through getRoot or getRootLayout, which both return
   * this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText companyName;

  @NonNull
  public final LinearLayout companyNameLay;

  @NonNull
  public final TextView delete;

  @NonNull
  public final AutoClearEditText department;

  @NonNull
  public final LinearLayout departmentLay;

  @NonNull
  public final TextView endTime;

  /**
   * lineDepart, lineName and linePos are typed View, so bind skips the cast for them and any
   * widget class under those ids fits.
   */
  @NonNull
  public final View lineDepart;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePos;

  /**
   * Cast to ImageView in bind, so the layout must keep an ImageView or a subclass of it under
   * my_switch.
   */
  @NonNull
  public final ImageView mySwitch;

  @NonNull
  public final TextView posType;

  @NonNull
  public final LinearLayout posTypeLay;

  @NonNull
  public final AutoClearEditText positionName;

  @NonNull
  public final LinearLayout positionNameLay;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final LinearLayout startEndTimeLay;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final LinearLayout workContentLay;

  /**
   * Twenty-two parameters, many of them TextView or LinearLayout, so the compiler cannot catch two
   * swapped arguments; keep the call in bind in the same order as this list.
   */
  private UserActivityEditorcreateWorkexpBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText companyName, @NonNull LinearLayout companyNameLay,
      @NonNull TextView delete, @NonNull AutoClearEditText department,
      @NonNull LinearLayout departmentLay, @NonNull TextView endTime, @NonNull View lineDepart,
      @NonNull View lineName, @NonNull View linePos, @NonNull ImageView mySwitch,
      @NonNull TextView posType, @NonNull LinearLayout posTypeLay,
      @NonNull AutoClearEditText positionName, @NonNull LinearLayout positionNameLay,
      @NonNull AppCompatTextView save, @NonNull LinearLayout startEndTimeLay,
      @NonNull TextView startTime, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView workContent, @NonNull LinearLayout workContentLay) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyNameLay = companyNameLay;
    this.delete = delete;
    this.department = department;
    this.departmentLay = departmentLay;
    this.endTime = endTime;
    this.lineDepart = lineDepart;
    this.lineName = lineName;
    this.linePos = linePos;
    this.mySwitch = mySwitch;
    this.posType = posType;
    this.posTypeLay = posTypeLay;
    this.positionName = positionName;
    this.positionNameLay = positionNameLay;
    this.save = save;
    this.startEndTimeLay = startEndTimeLay;
    this.startTime = startTime;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.workContent = workContent;
    this.workContentLay = workContentLay;
  }

  /**
   * Same reference as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditorcreateWorkexpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditorcreateWorkexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even with a parent, because with true the inflater would return the
    // parent instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_activity_editorcreate_workexp, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditorcreateWorkexpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView; the root itself cannot satisfy a
      // lookup.
      id = R.id.company_name;
      AutoClearEditText companyName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_lay;
      LinearLayout companyNameLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameLay == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.department;
      AutoClearEditText department = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_lay;
      LinearLayout departmentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (departmentLay == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // First of three lookups with no cast; the only way they fail is a missing id.
      id = R.id.line_depart;
      View lineDepart = ViewBindings.findChildViewById(rootView, id);
      if (lineDepart == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_pos;
      View linePos = ViewBindings.findChildViewById(rootView, id);
      if (linePos == null) {
        break missingId;
      }

      id = R.id.my_switch;
      ImageView mySwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.pos_type;
      TextView posType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posType == null) {
        break missingId;
      }

      id = R.id.pos_type_lay;
      LinearLayout posTypeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (posTypeLay == null) {
        break missingId;
      }

      id = R.id.position_name;
      AutoClearEditText positionName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_name_lay;
      LinearLayout positionNameLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (positionNameLay == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_end_time_lay;
      LinearLayout startEndTimeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeLay == null) {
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

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // work_content is a TextView whose container work_content_lay is a LinearLayout, the same
      // pairing used for pos_type and pos_type_lay.
      id = R.id.work_content;
      TextView workContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.work_content_lay;
      LinearLayout workContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workContentLay == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast to LinearLayout comes
      // last, so a wrong root type shows up only after every child id was found.
      return new UserActivityEditorcreateWorkexpBinding((LinearLayout) rootView, companyName,
          companyNameLay, delete, department, departmentLay, endTime, lineDepart, lineName, linePos,
          mySwitch, posType, posTypeLay, positionName, positionNameLay, save, startEndTimeLay,
          startTime, tv1, tv3, workContent, workContentLay);
    }
    // Example: if company_name through line_name all resolve but line_pos does not, the block
    // breaks with id equal to R.id.line_pos and getResourceName gives its package:id/line_pos form
    // for the message; later ids such as my_switch are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
