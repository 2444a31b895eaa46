/*
 * Binds the post_type_lf layout: a LinearLayout root holding a text view and a plain view, looked
 * up by id. The inflate overloads funnel into bind. bind returns a binding only when both ids are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class PostTypeLfBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed as plain View, so any view class carrying the id view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private PostTypeLfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxt,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypeLfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypeLfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflated root, not the parent, is what gets
    // bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.post_type_lf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypeLfBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast needs the layout's top element to be a
      // LinearLayout.
      return new PostTypeLfBinding((LinearLayout) rootView, tvTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
