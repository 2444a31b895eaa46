/*
 * Exposes the comm_pos_list_ui layout as typed fields: a RelativeLayout root, sixteen child views
 * found directly, and one included sub-layout held as a TopBinding. The inflate overloads build
 * the tree and pass its root to bind. bind walks the ids in a fixed order and turns the top_view
 * child into a TopBinding as soon as it is found. It either returns a fully populated binding or
 * throws naming the first absent id. Views inside the included layout are reached through the
 * binding stored in topView, not through this class's own fields.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.ObservableScrollView;

public final class CommPosListUiBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bannerView;

  public final ImageView imgSx;

  public final ImageView imgSx2;

  public final LinearLayout layoutSx;

  public final LinearLayout layoutSx2;

  public final LinearLayout leftBtn;

  public final RecyclerView lvContact;

  public final TextView posName;

  public final TextView posName2;

  public final SmartRefreshLayout refreshLayout;

  public final ObservableScrollView scrollView;

  public final LinearLayout selectView;

  public final LinearLayout selectView2;

  /**
   * Holds a nested binding, not a View; it is the object TopBinding.bind returned for the top_view
   * child.
   */
  public final TopBinding topView;

  public final TextView tvSx1;

  public final TextView tvSx2;

  public final TextView txt1;

  /**
   * Receives the TopBinding already built; no lookups or checks happen here.
   */
  private CommPosListUiBinding(RelativeLayout rootView, RelativeLayout bannerView,
                               ImageView imgSx, ImageView imgSx2, LinearLayout layoutSx,
                               LinearLayout layoutSx2, LinearLayout leftBtn, RecyclerView lvContact,
                               TextView posName, TextView posName2,
                               SmartRefreshLayout refreshLayout, ObservableScrollView scrollView,
                               LinearLayout selectView, LinearLayout selectView2, TopBinding topView,
                               TextView tvSx1, TextView tvSx2, TextView txt1) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgSx = imgSx;
    this.imgSx2 = imgSx2;
    this.layoutSx = layoutSx;
    this.layoutSx2 = layoutSx2;
    this.leftBtn = leftBtn;
    this.lvContact = lvContact;
    this.posName = posName;
    this.posName2 = posName2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.selectView = selectView;
    this.selectView2 = selectView2;
    this.topView = topView;
    this.tvSx1 = tvSx1;
    this.tvSx2 = tvSx2;
    this.txt1 = txt1;
  }

  /**
   * Same object as getRootView, widened to View.
   */
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static CommPosListUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommPosListUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    // attachToRoot is false so the call yields the layout root for bind. When parent is given, it
    // still shapes the root's LayoutParams, and a true attachToParent requires parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.comm_pos_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of comm_pos_list_ui or a tree with the same ids. Lookups search only below
   * rootView, run in the order the fields are declared, and stop at the first null.
   */
  public static CommPosListUiBinding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Leaving this block by break means some lookup returned null; id then still holds that
    // lookup's resource id.
    missingId: {
        id = R.id.banner_view;
        RelativeLayout bannerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.banner_view);
      if (bannerView == null) {
        break missingId;
      }

        id = R.id.img_sx;
        ImageView imgSx = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_sx);
      if (imgSx == null) {
        break missingId;
      }

        id = R.id.img_sx2;
        ImageView imgSx2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_sx2);
      if (imgSx2 == null) {
        break missingId;
      }

        id = R.id.layout_sx;
        LinearLayout layoutSx = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sx);
      if (layoutSx == null) {
        break missingId;
      }

        id = R.id.layout_sx2;
        LinearLayout layoutSx2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sx2);
      if (layoutSx2 == null) {
        break missingId;
      }

        id = R.id.left_btn;
        LinearLayout leftBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.left_btn);
      if (leftBtn == null) {
        break missingId;
      }

        id = R.id.lv_contact;
        RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lv_contact);
      if (lvContact == null) {
        break missingId;
      }

        id = R.id.pos_name;
        TextView posName = (TextView) ViewBindings.findChildViewById(rootView, R.id.pos_name);
      if (posName == null) {
        break missingId;
      }

        id = R.id.pos_name2;
        TextView posName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.pos_name2);
      if (posName2 == null) {
        break missingId;
      }

        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

        id = R.id.scrollView;
        ObservableScrollView scrollView = (ObservableScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

        id = R.id.select_view;
        LinearLayout selectView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.select_view);
      if (selectView == null) {
        break missingId;
      }

        id = R.id.select_view2;
        LinearLayout selectView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.select_view2);
      if (selectView2 == null) {
        break missingId;
      }

        id = R.id.top_view;
        // Found as a plain View with no cast, because only TopBinding.bind needs to interpret it.
        View topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
      if (topView == null) {
        break missingId;
      }
      // Bound before the remaining lookups run, so if TopBinding.bind throws, tv_sx1, tv_sx2 and
      // txt1 are never searched for.
      TopBinding binding_topView = TopBinding.bind(topView);

        id = R.id.tv_sx1;
        TextView tvSx1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sx1);
      if (tvSx1 == null) {
        break missingId;
      }

        id = R.id.tv_sx2;
        TextView tvSx2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sx2);
      if (tvSx2 == null) {
        break missingId;
      }

        id = R.id.txt1;
        TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      // Reached after all seventeen children were found. The root cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new CommPosListUiBinding((RelativeLayout) rootView, bannerView, imgSx, imgSx2,
          layoutSx, layoutSx2, leftBtn, lvContact, posName, posName2, refreshLayout, scrollView,
          selectView, selectView2, binding_topView, tvSx1, tvSx2, txt1);
    }
    // For example, a tree missing both lv_contact and txt1 stops at lv_contact, the seventh
    // lookup, so only lv_contact is named and txt1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
