/*
 * Binds the im_chat_message_list layout, whose root is itself a SmartRefreshLayout, and exposes
 * that root plus a LinearLayout headView, a RecyclerView messageList and a NestedScrollView scoll.
 * Both inflate overloads end in bind, which resolves the three children by id and returns a holder
 * whose fields are fixed after construction. The same root object is reachable both as getRoot()
 * and as srlRefresh.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ImChatMessageListBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ImChatMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout headView, @NonNull RecyclerView messageList,
      @NonNull NestedScrollView scoll, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.headView = headView;
    this.messageList = messageList;
    this.scoll = scoll;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // single-argument overload passes null, which skips that.
    View root = inflater.inflate(R.layout.im_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatMessageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    // head_view, message_list and scoll are checked in that order, and the first absent one is the
    // id named in the thrown message.
    missingId: {
      id = R.id.head_view;
      LinearLayout headView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.scoll;
      NestedScrollView scoll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }

      // srlRefresh is not looked up, because ViewBindings.findChildViewById searches only below
      // the root and this view is the root itself, so it is taken by cast and is the same instance
      // as rootView.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new ImChatMessageListBinding((SmartRefreshLayout) rootView, headView, messageList,
          scoll, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
