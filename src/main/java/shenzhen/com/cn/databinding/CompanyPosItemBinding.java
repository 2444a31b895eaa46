/*
 * Wraps the company_pos_item layout: a RelativeLayout root with five required TextViews. Callers
 * either inflate the layout through an inflate overload or pass an existing root to bind, which
 * resolves the children in a fixed order. bind either returns an instance with every field set or
 * throws naming the first absent id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CompanyPosItemBinding {
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under this name because the layout's root carries this
   * id.
   */
  public final RelativeLayout chatPos;

  public final TextView itemPosCity;

  public final TextView itemPosDegree;

  public final TextView itemPosName;

  public final TextView itemPosYear;

  public final TextView itemSalary;

  private CompanyPosItemBinding(RelativeLayout rootView, RelativeLayout chatPos,
      TextView itemPosCity, TextView itemPosDegree, TextView itemPosName, TextView itemPosYear,
      TextView itemSalary) {
    this.rootView = rootView;
    this.chatPos = chatPos;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemPosYear = itemPosYear;
    this.itemSalary = itemSalary;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CompanyPosItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyPosItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyPosItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it never causes a missing-view error; a root
      // that is not a RelativeLayout fails here with a ClassCastException before any child is
      // checked.
      RelativeLayout chatPos = (RelativeLayout) rootView;

      // First id checked: if both item_pos_city and item_salary are absent, only item_pos_city is
      // named in the error, because the block breaks at its check.
      id = R.id.item_pos_city;
      TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      TextView itemPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_pos_year;
      TextView itemPosYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosYear == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      return new CompanyPosItemBinding((RelativeLayout) rootView, chatPos, itemPosCity,
          itemPosDegree, itemPosName, itemPosYear, itemSalary);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null, so
    // getResourceName yields that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
