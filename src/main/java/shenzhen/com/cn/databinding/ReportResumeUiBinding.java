/*
 * Binds the report_resume_ui layout: an ImageView ivClose, two TextView items resonTypeEmail and
 * resonTypeTell, and an AppCompatTextView sureBtn under a LinearLayout root. inflate builds the
 * tree from R.layout.report_resume_ui and always passes it to bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first ID it cannot find.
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
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ReportResumeUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView resonTypeEmail;

  @NonNull
  public final TextView resonTypeTell;

  /**
   * Typed as AppCompatTextView, so the view with ID sure_btn must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView sureBtn;

  private ReportResumeUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView resonTypeEmail, @NonNull TextView resonTypeTell,
      @NonNull AppCompatTextView sureBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.resonTypeEmail = resonTypeEmail;
    this.resonTypeTell = resonTypeTell;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportResumeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResumeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_resume_ui, parent, false);
    // The inflater was told not to attach, so adding the root to parent is done here. parent must
    // be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResumeUiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.resonType_email;
      TextView resonTypeEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resonTypeEmail == null) {
        break missingId;
      }

      id = R.id.resonType_tell;
      TextView resonTypeTell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resonTypeTell == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatTextView sureBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is why the fields can be
      // marked NonNull.
      return new ReportResumeUiBinding((LinearLayout) rootView, ivClose, resonTypeEmail,
          resonTypeTell, sureBtn);
    }
    // getResourceName maps the numeric ID back to its name, so the exception names the missing
    // view, for example one ending in id/resonType_tell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
