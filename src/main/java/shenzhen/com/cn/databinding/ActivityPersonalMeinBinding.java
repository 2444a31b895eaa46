/*
 * Inflates or wraps the activity_personal_mein layout and exposes three required children: a
 * HintLayout, a RecyclerView and an AppCompatTextView. bind checks them in the order
 * progressLayout, rv_imgs, tv_num and throws a NullPointerException naming the first absent ID. A
 * binding is returned only with all three present and a LinearLayout root. The class only holds
 * these references, so adapters, text and any other content of the views are set by callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.HintLayout;

public final class ActivityPersonalMeinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom HintLayout, so the view with ID progressLayout must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HintLayout progressLayout;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityPersonalMeinBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout progressLayout, @NonNull RecyclerView rvImgs,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.rvImgs = rvImgs;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalMeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only builds the root's layout params. With
    // attachToParent true, the root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_personal_mein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMeinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressLayout;
      HintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityPersonalMeinBinding((LinearLayout) rootView, progressLayout, rvImgs,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
