/*
 * Wraps one inflated instance of the light_pos_credit_ui layout and exposes twenty-eight of its
 * child views as typed final fields, so callers need no repeated lookups or casts. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree, and bind finds
 * each required child by id in a fixed order. Only when every child is found does bind build the
 * object. The instance holds no state beyond these references, which never change after
 * construction, and a missing child makes bind throw instead of returning a partial binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final and constructible only through bind, so every instance has passed the full lookup; it
 * holds views but no behaviour, and callers fill and read the widgets directly.
 */
public final class LightPosCreditUiBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, reached only through getRoot(); it is the same view bind
   * received, cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivGou1;

  @NonNull
  public final ImageView ivGou2;

  @NonNull
  public final LinearLayout llEasy;

  @NonNull
  public final LinearLayout llNoeasy;

  @NonNull
  public final TextView nameLf;

  @NonNull
  public final EditText nameTxt;

  @NonNull
  public final TextView numLf;

  @NonNull
  public final EditText numTxt;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceText2;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTt;

  /**
   * tv1 is looked up by R.id.tv1 while tv11 is looked up by R.id.tv_1; these are separate ids, so
   * the fields point at different views, and likewise tv2 (R.id.tv2) and tv21 (R.id.tv_2).
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescri;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Only stores what it receives and checks nothing; the non-null guarantee of every field comes
   * from bind, which calls it only after all twenty-eight lookups succeeded.
   */
  private LightPosCreditUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivGou1, @NonNull ImageView ivGou2, @NonNull LinearLayout llEasy,
      @NonNull LinearLayout llNoeasy, @NonNull TextView nameLf, @NonNull EditText nameTxt,
      @NonNull TextView numLf, @NonNull EditText numTxt, @NonNull TextView priceText,
      @NonNull TextView priceText2, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull TextView textTitle, @NonNull TextView textTt, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvDescri,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivGou1 = ivGou1;
    this.ivGou2 = ivGou2;
    this.llEasy = llEasy;
    this.llNoeasy = llNoeasy;
    this.nameLf = nameLf;
    this.nameTxt = nameTxt;
    this.numLf = numLf;
    this.numTxt = numTxt;
    this.priceText = priceText;
    this.priceText2 = priceText2;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.textTitle = textTitle;
    this.textTt = textTt;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDescri = tvDescri;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  /**
   * Returns the same LinearLayout on every call; the LinearLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters are not
   * resolved against any container and the view stays detached.
   */
  @NonNull
  public static LightPosCreditUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static LightPosCreditUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind receives the view it expects; parent here only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.light_pos_credit_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and stops at the first one absent. Example:
   * if btn_ok and iv_gou_1 are found but iv_gou_2 is not, id holds R.id.iv_gou_2 at the break, the
   * exception names that id, and later ids are never checked. A view of the wrong type fails with
   * ClassCastException at its cast, not with this message.
   */
  @NonNull
  public static LightPosCreditUiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id whose lookup returned null.
    int id;
    // Labeled block: each break jumps to the error path below, while full success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches below the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup or no child holds the id.
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_gou_1;
      ImageView ivGou1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGou1 == null) {
        break missingId;
      }

      id = R.id.iv_gou_2;
      ImageView ivGou2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGou2 == null) {
        break missingId;
      }

      id = R.id.ll_easy;
      LinearLayout llEasy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEasy == null) {
        break missingId;
      }

      id = R.id.ll_noeasy;
      LinearLayout llNoeasy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoeasy == null) {
        break missingId;
      }

      id = R.id.name_lf;
      TextView nameLf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLf == null) {
        break missingId;
      }

      id = R.id.name_txt;
      EditText nameTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.num_lf;
      TextView numLf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numLf == null) {
        break missingId;
      }

      id = R.id.num_txt;
      EditText numTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_text2;
      TextView priceText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText2 == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_tt;
      TextView textTt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_descri;
      TextView tvDescri = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescri == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-id message.
      return new LightPosCreditUiBinding((LinearLayout) rootView, btnOk, ivGou1, ivGou2, llEasy,
          llNoeasy, nameLf, nameTxt, numLf, numTxt, priceText, priceText2, rlOne, rlTwo, textTitle,
          textTt, tv1, tv11, tv2, tv21, tv3, tv4, tv5, tv6, tvCancel, tvDesc, tvDescri, tvPrice1,
          tvPrice2);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message ends
    // in something like id/iv_gou_2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
