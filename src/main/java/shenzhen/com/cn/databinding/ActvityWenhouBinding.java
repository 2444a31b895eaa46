/*
 * Binds the actvity_wenhou layout to a LinearLayout root and six typed child views, including a
 * commonListView from another package. inflate builds the view tree and bind resolves each id,
 * creating the binding only when all six views are present and castable. The fields are final, so
 * a binding refers to the same views for its whole life.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.commonListView;

public final class ActvityWenhouBinding {
  /**
   * The view passed to bind, cast to LinearLayout; both root getters return this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast in bind to commonListView, so the layout must declare that class or a subclass at the
   * listview id.
   */
  @NonNull
  public final commonListView listview;

  @NonNull
  public final LinearLayout llWenhou;

  @NonNull
  public final RelativeLayout rlWenhouyu;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToggleButton tbToggle;

  @NonNull
  public final TextView textTishi;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private ActvityWenhouBinding(@NonNull LinearLayout rootView, @NonNull commonListView listview,
      @NonNull LinearLayout llWenhou, @NonNull RelativeLayout rlWenhouyu,
      @NonNull ScrollView scroll, @NonNull ToggleButton tbToggle, @NonNull TextView textTishi) {
    this.rootView = rootView;
    this.listview = listview;
    this.llWenhou = llWenhou;
    this.rlWenhouyu = rlWenhouyu;
    this.scroll = scroll;
    this.tbToggle = tbToggle;
    this.textTishi = textTishi;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActvityWenhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater never attaches the root
   * itself, and parent is used only for layout params.
   */
  @NonNull
  public static ActvityWenhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actvity_wenhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks listview first and text_tishi last. A missing scroll, for example, is reported even if
   * tb_toggle and text_tishi are missing too.
   */
  @NonNull
  public static ActvityWenhouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.listview;
      commonListView listview = (commonListView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_wenhou;
      LinearLayout llWenhou = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWenhou == null) {
        break missingId;
      }

      id = R.id.rl_wenhouyu;
      RelativeLayout rlWenhouyu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWenhouyu == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tb_toggle;
      ToggleButton tbToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (tbToggle == null) {
        break missingId;
      }

      id = R.id.text_tishi;
      TextView textTishi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTishi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActvityWenhouBinding((LinearLayout) rootView, listview, llWenhou, rlWenhouyu,
          scroll, tbToggle, textTishi);
    }
    // Converts the first missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
