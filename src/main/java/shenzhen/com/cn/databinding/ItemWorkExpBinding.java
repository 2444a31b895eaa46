/*
 * Binds the item_work_exp row, a RelativeLayout root holding detail, subtitle, time and title text
 * views, two of them AppCompatTextViews. Callers get the tree from inflate or pass an existing
 * root to bind. Either way, a binding exists only after all four lookups succeed.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWorkExpBinding {
  private final RelativeLayout rootView;

  public final TextView detail;

  public final AppCompatTextView smallTitle;

  public final TextView time;

  public final AppCompatTextView title;

  private ItemWorkExpBinding(RelativeLayout rootView, TextView detail,
      AppCompatTextView smallTitle, TextView time, AppCompatTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.smallTitle = smallTitle;
    this.time = time;
    this.title = title;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root's layout params are not derived
   * from any container.
   */
  public static ItemWorkExpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWorkExpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWorkExpBinding bind(View rootView) {
    int id;
    // Checks run in the order detail, small_title, time, title. A root missing both time and title
    // reports R.id.time, since id is overwritten only when the previous lookup succeeded.
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.small_title;
      AppCompatTextView smallTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The fields keep the exact cast types, so callers can use AppCompatTextView APIs on
      // smallTitle and title without further casts.
      return new ItemWorkExpBinding((RelativeLayout) rootView, detail, smallTitle, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
