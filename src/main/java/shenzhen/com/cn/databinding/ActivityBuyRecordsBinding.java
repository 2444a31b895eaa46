/*
 * Binds the activity_buy_records layout's two LinearLayouts, a ListView, a SwipeRefreshLayout and
 * a TextView, held in final fields next to the LinearLayout root. inflate creates the tree and
 * passes the root to bind. bind looks up the five ids in field order and constructs the binding
 * only after all succeed; the first absent id ends binding with a NullPointerException naming it.
 * Both llRecordsContent and llRecordsNull are required, so neither id may be removed from the
 * layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityBuyRecordsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordsContent;

  @NonNull
  public final LinearLayout llRecordsNull;

  @NonNull
  public final ListView lvRecords;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView toastTxt;

  private ActivityBuyRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordsContent, @NonNull LinearLayout llRecordsNull,
      @NonNull ListView lvRecords, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.llRecordsContent = llRecordsContent;
    this.llRecordsNull = llRecordsNull;
    this.lvRecords = lvRecords;
    this.srList = srList;
    this.toastTxt = toastTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_records, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_records_content;
      LinearLayout llRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsContent == null) {
        break missingId;
      }

      id = R.id.ll_records_null;
      LinearLayout llRecordsNull = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsNull == null) {
        break missingId;
      }

      id = R.id.lv_records;
      // A view found under lv_records that is not a ListView fails the assignment with
      // ClassCastException instead of reaching the missing-view message.
      ListView lvRecords = ViewBindings.findChildViewById(rootView, id);
      if (lvRecords == null) {
        break missingId;
      }

      id = R.id.sr_list;
      // sr_list must be the androidx SwipeRefreshLayout or a subclass, matching the import used
      // for this field.
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = ViewBindings.findChildViewById(rootView, id);
      if (toastTxt == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; the five children were all
      // found before this point.
      return new ActivityBuyRecordsBinding((LinearLayout) rootView, llRecordsContent,
          llRecordsNull, lvRecords, srList, toastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
