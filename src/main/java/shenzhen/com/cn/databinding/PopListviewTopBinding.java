/*
 * Binds the pop_listview_top layout: a LinearLayout root with an ImageView, an AppCompatTextView
 * and two RecyclerViews. inflate produces the tree and calls bind, which looks up the four
 * children in a fixed order. bind stops at the first absent child and throws with its resource
 * name; otherwise it wraps the children with the root in an immutable holder. No adapters or
 * layout managers are set on the RecyclerViews here.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopListviewTopBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final RecyclerView recycleviewLf;

  @NonNull
  public final RecyclerView recycleviewRt;

  private PopListviewTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commTopBarLeftBtn, @NonNull AppCompatTextView commTopBarMidText,
      @NonNull RecyclerView recycleviewLf, @NonNull RecyclerView recycleviewRt) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.recycleviewLf = recycleviewLf;
    this.recycleviewRt = recycleviewRt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_listview_top, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListviewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      // The cast checks the found view's class; a view with this ID but another type throws
      // ClassCastException.
      ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      // The view with this ID must be an AppCompatTextView or a subclass, or the cast throws.
      AppCompatTextView commTopBarMidText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.comm_top_bar_mid_text);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.recycleview_lf;
      RecyclerView recycleviewLf = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycleview_lf);
      if (recycleviewLf == null) {
        break missingId;
      }

      id = R.id.recycleview_rt;
      RecyclerView recycleviewRt = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycleview_rt);
      if (recycleviewRt == null) {
        break missingId;
      }

      return new PopListviewTopBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          recycleviewLf, recycleviewRt);
    }
    // Only reached by a break, with id set to the lookup that failed, for example
    // R.id.recycleview_rt if the three before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
