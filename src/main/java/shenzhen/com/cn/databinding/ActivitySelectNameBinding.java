/*
 * Binds R.layout.activity_select_name, a LinearLayout-rooted tree, and exposes three of its
 * descendants as non-null fields: an IndexBar, a RecyclerView and a TextView. inflate creates the
 * tree and hands it to bind. bind looks each id up under the root and builds the binding only if
 * all three are found; otherwise it throws with the name of the first absent id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.indexbar.IndexBar;

public final class ActivitySelectNameBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's IndexBar class, so the view with this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivitySelectNameBinding(@NonNull LinearLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView rv, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.rv = rv;
    this.tvSideBarHint = tvSideBarHint;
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
  @CheckResult
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given LayoutParams by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the inflated root itself; attaching, when
    // asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_select_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivitySelectNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indexBar, rv, tvSideBarHint. The first null breaks out with id
    // still naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = (IndexBar) ViewBindings.findChildViewById(rootView, R.id.indexBar);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSideBarHint);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new ActivitySelectNameBinding((LinearLayout) rootView, indexBar, rv, tvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
