/*
 * Binds the pop_calling_choose layout: inflate creates the view tree, and bind collects two
 * ListViews, a LinearLayout and two TextViews from it by ID into final public fields. The root
 * must be a LinearLayout. Any missing child makes bind throw with that child's resource name, so a
 * returned instance always has all five references set.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopCallingChooseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview1;

  @NonNull
  public final ListView listview2;

  @NonNull
  public final LinearLayout llCallContent;

  @NonNull
  public final TextView tvReseting;

  @NonNull
  public final TextView tvSure;

  private PopCallingChooseBinding(@NonNull LinearLayout rootView, @NonNull ListView listview1,
      @NonNull ListView listview2, @NonNull LinearLayout llCallContent,
      @NonNull TextView tvReseting, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.listview1 = listview1;
    this.listview2 = listview2;
    this.llCallContent = llCallContent;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallingChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the root is added to
    // parent at most once; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.pop_calling_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallingChooseBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so a break leaves id at the first missing view, for
    // example R.id.tv_reseting when only that view is absent.
    int id;
    missingId: {
      id = R.id.listview_1;
      ListView listview1 = (ListView) ViewBindings.findChildViewById(rootView, R.id.listview_1);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.listview_2;
      ListView listview2 = (ListView) ViewBindings.findChildViewById(rootView, R.id.listview_2);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.ll_call_content;
      LinearLayout llCallContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_call_content);
      if (llCallContent == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      TextView tvReseting = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reseting);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast runs only after every child was found.
      return new PopCallingChooseBinding((LinearLayout) rootView, listview1, listview2, llCallContent,
          tvReseting, tvSure);
    }
    // Reached only through a break; the resource name gives a readable ID in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
