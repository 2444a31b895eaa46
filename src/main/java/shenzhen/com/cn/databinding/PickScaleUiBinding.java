/*
 * Binds a LinearLayout-rooted layout holding two CommentGridView grids, an ImageView and four
 * TextViews, giving callers a typed field for each. bind walks the seven IDs in order and throws
 * with the first one it cannot find, so a returned binding has all fields set. The inflate
 * overloads inflate pick_scale_ui and pass the result to bind. getRoot and getRootLayout expose
 * the stored root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CommentGridView;

public final class PickScaleUiBinding {
  private final LinearLayout rootView;

  public final CommentGridView hangyeList;

  public final ImageView ivClose;

  public final CommentGridView scaleList;

  public final TextView tvMore;

  public final TextView tvReseting;

  public final TextView tvSure;

  public final TextView tvTitle;

  /**
   * Private: bind is the only path that creates instances, and it checks each argument first.
   */
  private PickScaleUiBinding(LinearLayout rootView, CommentGridView hangyeList, ImageView ivClose,
      CommentGridView scaleList, TextView tvMore, TextView tvReseting, TextView tvSure,
      TextView tvTitle) {
    this.rootView = rootView;
    this.hangyeList = hangyeList;
    this.ivClose = ivClose;
    this.scaleList = scaleList;
    this.tvMore = tvMore;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * The lookups follow field-name order. With hangye_list and iv_close present but scale_list
   * absent, the block exits at the third check and the message reports scale_list.
   */
  public static PickScaleUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hangye_list;
      CommentGridView hangyeList = (CommentGridView) ViewBindings.findChildViewById(rootView, id);
      if (hangyeList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scale_list;
      CommentGridView scaleList = (CommentGridView) ViewBindings.findChildViewById(rootView, id);
      if (scaleList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      TextView tvReseting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found by this point. The final cast assumes the root of the bound
      // tree is a LinearLayout.
      return new PickScaleUiBinding((LinearLayout) rootView, hangyeList, ivClose, scaleList, tvMore,
          tvReseting, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PickScaleUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * attachToRoot is false so that inflate returns the layout's own root. Adding it to parent
   * afterwards gives the same attached result while bind still receives that root.
   */
  public static PickScaleUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_scale_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }
}
