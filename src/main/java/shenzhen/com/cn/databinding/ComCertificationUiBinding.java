/*
 * Wraps the com_certification_ui layout and exposes four RelativeLayout containers, four TextViews
 * and one ImageView as typed fields. inflate creates the view tree and hands it to bind. bind
 * checks each child in the order btn1 to btn4, comm_lft, then tv1 to tv4. The first missing child
 * ends the checks with a NullPointerException naming it. Only a complete set reaches the private
 * constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComCertificationUiBinding {
  private final LinearLayout rootView;

  /**
   * btn1 to btn4 are RelativeLayout containers, not Button widgets, so their IDs must belong to
   * RelativeLayouts for bind's casts to succeed.
   */
  public final RelativeLayout btn1;

  public final RelativeLayout btn2;

  public final RelativeLayout btn3;

  public final RelativeLayout btn4;

  /**
   * An ImageView under comm_lft. A view of any other type under that ID fails the cast in bind.
   */
  public final ImageView commLft;

  /**
   * tv1 to tv4 are separate TextViews from the btn containers. This class records no link between
   * a tv and a btn.
   */
  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  private ComCertificationUiBinding(LinearLayout rootView, RelativeLayout btn1,
      RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
      ImageView commLft, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.commLft = commLft;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComCertificationUiBinding inflate(LayoutInflater inflater) {
    // The root is left detached because no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  public static ComCertificationUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, since attachToRoot is false. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.com_certification_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComCertificationUiBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any of the nine failed lookups jump to the shared error path, with id
    // naming the culprit.
    missingId: {
      id = R.id.btn1;
      RelativeLayout btn1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      RelativeLayout btn4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.comm_lft;
      ImageView commLft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commLft == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Runs only once all nine children are found. The root must be a LinearLayout for this cast.
      return new ComCertificationUiBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, commLft,
          tv1, tv2, tv3, tv4);
    }
    // Resolves, for example, the btn3 ID to its package:id/btn3 name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
