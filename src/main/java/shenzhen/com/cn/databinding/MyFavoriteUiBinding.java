/*
 * Binds the my_favorite_ui layout, exposing a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate produces the tree without attaching it through the inflater, and bind
 * finds lv_contact and then srl_contact. If either is absent, bind throws a NullPointerException
 * naming the first one missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class MyFavoriteUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  private MyFavoriteUiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvContact,
      @NonNull SmartRefreshLayout srlContact) {
    this.rootView = rootView;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFavoriteUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavoriteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.my_favorite_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavoriteUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_contact;
      // findChildViewById searches each child of the root and everything below it, so lv_contact
      // is found at any depth under the root.
      RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      // Checked after lv_contact; if both are absent, only lv_contact is named in the exception.
      SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      // bind only finds views; no adapter or listener is set on lvContact or srlContact here.
      return new MyFavoriteUiBinding((LinearLayout) rootView, lvContact, srlContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
