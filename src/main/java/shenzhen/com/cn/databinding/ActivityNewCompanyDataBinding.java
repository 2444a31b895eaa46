/*
 * Binds the views of the activity_new_company_data layout into typed public fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up every required child by id and calls the private constructor only when
 * all twelve are found. Because the fields are final, an instance keeps the views it was bound to.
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

import zhipin.com.cn.view.CircleImageView;

public final class ActivityNewCompanyDataBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyFullName;

  @NonNull
  public final LinearLayout companyFullNameLay;

  @NonNull
  public final TextView companyPosition;

  @NonNull
  public final LinearLayout companyPositionLay;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLay;

  @NonNull
  public final CircleImageView headpic;

  @NonNull
  public final LinearLayout headpicLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final LinearLayout weixinLay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewCompanyDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyFullName, @NonNull LinearLayout companyFullNameLay,
      @NonNull TextView companyPosition, @NonNull LinearLayout companyPositionLay,
      @NonNull TextView email, @NonNull LinearLayout emailLay, @NonNull CircleImageView headpic,
      @NonNull LinearLayout headpicLay, @NonNull TextView name, @NonNull LinearLayout nameLay,
      @NonNull TextView weixin, @NonNull LinearLayout weixinLay) {
    this.rootView = rootView;
    this.companyFullName = companyFullName;
    this.companyFullNameLay = companyFullNameLay;
    this.companyPosition = companyPosition;
    this.companyPositionLay = companyPositionLay;
    this.email = email;
    this.emailLay = emailLay;
    this.headpic = headpic;
    this.headpicLay = headpicLay;
    this.name = name;
    this.nameLay = nameLay;
    this.weixin = weixin;
    this.weixinLay = weixinLay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params; the
    // caller must place getRoot on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so inflate can build LayoutParams matching it;
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_company_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCompanyDataBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each step stores the id before searching, then breaks out on null. Checks run in the listed
    // order, so only the first missing view is reported. A view found under the id but of another
    // class throws ClassCastException at the cast instead.
    missingId: {
      id = R.id.company_full_name;
      TextView companyFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyFullName == null) {
        break missingId;
      }

      id = R.id.company_full_name_lay;
      LinearLayout companyFullNameLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyFullNameLay == null) {
        break missingId;
      }

      id = R.id.company_position;
      TextView companyPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyPosition == null) {
        break missingId;
      }

      id = R.id.company_position_lay;
      LinearLayout companyPositionLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyPositionLay == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_lay;
      LinearLayout emailLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.headpic;
      CircleImageView headpic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.headpic_lay;
      LinearLayout headpicLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headpicLay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_lay;
      LinearLayout weixinLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weixinLay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNewCompanyDataBinding((LinearLayout) rootView, companyFullName,
          companyFullNameLay, companyPosition, companyPositionLay, email, emailLay, headpic,
          headpicLay, name, nameLay, weixin, weixinLay);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, so a missing name
    // view gives a message ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
