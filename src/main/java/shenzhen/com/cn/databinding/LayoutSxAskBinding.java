/*
 * Binds the layout_sx_ask layout: a LinearLayout root with a close ImageView, three
 * CommentGridView instances and three AppCompatTextView fields. Both inflate overloads build the
 * tree and hand it to bind. bind looks up the seven ids in declaration order and constructs the
 * binding only when every one resolves; the first missing id ends the scan and is reported in a
 * NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CommentGridView;

public final class LayoutSxAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CommentGridView degreeWel;

  @NonNull
  public final CommentGridView salaryWel;

  /**
   * This field is typed as AppCompatTextView, so the view with id tv_reseting must be that class
   * or a subclass; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvReseting;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CommentGridView workWel;

  private LayoutSxAskBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CommentGridView degreeWel, @NonNull CommentGridView salaryWel,
      @NonNull AppCompatTextView tvReseting, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle, @NonNull CommentGridView workWel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.degreeWel = degreeWel;
    this.salaryWel = salaryWel;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.workWel = workWel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSxAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches the root; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSxAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_sx_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSxAskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each break leaves id at the view just sought. With btn_close present and both salary_wel and
    // work_wel absent, salary_wel is reported and the remaining ids are not tried.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.degree_wel;
      CommentGridView degreeWel = ViewBindings.findChildViewById(rootView, id);
      if (degreeWel == null) {
        break missingId;
      }

      id = R.id.salary_wel;
      CommentGridView salaryWel = ViewBindings.findChildViewById(rootView, id);
      if (salaryWel == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      AppCompatTextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.work_wel;
      CommentGridView workWel = ViewBindings.findChildViewById(rootView, id);
      if (workWel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or this cast
      // fails.
      return new LayoutSxAskBinding((LinearLayout) rootView, btnClose, degreeWel, salaryWel,
          tvReseting, tvSure, tvTitle, workWel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
