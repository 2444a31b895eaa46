/*
 * Binds the layout_oauth_number layout: a LinearLayout root with one required TextView,
 * number_msg. inflate creates the tree and passes it to bind. bind finds number_msg by id and
 * wraps both views, or throws a NullPointerException naming number_msg when that view is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class LayoutOauthNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberMsg;

  private LayoutOauthNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView numberMsg) {
    this.rootView = rootView;
    this.numberMsg = numberMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOauthNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOauthNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params and is then added by hand, so
    // the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.layout_oauth_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOauthNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.number_msg;
      TextView numberMsg = ViewBindings.findChildViewById(rootView, id);
      if (numberMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new LayoutOauthNumberBinding((LinearLayout) rootView, numberMsg);
    }
    // Only one id is tried, so a failure here always names number_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
