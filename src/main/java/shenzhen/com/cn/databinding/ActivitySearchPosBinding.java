/*
 * Wraps the view tree inflated from R.layout.activity_search_pos and exposes 18 of its descendant
 * views as final, non-null fields, so callers need no repeated lookups. Control runs from inflate
 * to bind to the private constructor. inflate builds the tree and attaches it only when asked.
 * bind resolves each required id under the root and either builds the binding or throws, naming
 * the first id it could not find. Nothing changes after construction, and an instance only holds
 * references into one inflated tree, so a new tree needs a new bind call.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

/**
 * The constructor is private, so instances come only through bind, directly or via inflate. Every
 * field therefore points at a view found under the same root.
 */
public final class ActivitySearchPosBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot or getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityLay;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final LinearLayout degreeLay;

  @NonNull
  public final TextView degreeTxt;

  /**
   * Typed as the project's AutoClearEditText, so the view with id et_keyword must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AutoClearEditText etKeyword;

  @NonNull
  public final TextView expTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivDegree;

  @NonNull
  public final ImageView ivSalary;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final RecyclerView lvContact;

  @NonNull
  public final LinearLayout salaryLay;

  @NonNull
  public final TextView salaryTxt;

  @NonNull
  public final LinearLayout selectView;

  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout workLay;

  /**
   * Only assigns references. All null and type checks have already happened in bind, so this does
   * no validation of its own.
   */
  private ActivitySearchPosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityLay,
      @NonNull TextView cityTxt, @NonNull LinearLayout degreeLay, @NonNull TextView degreeTxt,
      @NonNull AutoClearEditText etKeyword, @NonNull TextView expTxt, @NonNull ImageView ivBack,
      @NonNull ImageView ivCity, @NonNull ImageView ivDegree, @NonNull ImageView ivSalary,
      @NonNull ImageView ivWork, @NonNull RecyclerView lvContact, @NonNull LinearLayout salaryLay,
      @NonNull TextView salaryTxt, @NonNull LinearLayout selectView,
      @NonNull SmartRefreshLayout srlContact, @NonNull TextView tvSearch,
      @NonNull LinearLayout workLay) {
    this.rootView = rootView;
    this.cityLay = cityLay;
    this.cityTxt = cityTxt;
    this.degreeLay = degreeLay;
    this.degreeTxt = degreeTxt;
    this.etKeyword = etKeyword;
    this.expTxt = expTxt;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivDegree = ivDegree;
    this.ivSalary = ivSalary;
    this.ivWork = ivWork;
    this.lvContact = lvContact;
    this.salaryLay = salaryLay;
    this.salaryTxt = salaryTxt;
    this.selectView = selectView;
    this.srlContact = srlContact;
    this.tvSearch = tvSearch;
    this.workLay = workLay;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need only a plain
   * view.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  /**
   * Shortcut with no parent: the root gets no LayoutParams from the inflater and is left
   * unattached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  @CheckResult
  public static ActivitySearchPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  @CheckResult
  public static ActivitySearchPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. parent is still passed so the root gets LayoutParams generated from
    // it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the tree has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivitySearchPosBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup breaks out of the labeled block it
    // still holds the id that was missing.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor and lands on the
    // error code after the block. The lookups run in the order written, so only the first missing
    // id is reported. For example, if exp_txt is absent, the five earlier lookups succeed, id is
    // R.id.exp_txt at the break, and the message names that id.
    missingId: {
      id = R.id.city_lay;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when nothing matches. If the id exists but belongs to another view class, the
      // cast throws ClassCastException instead.
      LinearLayout cityLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.city_lay);
      if (cityLay == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.city_txt);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.degree_lay;
      LinearLayout degreeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.degree_lay);
      if (degreeLay == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.degree_txt);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AutoClearEditText etKeyword = (AutoClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_keyword);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.exp_txt;
      TextView expTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.exp_txt);
      if (expTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_city);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_degree;
      ImageView ivDegree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_degree);
      if (ivDegree == null) {
        break missingId;
      }

      id = R.id.iv_salary;
      ImageView ivSalary = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_salary);
      if (ivSalary == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_work);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lv_contact);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.salary_lay;
      LinearLayout salaryLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.salary_lay);
      if (salaryLay == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      TextView salaryTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.salary_txt);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.select_view;
      LinearLayout selectView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.select_view);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_contact);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.work_lay;
      LinearLayout workLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.work_lay);
      if (workLay == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's root is not a LinearLayout,
      // even after all children were found.
      return new ActivitySearchPosBinding((LinearLayout) rootView, cityLay, cityTxt, degreeLay,
          degreeTxt, etKeyword, expTxt, ivBack, ivCity, ivDegree, ivSalary, ivWork, lvContact,
          salaryLay, salaryTxt, selectView, srlContact, tvSearch, workLay);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if rootView's resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
