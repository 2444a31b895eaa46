/*
 * Binds the tag_item_ui layout, whose LinearLayout root must contain one AppCompatTextView,
 * textLeftTitle. Both inflate overloads end in bind, which either returns the binding or throws a
 * NullPointerException naming text_left_title when that view is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class TagItemUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textLeftTitle;

  private TagItemUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_ui, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemUiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.text_left_title;
      // The declared type must match the view found; a view with this id that is not an
      // AppCompatTextView fails on this assignment with ClassCastException.
      AppCompatTextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view other than a LinearLayout fails with
      // ClassCastException.
      return new TagItemUiBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
