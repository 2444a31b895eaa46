/*
 * Binds the activity_search_background layout: a LinearLayout root with an EditText, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. inflate parses the layout and
 * calls bind on the result; bind can also wrap a root inflated elsewhere. All five children are
 * required. bind resolves them in a fixed order, so the first missing one is the one named in the
 * thrown exception.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBackgroundBinding {
  private final LinearLayout rootView;

  public final EditText editSearch;

  public final LinearLayout llTop;

  public final RecyclerView lvOredr;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view under srl_order must be that class or a
   * subclass.
   */
  public final SmartRefreshLayout srlOrder;

  public final TextView tvOrder;

  private ActivitySearchBackgroundBinding(LinearLayout rootView, EditText editSearch,
      LinearLayout llTop, RecyclerView lvOredr, SmartRefreshLayout srlOrder, TextView tvOrder) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llTop = llTop;
    this.lvOredr = lvOredr;
    this.srlOrder = srlOrder;
    this.tvOrder = tvOrder;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
   * layout parameters.
   */
  public static ActivitySearchBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true.
   */
  public static ActivitySearchBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBackgroundBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Example: if lv_oredr and tv_order are both absent, lv_oredr is checked third and triggers
    // the break, so tv_order is never looked up.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv_oredr;
      RecyclerView lvOredr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvOredr == null) {
        break missingId;
      }

      id = R.id.srl_order;
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlOrder == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast requires a LinearLayout at the top of the
      // layout.
      return new ActivitySearchBackgroundBinding((LinearLayout) rootView, editSearch, llTop,
          lvOredr, srlOrder, tvOrder);
    }
    // getResourceName gives the package-qualified resource name, so the message identifies the
    // view by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
