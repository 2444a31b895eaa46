/*
 * Binds the item_basic_edu layout: a LinearLayout root holding four TextViews and one plain View
 * named line. bind resolves detail, line, small_title, time and title in that order. All five must
 * exist below the root, or bind throws with the name of the first missing one.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBasicEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  /**
   * Declared as plain View, so any view class at line satisfies it; the TextView fields throw
   * ClassCastException in bind on a class mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemBasicEduBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull View line, @NonNull TextView smallTitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.line = line;
    this.smallTitle = smallTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicEduBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_basic_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicEduBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if both time and title are missing, time is reported, because the block is left
    // at the first null.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five were found. A root that is not a LinearLayout throws ClassCastException here.
      return new ItemBasicEduBinding((LinearLayout) rootView, detail, line, smallTitle, time,
          title);
    }
    // id holds the failed lookup, which getResourceName turns into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
