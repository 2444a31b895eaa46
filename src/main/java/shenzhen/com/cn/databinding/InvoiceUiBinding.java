/*
 * Binds the invoice_ui layout: a LinearLayout root with 29 bound views, among them
 * AutoClearEditText inputs, TextViews, ImageViews, nested LinearLayout and RelativeLayout
 * containers, and plain View separators. The inflate overloads build the tree and pass it to bind.
 * bind fetches every view by id in one fixed order and either calls the private constructor with
 * all of them or throws, naming the first id not found. Because each lookup searches anywhere
 * below the root, the result is a flat set of final fields. Every view is reached directly from
 * the binding, however deeply it sits in the layout, and the containers are exposed next to the
 * other views.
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
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class InvoiceUiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView comAddress;

  /**
   * The input fields are typed as AutoClearEditText from zhipin.com.cn.view, so callers reach that
   * class's API without a cast. A view of another class at that id makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final AutoClearEditText comBank;

  @NonNull
  public final AutoClearEditText comBankCode;

  @NonNull
  public final AutoClearEditText comCode;

  @NonNull
  public final AutoClearEditText comName;

  @NonNull
  public final AutoClearEditText comTel;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout invioceLay;

  @NonNull
  public final TextView invoiceType0;

  @NonNull
  public final TextView invoiceType1;

  @NonNull
  public final TextView invoiceType2;

  @NonNull
  public final RelativeLayout layComAddress;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final RelativeLayout layUserAddress;

  /**
   * The line fields are typed as plain View, so any view class placed at these ids satisfies them.
   * Only the View API is available through them without a cast.
   */
  @NonNull
  public final View lineBank;

  @NonNull
  public final View lineBankCode;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineTel;

  @NonNull
  public final View lineUserName;

  @NonNull
  public final View lineUserTel;

  @NonNull
  public final LinearLayout nomalLay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final AutoClearEditText userName;

  @NonNull
  public final AutoClearEditText userTel;

  private InvoiceUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView comAddress, @NonNull AutoClearEditText comBank,
      @NonNull AutoClearEditText comBankCode, @NonNull AutoClearEditText comCode,
      @NonNull AutoClearEditText comName, @NonNull AutoClearEditText comTel, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout invioceLay, @NonNull TextView invoiceType0,
      @NonNull TextView invoiceType1, @NonNull TextView invoiceType2,
      @NonNull RelativeLayout layComAddress, @NonNull LinearLayout layMore,
      @NonNull RelativeLayout layUserAddress, @NonNull View lineBank, @NonNull View lineBankCode,
      @NonNull View lineCode, @NonNull View lineName, @NonNull View lineTel,
      @NonNull View lineUserName, @NonNull View lineUserTel, @NonNull LinearLayout nomalLay,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView userAddress,
      @NonNull AutoClearEditText userName, @NonNull AutoClearEditText userTel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.comAddress = comAddress;
    this.comBank = comBank;
    this.comBankCode = comBankCode;
    this.comCode = comCode;
    this.comName = comName;
    this.comTel = comTel;
    this.img1 = img1;
    this.img2 = img2;
    this.invioceLay = invioceLay;
    this.invoiceType0 = invoiceType0;
    this.invoiceType1 = invoiceType1;
    this.invoiceType2 = invoiceType2;
    this.layComAddress = layComAddress;
    this.layMore = layMore;
    this.layUserAddress = layUserAddress;
    this.lineBank = lineBank;
    this.lineBankCode = lineBankCode;
    this.lineCode = lineCode;
    this.lineName = lineName;
    this.lineTel = lineTel;
    this.lineUserName = lineUserName;
    this.lineUserTel = lineUserTel;
    this.nomalLay = nomalLay;
    this.tv = tv;
    this.tv2 = tv2;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userTel = userTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the root stays detached. Use the three-argument overload with a container when those
    // attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later gives the root LayoutParams of the parent's type
    // before bind runs. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.invoice_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of the field names, and the first null stops the block.
    // For example, with both com_bank and user_tel absent, the message names com_bank and user_tel
    // is never checked. Adding a view means adding its lookup here, a field, and a constructor
    // parameter in matching positions.
    missingId: {
      id = R.id.btn_save;
      // Each lookup infers its target type from the variable, so the declared type of each local
      // must match the class used in the layout at that id.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.com_address;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.com_bank;
      AutoClearEditText comBank = ViewBindings.findChildViewById(rootView, id);
      if (comBank == null) {
        break missingId;
      }

      id = R.id.com_bank_code;
      AutoClearEditText comBankCode = ViewBindings.findChildViewById(rootView, id);
      if (comBankCode == null) {
        break missingId;
      }

      id = R.id.com_code;
      AutoClearEditText comCode = ViewBindings.findChildViewById(rootView, id);
      if (comCode == null) {
        break missingId;
      }

      id = R.id.com_name;
      AutoClearEditText comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.com_tel;
      AutoClearEditText comTel = ViewBindings.findChildViewById(rootView, id);
      if (comTel == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.invioce_lay;
      LinearLayout invioceLay = ViewBindings.findChildViewById(rootView, id);
      if (invioceLay == null) {
        break missingId;
      }

      id = R.id.invoice_type0;
      TextView invoiceType0 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType0 == null) {
        break missingId;
      }

      id = R.id.invoice_type1;
      TextView invoiceType1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType1 == null) {
        break missingId;
      }

      id = R.id.invoice_type2;
      TextView invoiceType2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType2 == null) {
        break missingId;
      }

      id = R.id.lay_com_address;
      RelativeLayout layComAddress = ViewBindings.findChildViewById(rootView, id);
      if (layComAddress == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_user_address;
      RelativeLayout layUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (layUserAddress == null) {
        break missingId;
      }

      id = R.id.line_bank;
      View lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.line_bank_code;
      View lineBankCode = ViewBindings.findChildViewById(rootView, id);
      if (lineBankCode == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_tel;
      View lineTel = ViewBindings.findChildViewById(rootView, id);
      if (lineTel == null) {
        break missingId;
      }

      id = R.id.line_user_name;
      View lineUserName = ViewBindings.findChildViewById(rootView, id);
      if (lineUserName == null) {
        break missingId;
      }

      id = R.id.line_user_tel;
      View lineUserTel = ViewBindings.findChildViewById(rootView, id);
      if (lineUserTel == null) {
        break missingId;
      }

      id = R.id.nomal_lay;
      LinearLayout nomalLay = ViewBindings.findChildViewById(rootView, id);
      if (nomalLay == null) {
        break missingId;
      }

      // tv and tv2 are looked up like the others, so both ids must exist in every variant of the
      // layout.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_name;
      AutoClearEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tel;
      AutoClearEditText userTel = ViewBindings.findChildViewById(rootView, id);
      if (userTel == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new InvoiceUiBinding((LinearLayout) rootView, btnSave, comAddress, comBank,
          comBankCode, comCode, comName, comTel, img1, img2, invioceLay, invoiceType0, invoiceType1,
          invoiceType2, layComAddress, layMore, layUserAddress, lineBank, lineBankCode, lineCode,
          lineName, lineTel, lineUserName, lineUserTel, nomalLay, tv, tv2, userAddress, userName,
          userTel);
    }
    // Only reached through a break, so id still holds the failed lookup's id; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract: a layout missing any required view fails at bind
    // time instead of leaving a null field to fail later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
