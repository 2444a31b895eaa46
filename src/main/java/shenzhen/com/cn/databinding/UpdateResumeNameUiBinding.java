/*
 * Inflates or wraps the update_resume_name_ui layout and holds typed references to its eight
 * required child views and its LinearLayout root. Both inflate overloads end in bind, which finds
 * every child by id. bind then either builds the holder through the private constructor or throws,
 * naming the first id it could not find. Once built, the fields never change, so callers read
 * views straight off the object.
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

public final class UpdateResumeNameUiBinding {
  /**
   * Kept private and read through getRoot or getRootLayout; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView clearBtn2;

  @NonNull
  public final TextView max;

  @NonNull
  public final LinearLayout nameLay1;

  @NonNull
  public final LinearLayout nameLay2;

  @NonNull
  public final EditText resumeName;

  @NonNull
  public final EditText resumeName2;

  @NonNull
  public final TextView textNum;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private UpdateResumeNameUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
      @NonNull ImageView clearBtn2, @NonNull TextView max, @NonNull LinearLayout nameLay1,
      @NonNull LinearLayout nameLay2, @NonNull EditText resumeName,
      @NonNull EditText resumeName2, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.clearBtn2 = clearBtn2;
    this.max = max;
    this.nameLay1 = nameLay1;
    this.nameLay2 = nameLay2;
    this.resumeName = resumeName;
    this.resumeName2 = resumeName2;
    this.textNum = textNum;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UpdateResumeNameUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateResumeNameUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from it,
    // while attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.update_resume_name_ui, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateResumeNameUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if clear_btn and clear_btn2 resolve but max does not, id still holds R.id.max
      // when the block is left, and the message below names that entry.
      id = R.id.clear_btn;
      ImageView clearBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn2;
      ImageView clearBtn2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn2 == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.name_lay1;
      LinearLayout nameLay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLay1 == null) {
        break missingId;
      }

      id = R.id.name_lay2;
      LinearLayout nameLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLay2 == null) {
        break missingId;
      }

      id = R.id.resume_name;
      EditText resumeName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.resume_name2;
      EditText resumeName2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (resumeName2 == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      return new UpdateResumeNameUiBinding((LinearLayout) rootView, clearBtn, clearBtn2, max,
          nameLay1, nameLay2, resumeName, resumeName2, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
