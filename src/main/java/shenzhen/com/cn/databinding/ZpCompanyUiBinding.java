/*
 * Holds typed references to the two child views of the zp_company_ui layout, a ListView and a
 * SwipeRefreshLayout, under a LinearLayout root. The inflate overloads create the layout and call
 * bind. bind looks up both views by id and builds the binding through the private constructor, or
 * throws naming the first id it did not find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ZpCompanyUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvContact;

  @NonNull
  public final SwipeRefreshLayout srlContact;

  private ZpCompanyUiBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContact,
      @NonNull SwipeRefreshLayout srlContact) {
    this.rootView = rootView;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpCompanyUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpCompanyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching to parent
    // happens only when requested.
    View root = inflater.inflate(R.layout.zp_company_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpCompanyUiBinding bind(@NonNull View rootView) {
    int id;
    // lv_contact is checked before srl_contact, so if both are missing the message names
    // lv_contact.
    missingId: {
      id = R.id.lv_contact;
      ListView lvContact = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_contact);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SwipeRefreshLayout srlContact = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_contact);
      if (srlContact == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ZpCompanyUiBinding((LinearLayout) rootView, lvContact, srlContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
