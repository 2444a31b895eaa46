/*
 * Binds the views of the activity_new_editcompany layout into typed public fields: seventeen
 * children plus the LinearLayout root. inflate builds the tree and hands it to bind, which
 * searches each id in a fixed order. bind builds the binding only when none is missing; otherwise
 * it throws, naming the first absent id. Callers set getRoot as the content and reach every bound
 * child through the final fields.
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
import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.MainViewPager;

public final class ActivityNewEditcompanyBinding {
  /**
   * Root of the layout, private and exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCompanyBanner;

  @NonNull
  public final TextView comWeb;

  @NonNull
  public final TextView companyFullName;

  @NonNull
  public final CircleImageView companyImg;

  @NonNull
  public final TextView companyScale;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout rlToH5;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvCompanyShort;

  /**
   * Typed only as View, so the binding places no class requirement on view_1 or view_2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Bound from id view_pager and typed MainViewPager. It is distinct from viewpager below, which
   * comes from id viewpager and is a ViewPager; the two field names differ only in capitalisation,
   * so check which one a change targets.
   */
  @NonNull
  public final MainViewPager viewPager;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only path to an instance is bind, after all seventeen children are found.
   */
  private ActivityNewEditcompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCompanyBanner, @NonNull TextView comWeb,
      @NonNull TextView companyFullName, @NonNull CircleImageView companyImg,
      @NonNull TextView companyScale, @NonNull LinearLayout indicator, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout rlToH5, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView tvCompanyShort, @NonNull View view1, @NonNull View view2,
      @NonNull MainViewPager viewPager, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnCompanyBanner = btnCompanyBanner;
    this.comWeb = comWeb;
    this.companyFullName = companyFullName;
    this.companyImg = companyImg;
    this.companyScale = companyScale;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.rlToH5 = rlToH5;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvCompanyShort = tvCompanyShort;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditcompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to add getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only for LayoutParams and never attaches; the manual addView below
    // then needs a non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_editcompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditcompanyBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it names the lookup that returned
    // null.
    int id;
    // The searches run in the listed order, and the first null ends the block. For example, if
    // text_two is absent, id still holds R.id.text_two, and no later ids are searched.
    missingId: {
      id = R.id.btn_company_banner;
      ImageView btnCompanyBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyBanner == null) {
        break missingId;
      }

      id = R.id.com_web;
      TextView comWeb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comWeb == null) {
        break missingId;
      }

      id = R.id.company_full_name;
      TextView companyFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyFullName == null) {
        break missingId;
      }

      id = R.id.company_img;
      CircleImageView companyImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_scale;
      TextView companyScale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyScale == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.rl_to_h5;
      LinearLayout rlToH5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToH5 == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_company_short;
      TextView tvCompanyShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShort == null) {
        break missingId;
      }

      id = R.id.view_1;
      // No cast here, so any view class with id view_1 is accepted; only its absence fails.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with id view_pager that is not a MainViewPager fails this cast with
      // ClassCastException rather than the missing-id error.
      MainViewPager viewPager = (MainViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNewEditcompanyBinding((LinearLayout) rootView, btnCompanyBanner, comWeb,
          companyFullName, companyImg, companyScale, indicator, ivBack, layoutOne, layoutTwo,
          rlToH5, textOne, textTwo, tvCompanyShort, view1, view2, viewPager, viewpager);
    }
    // Converts the numeric id to its package:id/entry name; for the text_two case the message ends
    // in id/text_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
