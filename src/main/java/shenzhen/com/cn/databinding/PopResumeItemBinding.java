/*
 * Binds the pop_resume_item layout, a LinearLayout root with one TextView, through inflate and
 * bind; bind throws naming tv_txt if that view is not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopResumeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt;

  /**
   * Reached only from bind once tvTxt has been found.
   */
  private PopResumeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_resume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResumeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block can only break on tv_txt, so that is always the ID in the
    // exception.
    missingId: {
      id = R.id.tv_txt;
      TextView tvTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_txt);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PopResumeItemBinding((LinearLayout) rootView, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
