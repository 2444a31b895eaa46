/*
 * Gives typed access to twenty child views of the update_pos_ui layout, whose root is a
 * LinearLayout. inflate builds the layout, attaches it only on request and passes the root to
 * bind, and bind can also take a view inflated elsewhere. bind checks the children in field order
 * and constructs the holder only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id. commTopBarMidText and save are typed AppCompatTextView, and
 * posNameTxt is the only EditText; every other text child is a plain TextView.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class UpdatePosUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  /**
   * Typed AppCompatTextView, a TextView subclass, so callers get its API without casting.
   */
  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final LinearLayout degreeView;

  @NonNull
  public final LinearLayout expView;

  @NonNull
  public final TextView expXt;

  @NonNull
  public final TextView jobEditTxt;

  @NonNull
  public final LinearLayout jobReqView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView posCateTxt;

  @NonNull
  public final LinearLayout posCateView;

  @NonNull
  public final TextView posDeleteView;

  @NonNull
  public final EditText posNameTxt;

  @NonNull
  public final LinearLayout posNameView;

  /**
   * A TextView here, while UpdatePartTimePosUiBinding declares its salaryTxt as an EditText, so
   * code shared by both screens cannot treat this field as editable input.
   */
  @NonNull
  public final TextView salaryTxt;

  @NonNull
  public final LinearLayout salaryView;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView workCityTxt;

  @NonNull
  public final LinearLayout workCityView;

  /**
   * Parameter order mirrors the field order and the argument list in bind. Because many parameters
   * share the TextView or LinearLayout type, a mismatch would still compile and silently bind the
   * wrong views.
   */
  private UpdatePosUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commTopBarLeftBtn, @NonNull AppCompatTextView commTopBarMidText,
      @NonNull TextView degreeTxt, @NonNull LinearLayout degreeView, @NonNull LinearLayout expView,
      @NonNull TextView expXt, @NonNull TextView jobEditTxt, @NonNull LinearLayout jobReqView,
      @NonNull TextView notice, @NonNull TextView posCateTxt, @NonNull LinearLayout posCateView,
      @NonNull TextView posDeleteView, @NonNull EditText posNameTxt,
      @NonNull LinearLayout posNameView, @NonNull TextView salaryTxt,
      @NonNull LinearLayout salaryView, @NonNull AppCompatTextView save, @NonNull TextView tvToast,
      @NonNull TextView workCityTxt, @NonNull LinearLayout workCityView) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.degreeTxt = degreeTxt;
    this.degreeView = degreeView;
    this.expView = expView;
    this.expXt = expXt;
    this.jobEditTxt = jobEditTxt;
    this.jobReqView = jobReqView;
    this.notice = notice;
    this.posCateTxt = posCateTxt;
    this.posCateView = posCateView;
    this.posDeleteView = posDeleteView;
    this.posNameTxt = posNameTxt;
    this.posNameView = posNameView;
    this.salaryTxt = salaryTxt;
    this.salaryView = salaryView;
    this.save = save;
    this.tvToast = tvToast;
    this.workCityTxt = workCityTxt;
    this.workCityView = workCityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePosUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePosUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.update_pos_ui, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePosUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If the top bar's left button is absent, the very first lookup breaks out with id set to
    // R.id.comm_top_bar_left_btn, and no other child is looked up.
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      // The generic result is cast to AppCompatTextView on assignment, so a plain TextView under
      // this id throws ClassCastException instead of reaching the missing-view path.
      AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_mid_text);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = ViewBindings.findChildViewById(rootView, R.id.degree_txt);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.degree_view;
      LinearLayout degreeView = ViewBindings.findChildViewById(rootView, R.id.degree_view);
      if (degreeView == null) {
        break missingId;
      }

      id = R.id.exp_view;
      LinearLayout expView = ViewBindings.findChildViewById(rootView, R.id.exp_view);
      if (expView == null) {
        break missingId;
      }

      id = R.id.exp_xt;
      TextView expXt = ViewBindings.findChildViewById(rootView, R.id.exp_xt);
      if (expXt == null) {
        break missingId;
      }

      id = R.id.job_edit_txt;
      TextView jobEditTxt = ViewBindings.findChildViewById(rootView, R.id.job_edit_txt);
      if (jobEditTxt == null) {
        break missingId;
      }

      id = R.id.job_req_view;
      LinearLayout jobReqView = ViewBindings.findChildViewById(rootView, R.id.job_req_view);
      if (jobReqView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, R.id.notice);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pos_cate_txt;
      TextView posCateTxt = ViewBindings.findChildViewById(rootView, R.id.pos_cate_txt);
      if (posCateTxt == null) {
        break missingId;
      }

      id = R.id.pos_cate_view;
      LinearLayout posCateView = ViewBindings.findChildViewById(rootView, R.id.pos_cate_view);
      if (posCateView == null) {
        break missingId;
      }

      id = R.id.pos_delete_view;
      TextView posDeleteView = ViewBindings.findChildViewById(rootView, R.id.pos_delete_view);
      if (posDeleteView == null) {
        break missingId;
      }

      id = R.id.pos_name_txt;
      // posNameTxt is cast to EditText on assignment, so the layout entry must be an EditText or a
      // subclass of it.
      EditText posNameTxt = ViewBindings.findChildViewById(rootView, R.id.pos_name_txt);
      if (posNameTxt == null) {
        break missingId;
      }

      id = R.id.pos_name_view;
      LinearLayout posNameView = ViewBindings.findChildViewById(rootView, R.id.pos_name_view);
      if (posNameView == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      TextView salaryTxt = ViewBindings.findChildViewById(rootView, R.id.salary_txt);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.salary_view;
      LinearLayout salaryView = ViewBindings.findChildViewById(rootView, R.id.salary_view);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, R.id.tv_toast);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.work_city_txt;
      TextView workCityTxt = ViewBindings.findChildViewById(rootView, R.id.work_city_txt);
      if (workCityTxt == null) {
        break missingId;
      }

      id = R.id.work_city_view;
      LinearLayout workCityView = ViewBindings.findChildViewById(rootView, R.id.work_city_view);
      if (workCityView == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded; the LinearLayout cast fails if the layout
      // root has another type.
      return new UpdatePosUiBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          degreeTxt, degreeView, expView, expXt, jobEditTxt, jobReqView, notice, posCateTxt,
          posCateView, posDeleteView, posNameTxt, posNameView, salaryTxt, salaryView, save, tvToast,
          workCityTxt, workCityView);
    }
    // The message names just the first missing id in the order above, even when later children are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
