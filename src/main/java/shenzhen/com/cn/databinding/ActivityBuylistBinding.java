/*
 * Binds the activity_buylist layout's two required TextViews, invioceTxt and tvCallKefu, alongside
 * its LinearLayout root. inflate creates the tree and bind resolves invioce_txt, then
 * tv_call_kefu. It returns a binding only when both exist, and otherwise throws
 * NullPointerException with the name of the first absent id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityBuylistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invioceTxt;

  @NonNull
  public final TextView tvCallKefu;

  private ActivityBuylistBinding(@NonNull LinearLayout rootView, @NonNull TextView invioceTxt,
      @NonNull TextView tvCallKefu) {
    this.rootView = rootView;
    this.invioceTxt = invioceTxt;
    this.tvCallKefu = tvCallKefu;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buylist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuylistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The id is spelled invioce_txt, and the layout must use that exact spelling for the lookup
      // to succeed.
      id = R.id.invioce_txt;
      TextView invioceTxt = ViewBindings.findChildViewById(rootView, id);
      if (invioceTxt == null) {
        break missingId;
      }

      id = R.id.tv_call_kefu;
      TextView tvCallKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvCallKefu == null) {
        break missingId;
      }

      return new ActivityBuylistBinding((LinearLayout) rootView, invioceTxt, tvCallKefu);
    }
    // If invioce_txt is present but tv_call_kefu is not, id holds tv_call_kefu here and the
    // message ends in id/tv_call_kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
