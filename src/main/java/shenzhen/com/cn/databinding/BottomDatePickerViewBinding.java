/*
 * Binds the bottom_date_picker_view layout to final references for its nine required children plus
 * the root. These children include two WheelPicker fields, a ListView and two inner LinearLayout
 * fields. Either inflate overload inflates the layout and funnels into bind. bind checks each ID
 * in order and throws on the first absent one, so callers get all views or an exception, never a
 * partly filled holder.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.WheelPicker;

public final class BottomDatePickerViewBinding {
  /**
   * Root view. Because bind casts it to LinearLayout, the bound tree must have a LinearLayout at
   * the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * One of two LinearLayout fields besides the root; bind reads it under the ll_yy_time ID.
   */
  @NonNull
  public final LinearLayout llYyTime;

  @NonNull
  public final ListView lvYy;

  /**
   * pickerLf and pickerRt are two separate WheelPicker instances, found under picker_lf and
   * picker_rt respectively.
   */
  @NonNull
  public final WheelPicker pickerLf;

  @NonNull
  public final WheelPicker pickerRt;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvInviteTime;

  private BottomDatePickerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView dialogTitleText, @NonNull LinearLayout llYyTime, @NonNull ListView lvYy,
      @NonNull WheelPicker pickerLf, @NonNull WheelPicker pickerRt, @NonNull TextView save,
      @NonNull LinearLayout topView, @NonNull TextView tvInviteTime) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.llYyTime = llYyTime;
    this.lvYy = lvYy;
    this.pickerLf = pickerLf;
    this.pickerRt = pickerRt;
    this.save = save;
    this.topView = topView;
    this.tvInviteTime = tvInviteTime;
  }

  @NonNull
  public View getRoot() {
    // Returns the root through getRootLayout, so the View and LinearLayout accessors never differ.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BottomDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because attachToRoot is false. When attachToParent is
    // true, the caller must pass a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the nine lookups and survives the labeled block. For example,
    // if lv_yy is absent, the break happens after the fourth lookup and id holds the lv_yy ID.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.ll_yy_time;
      LinearLayout llYyTime = ViewBindings.findChildViewById(rootView, id);
      if (llYyTime == null) {
        break missingId;
      }

      id = R.id.lv_yy;
      // The view under lv_yy must be a ListView, or the assignment fails with ClassCastException.
      ListView lvYy = ViewBindings.findChildViewById(rootView, id);
      if (lvYy == null) {
        break missingId;
      }

      id = R.id.picker_lf;
      WheelPicker pickerLf = ViewBindings.findChildViewById(rootView, id);
      if (pickerLf == null) {
        break missingId;
      }

      id = R.id.picker_rt;
      WheelPicker pickerRt = ViewBindings.findChildViewById(rootView, id);
      if (pickerRt == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      // Reached only when every lookup from close through tv_invite_time succeeded.
      return new BottomDatePickerViewBinding((LinearLayout) rootView, close, dialogTitleText,
          llYyTime, lvYy, pickerLf, pickerRt, save, topView, tvInviteTime);
    }
    // Reports only the first missing ID; any later ones in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
