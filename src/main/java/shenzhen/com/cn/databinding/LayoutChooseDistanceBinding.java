/*
 * Binds the layout_choose_distance tree, a LinearLayout root that must contain a grid with id
 * city_grid and a LinearLayout with id ll_distance. inflate builds the tree and hands it to bind.
 * bind checks the two ids in that order and throws on the first one that is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutChooseDistanceBinding {
  private final LinearLayout rootView;

  public final GridView cityGrid;

  public final LinearLayout llDistance;

  private LayoutChooseDistanceBinding(LinearLayout rootView, GridView cityGrid,
      LinearLayout llDistance) {
    this.rootView = rootView;
    this.cityGrid = cityGrid;
    this.llDistance = llDistance;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseDistanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChooseDistanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching a view to a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseDistanceBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_grid;
      GridView cityGrid = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      // ll_distance is looked up among the root's children, so it is a separate element from the
      // root even though both are LinearLayouts.
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      return new LayoutChooseDistanceBinding((LinearLayout) rootView, cityGrid, llDistance);
    }
    // With both ids absent, city_grid is named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
