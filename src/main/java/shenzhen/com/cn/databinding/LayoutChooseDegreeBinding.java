/*
 * Binds the layout_choose_degree tree, a LinearLayout root with a grid, an inner LinearLayout and
 * two AppCompatTextView views. inflate hands the tree to bind, which resolves the four child ids
 * in order. bind returns a filled binding only when every id is found, otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutChooseDegreeBinding {
  private final LinearLayout rootView;

  public final GridView degreeWel;

  public final LinearLayout llAsk;

  public final AppCompatTextView tvReseting;

  public final AppCompatTextView tvSure;

  private LayoutChooseDegreeBinding(LinearLayout rootView, GridView degreeWel, LinearLayout llAsk,
      AppCompatTextView tvReseting, AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.degreeWel = degreeWel;
    this.llAsk = llAsk;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseDegreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChooseDegreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; addView runs on it only when attachToParent is
    // true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.layout_choose_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseDegreeBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.degree_wel;
      GridView degreeWel = ViewBindings.findChildViewById(rootView, id);
      if (degreeWel == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      // The lookup result is cast to AppCompatTextView on assignment, so a different view class
      // under tv_reseting or tv_sure throws ClassCastException.
      AppCompatTextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new LayoutChooseDegreeBinding((LinearLayout) rootView, degreeWel, llAsk, tvReseting,
          tvSure);
    }
    // For instance, with ll_ask and tv_sure both absent, ll_ask is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
