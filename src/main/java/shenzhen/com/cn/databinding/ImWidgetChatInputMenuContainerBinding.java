/*
 * Binds the im_widget_chat_input_menu_container layout, whose LinearLayout root holds two
 * FrameLayouts, extendMenuContainer and primaryMenuContainer. The root is exposed twice, as
 * getRoot() and as chatMenuContainer, which is the root itself. bind checks that both frame
 * containers exist by id and otherwise returns the holder.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ImWidgetChatInputMenuContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  private ImWidgetChatInputMenuContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull FrameLayout extendMenuContainer,
      @NonNull FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImWidgetChatInputMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImWidgetChatInputMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; a null parent, as from the one-argument overload, skips that.
    View root = inflater.inflate(R.layout.im_widget_chat_input_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImWidgetChatInputMenuContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    LinearLayout chatMenuContainer = (LinearLayout) rootView;

    // chatMenuContainer, cast from the root just above, is taken before the labelled block because
    // findChildViewById searches only descendants and cannot return the root, and a root that is
    // not a LinearLayout throws there, before any child lookup.
    int id;
    missingId: {
      // extend_menu_container is checked before primary_menu_container, so if both are absent the
      // error names the extend container.
      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      return new ImWidgetChatInputMenuContainerBinding((LinearLayout) rootView, chatMenuContainer,
          extendMenuContainer, primaryMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
