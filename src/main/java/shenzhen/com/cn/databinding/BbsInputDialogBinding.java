/*
 * Wraps the bbs_input_dialog layout, exposing the etContnt edit field and the tvCount and tvSend
 * text views as final fields. inflate builds the tree without attaching it, optionally adds it to
 * parent, then passes it to bind. bind looks the three views up in a fixed order and builds the
 * binding only when all are found, so no field is ever null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsInputDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContnt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSend;

  private BbsInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etContnt,
      @NonNull TextView tvCount, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContnt = etContnt;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tv_count is absent, tv_send is never searched and the
    // error names tv_count.
    missingId: {
      id = R.id.et_contnt;
      EditText etContnt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContnt == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new BbsInputDialogBinding((LinearLayout) rootView, etContnt, tvCount, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; a view with the right id but another class fails earlier, in the cast, with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
