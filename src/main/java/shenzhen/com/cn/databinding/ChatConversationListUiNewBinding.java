/*
 * Binds the views of the chat_conversation_list_ui_new layout to typed fields, so callers do not
 * need repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated view to bind, and both paths end in bind. bind looks up
 * thirty children by ID and wraps the msg_view child in a TabTwoMsgBinding. It calls the private
 * constructor only when every lookup succeeded, and the resulting object holds nothing but these
 * final references.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import shenzhen.com.cn.R;

public final class ChatConversationListUiNewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final RecyclerView chatConversationList;

  public final TextView helpDesc;

  public final ImageView helpImg;

  public final RelativeLayout helpLay;

  public final TextView helpName;

  public final TextView helpNumber;

  public final TextView helpTime;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final ImageView ivRt;

  public final RelativeLayout layCommPos;

  public final RelativeLayout layDownResume;

  public final RelativeLayout layWhoSeeMe;

  public final LinearLayout layout2;

  public final MagicIndicator magicTablayout;

  /**
   * Holds a nested binding for the msg_view child rather than the view itself. bind builds it by
   * passing the found view to TabTwoMsgBinding.bind.
   */
  public final TabTwoMsgBinding msgView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvCommPos;

  public final TextView tvDownResume;

  public final AppCompatTextView tvMidTit;

  public final AppCompatTextView tvMidTit2;

  public final TextView tvWhoSeeMe;

  public final TextView view1;

  public final TextView view2;

  public final TextView view3;

  public final View viewCommPos;

  public final View viewDownResume;

  public final View viewWhoSeeMe;

  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null. The
   * constructor itself only stores them.
   */
  private ChatConversationListUiNewBinding(LinearLayout rootView,
      RecyclerView chatConversationList, TextView helpDesc, ImageView helpImg,
      RelativeLayout helpLay, TextView helpName, TextView helpNumber, TextView helpTime,
      ImageView img1, ImageView img2, ImageView img3, ImageView ivRt, RelativeLayout layCommPos,
      RelativeLayout layDownResume, RelativeLayout layWhoSeeMe, LinearLayout layout2,
      MagicIndicator magicTablayout, TabTwoMsgBinding msgView, SmartRefreshLayout refreshLayout,
      TextView tvCommPos, TextView tvDownResume, AppCompatTextView tvMidTit,
      AppCompatTextView tvMidTit2, TextView tvWhoSeeMe, TextView view1, TextView view2,
      TextView view3, View viewCommPos, View viewDownResume, View viewWhoSeeMe, ViewPager viewpager) {
    this.rootView = rootView;
    this.chatConversationList = chatConversationList;
    this.helpDesc = helpDesc;
    this.helpImg = helpImg;
    this.helpLay = helpLay;
    this.helpName = helpName;
    this.helpNumber = helpNumber;
    this.helpTime = helpTime;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivRt = ivRt;
    this.layCommPos = layCommPos;
    this.layDownResume = layDownResume;
    this.layWhoSeeMe = layWhoSeeMe;
    this.layout2 = layout2;
    this.magicTablayout = magicTablayout;
    this.msgView = msgView;
    this.refreshLayout = refreshLayout;
    this.tvCommPos = tvCommPos;
    this.tvDownResume = tvDownResume;
    this.tvMidTit = tvMidTit;
    this.tvMidTit2 = tvMidTit2;
    this.tvWhoSeeMe = tvWhoSeeMe;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewCommPos = viewCommPos;
    this.viewDownResume = viewDownResume;
    this.viewWhoSeeMe = viewWhoSeeMe;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view that was passed to bind. On the inflate paths this is the freshly
   * inflated layout, never the parent.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters generated
   * from a parent. The caller must place the returned root itself.
   */
  public static ChatConversationListUiNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and only supplies layout parameters during
   * inflation.
   */
  public static ChatConversationListUiNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true would return the parent
    // instead of the new root. bind needs the root, so the view is added by hand just below.
    View root = inflater.inflate(R.layout.chat_conversation_list_ui_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView by ID and throws NullPointerException if any required child is
   * absent. It inflates nothing, so rootView must already contain the whole layout.
   */
  public static ChatConversationListUiNewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A break leaves this labelled block, skipping the return and falling through to the throw.
    // The block can never finish normally because it ends in a return.
    missingId: {
      id = R.id.chat_conversation_list;
      // findChildViewById returns a generic type. If the view under this ID is not a RecyclerView,
      // the assignment fails with ClassCastException rather than yielding null, and the same holds
      // for every typed lookup below.
      RecyclerView chatConversationList = ViewBindings.findChildViewById(rootView, id);
      if (chatConversationList == null) {
        break missingId;
      }

      id = R.id.help_desc;
      TextView helpDesc = ViewBindings.findChildViewById(rootView, id);
      if (helpDesc == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.help_lay;
      RelativeLayout helpLay = ViewBindings.findChildViewById(rootView, id);
      if (helpLay == null) {
        break missingId;
      }

      id = R.id.help_name;
      TextView helpName = ViewBindings.findChildViewById(rootView, id);
      if (helpName == null) {
        break missingId;
      }

      id = R.id.help_number;
      TextView helpNumber = ViewBindings.findChildViewById(rootView, id);
      if (helpNumber == null) {
        break missingId;
      }

      id = R.id.help_time;
      TextView helpTime = ViewBindings.findChildViewById(rootView, id);
      if (helpTime == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_rt;
      ImageView ivRt = ViewBindings.findChildViewById(rootView, id);
      if (ivRt == null) {
        break missingId;
      }

      id = R.id.lay_comm_pos;
      RelativeLayout layCommPos = ViewBindings.findChildViewById(rootView, id);
      if (layCommPos == null) {
        break missingId;
      }

      id = R.id.lay_down_resume;
      RelativeLayout layDownResume = ViewBindings.findChildViewById(rootView, id);
      if (layDownResume == null) {
        break missingId;
      }

      id = R.id.lay_who_see_me;
      RelativeLayout layWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (layWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.magic_tablayout;
      MagicIndicator magicTablayout = ViewBindings.findChildViewById(rootView, id);
      if (magicTablayout == null) {
        break missingId;
      }

      id = R.id.msg_view;
      // Looked up as a plain View because the field stores only the nested binding, not this view.
      View msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }
      // Runs as soon as msg_view is found, before refresh_layout and the later IDs have been
      // checked.
      TabTwoMsgBinding binding_msgView = TabTwoMsgBinding.bind(msgView);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comm_pos;
      TextView tvCommPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCommPos == null) {
        break missingId;
      }

      id = R.id.tv_down_resume;
      TextView tvDownResume = ViewBindings.findChildViewById(rootView, id);
      if (tvDownResume == null) {
        break missingId;
      }

      id = R.id.tv_mid_tit;
      AppCompatTextView tvMidTit = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTit == null) {
        break missingId;
      }

      id = R.id.tv_mid_tit2;
      AppCompatTextView tvMidTit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTit2 == null) {
        break missingId;
      }

      id = R.id.tv_who_see_me;
      TextView tvWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_comm_pos;
      View viewCommPos = ViewBindings.findChildViewById(rootView, id);
      if (viewCommPos == null) {
        break missingId;
      }

      id = R.id.view_down_resume;
      View viewDownResume = ViewBindings.findChildViewById(rootView, id);
      if (viewDownResume == null) {
        break missingId;
      }

      id = R.id.view_who_see_me;
      View viewWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (viewWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. If the layout's root element is
      // not a LinearLayout, the cast throws ClassCastException.
      return new ChatConversationListUiNewBinding((LinearLayout) rootView, chatConversationList,
          helpDesc, helpImg, helpLay, helpName, helpNumber, helpTime, img1, img2, img3, ivRt,
          layCommPos, layDownResume, layWhoSeeMe, layout2, magicTablayout, binding_msgView,
          refreshLayout, tvCommPos, tvDownResume, tvMidTit, tvMidTit2, tvWhoSeeMe, view1, view2,
          view3, viewCommPos, viewDownResume, viewWhoSeeMe, viewpager);
    }
    // Example: if chat_conversation_list and help_desc are found but help_img is not, id still
    // holds R.id.help_img here. getResourceName then yields a name of the form package:id/help_img
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the IDs after it in the lookup order are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
