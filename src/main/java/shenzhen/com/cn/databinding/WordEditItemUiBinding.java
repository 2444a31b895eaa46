/*
 * Gives typed access to the word_edit_item_ui layout: a LinearLayout root with two TextViews, name
 * and tv_edit. inflate builds the layout and hands its root to bind. bind finds name, then
 * tv_edit, and either returns an immutable instance of the three views or throws naming the first
 * id not found.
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

public final class WordEditItemUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEdit;

  private WordEditItemUiBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.name = name;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordEditItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordEditItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind then casts; parent only lends
    // layout params unless attached below.
    View root = inflater.inflate(R.layout.word_edit_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordEditItemUiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when name exists, so a failure here reports tv_edit.
      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new WordEditItemUiBinding((LinearLayout) rootView, name, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
