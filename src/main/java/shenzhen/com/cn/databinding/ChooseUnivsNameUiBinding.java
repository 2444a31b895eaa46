/*
 * Wraps the choose_univs_name_ui layout and exposes two text views, an AutoCompleteTextView and a
 * Button as typed fields. inflate builds the tree and calls bind. bind resolves the four children
 * in order and throws with the first missing ID's name, so a returned binding always has all four
 * set.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ChooseUnivsNameUiBinding {
  private final LinearLayout rootView;

  public final TextView max;

  /**
   * Typed as AutoCompleteTextView, so bind's cast requires exactly that class or a subclass under
   * resume_name.
   */
  public final AutoCompleteTextView resumeName;

  /**
   * A Button here, while the layout files elsewhere use TextView for their save entries, so the
   * types must match this layout.
   */
  public final Button save;

  public final TextView textNum;

  private ChooseUnivsNameUiBinding(LinearLayout rootView, TextView max,
      AutoCompleteTextView resumeName, Button save, TextView textNum) {
    this.rootView = rootView;
    this.max = max;
    this.resumeName = resumeName;
    this.save = save;
    this.textNum = textNum;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChooseUnivsNameUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseUnivsNameUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the detached layout root. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.choose_univs_name_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseUnivsNameUiBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a null lookup the break keeps id at the failing ID for the message below.
    missingId: {
      id = R.id.max;
      TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.resume_name;
      AutoCompleteTextView resumeName =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException.
      return new ChooseUnivsNameUiBinding((LinearLayout) rootView, max, resumeName, save, textNum);
    }
    // Looks up the resource name from the root's resources to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
