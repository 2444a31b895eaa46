/*
 * Gives typed access to the word_add_item layout. Under a LinearLayout root it holds the TextViews
 * btn_save, btn_send and txt_num, the ImageViews clear_btn2 and close, and the EditText edit_view.
 * inflate builds the layout and passes its root to bind. bind looks the six ids up one by one and
 * either wraps all seven views in an immutable instance or throws naming the first missing id.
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

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class WordAddItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView clearBtn2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView txtNum;

  private WordAddItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnSend, @NonNull ImageView clearBtn2, @NonNull ImageView close,
      @NonNull EditText editView, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.clearBtn2 = clearBtn2;
    this.close = close;
    this.editView = editView;
    this.txtNum = txtNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done only
    // on request, next.
    View root = inflater.inflate(R.layout.word_add_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordAddItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clear_btn2;
      ImageView clearBtn2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn2 == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes the cast throw ClassCastException
      // instead of reaching the missing-view error.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Checked last, so if edit_view and txt_num are both absent the message names edit_view.
      id = R.id.txt_num;
      TextView txtNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new WordAddItemBinding((LinearLayout) rootView, btnSave, btnSend, clearBtn2, close,
          editView, txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
