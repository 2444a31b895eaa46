/*
 * Holds typed references to the views of the layout_item_vip layout: a date TextView, two
 * ImageViews and three TextViews under a RelativeLayout root. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all six are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class LayoutItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView itemDescrion;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  private LayoutItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView img, @NonNull ImageView imgSelect, @NonNull TextView itemDescrion,
      @NonNull TextView itemMoney, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.imgSelect = imgSelect;
    this.itemDescrion = itemDescrion;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent, yet returns the root itself rather than the parent, and bind needs the root. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if img_select
    // is absent, the message below names img_select and the later ids are never tried.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.item_descrion;
      TextView itemDescrion = ViewBindings.findChildViewById(rootView, id);
      if (itemDescrion == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new LayoutItemVipBinding((RelativeLayout) rootView, date, img, imgSelect, itemDescrion,
          itemMoney, itemName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
