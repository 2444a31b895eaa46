/*
 * Binds the pop_menu_item layout, exposing its two TextViews under a LinearLayout root. inflate
 * builds the tree and bind fetches both children by ID. bind returns a holder only when both
 * exist, and otherwise throws a NullPointerException that names the missing one.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopMenuItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteConversation;

  @NonNull
  public final TextView deleteMessage;

  /**
   * Called only from bind with non-null, already cast views.
   */
  private PopMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteConversation,
      @NonNull TextView deleteMessage) {
    this.rootView = rootView;
    this.deleteConversation = deleteConversation;
    this.deleteMessage = deleteMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the add below controls attachment and the root is not
    // added twice.
    View root = inflater.inflate(R.layout.pop_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // delete_conversation is looked up first, so it is the ID reported when both children are
    // absent.
    missingId: {
      id = R.id.delete_conversation;
      TextView deleteConversation = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_conversation);
      if (deleteConversation == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_message);
      if (deleteMessage == null) {
        break missingId;
      }

      return new PopMenuItemBinding((LinearLayout) rootView, deleteConversation, deleteMessage);
    }
    // Converts the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
