/*
 * Binds the fragment_prop layout, whose root is a NestedScrollView, to fifteen typed child
 * references: one ImageView, four RelativeLayouts and ten text views, three of them held as
 * AppCompatTextView. Both inflate overloads end in bind, which resolves every child id in turn and
 * calls the private constructor only once all were found. A missing id makes bind throw with that
 * id's resource name, so the fields of a returned binding are never null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPropBinding {
  /**
   * Root of the tree, a NestedScrollView, returned by getRoot with that type so callers can use
   * its scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img2;

  /**
   * These three fields are RelativeLayouts; bind casts the views under iv_buy_company, iv_buy_hot
   * and iv_buy_money to that class, so the layout must declare it there.
   */
  @NonNull
  public final RelativeLayout ivBuyCompany;

  @NonNull
  public final RelativeLayout ivBuyHot;

  @NonNull
  public final RelativeLayout ivBuyMoney;

  @NonNull
  public final RelativeLayout layBuyResume;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView txt02;

  /**
   * Held as AppCompatTextView rather than TextView, so the cast in bind fails for a plain TextView
   * under txt03; the same applies to txt1 and txt4.
   */
  @NonNull
  public final AppCompatTextView txt03;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  /**
   * Private, reached only from bind after all fifteen lookups succeeded, with arguments in lookup
   * order.
   */
  private FragmentPropBinding(@NonNull NestedScrollView rootView, @NonNull ImageView img2,
      @NonNull RelativeLayout ivBuyCompany, @NonNull RelativeLayout ivBuyHot,
      @NonNull RelativeLayout ivBuyMoney, @NonNull RelativeLayout layBuyResume,
      @NonNull TextView tv02, @NonNull TextView tv04, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView txt02, @NonNull AppCompatTextView txt03, @NonNull AppCompatTextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull AppCompatTextView txt4) {
    this.rootView = rootView;
    this.img2 = img2;
    this.ivBuyCompany = ivBuyCompany;
    this.ivBuyHot = ivBuyHot;
    this.ivBuyMoney = ivBuyMoney;
    this.layBuyResume = layBuyResume;
    this.tv02 = tv02;
    this.tv04 = tv04;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_prop, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks here with id naming that lookup; for example if tv02 is the first
    // absent id, the later checks are skipped and the error reports tv02.
    missingId: {
      id = R.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_buy_company;
      RelativeLayout ivBuyCompany = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCompany == null) {
        break missingId;
      }

      id = R.id.iv_buy_hot;
      RelativeLayout ivBuyHot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHot == null) {
        break missingId;
      }

      id = R.id.iv_buy_money;
      RelativeLayout ivBuyMoney = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivBuyMoney == null) {
        break missingId;
      }

      id = R.id.lay_buy_resume;
      RelativeLayout layBuyResume = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBuyResume == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.txt02;
      TextView txt02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt03;
      AppCompatTextView txt03 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      AppCompatTextView txt4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView happens only after all children were found, so a
      // wrong root type throws ClassCastException at this point.
      return new FragmentPropBinding((NestedScrollView) rootView, img2, ivBuyCompany, ivBuyHot,
          ivBuyMoney, layBuyResume, tv02, tv04, tv2, tv3, txt02, txt03, txt1, txt2, txt3, txt4);
    }
    // Turns the id left by the break into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
