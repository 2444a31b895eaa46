/*
 * Binds the item_job_market layout, pairing its LinearLayout root with one ImageView and four
 * TextView children held in final fields. Control always funnels into bind: the inflate overloads
 * create the tree, and bind resolves each child by id. bind fails on the first absent child,
 * before any binding exists.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemJobMarketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageJob;

  @NonNull
  public final TextView itemJobTitle;

  @NonNull
  public final TextView tvConmentno;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  /**
   * Only bind calls this, after all five lookups, so callers can read the fields without null
   * checks.
   */
  private ItemJobMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageJob,
      @NonNull TextView itemJobTitle, @NonNull TextView tvConmentno, @NonNull TextView txtDate,
      @NonNull TextView txtDate2) {
    this.rootView = rootView;
    this.imageJob = imageJob;
    this.itemJobTitle = itemJobTitle;
    this.tvConmentno = tvConmentno;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater creates no layout params for the root from a container. Size
   * attributes set on the layout's root element may not take effect until the caller supplies
   * params.
   */
  @NonNull
  public static ItemJobMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run image_job, item_job_title, tv_conmentno, txt_date, then txt_date2. When several
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.image_job;
      ImageView imageJob = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageJob == null) {
        break missingId;
      }

      id = R.id.item_job_title;
      TextView itemJobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_conmentno;
      TextView tvConmentno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConmentno == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date2;
      TextView txtDate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a LinearLayout but has
      // all its children present fails with ClassCastException rather than the missing-view error.
      return new ItemJobMarketBinding((LinearLayout) rootView, imageJob, itemJobTitle, tvConmentno,
          txtDate, txtDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
