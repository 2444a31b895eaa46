/*
 * Binds the back_record_item layout, a LinearLayout root with a single required TextView. inflate
 * builds the view from the layout and passes it to bind. bind finds that TextView by id and
 * returns the binding, or throws a NullPointerException naming item_status if it is absent.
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

public final class BackRecordItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStatus;

  private BackRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BackRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; a true attachToParent adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.back_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is one lookup, so R.id.item_status is the only id that can reach the error path.
    missingId: {
      id = R.id.item_status;
      TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_status);
      if (itemStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BackRecordItemBinding((LinearLayout) rootView, itemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
