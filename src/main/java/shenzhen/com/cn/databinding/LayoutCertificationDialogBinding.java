/*
 * Binds the layout_certification_dialog tree, exposing the root as rlCertilficationDialog and one
 * child text view, tvKind. bind casts the root first and then requires tv_kind, throwing if it is
 * absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCertificationDialogBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlCertilficationDialog;

  public final TextView tvKind;

  private LayoutCertificationDialogBinding(RelativeLayout rootView,
      RelativeLayout rlCertilficationDialog, TextView tvKind) {
    this.rootView = rootView;
    this.rlCertilficationDialog = rlCertilficationDialog;
    this.tvKind = tvKind;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCertificationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCertificationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout params. Attaching needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_certification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCertificationDialogBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before tv_kind is checked.
    RelativeLayout rlCertilficationDialog = (RelativeLayout) rootView;

    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      return new LayoutCertificationDialogBinding((RelativeLayout) rootView,
          rlCertilficationDialog, tvKind);
    }
    // The only id that can reach here is tv_kind, and its resource name is put into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
