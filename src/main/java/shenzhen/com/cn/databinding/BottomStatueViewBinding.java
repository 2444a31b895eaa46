/*
 * Holds typed references to the views of the bottom_statue_view layout: its LinearLayout root, a
 * close image, a title text and an inner LinearLayout. Both inflate overloads end in bind, which
 * looks up each required child by id and either builds the immutable holder or throws, naming the
 * first view it could not find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BottomStatueViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final LinearLayout layList;

  private BottomStatueViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView dialogTitleText, @NonNull LinearLayout layList) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitleText = dialogTitleText;
    this.layList = layList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params yet returns the new root
    // itself, which bind needs. Attaching is then done by hand, so passing true with a null parent
    // throws here.
    View root = inflater.inflate(R.layout.bottom_statue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatueViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If only lay_list is absent, id still
    // holds R.id.lay_list and the message names it.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.dialog_title_text;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }
      id = R.id.lay_list;
      LinearLayout layList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      return new BottomStatueViewBinding((LinearLayout) rootView, close, dialogTitleText, layList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
