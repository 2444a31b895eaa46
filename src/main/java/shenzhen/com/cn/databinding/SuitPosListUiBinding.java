/*
 * Binds the suit_pos_list_ui screen: a hint layout, a RecyclerView list, a SmartRefreshLayout and
 * an included top bar. bind checks the four ids in order, and only then wraps the top bar view in
 * its own TopBinding. Callers reach the bar's children through topBar, not through fields of this
 * class.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.HintLayout;

public final class SuitPosListUiBinding {
  private final LinearLayout rootView;

  public final HintLayout hint;

  public final RecyclerView lvContact;

  public final SmartRefreshLayout srlContact;

  /**
   * A nested binding rather than a view; its root is the view found under top_bar.
   */
  public final TopBinding topBar;

  private SuitPosListUiBinding(LinearLayout rootView, HintLayout hint,
      RecyclerView lvContact, SmartRefreshLayout srlContact,
      TopBinding topBar) {
    this.rootView = rootView;
    this.hint = hint;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
    this.topBar = topBar;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SuitPosListUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuitPosListUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned root is the layout's own
    // LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.suit_pos_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuitPosListUiBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // id is assigned before each lookup, so the exception after the block names the first view
    // that was not found.
    missingId: {
      id = R.id.hint;
      HintLayout hint = (HintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Whatever checks TopBinding.bind makes run only after all four ids here have been found.
      TopBinding binding_topBar = TopBinding.bind(topBar);

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new SuitPosListUiBinding((LinearLayout) rootView, hint, lvContact, srlContact,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
