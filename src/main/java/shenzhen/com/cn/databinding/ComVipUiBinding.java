/*
 * Wraps the com_vip_ui layout so callers get typed references to its root RelativeLayout and
 * nineteen child views instead of looking each one up by id. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind looks up every required child in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, or
 * else passes all references to the private constructor. A binding can only be obtained through
 * inflate or bind, and once it exists all of its final fields are non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.StatusBarHeightView;

public final class ComVipUiBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout root to it; it is read only through
   * getRoot and getRootView.
   */
  private final RelativeLayout rootView;

  public final LinearLayout authNameList;

  public final LinearLayout authNomalList;

  public final LinearLayout authVipList;

  public final StatusBarHeightView barView;

  public final TextView btnBuy;

  public final TextView comName;

  public final LinearLayout commTopBarLeftBtn;

  public final TextView commTopBarMidText;

  public final TextView commTopBarRightBtn;

  public final TextView descDate;

  public final LinearLayout listview;

  public final TextView phoneTxt;

  public final TextView telLay;

  public final RelativeLayout top;

  public final TextView tvPrice;

  public final TextView tvVipName;

  public final CircleImageView userImg;

  public final TextView userName;

  public final LinearLayout wechatLay;

  /**
   * Stores the references as given without checking them; bind calls this only after every lookup
   * has returned a non-null view.
   */
  private ComVipUiBinding(RelativeLayout rootView, LinearLayout authNameList,
                          LinearLayout authNomalList, LinearLayout authVipList,
                          StatusBarHeightView barView, TextView btnBuy, TextView comName,
                          LinearLayout commTopBarLeftBtn, TextView commTopBarMidText,
                          TextView commTopBarRightBtn, TextView descDate, LinearLayout listview,
                          TextView phoneTxt, TextView telLay, RelativeLayout top, TextView tvPrice,
                          TextView tvVipName, CircleImageView userImg, TextView userName,
                          LinearLayout wechatLay) {
    this.rootView = rootView;
    this.authNameList = authNameList;
    this.authNomalList = authNomalList;
    this.authVipList = authVipList;
    this.barView = barView;
    this.btnBuy = btnBuy;
    this.comName = comName;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.descDate = descDate;
    this.listview = listview;
    this.phoneTxt = phoneTxt;
    this.telLay = telLay;
    this.top = top;
    this.tvPrice = tvPrice;
    this.tvVipName = tvVipName;
    this.userImg = userImg;
    this.userName = userName;
    this.wechatLay = wechatLay;
  }

  /**
   * Returns the same object as getRootView, typed as a plain View for callers that only need to
   * add or show it.
   */
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is inflated on its own. With no container, the
   * inflater cannot build LayoutParams for the root, so that is left to whoever attaches the view
   * later.
   */
  public static ComVipUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComVipUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout's own root, and bind needs that root. Passing parent still lets the root
    // receive LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.com_vip_ui, parent, false);
    // A caller that asks for attachment must supply a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of com_vip_ui or of a tree with the same ids.
   * findChildViewById searches only below rootView, so the root's own id is never matched, and a
   * later view is sought only if every earlier one was found.
   */
  public static ComVipUiBinding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // leaves id set to the view that was missing.
    missingId: {
        id = R.id.auth_name_list;
        LinearLayout authNameList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.auth_name_list);
      if (authNameList == null) {
        break missingId;
      }

        id = R.id.auth_nomal_list;
        LinearLayout authNomalList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.auth_nomal_list);
      if (authNomalList == null) {
        break missingId;
      }

        id = R.id.auth_vip_list;
        LinearLayout authVipList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.auth_vip_list);
      if (authVipList == null) {
        break missingId;
      }

        id = R.id.bar_view;
        StatusBarHeightView barView = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, R.id.bar_view);
      if (barView == null) {
        break missingId;
      }

        id = R.id.btn_buy;
        TextView btnBuy = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

        id = R.id.com_name;
        TextView comName = (TextView) ViewBindings.findChildViewById(rootView, R.id.com_name);
      if (comName == null) {
        break missingId;
      }

        id = R.id.comm_top_bar_left_btn;
        LinearLayout commTopBarLeftBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

        id = R.id.comm_top_bar_mid_text;
        TextView commTopBarMidText = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_mid_text);
      if (commTopBarMidText == null) {
        break missingId;
      }

        id = R.id.comm_top_bar_right_btn;
        TextView commTopBarRightBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_right_btn);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

        id = R.id.desc_date;
        TextView descDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_date);
      if (descDate == null) {
        break missingId;
      }

        id = R.id.listview;
        LinearLayout listview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        break missingId;
      }

        id = R.id.phone_txt;
        TextView phoneTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_txt);
      if (phoneTxt == null) {
        break missingId;
      }

        id = R.id.tel_lay;
        TextView telLay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tel_lay);
      if (telLay == null) {
        break missingId;
      }

        id = R.id.top;
        RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

        id = R.id.tv_price;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

        id = R.id.tv_vip_name;
        TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_vip_name);
      if (tvVipName == null) {
        break missingId;
      }

        id = R.id.user_img;
        CircleImageView userImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

        id = R.id.user_name;
        TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

        id = R.id.wechat_lay;
        LinearLayout wechatLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wechat_lay);
      if (wechatLay == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires rootView itself to be
      // a RelativeLayout; any other root type fails with ClassCastException rather than the
      // missing-view message.
      return new ComVipUiBinding((RelativeLayout) rootView, authNameList, authNomalList,
          authVipList, barView, btnBuy, comName, commTopBarLeftBtn, commTopBarMidText,
          commTopBarRightBtn, descDate, listview, phoneTxt, telLay, top, tvPrice, tvVipName,
          userImg, userName, wechatLay);
    }
    // For example, if only wechat_lay is absent, the eighteen earlier lookups succeed, id holds
    // R.id.wechat_lay, and getResourceName yields a name of the form package:id/wechat_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, and views after it are never checked, so
    // several absent views surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
