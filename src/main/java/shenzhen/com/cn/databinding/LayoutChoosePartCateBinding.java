/*
 * Binds the layout_choose_part_cate tree, a LinearLayout root holding two inner LinearLayouts and
 * two text views. Both inflate overloads end in bind, which resolves the four child ids in a fixed
 * order. bind throws a NullPointerException naming the first id that is absent, so a returned
 * binding never has a null child field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutChoosePartCateBinding {
  private final LinearLayout rootView;

  /**
   * linWel and llPart are both looked-up children, so neither is the root itself.
   */
  public final LinearLayout linWel;

  public final LinearLayout llPart;

  public final TextView tvReseting;

  public final TextView tvSure;

  private LayoutChoosePartCateBinding(LinearLayout rootView, LinearLayout linWel,
      LinearLayout llPart, TextView tvReseting, TextView tvSure) {
    this.rootView = rootView;
    this.linWel = linWel;
    this.llPart = llPart;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChoosePartCateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChoosePartCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attachment is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_part_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChoosePartCateBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_wel;
      LinearLayout linWel = ViewBindings.findChildViewById(rootView, id);
      if (linWel == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      TextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all four lookups have passed.
      return new LayoutChoosePartCateBinding((LinearLayout) rootView, linWel, llPart, tvReseting,
          tvSure);
    }
    // If lin_wel and tv_sure are both missing, lin_wel appears in the message because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
