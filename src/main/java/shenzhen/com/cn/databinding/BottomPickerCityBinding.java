/*
 * Binds the bottom_picker_city layout to final references: an ImageView, an AppCompatTextView
 * title, a MagicIndicator and a RecyclerView under a LinearLayout root. inflate produces the tree
 * and passes it to bind. bind resolves the four children in order and throws naming the first one
 * absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import shenzhen.com.cn.R;

public final class BottomPickerCityBinding {
  /**
   * The root, cast to LinearLayout in bind, so other root types fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here close is an ImageView. The view under the close ID must be an ImageView or the assignment
   * in bind throws.
   */
  @NonNull
  public final ImageView close;

  /**
   * Must be an AppCompatTextView in the layout, since bind assigns the found view to that type.
   */
  @NonNull
  public final AppCompatTextView dialogTitleText;

  @NonNull
  public final MagicIndicator magicTablayout;

  @NonNull
  public final RecyclerView recycleview;

  private BottomPickerCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull AppCompatTextView dialogTitleText, @NonNull MagicIndicator magicTablayout,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.magicTablayout = magicTablayout;
    this.recycleview = recycleview;
  }

  @NonNull
  public View getRoot() {
    // Returns exactly the instance that getRootLayout returns.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BottomPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The addView call that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_picker_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPickerCityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      AppCompatTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.magic_tablayout;
      // The view under magic_tablayout must be a MagicIndicator, else ClassCastException.
      MagicIndicator magicTablayout = ViewBindings.findChildViewById(rootView, id);
      if (magicTablayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only if close, dialog_title_text, magic_tablayout and recycleview all exist.
      return new BottomPickerCityBinding((LinearLayout) rootView, close, dialogTitleText,
          magicTablayout, recycleview);
    }
    // Only the first failing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
