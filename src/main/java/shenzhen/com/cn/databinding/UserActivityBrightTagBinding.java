/*
 * Wraps the user_activity_bright_tag layout. inflate builds the view tree, and bind pulls two
 * AppCompatTextView children and two AutoNewLineLayout containers out of it by id, failing fast
 * with the resource name of the first one that is absent. The resulting object holds only these
 * references; the views themselves live in the hierarchy under rootView.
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

import zhipin.com.cn.view.AutoNewLineLayout;

public final class UserActivityBrightTagBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AutoNewLineLayout welAll;

  @NonNull
  public final AutoNewLineLayout welCustom;

  /**
   * Reached only from bind after all four lookups succeeded, so every field is non-null as
   * annotated.
   */
  private UserActivityBrightTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTag,
      @NonNull AutoNewLineLayout welAll, @NonNull AutoNewLineLayout welCustom) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.welAll = welAll;
    this.welCustom = welCustom;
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
  public static UserActivityBrightTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBrightTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.user_activity_bright_tag, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBrightTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_num;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and a
      // view of another class under this id throws ClassCastException at the cast.
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.wel_all;
      AutoNewLineLayout welAll = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, id);
      if (welAll == null) {
        break missingId;
      }

      id = R.id.wel_custom;
      AutoNewLineLayout welCustom = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, id);
      if (welCustom == null) {
        break missingId;
      }

      return new UserActivityBrightTagBinding((LinearLayout) rootView, tvNum, tvTag, welAll,
          welCustom);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
