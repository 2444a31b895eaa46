/*
 * Maps the views of the resume_class_ui layout onto typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout,
 * optionally adds it to a parent and then hands the root to bind. A caller can also pass an
 * already inflated root to bind directly. bind looks up each of the sixteen required children by
 * ID and builds the object only when all are present; otherwise it throws, naming the first
 * missing ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.StatusBarHeightView;

public final class ResumeClassUiBinding {
  /**
   * Kept private and exposed through getRootView and getRoot; it is typed RelativeLayout because
   * bind casts the supplied root to that type.
   */
  private final RelativeLayout rootView;

  /**
   * allLay, noLay, waitLay and yesLay match the txt* labels and line* views with the same
   * suffixes; bind requires all twelve, so a layout without one of these views cannot be bound.
   */
  public final RelativeLayout allLay;

  public final ImageView commTopBarLeftBtn;

  public final AppCompatTextView commTopBarMidText;

  public final View lineAll;

  public final View lineNo;

  public final View lineWait;

  public final View lineYes;

  public final RelativeLayout noLay;

  public final TextView txtAll;

  public final TextView txtNo;

  public final TextView txtWait;

  public final TextView txtYes;

  /**
   * Bound to the generic ID view; resume_report_item binds the same ID name as a LinearLayout, so
   * the type here depends on this layout alone.
   */
  public final StatusBarHeightView view;

  public final ViewPager viewpager;

  public final RelativeLayout waitLay;

  public final RelativeLayout yesLay;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field is ever
   * null.
   */
  private ResumeClassUiBinding(RelativeLayout rootView, RelativeLayout allLay,
      ImageView commTopBarLeftBtn, AppCompatTextView commTopBarMidText, View lineAll, View lineNo,
      View lineWait, View lineYes, RelativeLayout noLay, TextView txtAll, TextView txtNo,
      TextView txtWait, TextView txtYes, StatusBarHeightView view, ViewPager viewpager,
      RelativeLayout waitLay, RelativeLayout yesLay) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.lineAll = lineAll;
    this.lineNo = lineNo;
    this.lineWait = lineWait;
    this.lineYes = lineYes;
    this.noLay = noLay;
    this.txtAll = txtAll;
    this.txtNo = txtNo;
    this.txtWait = txtWait;
    this.txtYes = txtYes;
    this.view = view;
    this.viewpager = viewpager;
    this.waitLay = waitLay;
    this.yesLay = yesLay;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, unlike getRoot, which returns it as a
   * plain View.
   */
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in a fixed order and stores the ID in id before
   * every lookup. When a lookup returns null, the break leaves the labelled block with id naming
   * exactly that view. Example: if all_lay is found but comm_top_bar_left_btn is not, id holds
   * R.id.comm_top_bar_left_btn, the later fourteen lookups are skipped, and the exception names
   * that ID.
   */
  public static ResumeClassUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.all_lay;
      // A view found with the wrong type fails this cast with ClassCastException; only a null
      // result becomes the missing-view error.
      RelativeLayout allLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.all_lay);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_mid_text);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.line_all;
      // The line views are kept as plain View with no cast, so any widget type carrying this ID is
      // accepted.
      View lineAll = ViewBindings.findChildViewById(rootView, R.id.line_all);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_no;
      View lineNo = ViewBindings.findChildViewById(rootView, R.id.line_no);
      if (lineNo == null) {
        break missingId;
      }

      id = R.id.line_wait;
      View lineWait = ViewBindings.findChildViewById(rootView, R.id.line_wait);
      if (lineWait == null) {
        break missingId;
      }

      id = R.id.line_yes;
      View lineYes = ViewBindings.findChildViewById(rootView, R.id.line_yes);
      if (lineYes == null) {
        break missingId;
      }

      id = R.id.no_lay;
      RelativeLayout noLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.no_lay);
      if (noLay == null) {
        break missingId;
      }

      id = R.id.txt_all;
      TextView txtAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_all);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_no);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_wait;
      TextView txtWait = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_wait);
      if (txtWait == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_yes);
      if (txtYes == null) {
        break missingId;
      }

      id = R.id.view;
      StatusBarHeightView view = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wait_lay;
      RelativeLayout waitLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.wait_lay);
      if (waitLay == null) {
        break missingId;
      }

      id = R.id.yes_lay;
      RelativeLayout yesLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.yes_lay);
      if (yesLay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The root itself is cast only here,
      // so a root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view message.
      return new ResumeClassUiBinding((RelativeLayout) rootView, allLay, commTopBarLeftBtn,
          commTopBarMidText, lineAll, lineNo, lineWait, lineYes, noLay, txtAll, txtNo, txtWait,
          txtYes, view, viewpager, waitLay, yesLay);
    }
    // Runs only after a break, and turns the numeric ID held in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  public static ResumeClassUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same object as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout's own root rather than the
   * parent, which bind needs. The parent is still passed so it can supply layout params. The root
   * is then added manually. attachToParent true requires a non-null parent, because parent.addView
   * is called directly.
   */
  public static ResumeClassUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_class_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
