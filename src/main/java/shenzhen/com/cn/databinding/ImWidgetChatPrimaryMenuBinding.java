/*
 * Binds the im_widget_chat_primary_menu layout, a LinearLayout root, to nine child views: two
 * CheckBoxes, three ImageViews, an EaseInputEditText, a FrameLayout and two LinearLayouts. Either
 * inflate overload ends in bind, which resolves all nine by id in field order and builds the
 * holder only when every lookup succeeds. Because bind accepts any view, it can also wrap a root
 * inflated elsewhere, provided that root carries the same child ids.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.modules.chat.EaseInputEditText;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ImWidgetChatPrimaryMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnMore;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final CheckBox commonWordView;

  @NonNull
  public final FrameLayout edittextLayout;

  @NonNull
  public final EaseInputEditText etSendmessage;

  @NonNull
  public final ImageView ivFaceChecked;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlFace;

  /**
   * The constructor is private, so instances come only from bind, which passes the validated views
   * in the same order as the fields.
   */
  private ImWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnMore, @NonNull ImageView btnSend, @NonNull CheckBox commonWordView,
      @NonNull FrameLayout edittextLayout, @NonNull EaseInputEditText etSendmessage,
      @NonNull ImageView ivFaceChecked, @NonNull ImageView ivFaceNormal,
      @NonNull LinearLayout rlBottom, @NonNull LinearLayout rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.commonWordView = commonWordView;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView only when asked, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.im_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    // The nine lookups share one id variable, and the first null result breaks to the thrown
    // message with that id. For instance, a layout that lacks et_sendmessage but has btn_more,
    // btn_send, common_word_view and edittext_layout fails on the fifth check and names
    // et_sendmessage.
    missingId: {
      id = R.id.btn_more;
      CheckBox btnMore = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.common_word_view;
      CheckBox commonWordView = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (commonWordView == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      FrameLayout edittextLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      // EaseInputEditText must be the class declared for et_sendmessage in the layout, because a
      // plain EditText there would pass the null check and then fail this cast.
      EaseInputEditText etSendmessage = (EaseInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_checked;
      ImageView ivFaceChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceChecked == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      ImageView ivFaceNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      LinearLayout rlFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all children have been found.
      return new ImWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore, btnSend,
          commonWordView, edittextLayout, etSendmessage, ivFaceChecked, ivFaceNormal, rlBottom,
          rlFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
