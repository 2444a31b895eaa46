/*
 * Binds the activity_calling layout's ImageView, RecyclerView and AppCompatTextView to final
 * fields next to its LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves iv_back, recycleview and tv_save in that order and constructs the binding only when all
 * three are present. Otherwise it throws NullPointerException with the first missing id's name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityCallingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final AppCompatTextView tvSave;

  private ActivityCallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleview, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleview = recycleview;
    this.tvSave = tvSave;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // tv_save must be an AppCompatTextView or subclass; a view of another class under this id
      // fails the assignment with ClassCastException.
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; it runs only after all three children were found.
      return new ActivityCallingBinding((LinearLayout) rootView, ivBack, recycleview, tvSave);
    }
    // id still holds the failed lookup, e.g. a missing recycleview gives a message ending in
    // id/recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
