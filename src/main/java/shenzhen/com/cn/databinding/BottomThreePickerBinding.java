/*
 * Holds typed references to the views of the bottom_three_picker layout: a LinearLayout root,
 * close, title and save texts, and three WheelPicker instances. Both inflate overloads end in
 * bind, which resolves every child by id in a fixed order and either returns the holder or throws
 * for the first view absent. The fields are final and public, so callers wire the pickers and
 * buttons directly once binding succeeds.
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

public final class BottomThreePickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final WheelPicker picker2f;

  @NonNull
  public final WheelPicker picker3f;

  @NonNull
  public final WheelPicker pickerLf;

  @NonNull
  public final TextView save;

  private BottomThreePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView dialogTitleText, @NonNull WheelPicker picker2f,
      @NonNull WheelPicker picker3f, @NonNull WheelPicker pickerLf, @NonNull TextView save) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.picker2f = picker2f;
    this.picker3f = picker3f;
    this.pickerLf = pickerLf;
    this.save = save;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomThreePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomThreePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the returned view
    // is the inflated root rather than the parent, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_three_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomThreePickerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found.
    // For example, if picker_3f is absent, picker_lf and save are never searched and the message
    // reports picker_3f.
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
      id = R.id.picker_2f;
      WheelPicker picker2f = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker2f == null) {
        break missingId;
      }
      id = R.id.picker_3f;
      WheelPicker picker3f = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker3f == null) {
        break missingId;
      }
      id = R.id.picker_lf;
      WheelPicker pickerLf = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerLf == null) {
        break missingId;
      }
      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast assumes the layout root is a
      // LinearLayout.
      return new BottomThreePickerBinding((LinearLayout) rootView, close, dialogTitleText, picker2f,
          picker3f, pickerLf, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
