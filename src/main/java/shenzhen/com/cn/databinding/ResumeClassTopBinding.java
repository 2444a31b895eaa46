/*
 * Binds the resume_class_top layout: four TextView items btnAll, btnNo, btnWait and btnYes, a
 * plain View line, and a LinearLayout popListview under a LinearLayout root. inflate builds the
 * tree from R.layout.resume_class_top and passes it to bind. bind finds the six children in that
 * order and throws a NullPointerException naming the first ID it cannot find.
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

public final class ResumeClassTopBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final TextView btnYes;

  /**
   * Plain View, so any class with the ID line satisfies bind, as long as it is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout popListview;

  private ResumeClassTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnNo, @NonNull TextView btnWait, @NonNull TextView btnYes,
      @NonNull View line, @NonNull LinearLayout popListview) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnNo = btnNo;
    this.btnWait = btnWait;
    this.btnYes = btnYes;
    this.line = line;
    this.popListview = popListview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeClassTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeClassTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, since attach is passed as false. The check
    // below does the adding and requires a non-null parent.
    View root = inflater.inflate(R.layout.resume_class_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeClassTopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the failing ID to the
    // error path.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_listview;
      LinearLayout popListview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popListview == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The four TextView arguments must
      // stay in this order to land in the matching fields.
      return new ResumeClassTopBinding((LinearLayout) rootView, btnAll, btnNo, btnWait, btnYes,
          line, popListview);
    }
    // getResourceName turns the numeric ID into its name. A missing pop_listview, for example,
    // yields a message ending in id/pop_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
