/*
 * Wraps the bbs_collect_ui layout, rooted in a LinearLayout, and holds four of its child views
 * found by id. inflate builds the tree and delegates to bind. bind either finds all four and calls
 * the private constructor, or throws NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsCollectUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final TextView commTopBarMidText;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BbsCollectUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commTopBarLeftBtn, @NonNull TextView commTopBarMidText,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsCollectUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; with attachToParent true the root is added through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static BbsCollectUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_collect_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsCollectUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order. With comm_top_bar_left_btn and refresh_layout both absent, only
    // comm_top_bar_left_btn is named, since its break fires first.
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      TextView commTopBarMidText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new BbsCollectUiBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          recycleview, refreshLayout);
    }
    // Runs only after a break, when id holds the failed id, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
