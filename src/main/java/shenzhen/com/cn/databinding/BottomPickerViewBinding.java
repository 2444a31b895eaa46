/*
 * Binds the bottom_picker_view layout, which holds close, title and save text views and one
 * WheelPicker. Both inflate overloads end in bind. bind looks the four children up in order and
 * throws on the first absent one, so a returned holder has all fields set.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.WheelPicker;

public final class BottomPickerViewBinding {
  /**
   * LinearLayout root. bind's cast needs the layout's top element to be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final WheelPicker pickerView;

  @NonNull
  public final TextView save;

  private BottomPickerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView dialogTitleText, @NonNull WheelPicker pickerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.pickerView = pickerView;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    // Gives the same instance as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BottomPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.bottom_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing ID available after a break from the block.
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

      id = R.id.picker_view;
      // The picker_view entry must be a WheelPicker or the assignment throws ClassCastException.
      WheelPicker pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Runs only when all four views were found.
      return new BottomPickerViewBinding((LinearLayout) rootView, close, dialogTitleText,
          pickerView, save);
    }
    // Throws NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
