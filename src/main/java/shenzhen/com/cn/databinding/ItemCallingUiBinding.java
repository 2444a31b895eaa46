/*
 * Gives typed access to the item_calling_ui layout: an AutoNewLineLayout named layList and a text
 * view, both under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds lay_list and then tv_type_txt by ID, returning the binding when both exist or
 * throwing with the name of the first one absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoNewLineLayout;

public final class ItemCallingUiBinding {
  private final LinearLayout rootView;

  public final AutoNewLineLayout layList;

  public final TextView tvTypeTxt;

  private ItemCallingUiBinding(LinearLayout rootView,
      AutoNewLineLayout layList, TextView tvTypeTxt) {
    this.rootView = rootView;
    this.layList = layList;
    this.tvTypeTxt = tvTypeTxt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCallingUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lay_list;
      // The cast requires the view under lay_list to be an AutoNewLineLayout; a plain layout there
      // throws ClassCastException instead of the missing-view message.
      AutoNewLineLayout layList = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.tv_type_txt;
      TextView tvTypeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      return new ItemCallingUiBinding((LinearLayout) rootView, layList, tvTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCallingUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallingUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_calling_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
