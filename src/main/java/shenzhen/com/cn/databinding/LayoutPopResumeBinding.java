/*
 * Binds the layout_pop_resume layout: a LinearLayout root with the ll_ask and pop_view
 * LinearLayouts and a ScrollView with the id scoll. inflate creates the tree and passes it to
 * bind. bind resolves the three ids in a fixed order and builds the binding only if all are
 * present; the first absent one is named in a NullPointerException.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class LayoutPopResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout popView;

  @NonNull
  public final ScrollView scoll;

  private LayoutPopResumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout popView, @NonNull ScrollView scoll) {
    this.rootView = rootView;
    this.llAsk = llAsk;
    this.popView = popView;
    this.scoll = scoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root rather than the parent. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_pop_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopResumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always holds the id of the view being sought, so a break reports exactly that view; for
    // example, scoll when only the ScrollView is absent.
    missingId: {
      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.pop_view;
      LinearLayout popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.scoll;
      ScrollView scoll = ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }

      return new LayoutPopResumeBinding((LinearLayout) rootView, llAsk, popView, scoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
