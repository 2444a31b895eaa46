/*
 * Maps the resume_list_ui layout's ListView and SwipeRefreshLayout onto final fields, following
 * the same path as the other bindings: inflate builds the layout and passes the root to bind, and
 * bind checks both children in order, throwing with the name of the first missing ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ResumeListUiBinding {
  private final LinearLayout rootView;

  public final ListView lvContact;

  public final SwipeRefreshLayout srlContact;

  private ResumeListUiBinding(LinearLayout rootView, ListView lvContact,
      SwipeRefreshLayout srlContact) {
    this.rootView = rootView;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Looks up lv_contact first, then srl_contact, with id recording the lookup in progress; if both
   * are missing, only lv_contact is reported. The root is cast to LinearLayout only after both
   * lookups succeed.
   */
  public static ResumeListUiBinding bind(View rootView) {
    int id;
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

      return new ResumeListUiBinding((LinearLayout) rootView, lvContact, srlContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ResumeListUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * The parent is passed to inflate even when not attaching, so it can supply layout params.
   * attachToParent true requires a non-null parent.
   */
  public static ResumeListUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
