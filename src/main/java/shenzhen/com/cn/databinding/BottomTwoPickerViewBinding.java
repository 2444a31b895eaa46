/*
 * Holds typed references to the views of the bottom_two_picker_view layout: a LinearLayout root,
 * close, title and save texts, and two WheelPicker instances, pickerLf and pickerRt. Both inflate
 * overloads end in bind, which checks every child by id and returns the holder only when all five
 * are present; otherwise it throws, naming the first one not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.WheelPicker;

public final class BottomTwoPickerViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final WheelPicker pickerLf;

  @NonNull
  public final WheelPicker pickerRt;

  @NonNull
  public final TextView save;

  private BottomTwoPickerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView dialogTitleText, @NonNull WheelPicker pickerLf,
      @NonNull WheelPicker pickerRt, @NonNull TextView save) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.pickerLf = pickerLf;
    this.pickerRt = pickerRt;
    this.save = save;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTwoPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTwoPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind while still taking layout
    // params from parent. The manual addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_two_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTwoPickerViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Breaking out of this block skips construction and lands on the error path with id still set
    // to the last id tried. With close and dialog_title_text present but picker_lf absent, the
    // exception names picker_lf.
    missingId: {
      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.dialog_title_text;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }
      id = R.id.picker_lf;
      WheelPicker pickerLf = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerLf == null) {
        break missingId;
      }
      id = R.id.picker_rt;
      WheelPicker pickerRt = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerRt == null) {
        break missingId;
      }
      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BottomTwoPickerViewBinding((LinearLayout) rootView, close, dialogTitleText,
          pickerLf, pickerRt, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
