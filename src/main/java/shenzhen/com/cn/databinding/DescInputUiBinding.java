/*
 * Wraps the desc_input_ui layout around a LinearLayout root. inflate builds the tree, optionally
 * adds it to a parent, and hands the root to bind. bind resolves 7 required child views by id and
 * throws on the first one missing, naming it. A returned instance therefore holds only non-null,
 * final view fields, set once by the private constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DescInputUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvTit;

  /**
   * Only bind calls this. Four parameters are plain TextViews, so the order must match the call in
   * bind exactly; a swap would compile unnoticed.
   */
  private DescInputUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText etContent, @NonNull TextView save, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvNum, @NonNull AppCompatTextView tvTit) {
    this.rootView = rootView;
    this.close = close;
    this.etContent = etContent;
    this.save = save;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNum = tvNum;
    this.tvTit = tvTit;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the root gets no layout params until the caller
   * attaches it.
   */
  @NonNull
  public static DescInputUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DescInputUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind's cast
    // expects.
    View root = inflater.inflate(R.layout.desc_input_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; the final LinearLayout cast throws ClassCastException for
   * any other class.
   */
  @NonNull
  public static DescInputUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // id records the last lookup attempted, so after a break it names the missing view.
    missingId: {
      // Example: if save were missing, close and et_content resolve, id stays R.id.save, and the
      // message ends with the id/save resource name.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      // Typed as AppCompatTextView, so a view with id tv_tit of a class outside that type fails
      // the cast on assignment rather than reporting a missing id.
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DescInputUiBinding((LinearLayout) rootView, close, etContent, save, tv1, tv2,
          tvNum, tvTit);
    }
    // Turns the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
