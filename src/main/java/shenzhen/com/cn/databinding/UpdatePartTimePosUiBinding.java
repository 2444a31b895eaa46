/*
 * Gives typed access to twenty-two child views of the update_part_time_pos_ui layout under a
 * LinearLayout root. Callers use inflate, which builds the layout, attaches it only when asked and
 * hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * resolves the children one at a time in field order. Only when all twenty-two are found does it
 * call the private constructor; otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class UpdatePartTimePosUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor, from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final TextView ageTxt;

  @NonNull
  public final LinearLayout ageView;

  @NonNull
  public final LinearLayout jobEditLay;

  @NonNull
  public final TextView jobEditTxt;

  @NonNull
  public final LinearLayout peopleNumView;

  /**
   * One of three EditText fields, with posNameTxt and salaryTxt; the other children are TextViews
   * or LinearLayouts.
   */
  @NonNull
  public final EditText peopleNumXt;

  @NonNull
  public final TextView posCateTxt;

  @NonNull
  public final LinearLayout posCateView;

  @NonNull
  public final TextView posDeleteView;

  @NonNull
  public final EditText posNameTxt;

  @NonNull
  public final TextView salarySettlementTxt;

  @NonNull
  public final LinearLayout salarySettlementView;

  @NonNull
  public final EditText salaryTxt;

  @NonNull
  public final TextView salaryTypeTxt;

  @NonNull
  public final LinearLayout salaryView;

  /**
   * A plain TextView here, whereas UpdatePosUiBinding types its save view as AppCompatTextView.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sexTxt;

  @NonNull
  public final LinearLayout sexView;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView timeXt;

  @NonNull
  public final TextView workCityTxt;

  @NonNull
  public final LinearLayout workCityView;

  /**
   * Takes the root first, then the children in field order, and bind passes them in exactly this
   * order. Many parameters share the TextView or LinearLayout type, so reordering one list without
   * the other would still compile and bind the wrong views.
   */
  private UpdatePartTimePosUiBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTxt,
      @NonNull LinearLayout ageView, @NonNull LinearLayout jobEditLay,
      @NonNull TextView jobEditTxt, @NonNull LinearLayout peopleNumView,
      @NonNull EditText peopleNumXt, @NonNull TextView posCateTxt,
      @NonNull LinearLayout posCateView, @NonNull TextView posDeleteView,
      @NonNull EditText posNameTxt, @NonNull TextView salarySettlementTxt,
      @NonNull LinearLayout salarySettlementView, @NonNull EditText salaryTxt,
      @NonNull TextView salaryTypeTxt, @NonNull LinearLayout salaryView, @NonNull TextView save,
      @NonNull TextView sexTxt, @NonNull LinearLayout sexView, @NonNull LinearLayout timeView,
      @NonNull TextView timeXt, @NonNull TextView workCityTxt,
      @NonNull LinearLayout workCityView) {
    this.rootView = rootView;
    this.ageTxt = ageTxt;
    this.ageView = ageView;
    this.jobEditLay = jobEditLay;
    this.jobEditTxt = jobEditTxt;
    this.peopleNumView = peopleNumView;
    this.peopleNumXt = peopleNumXt;
    this.posCateTxt = posCateTxt;
    this.posCateView = posCateView;
    this.posDeleteView = posDeleteView;
    this.posNameTxt = posNameTxt;
    this.salarySettlementTxt = salarySettlementTxt;
    this.salarySettlementView = salarySettlementView;
    this.salaryTxt = salaryTxt;
    this.salaryTypeTxt = salaryTypeTxt;
    this.salaryView = salaryView;
    this.save = save;
    this.sexTxt = sexTxt;
    this.sexView = sexView;
    this.timeView = timeView;
    this.timeXt = timeXt;
    this.workCityTxt = workCityTxt;
    this.workCityView = workCityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePartTimePosUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePartTimePosUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of parent. Attaching, if
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.update_part_time_pos_ui, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePartTimePosUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Every lookup stores its id first, then breaks out on null. A layout lacking only
    // work_city_view runs all twenty-one earlier lookups before id is left as R.id.work_city_view.
    missingId: {
      id = R.id.age_txt;
      // findChildViewById searches only the children of rootView, not rootView itself, so the root
      // cannot stand in for a missing child.
      TextView ageTxt = ViewBindings.findChildViewById(rootView, R.id.age_txt);
      if (ageTxt == null) {
        break missingId;
      }

      id = R.id.age_view;
      LinearLayout ageView = ViewBindings.findChildViewById(rootView, R.id.age_view);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.job_edit_lay;
      LinearLayout jobEditLay = ViewBindings.findChildViewById(rootView, R.id.job_edit_lay);
      if (jobEditLay == null) {
        break missingId;
      }

      id = R.id.job_edit_txt;
      TextView jobEditTxt = ViewBindings.findChildViewById(rootView, R.id.job_edit_txt);
      if (jobEditTxt == null) {
        break missingId;
      }

      id = R.id.people_num_view;
      LinearLayout peopleNumView = ViewBindings.findChildViewById(rootView, R.id.people_num_view);
      if (peopleNumView == null) {
        break missingId;
      }

      id = R.id.people_num_xt;
      // Assigning the generic lookup result to EditText inserts a cast. A view of another type
      // under people_num_xt therefore fails with ClassCastException rather than taking the
      // missing-view path.
      EditText peopleNumXt = ViewBindings.findChildViewById(rootView, R.id.people_num_xt);
      if (peopleNumXt == null) {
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
      EditText posNameTxt = ViewBindings.findChildViewById(rootView, R.id.pos_name_txt);
      if (posNameTxt == null) {
        break missingId;
      }

      id = R.id.salary_settlement_txt;
      TextView salarySettlementTxt = ViewBindings.findChildViewById(rootView, R.id.salary_settlement_txt);
      if (salarySettlementTxt == null) {
        break missingId;
      }

      id = R.id.salary_settlement_view;
      LinearLayout salarySettlementView = ViewBindings.findChildViewById(rootView, R.id.salary_settlement_view);
      if (salarySettlementView == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      EditText salaryTxt = ViewBindings.findChildViewById(rootView, R.id.salary_txt);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.salary_type_txt;
      TextView salaryTypeTxt = ViewBindings.findChildViewById(rootView, R.id.salary_type_txt);
      if (salaryTypeTxt == null) {
        break missingId;
      }

      id = R.id.salary_view;
      LinearLayout salaryView = ViewBindings.findChildViewById(rootView, R.id.salary_view);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex_txt;
      TextView sexTxt = ViewBindings.findChildViewById(rootView, R.id.sex_txt);
      if (sexTxt == null) {
        break missingId;
      }

      id = R.id.sex_view;
      LinearLayout sexView = ViewBindings.findChildViewById(rootView, R.id.sex_view);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.time_xt;
      TextView timeXt = ViewBindings.findChildViewById(rootView, R.id.time_xt);
      if (timeXt == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new UpdatePartTimePosUiBinding((LinearLayout) rootView, ageTxt, ageView, jobEditLay,
          jobEditTxt, peopleNumView, peopleNumXt, posCateTxt, posCateView, posDeleteView,
          posNameTxt, salarySettlementTxt, salarySettlementView, salaryTxt, salaryTypeTxt,
          salaryView, save, sexTxt, sexView, timeView, timeXt, workCityTxt, workCityView);
    }
    // Only the first missing view is named, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
