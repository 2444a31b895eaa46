/*
 * Binds the post_type_rt layout: a LinearLayout root with a RecyclerView and a text view. Either
 * inflate overload inflates the layout and passes the root to bind. bind checks both ids in order
 * and builds the binding only if both exist, or throws a NullPointerException naming the first one
 * absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PostTypeRtBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set in this class, so those
   * must be supplied after binding.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final AppCompatTextView tvTxt;

  private PostTypeRtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleview,
      @NonNull AppCompatTextView tvTxt) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypeRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypeRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the binding always wraps the layout's root.
    // The parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.post_type_rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypeRtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The id tv_txt also appears in the other bindings shown, but each lookup runs under that
      // binding's own root, so here it must resolve to an AppCompatTextView.
      id = R.id.tv_txt;
      AppCompatTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new PostTypeRtBinding((LinearLayout) rootView, recycleview, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
