/*
 * Binds the helpesk_item_ui layout, whose RelativeLayout root carries five required child views:
 * help_desc, help_img, help_name, help_number and help_time. inflate creates the tree and passes
 * its root to bind. bind resolves those children in that order, takes help_lay from the root
 * itself, and throws with the name of the first id it cannot find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class HelpeskItemUiBinding {
  private final RelativeLayout rootView;

  public final TextView helpDesc;

  public final ImageView helpImg;

  /**
   * Refers to the same object as rootView, so getRoot() and helpLay return one view and any change
   * through either shows in both.
   */
  public final RelativeLayout helpLay;

  public final TextView helpName;

  public final TextView helpNumber;

  public final TextView helpTime;

  private HelpeskItemUiBinding(RelativeLayout rootView, TextView helpDesc,
      ImageView helpImg, RelativeLayout helpLay, TextView helpName,
      TextView helpNumber, TextView helpTime) {
    this.rootView = rootView;
    this.helpDesc = helpDesc;
    this.helpImg = helpImg;
    this.helpLay = helpLay;
    this.helpName = helpName;
    this.helpNumber = helpNumber;
    this.helpTime = helpTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HelpeskItemUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpeskItemUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helpesk_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * help_lay is never looked up by id, because findChildViewById searches only below the root and
   * would not match the root's own id.
   */
  public static HelpeskItemUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.help_desc;
      TextView helpDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpDesc == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      // The root view itself is the help_lay layout.
      RelativeLayout helpLay = (RelativeLayout) rootView;

      id = R.id.help_name;
      TextView helpName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpName == null) {
        break missingId;
      }

      id = R.id.help_number;
      TextView helpNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpNumber == null) {
        break missingId;
      }

      id = R.id.help_time;
      TextView helpTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as helpLay; both are the same
      // RelativeLayout.
      return new HelpeskItemUiBinding((RelativeLayout) rootView, helpDesc, helpImg, helpLay,
          helpName, helpNumber, helpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
