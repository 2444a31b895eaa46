/*
 * Binds the listview_footer layout: a root LinearLayout, kept both as rootView and as
 * footerLayout, holding a TextView and a ProgressBar. inflate creates the view tree without
 * attaching it through the inflater and passes it to bind. bind checks both children and builds
 * the binding only when both exist; otherwise it throws with the missing id's resource name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  private ListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull TextView listviewFootMore,
      @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the footer's own root comes back; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // footerLayout is the root view cast directly, since findChildViewById only searches the
      // root's children; footerLayout and getRoot() are one object, and a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.listview_foot_more;
      TextView listviewFootMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      // Reached only when listview_foot_more was found; if the progress bar is missing, id now
      // holds R.id.listview_foot_progress and that name appears in the exception.
      ProgressBar listviewFootProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      return new ListviewFooterBinding((LinearLayout) rootView, footerLayout, listviewFootMore,
          listviewFootProgress);
    }
    // Runs only after a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
