/*
 * Holds typed references to the buy_records_item layout: a LinearLayout root with an ImageView and
 * three TextView children. bind, reached from both inflate overloads, looks each child up by id
 * and throws naming the first absent one, so a returned holder has all four fields set.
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

public final class BuyRecordsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTime2;

  private BuyRecordsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull TextView itemTime2) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTime2 = itemTime2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself and parent only supplies layout
    // params. addView runs only on request and throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.buy_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyRecordsItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Lookups go img_status, item_name, item_time, item_time2 and stop at the first null. If only
    // item_time2 is absent, three views are found, id ends as R.id.item_time2, and that name goes
    // into the message.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }
      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }
      id = R.id.item_time2;
      TextView itemTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException after
      // all lookups succeed.
      return new BuyRecordsItemBinding((LinearLayout) rootView, imgStatus, itemName, itemTime,
          itemTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
