/*
 * Gives typed, ready-made access to the views of the activity_share_pos_show layout, so screen
 * code reads fields instead of looking each view up. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind finds all sixteen named child views and hands
 * them, with the root, to the private constructor. Every reference is fixed from then on. bind
 * never returns a binding with gaps: it throws instead, naming the first view it could not find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySharePosShowBinding {
  /**
   * Top of the layout, reachable only through getRoot. Its type is LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and set only by the constructor. The view it
   * receives has already been checked for null in bind, so code holding a binding can use it
   * without its own null check.
   */
  @NonNull
  public final TextView btnAnother;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivXiaoCode;

  @NonNull
  public final RelativeLayout showLay;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosDesc;

  @NonNull
  public final AppCompatTextView tvPosName;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final TextView wechatShare;

  @NonNull
  public final TextView wxcircleShare;

  /**
   * Private, so bind is the only way in and is where the non-null checks happen. The constructor
   * just stores the views and performs no lookups.
   */
  private ActivitySharePosShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAnother,
      @NonNull ImageView commTopBarLeftBtn, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivXiaoCode,
      @NonNull RelativeLayout showLay, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosDesc,
      @NonNull AppCompatTextView tvPosName, @NonNull AppCompatTextView tvSalary,
      @NonNull AppCompatTextView tvWeek, @NonNull TextView wechatShare,
      @NonNull TextView wxcircleShare) {
    this.rootView = rootView;
    this.btnAnother = btnAnother;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivXiaoCode = ivXiaoCode;
    this.showLay = showLay;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPosDesc = tvPosDesc;
    this.tvPosName = tvPosName;
    this.tvSalary = tvSalary;
    this.tvWeek = tvWeek;
    this.wechatShare = wechatShare;
    this.wxcircleShare = wxcircleShare;
  }

  /**
   * Returns the exact view that bind received, which is what a caller shows or adds to a
   * container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Root layout attributes that need a container
   * are therefore not applied, and the caller must place the returned root itself, for example via
   * getRoot.
   */
  @NonNull
  public static ActivitySharePosShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to that
   * container. Attaching is left to the explicit addView, so the inflater returns the layout's own
   * root rather than the parent, and bind needs that root. With attachToParent true, parent must
   * be non-null, otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivitySharePosShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_pos_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout. If every lookup succeeds but
   * rootView is not a LinearLayout, the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static ActivitySharePosShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is assigned before each lookup, so after a break it still holds the ID just searched for.
    // Checks run in alphabetical order of ID, so if tv_date and tv_week are both absent, tv_date
    // is the one reported.
    missingId: {
      id = R.id.btn_another;
      TextView btnAnother = ViewBindings.findChildViewById(rootView, R.id.btn_another);
      if (btnAnother == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_xiao_code;
      ImageView ivXiaoCode = ViewBindings.findChildViewById(rootView, R.id.iv_xiao_code);
      if (ivXiaoCode == null) {
        break missingId;
      }

      id = R.id.show_lay;
      RelativeLayout showLay = ViewBindings.findChildViewById(rootView, R.id.show_lay);
      if (showLay == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos_desc;
      AppCompatTextView tvPosDesc = ViewBindings.findChildViewById(rootView, R.id.tv_pos_desc);
      if (tvPosDesc == null) {
        break missingId;
      }

      id = R.id.tv_pos_name;
      AppCompatTextView tvPosName = ViewBindings.findChildViewById(rootView, R.id.tv_pos_name);
      if (tvPosName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, R.id.tv_salary);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.wechat_share;
      TextView wechatShare = ViewBindings.findChildViewById(rootView, R.id.wechat_share);
      if (wechatShare == null) {
        break missingId;
      }

      id = R.id.wxcircle_share;
      TextView wxcircleShare = ViewBindings.findChildViewById(rootView, R.id.wxcircle_share);
      if (wxcircleShare == null) {
        break missingId;
      }

      return new ActivitySharePosShowBinding((LinearLayout) rootView, btnAnother, commTopBarLeftBtn,
          ivBg, ivHead, ivXiaoCode, showLay, tvCompany, tvDate, tvMonth, tvName, tvPosDesc,
          tvPosName, tvSalary, tvWeek, wechatShare, wxcircleShare);
    }
    // Converts the numeric ID to its full resource name, of the form package:id/entry (for example
    // ending in id/tv_date), so the message tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
