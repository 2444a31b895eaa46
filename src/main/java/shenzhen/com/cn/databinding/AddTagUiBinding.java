/*
 * Binds the add_tag_ui layout with the same three child fields, ids and view classes as the
 * add_name_ui binding, but inflates a different layout resource. inflate passes the new tree to
 * bind, which resolves line, max and resume_name in order and throws a NullPointerException naming
 * the first one that is absent.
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

import zhipin.com.cn.view.AutoClearEditText;

public final class AddTagUiBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View with no cast in bind, so any view class at the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView max;

  /**
   * Must be an AutoClearEditText or a subclass in add_tag_ui, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoClearEditText resumeName;

  private AddTagUiBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView max, @NonNull AutoClearEditText resumeName) {
    this.rootView = rootView;
    this.line = line;
    this.max = max;
    this.resumeName = resumeName;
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
  public static AddTagUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater itself never attaches, and
   * parent only supplies layout params.
   */
  @NonNull
  public static AddTagUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_tag_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.resume_name;
      AutoClearEditText resumeName = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new AddTagUiBinding((LinearLayout) rootView, line, max, resumeName);
    }
    // Names the missing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
