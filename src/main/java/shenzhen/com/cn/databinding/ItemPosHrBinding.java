/*
 * Holds direct references to six child views of the item_pos_hr layout under a RelativeLayout
 * root. Two of them, under item_pos_name and item_salary, are typed as AppCompatTextView and the
 * rest as TextView or LinearLayout. Both inflate overloads inflate the layout and pass the root to
 * bind, which resolves the children in a fixed order. The first missing child aborts with a
 * NullPointerException naming its resource, so a constructed binding has no null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPosHrBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPosCity;

  @NonNull
  public final TextView itemPosDegree;

  /**
   * Typed as AppCompatTextView, so the view under R.id.item_pos_name must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView itemPosName;

  /**
   * Same rule as itemPosName: the view under R.id.item_salary must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView itemSalary;

  @NonNull
  public final TextView itemWorkYear;

  @NonNull
  public final LinearLayout view;

  private ItemPosHrBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPosCity,
      @NonNull TextView itemPosDegree, @NonNull AppCompatTextView itemPosName,
      @NonNull AppCompatTextView itemSalary, @NonNull TextView itemWorkYear,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemWorkYear = itemWorkYear;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosHrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pos_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosHrBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If item_pos_city is present but item_pos_degree and view are both missing, only
      // item_pos_degree is named, because the checks stop at the first failure.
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
      // A plain TextView under this id fails the cast with ClassCastException rather than the
      // missing-view error.
      AppCompatTextView itemPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      AppCompatTextView itemSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPosHrBinding((RelativeLayout) rootView, itemPosCity, itemPosDegree, itemPosName,
          itemSalary, itemWorkYear, view);
    }
    // id holds the failed lookup, giving, for example, "Missing required view with ID:
    // package:id/item_salary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
