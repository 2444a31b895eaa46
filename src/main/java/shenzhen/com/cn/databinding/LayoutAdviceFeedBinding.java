/*
 * Wraps the layout_advice_feed layout, rooted in a LinearLayout, in an object with typed fields
 * for its EditText, two TextViews and AppCompatTextView. inflate creates the tree, attaches it to
 * a parent only on request, and passes the root to bind. bind finds each child by ID and throws
 * NullPointerException naming the first one absent. The private constructor is reached only after
 * all four lookups succeed.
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
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAdviceFeedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView max;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final TextView textNum;

  private LayoutAdviceFeedBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull TextView max, @NonNull AppCompatTextView sure, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.max = max;
    this.sure = sure;
    this.textNum = textNum;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.layout_advice_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.sure;
      // sure is cast to AppCompatTextView, so a plain TextView with this ID fails with
      // ClassCastException rather than the missing-ID error.
      AppCompatTextView sure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      return new LayoutAdviceFeedBinding((LinearLayout) rootView, edittext, max, sure, textNum);
    }
    // id still holds the ID whose lookup failed. For example, if edittext and max exist but sure
    // does not, the message ends with id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
