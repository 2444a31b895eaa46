/*
 * Binds the top layout, a RelativeLayout root with a left LinearLayout, a middle AppCompatTextView
 * and a right TextView. inflate loads the layout and passes the root to bind. bind looks the three
 * ids up in that order and throws a NullPointerException naming the first one missing. The ids
 * match Top2Binding's, so each binding stays tied to its own layout resource.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class TopBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commTopBarLeftBtn;

  /**
   * Declared as AppCompatTextView, so the view with this id in the top layout must be that type or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final TextView commTopBarRightBtn;

  private TopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout commTopBarLeftBtn,
      @NonNull AppCompatTextView commTopBarMidText, @NonNull TextView commTopBarRightBtn) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarRightBtn = commTopBarRightBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, then added to parent only when attachToParent asks for it; a
    // null parent at that point throws.
    View root = inflater.inflate(R.layout.top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      LinearLayout commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      // Reached only when the left and middle views were both found, so a missing right button is
      // reported alone.
      id = R.id.comm_top_bar_right_btn;
      TextView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      return new TopBinding((RelativeLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          commTopBarRightBtn);
    }
    // For example, a top layout without comm_top_bar_mid_text reports that name here, because the
    // left button check passed and the right one was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
