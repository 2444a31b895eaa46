/*
 * Provides typed access to the common_word_view layout, a LinearLayout root with two ImageViews,
 * three TextViews and a ListView. inflate builds the tree and calls bind. bind resolves add,
 * cancel, delete, save, txt_empty and word_list in that order and throws naming the first id it
 * cannot find, so any binding it returns has all six fields non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CommonWordViewBinding {
  private final LinearLayout rootView;

  public final ImageView add;

  public final TextView cancel;

  public final ImageView delete;

  public final TextView save;

  public final TextView txtEmpty;

  public final ListView wordList;

  private CommonWordViewBinding(LinearLayout rootView, ImageView add, TextView cancel,
                                ImageView delete, TextView save, TextView txtEmpty,
                                ListView wordList) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.delete = delete;
    this.save = save;
    this.txtEmpty = txtEmpty;
    this.wordList = wordList;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given LayoutParams from a
   * container.
   */
  public static CommonWordViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonWordViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonWordViewBinding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
        id = R.id.add;
        // The cast requires the view with id add to be an ImageView; a different view type throws
        // ClassCastException instead of the missing-view error.
        ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

        id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

        id = R.id.delete;
        ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

        id = R.id.save;
        TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

        id = R.id.txt_empty;
        TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_empty);
      if (txtEmpty == null) {
        break missingId;
      }

        id = R.id.word_list;
        ListView wordList = (ListView) ViewBindings.findChildViewById(rootView, R.id.word_list);
      if (wordList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for this cast
      // to hold.
      return new CommonWordViewBinding((LinearLayout) rootView, add, cancel, delete, save,
          txtEmpty, wordList);
    }
    // For example, if word_list alone is absent, the first five lookups succeed and the message
    // names word_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
