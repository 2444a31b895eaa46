/*
 * Gives typed access to the item_invoice_record layout, whose LinearLayout root holds six
 * AppCompatTextView children. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each child by id in declaration order, casts it to AppCompatTextView, and
 * constructs the binding only when every lookup returns a view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoiceRecordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatue;

  @NonNull
  public final AppCompatTextView tvTit;

  /**
   * Six parameters of one type follow the lookup order in bind. Reordering them in either place
   * would compile yet swap which view each field holds.
   */
  private ItemInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDate1,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatue, @NonNull AppCompatTextView tvTit) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatue = tvStatue;
    this.tvTit = tvTit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false still lets the parent's layout params apply to
    // the new root, while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if tv_date, tv_date1 and tv_name exist but tv_price is missing, the fourth check
    // breaks with id set to tv_price. In that case tv_statue and tv_tit are never looked up.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      AppCompatTextView tvDate1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      AppCompatTextView tvStatue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      return new ItemInvoiceRecordBinding((LinearLayout) rootView, tvDate, tvDate1, tvName, tvPrice,
          tvStatue, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
