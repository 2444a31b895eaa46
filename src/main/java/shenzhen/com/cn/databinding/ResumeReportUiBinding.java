/*
 * Maps the resume_report_ui layout's twelve required children onto typed final fields under a
 * LinearLayout root. inflate builds the layout, optionally adds it to the given parent, and passes
 * the root to bind. bind can also take a root built elsewhere. bind checks each ID in a fixed
 * order and either returns an instance with every field set or throws, naming the first missing
 * ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ResumeReportUiBinding {
  private final LinearLayout rootView;

  /**
   * This layout binds comm_top_bar_left_btn as a TextView, while resume_class_ui binds the same ID
   * as an ImageView; the cast follows this layout's widget type.
   */
  public final TextView commTopBarLeftBtn;

  public final TextView commTopBarMidText;

  /**
   * Three sets share the suffixes No, Wait and Yes: a line view, a RelativeLayout and a TextView
   * each. Unlike resume_class_ui, there is no All set and no status-bar view.
   */
  public final View lineNo;

  public final View lineWait;

  public final View lineYes;

  public final RelativeLayout noLay;

  public final TextView txtNo;

  public final TextView txtWait;

  public final TextView txtYes;

  public final ViewPager viewpager;

  public final RelativeLayout waitLay;

  public final RelativeLayout yesLay;

  /**
   * Private, so only bind creates instances, and only with every argument non-null.
   */
  private ResumeReportUiBinding(LinearLayout rootView, TextView commTopBarLeftBtn,
      TextView commTopBarMidText, View lineNo, View lineWait, View lineYes, RelativeLayout noLay,
      TextView txtNo, TextView txtWait, TextView txtYes, ViewPager viewpager,
      RelativeLayout waitLay, RelativeLayout yesLay) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.lineNo = lineNo;
    this.lineWait = lineWait;
    this.lineYes = lineYes;
    this.noLay = noLay;
    this.txtNo = txtNo;
    this.txtWait = txtWait;
    this.txtYes = txtYes;
    this.viewpager = viewpager;
    this.waitLay = waitLay;
    this.yesLay = yesLay;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Sets id before every lookup so the exception names the view that was not found. Example: with
   * both top-bar views present but line_no missing, the block is left with id equal to
   * R.id.line_no, and the nine later lookups are skipped.
   */
  public static ResumeReportUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      TextView commTopBarLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      TextView commTopBarMidText = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_mid_text);
      if (commTopBarMidText == null) {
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

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ResumeReportUiBinding((LinearLayout) rootView, commTopBarLeftBtn,
          commTopBarMidText, lineNo, lineWait, lineYes, noLay, txtNo, txtWait, txtYes, viewpager,
          waitLay, yesLay);
    }
    // Runs only after a break and turns the failing numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ResumeReportUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * The parent supplies layout params even when not attaching; the root is added manually so that
   * bind receives the layout's own root. attachToParent true requires a non-null parent.
   */
  public static ResumeReportUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_report_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
