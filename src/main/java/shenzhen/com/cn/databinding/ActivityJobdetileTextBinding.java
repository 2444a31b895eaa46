/*
 * Binds the activity_jobdetile_text layout, a commonListView, a RelativeLayout and four text views
 * on a LinearLayout root, to final fields. inflate inflates the layout detached, attaches it by
 * hand when asked and then calls bind. bind checks job_listview, rl_prsise, tv_all_conment,
 * tv_head_praise, tv_job_conment and tv_praised in that order, stopping at the first absent one.
 * It calls the private constructor only after all six are found, so no field is ever null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.commonListView;

public final class ActivityJobdetileTextBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as commonListView from zhipin.com.cn.view; the view carrying job_listview must be that
   * class or a subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final commonListView jobListview;

  /**
   * The view with id rl_prsise must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlPrsise;

  @NonNull
  public final TextView tvAllConment;

  @NonNull
  public final TextView tvHeadPraise;

  @NonNull
  public final TextView tvJobConment;

  @NonNull
  public final TextView tvPraised;

  /**
   * Private: instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityJobdetileTextBinding(@NonNull LinearLayout rootView,
      @NonNull commonListView jobListview, @NonNull RelativeLayout rlPrsise,
      @NonNull TextView tvAllConment, @NonNull TextView tvHeadPraise,
      @NonNull TextView tvJobConment, @NonNull TextView tvPraised) {
    this.rootView = rootView;
    this.jobListview = jobListview;
    this.rlPrsise = rlPrsise;
    this.tvAllConment = tvAllConment;
    this.tvHeadPraise = tvHeadPraise;
    this.tvJobConment = tvJobConment;
    this.tvPraised = tvPraised;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityJobdetileTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobdetileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because attaching would make the inflater return the parent and bind
    // would then inspect the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_jobdetile_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobdetileTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.job_listview;
      commonListView jobListview = (commonListView) ViewBindings.findChildViewById(rootView, R.id.job_listview);
      if (jobListview == null) {
        break missingId;
      }

      id = R.id.rl_prsise;
      RelativeLayout rlPrsise = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_prsise);
      if (rlPrsise == null) {
        break missingId;
      }

      id = R.id.tv_all_conment;
      TextView tvAllConment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_all_conment);
      if (tvAllConment == null) {
        break missingId;
      }

      id = R.id.tv_head_praise;
      TextView tvHeadPraise = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_head_praise);
      if (tvHeadPraise == null) {
        break missingId;
      }

      id = R.id.tv_job_conment;
      TextView tvJobConment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_job_conment);
      if (tvJobConment == null) {
        break missingId;
      }

      id = R.id.tv_praised;
      TextView tvPraised = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_praised);
      if (tvPraised == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityJobdetileTextBinding((LinearLayout) rootView, jobListview, rlPrsise,
          tvAllConment, tvHeadPraise, tvJobConment, tvPraised);
    }
    // Example: if the first four ids are found but tv_job_conment is missing, id is
    // R.id.tv_job_conment and tv_praised is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
