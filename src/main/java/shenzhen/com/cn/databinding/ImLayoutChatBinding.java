/*
 * Holds typed references into the im_layout_chat layout: a RelativeLayout root containing an
 * IMChatMessageListLayout, an IMChatInputMenu and an EaseVoiceRecorderView. Inflation through
 * either overload ends in bind, which finds each child by id, fails on the first missing one, and
 * otherwise returns a holder whose fields never change. Each lookup is cast directly, so the
 * custom view classes must match the types declared in the layout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.im.widget.IMChatInputMenu;
import shenzhen.com.cn.im.widget.IMChatMessageListLayout;

import androidx.viewbinding.ViewBindings;

public final class ImLayoutChatBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMChatMessageListLayout layoutChatMessage;

  @NonNull
  public final IMChatInputMenu layoutMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private ImLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull IMChatMessageListLayout layoutChatMessage, @NonNull IMChatInputMenu layoutMenu,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView below rather than by the inflater, so passing
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.im_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.layout_chat_message;
      // If the view under layout_chat_message exists but has another type, this cast throws
      // ClassCastException, not the NullPointerException below.
      IMChatMessageListLayout layoutChatMessage =
          (IMChatMessageListLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      IMChatInputMenu layoutMenu = (IMChatInputMenu) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = (EaseVoiceRecorderView) ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      return new ImLayoutChatBinding((RelativeLayout) rootView, layoutChatMessage, layoutMenu,
          voiceRecorder);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
