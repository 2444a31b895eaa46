/*
 * Binds the trend_list_ui layout: a LinearLayout root holding a RecyclerView, lvContact, and a
 * SmartRefreshLayout, srlContact. inflate loads the layout and passes its root to bind. bind finds
 * the RecyclerView first and then the refresh layout, and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class TrendListUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  private TrendListUiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvContact,
      @NonNull SmartRefreshLayout srlContact) {
    this.rootView = rootView;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the root's layout params until
    // attachToParent adds it.
    View root = inflater.inflate(R.layout.trend_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendListUiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.lv_contact;
      // findChildViewById searches beneath the root, so this RecyclerView may be nested inside
      // srlContact or deeper rather than being a direct child.
      RecyclerView lvContact = ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new TrendListUiBinding((LinearLayout) rootView, lvContact, srlContact);
    }
    // If lv_contact is missing the checks stop there, so the message names lv_contact even when
    // srl_contact is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
