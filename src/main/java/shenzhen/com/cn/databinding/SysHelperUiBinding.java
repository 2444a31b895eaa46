/*
 * Binds the sys_helper_ui layout, which pairs three text buttons with three FrameLayout containers
 * labelled one, two and three. bind looks up all six children in turn and builds the binding only
 * when every one is present. Otherwise it throws with the resource name of the first missing id.
 * The containers are empty FrameLayouts here, and filling them or reacting to the buttons is left
 * to the caller.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SysHelperUiBinding {
  private final LinearLayout rootView;

  public final TextView oneBtn;

  public final FrameLayout oneFragmentContainer;

  public final TextView threeBtn;

  public final FrameLayout threeFragmentContainer;

  public final TextView twoBtn;

  public final FrameLayout twoFragmentContainer;

  /**
   * Parameters run in name order (one, three, two), not numeric order, and bind passes them the
   * same way. Swapping two FrameLayout or two TextView arguments would still compile but bind the
   * wrong views.
   */
  private SysHelperUiBinding(LinearLayout rootView, TextView oneBtn,
      FrameLayout oneFragmentContainer, TextView threeBtn,
      FrameLayout threeFragmentContainer, TextView twoBtn,
      FrameLayout twoFragmentContainer) {
    this.rootView = rootView;
    this.oneBtn = oneBtn;
    this.oneFragmentContainer = oneFragmentContainer;
    this.threeBtn = threeBtn;
    this.threeFragmentContainer = threeFragmentContainer;
    this.twoBtn = twoBtn;
    this.twoFragmentContainer = twoFragmentContainer;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SysHelperUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when asked; attachToParent true with a
   * null parent throws.
   */
  public static SysHelperUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_helper_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SysHelperUiBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups run one, then three, then two, each storing its id first. If three_btn were missing,
    // id would equal R.id.three_btn when the block is left, and the two_ lookups would never run.
    missingId: {
      id = R.id.one_btn;
      TextView oneBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneBtn == null) {
        break missingId;
      }

      id = R.id.one_fragment_container;
      FrameLayout oneFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (oneFragmentContainer == null) {
        break missingId;
      }

      id = R.id.three_btn;
      TextView threeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeBtn == null) {
        break missingId;
      }

      id = R.id.three_fragment_container;
      FrameLayout threeFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.two_btn;
      TextView twoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoBtn == null) {
        break missingId;
      }

      id = R.id.two_fragment_container;
      FrameLayout twoFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoFragmentContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new SysHelperUiBinding((LinearLayout) rootView, oneBtn, oneFragmentContainer, threeBtn,
          threeFragmentContainer, twoBtn, twoFragmentContainer);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
