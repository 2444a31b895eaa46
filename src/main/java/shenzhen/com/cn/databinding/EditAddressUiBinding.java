/*
 * Binds the edit_address_ui layout into one holder object: a LinearLayout root holding an
 * AutoClearEditText, two TextViews, a nested LinearLayout and a plain View. Inflation and binding
 * both go through bind, so the same id checks apply whether the views were just inflated or came
 * from elsewhere.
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

import zhipin.com.cn.view.AutoClearEditText;

public final class EditAddressUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText companyAddress;

  @NonNull
  public final TextView companyCity;

  @NonNull
  public final LinearLayout layCity;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances only come out of bind after all five children were found.
   */
  private EditAddressUiBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText companyAddress, @NonNull TextView companyCity,
      @NonNull LinearLayout layCity, @NonNull View line, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyCity = companyCity;
    this.layCity = layCity;
    this.line = line;
    this.tv2 = tv2;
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
  public static EditAddressUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. When
    // attachToParent is true the root is added afterwards, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_address_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_address;
      AutoClearEditText companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_city;
      TextView companyCity = ViewBindings.findChildViewById(rootView, id);
      if (companyCity == null) {
        break missingId;
      }

      id = R.id.lay_city;
      LinearLayout layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id passes the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // ids were found.
      return new EditAddressUiBinding((LinearLayout) rootView, companyAddress, companyCity,
          layCity, line, tv2);
    }
    // Reached only through a break. getResourceName renders id in package:id/entry form, so the
    // message ends in id/lay_city when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
