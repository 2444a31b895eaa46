/*
 * Binds the layout_pos_ask layout: a LinearLayout root with the ll_ask LinearLayout, the lv_pos
 * RecyclerView and the pos_all TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order and returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class LayoutPosAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAsk;

  /**
   * The view is only found by id here. The binding sets no adapter or layout manager on it, so the
   * caller must do that.
   */
  @NonNull
  public final RecyclerView lvPos;

  @NonNull
  public final TextView posAll;

  private LayoutPosAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAsk,
      @NonNull RecyclerView lvPos, @NonNull TextView posAll) {
    this.rootView = rootView;
    this.llAsk = llAsk;
    this.lvPos = lvPos;
    this.posAll = posAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to get layout params and is attached separately, so
    // the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_pos_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosAskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup leaves id at that view's id. For a missing lv_pos, the message names lv_pos
    // and pos_all is never sought.
    missingId: {
      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.lv_pos;
      RecyclerView lvPos = ViewBindings.findChildViewById(rootView, id);
      if (lvPos == null) {
        break missingId;
      }

      id = R.id.pos_all;
      TextView posAll = ViewBindings.findChildViewById(rootView, id);
      if (posAll == null) {
        break missingId;
      }

      return new LayoutPosAskBinding((LinearLayout) rootView, llAsk, lvPos, posAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
