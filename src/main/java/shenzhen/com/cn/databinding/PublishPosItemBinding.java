/*
 * Holds typed references to the views of the publish_pos_item layout, so callers reach the
 * checkbox, text views and image without repeated lookups. A binding comes from inflate, which
 * builds the view tree from R.layout.publish_pos_item, or from bind, which takes a tree that
 * already exists; both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding has all seven child fields set.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PublishPosItemBinding {
  /**
   * The object bind received, cast to LinearLayout. A root of any other type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView posDesc;

  @NonNull
  public final ImageView posIsHidden;

  @NonNull
  public final TextView posStatus;

  @NonNull
  public final TextView posname;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private PublishPosItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull CheckBox checkbox, @NonNull TextView posDesc, @NonNull ImageView posIsHidden,
      @NonNull TextView posStatus, @NonNull TextView posname, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.posDesc = posDesc;
    this.posIsHidden = posIsHidden;
    this.posStatus = posStatus;
    this.posname = posname;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from, and the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the root gets layout params from parent while
    // the adding is left to the check below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.publish_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPosItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, and that is the one reported.
    missingId: {
      id = R.id.arrow;
      TextView arrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.pos_desc;
      TextView posDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posDesc == null) {
        break missingId;
      }

      id = R.id.pos_is_hidden;
      ImageView posIsHidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posIsHidden == null) {
        break missingId;
      }

      id = R.id.pos_status;
      TextView posStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posStatus == null) {
        break missingId;
      }

      id = R.id.posname;
      TextView posname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posname == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PublishPosItemBinding((LinearLayout) rootView, arrow, checkbox, posDesc,
          posIsHidden, posStatus, posname, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
