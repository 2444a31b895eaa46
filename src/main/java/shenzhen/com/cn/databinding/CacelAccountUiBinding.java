/*
 * Holds typed references to the thirteen child views of the cacel_account_ui layout, including a
 * WebView, three images and several text views, under a LinearLayout root. The inflate overloads
 * create that tree and pass it to bind. bind can also be called directly on an existing root. bind
 * checks each child in turn, and the holder is created only after every one is found. Otherwise it
 * raises an exception that names the missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CacelAccountUiBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnSurePsw;

  public final AppCompatTextView commTopBarLeftBtn;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final ImageView ivCheck;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  public final TextView tv1;

  public final TextView tv11;

  public final TextView tvXieyi;

  public final WebView webview;

  /**
   * Only bind calls this constructor, and only after checking that every view is non-null. The
   * fields are final, so one instance always refers to one view tree.
   */
  private CacelAccountUiBinding(LinearLayout rootView, AppCompatTextView btnSurePsw,
      AppCompatTextView commTopBarLeftBtn, ImageView img1, ImageView img2, ImageView img3,
      ImageView ivCheck, TextView tv01, TextView tv02, TextView tv03, TextView tv1, TextView tv11,
      TextView tvXieyi, WebView webview) {
    this.rootView = rootView;
    this.btnSurePsw = btnSurePsw;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivCheck = ivCheck;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvXieyi = tvXieyi;
    this.webview = webview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block acts as a single exit for failures. Each lookup writes its id first, and a
   * null result breaks out with that id still set. For example, if btn_sure_psw and
   * comm_top_bar_left_btn are found but img1 is missing, the message names img1 and the remaining
   * ten ids are not searched.
   */
  public static CacelAccountUiBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_sure_psw;
      AppCompatTextView btnSurePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnSurePsw == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      AppCompatTextView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. Casting to LinearLayout throws
      // ClassCastException when the root does not have that type.
      return new CacelAccountUiBinding((LinearLayout) rootView, btnSurePsw, commTopBarLeftBtn,
          img1, img2, img3, ivCheck, tv01, tv02, tv03, tv1, tv11, tvXieyi, webview);
    }
    // The message uses the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CacelAccountUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. With false, parent may be null and is
   * used only for layout params.
   */
  public static CacelAccountUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. Attachment, when asked for,
    // happens in the next step, so bind always sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.cacel_account_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
