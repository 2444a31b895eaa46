/*
 * Wraps the chat_row_send_posname layout so callers reach its ten named child views as typed
 * fields instead of repeating ID lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind finds every child by ID, casts it and passes all of them, with the root, to the
 * private constructor. A binding therefore exists only once every lookup has succeeded, and its
 * final fields keep the same views for its whole life.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ChatRowSendPosnameBinding {
  /**
   * Private and reached through getRoot, which returns it typed as the layout's root LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView itemPosName;

  public final TextView itemSalary;

  public final ImageView msgStatus;

  public final TextView posCity;

  public final RelativeLayout posView;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvPostTime;

  public final TextView tvUserid;

  /**
   * Declared as a plain View, so bind does no cast for it and a widget of any type with this ID is
   * accepted.
   */
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ChatRowSendPosnameBinding(LinearLayout rootView,
      TextView itemPosName, TextView itemSalary, ImageView msgStatus,
      TextView posCity, RelativeLayout posView,
      ProgressBar progressBar, TextView timestamp, TextView tvPostTime,
      TextView tvUserid, View view1) {
    this.rootView = rootView;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.msgStatus = msgStatus;
    this.posCity = posCity;
    this.posView = posView;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvPostTime = tvPostTime;
    this.tvUserid = tvUserid;
    this.view1 = view1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatRowSendPosnameBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and
    // attachToParent is false, so parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  public static ChatRowSendPosnameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params. Passing attachToParent true
    // with a null parent makes the next line throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_row_send_posname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRowSendPosnameBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block can report which view was missing.
    missingId: {
      id = R.id.item_pos_name;
      TextView itemPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pos_city;
      TextView posCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posCity == null) {
        break missingId;
      }

      id = R.id.pos_view;
      RelativeLayout posView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (posView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast, matching the View-typed field.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new ChatRowSendPosnameBinding((LinearLayout) rootView, itemPosName, itemSalary,
          msgStatus, posCity, posView, progressBar, timestamp, tvPostTime, tvUserid, view1);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // exception message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
