/*
 * Binds the back_check_intro_ui layout, a LinearLayout root holding seventeen TextViews: two named
 * as buttons, two price texts, two titles, and the numbered text and txt series plus txt. inflate
 * builds the view and hands it to bind. bind finds each child by id in the order the fields are
 * declared and builds the binding only when all seventeen are present. If any is missing, bind
 * throws a NullPointerException naming that id, so a layout edit that drops or renames one of
 * these views fails at bind time rather than on first use. The binding holds only these final
 * references.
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

public final class BackCheckIntroUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullBtn;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView priceTxt2;

  @NonNull
  public final TextView simpleBtn;

  /**
   * text1 to text5 and txt1 to txt5 are separate views under distinct ids; the two numbered series
   * are not interchangeable.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * txt has its own id, separate from txt1 through txt5.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Parameter order must match the order in which bind passes its lookups; every argument has the
   * same TextView type, so a swap would still compile and bind the wrong views.
   */
  private BackCheckIntroUiBinding(@NonNull LinearLayout rootView, @NonNull TextView fullBtn,
      @NonNull TextView priceTxt, @NonNull TextView priceTxt2, @NonNull TextView simpleBtn,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView txt, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5) {
    this.rootView = rootView;
    this.fullBtn = fullBtn;
    this.priceTxt = priceTxt;
    this.priceTxt2 = priceTxt2;
    this.simpleBtn = simpleBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title1 = title1;
    this.title2 = title2;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BackCheckIntroUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCheckIntroUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so parent only provides
    // layout parameters and the later addView does the attaching.
    View root = inflater.inflate(R.layout.back_check_intro_ui, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCheckIntroUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seventeen lookups run one at a time. If text3 is missing, the first six succeed, id is
    // left at R.id.text3, and the block exits before text4 through txt5 are searched.
    missingId: {
      id = R.id.full_btn;
      TextView fullBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.full_btn);
      if (fullBtn == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_txt);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.price_txt2;
      TextView priceTxt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_txt2);
      if (priceTxt2 == null) {
        break missingId;
      }

      id = R.id.simple_btn;
      TextView simpleBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.simple_btn);
      if (simpleBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt5);
      if (txt5 == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; if the layout root changes type, this throws
      // ClassCastException after all children were found.
      return new BackCheckIntroUiBinding((LinearLayout) rootView, fullBtn, priceTxt, priceTxt2,
          simpleBtn, text1, text2, text3, text4, text5, title1, title2, txt, txt1, txt2, txt3, txt4,
          txt5);
    }
    // getResourceName resolves the recorded id to its full resource name, so the message points at
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
