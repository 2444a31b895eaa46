/*
 * Wraps the special_job_ui layout, a LinearLayout root holding a ListView and a SwipeRefreshLayout
 * exposed as typed fields. inflate builds the tree and bind resolves both children by ID, list
 * first. It throws a NullPointerException naming the first ID not found.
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

public final class SpecialJobUiBinding {
  private final LinearLayout rootView;

  public final ListView lvZp;

  public final SwipeRefreshLayout srlZp;

  private SpecialJobUiBinding(LinearLayout rootView, ListView lvZp,
      SwipeRefreshLayout srlZp) {
    this.rootView = rootView;
    this.lvZp = lvZp;
    this.srlZp = srlZp;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpecialJobUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpecialJobUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and attached by addView on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.special_job_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpecialJobUiBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The list is looked up before the refresh container. If both are absent, only R.id.lv_zp is
    // reported because the break happens before the second search.
    missingId: {
      id = R.id.lv_zp;
      ListView lvZp = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvZp == null) {
        break missingId;
      }

      id = R.id.srl_zp;
      SwipeRefreshLayout srlZp = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlZp == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout for this cast.
      return new SpecialJobUiBinding((LinearLayout) rootView, lvZp, srlZp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
