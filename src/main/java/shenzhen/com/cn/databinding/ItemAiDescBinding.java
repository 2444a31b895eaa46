/*
 * Binds the item_ai_desc layout: a LinearLayout root with five bound children, all of them
 * TextViews. bind finds each one by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. inflate builds the tree and defers to bind, so both entry
 * points apply the same checks.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAiDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, like ivRefresh. If the view at iv_copy is not a TextView, the assignment in
   * bind throws ClassCastException, and code treating these fields as ImageViews would not
   * compile.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  private ItemAiDescBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCopy,
      @NonNull TextView ivRefresh, @NonNull TextView tvMessage, @NonNull TextView tvNum,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivRefresh = ivRefresh;
    this.tvMessage = tvMessage;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain LayoutParams, then attaches by hand when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checked in alphabetical field-name order. For example, if both tv_num and tv_question are
    // absent, the error names tv_num, since the block is left before tv_question is looked up.
    missingId: {
      id = R.id.iv_copy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      TextView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All five were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemAiDescBinding((LinearLayout) rootView, ivCopy, ivRefresh, tvMessage, tvNum,
          tvQuestion);
    }
    // Only reached through a break, so id names the missing view; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
