/*
 * Wraps the item_invoice_head layout, exposing its LinearLayout root through getRoot and five
 * children as final fields, including a ShadowLayout from com.lihang held in tvDefaut. The inflate
 * overloads produce the tree, and bind checks and casts each required child in turn. When any
 * child is missing, bind throws a NullPointerException naming the first absent id instead of
 * constructing the binding.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoiceHeadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final AppCompatTextView tvComName;

  /**
   * bind casts the view found under tv_defaut to ShadowLayout, so the layout must declare that
   * class at that id.
   */
  @NonNull
  public final ShadowLayout tvDefaut;

  private ItemInvoiceHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEdit, @NonNull TextView tvBank, @NonNull AppCompatTextView tvComName,
      @NonNull ShadowLayout tvDefaut) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvBank = tvBank;
    this.tvComName = tvComName;
    this.tvDefaut = tvDefaut;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The same iv_check id is looked up in the invoice item binding as well. Each lookup
      // searches only under the rootView it is given, so the two never mix.
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      AppCompatTextView tvComName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_defaut;
      ShadowLayout tvDefaut = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaut == null) {
        break missingId;
      }

      // All five lookups have passed at this point, so every field of the new binding is non-null.
      return new ItemInvoiceHeadBinding((LinearLayout) rootView, ivCheck, ivEdit, tvBank,
          tvComName, tvDefaut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout lacking a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
