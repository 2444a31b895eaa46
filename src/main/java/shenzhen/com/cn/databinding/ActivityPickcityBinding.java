/*
 * Inflates or wraps the activity_pickcity layout and exposes four children: an ImageView and an
 * AppCompatTextView with IDs comm_top_bar_left_btn and comm_top_bar_mid_text, and two
 * RecyclerViews, lf_list and recycleview. bind looks them up in that order and throws a
 * NullPointerException with the resource name of the first one not found. An instance therefore
 * exists only with all four present under a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityPickcityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final RecyclerView lfList;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Both RecyclerView parameters have the same type, so the call at the end of bind must pass
   * lfList before recycleview; a swap would still compile and bind each field to the other list.
   */
  private ActivityPickcityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commTopBarLeftBtn, @NonNull AppCompatTextView commTopBarMidText,
      @NonNull RecyclerView lfList, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.lfList = lfList;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pickcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickcityBinding bind(@NonNull View rootView) {
    // If lf_list is missing, the first two lookups succeed and id stays R.id.lf_list, so the
    // message ends in id/lf_list and recycleview is never looked up.
    int id;
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.lf_list;
      RecyclerView lfList = ViewBindings.findChildViewById(rootView, id);
      if (lfList == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivityPickcityBinding((LinearLayout) rootView, commTopBarLeftBtn,
          commTopBarMidText, lfList, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
