/*
 * Binds the edit_basic_data layout: a LinearLayout root with twenty-three required descendants.
 * These are TextViews, AutoClearEditText fields, RelativeLayout and LinearLayout containers, plain
 * View separators, an ImageView and a CircleImageView. inflate builds the tree and calls bind.
 * bind resolves the ids one after another in a labeled block and either constructs the holder with
 * every reference set or throws, naming the first id it could not find. All fields are final and
 * filled once in the private constructor, so the references are fixed at bind time and are not
 * refreshed if the tree later changes.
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

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;
import zhipin.com.cn.view.CircleImageView;

public final class EditBasicDataBinding {
  /**
   * The root is kept as the concrete LinearLayout, so getRootLayout can return it without a cast
   * while getRoot exposes it as a View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayLay;

  @NonNull
  public final AutoClearEditText email;

  @NonNull
  public final LinearLayout emailLay;

  /**
   * emailLine, nameLine and weixinLine are declared as plain View, so the binding places no type
   * requirement on those three ids.
   */
  @NonNull
  public final View emailLine;

  @NonNull
  public final CircleImageView headpic;

  @NonNull
  public final RelativeLayout headpicLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final RelativeLayout mobileLay;

  @NonNull
  public final AutoClearEditText name;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sexMan;

  @NonNull
  public final TextView sexWoman;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final AutoClearEditText weixin;

  @NonNull
  public final LinearLayout weixinLay;

  @NonNull
  public final View weixinLine;

  /**
   * Private and only called from bind. It takes twenty-four parameters in the same order as the
   * fields, and many share a type. Only the argument order at the call in bind keeps each field
   * paired with its own id: swapping two TextViews would still compile.
   */
  private EditBasicDataBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull RelativeLayout birthdayLay, @NonNull AutoClearEditText email,
      @NonNull LinearLayout emailLay, @NonNull View emailLine, @NonNull CircleImageView headpic,
      @NonNull RelativeLayout headpicLay, @NonNull ImageView img, @NonNull TextView mobile,
      @NonNull RelativeLayout mobileLay, @NonNull AutoClearEditText name,
      @NonNull LinearLayout nameLay, @NonNull View nameLine, @NonNull TextView save,
      @NonNull TextView sexMan, @NonNull TextView sexWoman, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull AutoClearEditText weixin, @NonNull LinearLayout weixinLay,
      @NonNull View weixinLine) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayLay = birthdayLay;
    this.email = email;
    this.emailLay = emailLay;
    this.emailLine = emailLine;
    this.headpic = headpic;
    this.headpicLay = headpicLay;
    this.img = img;
    this.mobile = mobile;
    this.mobileLay = mobileLay;
    this.name = name;
    this.nameLay = nameLay;
    this.nameLine = nameLine;
    this.save = save;
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.weixin = weixin;
    this.weixinLay = weixinLay;
    this.weixinLine = weixinLine;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static EditBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent, when given, supplying only layout parameters.
    // addView below attaches it only if attachToParent is true, and that throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.edit_basic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBasicDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. When a lookup
    // returns null, the break leaves id naming exactly that view and no later view is searched.
    // For example, if name_lay is absent, birthday through name have been found, id equals
    // R.id.name_lay, and the exception message ends in id/name_lay.
    missingId: {
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_lay;
      RelativeLayout birthdayLay = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLay == null) {
        break missingId;
      }

      id = R.id.email;
      AutoClearEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_lay;
      LinearLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.headpic;
      // findChildViewById returns through a generic type, so a view of another type under this id
      // fails with ClassCastException at this assignment rather than through the missing-id path.
      CircleImageView headpic = ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.headpic_lay;
      RelativeLayout headpicLay = ViewBindings.findChildViewById(rootView, id);
      if (headpicLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_lay;
      RelativeLayout mobileLay = ViewBindings.findChildViewById(rootView, id);
      if (mobileLay == null) {
        break missingId;
      }

      id = R.id.name;
      AutoClearEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex_man;
      TextView sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      TextView sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.weixin;
      AutoClearEditText weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_lay;
      LinearLayout weixinLay = ViewBindings.findChildViewById(rootView, id);
      if (weixinLay == null) {
        break missingId;
      }

      id = R.id.weixin_line;
      View weixinLine = ViewBindings.findChildViewById(rootView, id);
      if (weixinLine == null) {
        break missingId;
      }

      // Every lookup succeeded here, but the cast still requires rootView itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new EditBasicDataBinding((LinearLayout) rootView, birthday, birthdayLay, email,
          emailLay, emailLine, headpic, headpicLay, img, mobile, mobileLay, name, nameLay, nameLine,
          save, sexMan, sexWoman, tv1, tv2, tv4, tv5, weixin, weixinLay, weixinLine);
    }
    // getResourceName gives the package:id/entry form of the id left by the failed lookup, so the
    // thrown NullPointerException names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
