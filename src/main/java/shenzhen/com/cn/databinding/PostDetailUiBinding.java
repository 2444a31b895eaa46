/*
 * Binds the post_detail_ui layout, whose top element is a LinearLayout, to typed references for
 * its buttons, images, text views and footer. inflate builds the tree and forwards its root to
 * bind. bind looks up each required child by ID, throws naming the first one absent, and otherwise
 * builds the immutable holder through the private constructor. The root is stored twice: as
 * rootView for getRoot and as posUiNew.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PostDetailUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSq;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final ImageView commTopBarRightBtn;

  @NonNull
  public final TextView focusView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one and the
   * same view.
   */
  @NonNull
  public final LinearLayout posUiNew;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final AppCompatTextView toContactBtn;

  private PostDetailUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSq,
      @NonNull ImageView commTopBarLeftBtn, @NonNull ImageView commTopBarRightBtn,
      @NonNull TextView focusView, @NonNull LinearLayout footer, @NonNull LinearLayout posUiNew,
      @NonNull ImageView shareView, @NonNull AppCompatTextView toContactBtn) {
    this.rootView = rootView;
    this.btnSq = btnSq;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.focusView = focusView;
    this.footer = footer;
    this.posUiNew = posUiNew;
    this.shareView = shareView;
    this.toContactBtn = toContactBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    // The parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.post_detail_ui, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailUiBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_sq;
      TextView btnSq = ViewBindings.findChildViewById(rootView, id);
      if (btnSq == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.focus_view;
      TextView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root layout itself carries the pos_ui_new id.
      LinearLayout posUiNew = (LinearLayout) rootView;

      id = R.id.share_view;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.to_contact_btn;
      AppCompatTextView toContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (toContactBtn == null) {
        break missingId;
      }

      // The earlier cast for posUiNew already fails for a root that is not a LinearLayout, so this
      // cast cannot throw by the time it is reached.
      return new PostDetailUiBinding((LinearLayout) rootView, btnSq, commTopBarLeftBtn,
          commTopBarRightBtn, focusView, footer, posUiNew, shareView, toContactBtn);
    }
    // Same reporting as the other binding. The ID left in id after the break is resolved to its
    // resource name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
