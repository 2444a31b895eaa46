/*
 * Binds the views of the basicdata_layout1 layout to fourteen typed child-view fields on a
 * LinearLayout root. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and passes all of them to the private constructor.
 * The first lookup that returns null stops bind, which then throws a NullPointerException naming
 * that id, so a returned binding has no null fields.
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

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

/**
 * All fields are final and assigned once in the constructor, which only bind calls.
 */
public final class BasicdataLayout1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eduBackground;

  @NonNull
  public final LinearLayout eduBackgroundLay;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLay;

  /**
   * Typed as CircleImageView, so the view with id headpic in the layout must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView headpic;

  @NonNull
  public final LinearLayout headpicLay;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexLay;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final LinearLayout weixinLay;

  @NonNull
  public final TextView workYear;

  @NonNull
  public final LinearLayout workYearLay;

  /**
   * Argument order here must match the call at the end of bind; several parameters share the
   * TextView, EditText or LinearLayout types, so a swap would compile yet bind the wrong view.
   */
  private BasicdataLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView eduBackground, @NonNull LinearLayout eduBackgroundLay,
      @NonNull EditText email, @NonNull LinearLayout emailLay, @NonNull CircleImageView headpic,
      @NonNull LinearLayout headpicLay, @NonNull EditText name, @NonNull LinearLayout nameLay,
      @NonNull TextView sex, @NonNull LinearLayout sexLay, @NonNull TextView weixin,
      @NonNull LinearLayout weixinLay, @NonNull TextView workYear,
      @NonNull LinearLayout workYearLay) {
    this.rootView = rootView;
    this.eduBackground = eduBackground;
    this.eduBackgroundLay = eduBackgroundLay;
    this.email = email;
    this.emailLay = emailLay;
    this.headpic = headpic;
    this.headpicLay = headpicLay;
    this.name = name;
    this.nameLay = nameLay;
    this.sex = sex;
    this.sexLay = sexLay;
    this.weixin = weixin;
    this.weixinLay = weixinLay;
    this.workYear = workYear;
    this.workYearLay = workYearLay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicdataLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicdataLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; a
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.basicdata_layout1, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicdataLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block, with id left at the view that was
    // missing.
    missingId: {
      id = R.id.edu_background;
      TextView eduBackground = ViewBindings.findChildViewById(rootView, id);
      if (eduBackground == null) {
        break missingId;
      }

      id = R.id.edu_background_lay;
      LinearLayout eduBackgroundLay = ViewBindings.findChildViewById(rootView, id);
      if (eduBackgroundLay == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_lay;
      LinearLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.headpic;
      // The generic lookup's result is checked against CircleImageView on assignment, so a view of
      // another type under this id raises ClassCastException.
      CircleImageView headpic = ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.headpic_lay;
      LinearLayout headpicLay = ViewBindings.findChildViewById(rootView, id);
      if (headpicLay == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_lay;
      LinearLayout sexLay = ViewBindings.findChildViewById(rootView, id);
      if (sexLay == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_lay;
      LinearLayout weixinLay = ViewBindings.findChildViewById(rootView, id);
      if (weixinLay == null) {
        break missingId;
      }

      id = R.id.work_year;
      TextView workYear = ViewBindings.findChildViewById(rootView, id);
      if (workYear == null) {
        break missingId;
      }

      id = R.id.work_year_lay;
      LinearLayout workYearLay = ViewBindings.findChildViewById(rootView, id);
      if (workYearLay == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new BasicdataLayout1Binding((LinearLayout) rootView, eduBackground, eduBackgroundLay,
          email, emailLay, headpic, headpicLay, name, nameLay, sex, sexLay, weixin, weixinLay,
          workYear, workYearLay);
    }
    // Only reached after a break; the resource name is the full package:type/entry form, for
    // example ending in id/work_year when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
