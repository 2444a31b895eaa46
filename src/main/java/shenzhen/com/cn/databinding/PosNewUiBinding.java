/*
 * Inflates or adopts a view tree whose root is a LinearLayout, resolves twenty required descendant
 * views by resource ID, and keeps them in final public fields of an immutable holder. The two
 * inflate overloads only create the tree and hand the root to bind; bind is the only path to the
 * private constructor. Lookups run in a fixed order and stop at the first one that returns null,
 * which turns into a NullPointerException naming that ID. Nothing is cached, so every bind call
 * searches the tree again and yields a new holder.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate XML layout resources and provide safe access to resources
 * defined within the layout.
 */
public final class PosNewUiBinding {
  /**
   * Set once from the root passed to bind; getRoot and getRootLayout both return it.
   */
  private final LinearLayout rootView;

  public final LinearLayout cityLay;

  public final TextView cityTxt;

  public final LinearLayout degreeLay;

  public final TextView degreeTxt;

  public final TextView expTxt;

  public final LinearLayout llPart;

  public final RecyclerView lvContact;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlAll;

  public final RelativeLayout rlPart;

  public final LinearLayout salaryLay;

  public final TextView salaryTxt;

  public final LinearLayout selectView;

  public final SmartRefreshLayout srlContact;

  public final TextView tv1;

  public final TextView tv2;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind.
   */
  public final View view1;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind.
   */
  public final View view2;

  public final LinearLayout workLay;

  private PosNewUiBinding(LinearLayout rootView, LinearLayout cityLay,
      TextView cityTxt, LinearLayout degreeLay, TextView degreeTxt,
      TextView expTxt, LinearLayout llPart, RecyclerView lvContact,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout,
      RelativeLayout rlAll, RelativeLayout rlPart,
      LinearLayout salaryLay, TextView salaryTxt,
      LinearLayout selectView, SmartRefreshLayout srlContact,
      TextView tv1, TextView tv2, View view1, View view2,
      LinearLayout workLay) {
    this.rootView = rootView;
    this.cityLay = cityLay;
    this.cityTxt = cityTxt;
    this.degreeLay = degreeLay;
    this.degreeTxt = degreeTxt;
    this.expTxt = expTxt;
    this.llPart = llPart;
    this.lvContact = lvContact;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlPart = rlPart;
    this.salaryLay = salaryLay;
    this.salaryTxt = salaryTxt;
    this.selectView = selectView;
    this.srlContact = srlContact;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
    this.workLay = workLay;
  }

  /**
   * Exposes the root as a plain View; it is the same object getRootLayout returns.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays unattached; the
   * caller must add it somewhere itself.
   */
  public static PosNewUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PosNewUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent available for building the root's layout params while attachment
    // happens explicitly below; with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pos_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before anything is built; a view found under an expected ID but of
   * the wrong class fails with ClassCastException at its typed assignment rather than the
   * missing-view error.
   */
  public static PosNewUiBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips construction and lands on the throw, with id left at
    // the ID whose lookup returned null.
    missingId: {
      id = R.id.city_lay;
      LinearLayout cityLay = ViewBindings.findChildViewById(rootView, R.id.city_lay);
      if (cityLay == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, R.id.city_txt);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.degree_lay;
      LinearLayout degreeLay = ViewBindings.findChildViewById(rootView, R.id.degree_lay);
      if (degreeLay == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = ViewBindings.findChildViewById(rootView, R.id.degree_txt);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.exp_txt;
      TextView expTxt = ViewBindings.findChildViewById(rootView, R.id.exp_txt);
      if (expTxt == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, R.id.ll_part);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      // Both RecyclerView fields are required, so a tree that drops either one cannot be bound.
      RecyclerView lvContact = ViewBindings.findChildViewById(rootView, R.id.lv_contact);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, R.id.recycleview);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Both SmartRefreshLayout fields are required as well; the second is checked later, after
      // select_view.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_part;
      RelativeLayout rlPart = ViewBindings.findChildViewById(rootView, R.id.rl_part);
      if (rlPart == null) {
        break missingId;
      }

      id = R.id.salary_lay;
      LinearLayout salaryLay = ViewBindings.findChildViewById(rootView, R.id.salary_lay);
      if (salaryLay == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      TextView salaryTxt = ViewBindings.findChildViewById(rootView, R.id.salary_txt);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.select_view;
      LinearLayout selectView = ViewBindings.findChildViewById(rootView, R.id.select_view);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, R.id.srl_contact);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.work_lay;
      LinearLayout workLay = ViewBindings.findChildViewById(rootView, R.id.work_lay);
      if (workLay == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed, so a non-LinearLayout root
      // containing every ID fails with ClassCastException instead of the missing-view error.
      return new PosNewUiBinding((LinearLayout) rootView, cityLay, cityTxt, degreeLay, degreeTxt,
          expTxt, llPart, lvContact, recycleview, refreshLayout, rlAll, rlPart, salaryLay,
          salaryTxt, selectView, srlContact, tv1, tv2, view1, view2, workLay);
    }
    // If both tv_1 and work_lay were absent, tv_1 is checked earlier (16th of 20), so id holds
    // R.id.tv_1 and only that name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
