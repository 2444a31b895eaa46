/*
 * Wraps the two_tag_item_ui layout: a LinearLayout root holding one required TextView,
 * text_left_title. inflate creates the layout and attaches it only on request, then bind finds
 * that child and returns the holder.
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
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class TwoTagItemUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLeftTitle;

  private TwoTagItemUiBinding(@NonNull LinearLayout rootView, @NonNull TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTagItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTagItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_tag_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTagItemUiBinding bind(@NonNull View rootView) {
    // With only one child to check, no labeled block or id tracking is needed, and a failed lookup
    // is reported right here.
    TextView textLeftTitle = ViewBindings.findChildViewById(rootView, R.id.text_left_title);
    if (textLeftTitle == null) {
       throw new NullPointerException("Missing required view with ID: "
         .concat(rootView.getResources().getResourceName(R.id.text_left_title)));
    }

    // The layout root must be a LinearLayout for this cast to succeed.
    return new TwoTagItemUiBinding((LinearLayout) rootView, textLeftTitle);
  }
}
