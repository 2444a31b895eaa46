/*
 * Holds typed references to three TextViews, btn1 to btn3, and a finish TextView inside a
 * LinearLayout-rooted layout. bind fills all four or throws, and both inflate overloads route
 * through it. getRoot and getRootLayout return the stored root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PerfectInfoUiBinding {
  private final LinearLayout rootView;

  public final TextView btn1;

  public final TextView btn2;

  public final TextView btn3;

  public final TextView finish;

  private PerfectInfoUiBinding(LinearLayout rootView, TextView btn1, TextView btn2, TextView btn3,
      TextView finish) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.finish = finish;
  }

  /**
   * Each lookup updates id before it searches. So if btn1 and btn2 resolve but btn3 does not, the
   * exception names btn3 and finish is never looked up.
   */
  public static PerfectInfoUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      return new PerfectInfoUiBinding((LinearLayout) rootView, btn1, btn2, btn3, finish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PerfectInfoUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * When attachToParent is true, parent must be non-null for addView, and the root is added as the
   * parent's last child.
   */
  public static PerfectInfoUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.perfect_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same root as getRoot, typed as LinearLayout.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
