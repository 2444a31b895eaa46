/*
 * Holds typed references to the views of the activity_company_interview layout, whose root is a
 * LinearLayout. Both inflate overloads parse that layout and end in bind. bind looks up each
 * required child by ID in a fixed order, casts it to its declared type and passes the whole set to
 * the private constructor. The included top section is wrapped by TopBinding.bind, so its views
 * are reached through incloudTop. All fields are final and set only in the constructor, so an
 * instance keeps pointing at the same views for its lifetime.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ActivityCompanyInterviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final CheckBox chekedSendMsg;

  @NonNull
  public final TextView dateDiffVal;

  @NonNull
  public final RelativeLayout incloudPos;

  /**
   * Holds a nested binding rather than a View; it is built from the view with ID incloud_top, and
   * that section's children are reached through this object.
   */
  @NonNull
  public final TopBinding incloudTop;

  @NonNull
  public final TextView itemComName;

  @NonNull
  public final ImageView itemHot;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemPosCity;

  @NonNull
  public final TextView itemPosName;

  @NonNull
  public final TextView itemSalary;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView sendInviteBtn;

  @NonNull
  public final EditText textAddr;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final EditText textDescrtion;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RelativeLayout textTimeView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ActivityCompanyInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull CheckBox chekedSendMsg, @NonNull TextView dateDiffVal,
      @NonNull RelativeLayout incloudPos, @NonNull TopBinding incloudTop,
      @NonNull TextView itemComName, @NonNull ImageView itemHot, @NonNull CircleImageView itemImg,
      @NonNull TextView itemPosCity, @NonNull TextView itemPosName, @NonNull TextView itemSalary,
      @NonNull TextView itemUserName, @NonNull TextView sendInviteBtn, @NonNull EditText textAddr,
      @NonNull TextView textContent, @NonNull TextView textCount, @NonNull EditText textDescrtion,
      @NonNull TextView textTime, @NonNull RelativeLayout textTimeView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.chekedSendMsg = chekedSendMsg;
    this.dateDiffVal = dateDiffVal;
    this.incloudPos = incloudPos;
    this.incloudTop = incloudTop;
    this.itemComName = itemComName;
    this.itemHot = itemHot;
    this.itemImg = itemImg;
    this.itemPosCity = itemPosCity;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.sendInviteBtn = sendInviteBtn;
    this.textAddr = textAddr;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textDescrtion = textDescrtion;
    this.textTime = textTime;
    this.textTimeView = textTimeView;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this is the
    // same as calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach set to true returns the parent
    // instead of this layout's root, and bind needs the root. The parent is still used to build
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_company_interview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInterviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, and reaching
    // the return means every view was found. Because lookups run in this order, a layout lacking
    // both check_img and text_title reports check_img.
    missingId: {
      id = R.id.check_img;
      // findChildViewById returns null when no child has this ID; the cast throws
      // ClassCastException if the view under this ID has a different type.
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.cheked_send_msg;
      CheckBox chekedSendMsg = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chekedSendMsg == null) {
        break missingId;
      }

      id = R.id.dateDiffVal;
      TextView dateDiffVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDiffVal == null) {
        break missingId;
      }

      id = R.id.incloud_pos;
      RelativeLayout incloudPos = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (incloudPos == null) {
        break missingId;
      }

      id = R.id.incloud_top;
      // Kept as a plain View because TopBinding.bind, just below, wraps it instead of it being
      // stored directly.
      View incloudTop = ViewBindings.findChildViewById(rootView, id);
      if (incloudTop == null) {
        break missingId;
      }
      TopBinding binding_incloudTop = TopBinding.bind(incloudTop);

      id = R.id.item_com_name;
      TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_hot;
      ImageView itemHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      TextView itemPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.send_invite_btn;
      TextView sendInviteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = R.id.text_addr;
      EditText textAddr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textAddr == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_descrtion;
      EditText textDescrtion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textDescrtion == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_view;
      RelativeLayout textTimeView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textTimeView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, and only after all child lookups have succeeded.
      return new ActivityCompanyInterviewBinding((LinearLayout) rootView, checkImg,
          chekedSendMsg, dateDiffVal, incloudPos, binding_incloudTop, itemComName, itemHot,
          itemImg, itemPosCity, itemPosName, itemSalary, itemUserName, sendInviteBtn, textAddr,
          textContent, textCount, textDescrtion, textTime, textTimeView, textTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // text_title gives a name ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
