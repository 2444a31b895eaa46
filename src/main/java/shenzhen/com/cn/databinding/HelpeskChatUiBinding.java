/*
 * Binds the helpesk_chat_ui layout: a LinearLayout root with a FragmentContainerView and an
 * included top section. bind looks up fl_fragment, then finds top_view as a plain View and builds
 * a nested TopBinding from it. The included layout's own views are therefore reached through
 * topView rather than through fields of this class.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class HelpeskChatUiBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView flFragment;

  /**
   * Holds a nested binding for the included top_view layout rather than a raw view.
   */
  public final TopBinding topView;

  private HelpeskChatUiBinding(LinearLayout rootView,
      FragmentContainerView flFragment, TopBinding topView) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.topView = topView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HelpeskChatUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpeskChatUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helpesk_chat_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpeskChatUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Fetched as an untyped View because its contents are bound by TopBinding below; only its
      // presence is checked at this level.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Runs only after both fl_fragment and top_view were found; the resulting nested binding is
      // what the outer object stores.
      TopBinding binding_topView = TopBinding.bind(topView);

      return new HelpeskChatUiBinding((LinearLayout) rootView, flFragment, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
