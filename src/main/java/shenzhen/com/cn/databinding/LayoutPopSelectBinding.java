/*
 * Binds the layout_pop_select layout: a LinearLayout root holding the ll_select LinearLayout,
 * three TextViews and two CommentGridView instances, wel_settle and wel_sex. inflate builds the
 * tree and hands it to bind. bind resolves the six ids in declaration order and constructs the
 * binding only when each lookup succeeds; the first missing id ends the search and is named in a
 * NullPointerException.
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

import zhipin.com.cn.view.CommentGridView;

public final class LayoutPopSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvReseting;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView txt;

  /**
   * This field is typed as CommentGridView, so if the view with id wel_settle is some other class,
   * bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final CommentGridView welSettle;

  @NonNull
  public final CommentGridView welSex;

  private LayoutPopSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect,
      @NonNull TextView tvReseting, @NonNull TextView tvSure, @NonNull TextView txt,
      @NonNull CommentGridView welSettle, @NonNull CommentGridView welSex) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
    this.txt = txt;
    this.welSettle = welSettle;
    this.welSex = welSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params yet returns the
    // root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out with id set to the view just sought. If tv_sure and wel_sex
    // were both absent, tv_sure is reported because it is tried first.
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      TextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wel_settle;
      CommentGridView welSettle = ViewBindings.findChildViewById(rootView, id);
      if (welSettle == null) {
        break missingId;
      }

      id = R.id.wel_sex;
      CommentGridView welSex = ViewBindings.findChildViewById(rootView, id);
      if (welSex == null) {
        break missingId;
      }

      return new LayoutPopSelectBinding((LinearLayout) rootView, llSelect, tvReseting, tvSure, txt,
          welSettle, welSex);
    }
    // getResourceName renders the id as package:type/name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
