/*
 * Gives typed access to the vip_item_txt layout, whose root is a LinearLayout holding one
 * AutofitTextView, text_left_title. inflate builds the layout and passes its root to bind, which
 * either wraps the root and that child in an immutable instance or throws naming the missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutofitTextView;

public final class VipItemTxtBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView textLeftTitle;

  private VipItemTxtBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.vip_item_txt, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemTxtBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.text_left_title;
      AutofitTextView textLeftTitle = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new VipItemTxtBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
