/*
 * Binds the system_resume_list layout: a RecyclerView under lv_user, a SmartRefreshLayout under
 * srl_user, a LinearLayout under no_data_view and a publish text button. bind checks the four ids
 * in order and returns a binding only if all exist. If one is missing it throws, naming the first
 * missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SystemResumeListBinding {
  private final LinearLayout rootView;

  public final RecyclerView lvUser;

  public final LinearLayout noDataView;

  public final TextView publishBtn;

  public final SmartRefreshLayout srlUser;

  private SystemResumeListBinding(LinearLayout rootView, RecyclerView lvUser,
      LinearLayout noDataView, TextView publishBtn,
      SmartRefreshLayout srlUser) {
    this.rootView = rootView;
    this.lvUser = lvUser;
    this.noDataView = noDataView;
    this.publishBtn = publishBtn;
    this.srlUser = srlUser;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SystemResumeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request; the parent must be non-null
   * when attachToParent is true.
   */
  public static SystemResumeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SystemResumeListBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each lookup records its id first; if no_data_view is absent, id equals R.id.no_data_view at
    // the break, and publish_btn and srl_user are not searched.
    missingId: {
      id = R.id.lv_user;
      RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.srl_user;
      // Cast to SmartRefreshLayout, so a view of any other class under srl_user throws
      // ClassCastException here, not a NullPointerException.
      SmartRefreshLayout srlUser = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlUser == null) {
        break missingId;
      }

      // Reached only with all four views present; the root must be a LinearLayout.
      return new SystemResumeListBinding((LinearLayout) rootView, lvUser, noDataView, publishBtn,
          srlUser);
    }
    // Builds the message from the readable name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
