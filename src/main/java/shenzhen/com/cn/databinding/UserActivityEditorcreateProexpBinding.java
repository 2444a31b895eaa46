/*
 * Binds the user_activity_editorcreate_proexp layout into one object of final view fields. These
 * are an AutoClearEditText for pro_name, TextViews with LinearLayout containers for
 * pro_description and pro_duty, time and label TextViews, a plain View, and an AppCompatTextView
 * for save. Both inflate paths end in bind, which looks up twelve ids in alphabetical order and
 * throws on the first one absent. Callers get either a fully filled instance or a
 * NullPointerException carrying the missing resource name.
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

public final class UserActivityEditorcreateProexpBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; getRoot and getRootLayout both hand it
   * out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView endTime;

  /**
   * Plain View, so bind accepts whatever widget class carries line_pro.
   */
  @NonNull
  public final View linePro;

  @NonNull
  public final TextView proDescription;

  @NonNull
  public final LinearLayout proDescriptionLay;

  @NonNull
  public final TextView proDuty;

  @NonNull
  public final LinearLayout proDutyLay;

  @NonNull
  public final AutoClearEditText proName;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Assignment only; every check has already happened in bind, which is the only caller.
   */
  private UserActivityEditorcreateProexpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delete, @NonNull TextView endTime, @NonNull View linePro,
      @NonNull TextView proDescription, @NonNull LinearLayout proDescriptionLay,
      @NonNull TextView proDuty, @NonNull LinearLayout proDutyLay,
      @NonNull AutoClearEditText proName, @NonNull AppCompatTextView save,
      @NonNull TextView startTime, @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.delete = delete;
    this.endTime = endTime;
    this.linePro = linePro;
    this.proDescription = proDescription;
    this.proDescriptionLay = proDescriptionLay;
    this.proDuty = proDuty;
    this.proDutyLay = proDutyLay;
    this.proName = proName;
    this.save = save;
    this.startTime = startTime;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditorcreateProexpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditorcreateProexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater returns the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.user_activity_editorcreate_proexp, parent, false);
    // addView is called on parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditorcreateProexpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.delete;
      // Lookups go through ViewBindings.findChildViewById, which searches below rootView and never
      // matches rootView itself; each cast throws ClassCastException if the id names a different
      // class.
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line_pro;
      View linePro = ViewBindings.findChildViewById(rootView, id);
      if (linePro == null) {
        break missingId;
      }

      id = R.id.pro_description;
      TextView proDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proDescription == null) {
        break missingId;
      }

      id = R.id.pro_description_lay;
      LinearLayout proDescriptionLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proDescriptionLay == null) {
        break missingId;
      }

      id = R.id.pro_duty;
      TextView proDuty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proDuty == null) {
        break missingId;
      }

      id = R.id.pro_duty_lay;
      LinearLayout proDutyLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proDutyLay == null) {
        break missingId;
      }

      id = R.id.pro_name;
      AutoClearEditText proName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // tv and tv1 are separate ids; a missing tv stops the block before tv1 is looked up.
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new UserActivityEditorcreateProexpBinding((LinearLayout) rootView, delete, endTime,
          linePro, proDescription, proDescriptionLay, proDuty, proDutyLay, proName, save, startTime,
          tv, tv1);
    }
    // id holds the last value assigned before the break, so the message names exactly the first
    // missing view, for example pro_duty_lay when every earlier id in the list is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
