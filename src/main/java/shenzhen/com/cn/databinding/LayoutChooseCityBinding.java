/*
 * Binds the layout_choose_city tree, a LinearLayout root holding a grid, an inner LinearLayout, a
 * plain text view and two AppCompatTextView views. inflate always ends in bind. bind checks the
 * five child ids in a fixed order and returns a binding only when all are found, otherwise it
 * throws with the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutChooseCityBinding {
  private final LinearLayout rootView;

  public final GridView cityWel;

  public final LinearLayout llCity;

  public final TextView tvChange;

  /**
   * Typed as AppCompatTextView, unlike tvChange, so the view under tv_reseting must be that class
   * or a subclass.
   */
  public final AppCompatTextView tvReseting;

  public final AppCompatTextView tvSure;

  private LayoutChooseCityBinding(LinearLayout rootView, GridView cityWel, LinearLayout llCity,
      TextView tvChange, AppCompatTextView tvReseting, AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.cityWel = cityWel;
    this.llCity = llCity;
    this.tvChange = tvChange;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChooseCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params are taken from the parent, while attaching is left to the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseCityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_wel;
      GridView cityWel = ViewBindings.findChildViewById(rootView, id);
      if (cityWel == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      // Assigning the lookup result casts it to AppCompatTextView, so a plain TextView under this
      // id throws ClassCastException rather than the missing-view exception.
      AppCompatTextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed.
      return new LayoutChooseCityBinding((LinearLayout) rootView, cityWel, llCity, tvChange,
          tvReseting, tvSure);
    }
    // Because lookups run in order, a layout lacking both tv_change and tv_sure reports tv_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
