/*
 * Binds the resume_class_fragment layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView lvUser. inflate builds the tree and calls bind. bind finds lvUser by ID and takes
 * srlUser from the root itself.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ResumeClassFragmentBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvUser;

  /**
   * The same object as rootView and as getRoot's result, exposed under its own field name.
   */
  @NonNull
  public final SmartRefreshLayout srlUser;

  private ResumeClassFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvUser, @NonNull SmartRefreshLayout srlUser) {
    this.rootView = rootView;
    this.lvUser = lvUser;
    this.srlUser = srlUser;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_class_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeClassFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_user;
      RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      // The root carries srl_user, so it is cast instead of looked up among the children. The cast
      // cannot fail here, because the same cast is applied again just below.
      SmartRefreshLayout srlUser = (SmartRefreshLayout) rootView;

      return new ResumeClassFragmentBinding((SmartRefreshLayout) rootView, lvUser, srlUser);
    }
    // Only the lv_user lookup can break out, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
