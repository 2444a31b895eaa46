/*
 * Binds the pop_search layout, a FrameLayout root holding one ListView; inflate builds the tree,
 * and bind returns the holder or throws naming pop_listview when that view is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopSearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView popListview;

  private PopSearchBinding(@NonNull FrameLayout rootView, @NonNull ListView popListview) {
    this.rootView = rootView;
    this.popListview = popListview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the add below is the sole attachment.
    View root = inflater.inflate(R.layout.pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_listview;
      // findChildViewById searches rootView's descendants for the ID.
      ListView popListview = (ListView) ViewBindings.findChildViewById(rootView, R.id.pop_listview);
      if (popListview == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to FrameLayout, so the layout's top
      // element must be one.
      return new PopSearchBinding((FrameLayout) rootView, popListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
