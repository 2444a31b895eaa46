/*
 * Collects the close and save image views, the content list view and the title text of the
 * dialog_listview layout into one holder with final public fields. inflate builds the tree,
 * optionally attaches it, and calls bind. bind looks up each child beneath the root and throws if
 * any is absent, so a returned instance never holds a null view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogListviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView dialogContentListview;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final ImageView save;

  private DialogListviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ListView dialogContentListview, @NonNull TextView dialogTitleText,
      @NonNull ImageView save) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContentListview = dialogContentListview;
    this.dialogTitleText = dialogTitleText;
    this.save = save;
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
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach argument is false lets the parent's layout params apply to
    // the root without the inflater adding it. If attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_content_listview;
      ListView dialogContentListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentListview == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new DialogListviewBinding((LinearLayout) rootView, close, dialogContentListview,
          dialogTitleText, save);
    }
    // If close is found but dialog_content_listview is not, id still holds the latter, and that
    // name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
