/*
 * Gives typed access to the views of the user_work_exp layout. The inflate methods build that
 * layout and pass its root to bind. bind finds the three required children by id and wraps them
 * with the root in an immutable instance, or throws naming the first id it could not find.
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

public final class UserWorkExpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWorkView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final LinearLayout workExp;

  private UserWorkExpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addWorkView,
      @NonNull TextView textview, @NonNull LinearLayout workExp) {
    this.rootView = rootView;
    this.addWorkView = addWorkView;
    this.textview = textview;
    this.workExp = workExp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a given
    // parent still supplies layout params; attaching happens below, so bind always gets that root.
    View root = inflater.inflate(R.layout.user_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkExpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_work_view;
      LinearLayout addWorkView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addWorkView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Lookups run in field order, so if both textview and work_exp are absent the exception
      // names textview only.
      id = R.id.work_exp;
      LinearLayout workExp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workExp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UserWorkExpBinding((LinearLayout) rootView, addWorkView, textview, workExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
