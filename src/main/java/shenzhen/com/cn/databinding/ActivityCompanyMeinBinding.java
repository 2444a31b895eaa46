/*
 * Binds the activity_company_mein layout, a LinearLayout root, to typed fields for its
 * RecyclerView rv_imgs and AppCompatTextView tv_num. inflate parses the layout and calls bind,
 * which finds both children by ID and throws NullPointerException naming the first one that is
 * missing.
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

public final class ActivityCompanyMeinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityCompanyMeinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImgs,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.rvImgs = rvImgs;
    this.tvNum = tvNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching there would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_company_mein, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMeinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_imgs;
      RecyclerView rvImgs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityCompanyMeinBinding((LinearLayout) rootView, rvImgs, tvNum);
    }
    // id still holds the failed lookup, so rv_imgs is reported before tv_num when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
