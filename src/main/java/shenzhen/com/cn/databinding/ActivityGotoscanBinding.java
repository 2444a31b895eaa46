/*
 * Binds the activity_gotoscan layout to a typed holder with a button, an upload container, a web
 * view and a nested binding for the section included under the top ID. Both inflate methods end in
 * bind, which resolves the views in a fixed order. It builds the holder only when all of them are
 * present; otherwise it throws with the resource name of the first missing one.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGotoscanBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btGoscan;

  @NonNull
  public final TopNewBinding top;

  @NonNull
  public final LinearLayout uploadLay;

  @NonNull
  public final WebView webView;

  private ActivityGotoscanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btGoscan, @NonNull TopNewBinding top,
      @NonNull LinearLayout uploadLay, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btGoscan = btGoscan;
    this.top = top;
    this.uploadLay = uploadLay;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gotoscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoscanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_goscan;
      AppCompatTextView btGoscan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btGoscan == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is handed to TopNewBinding.bind. The top field stores
      // that nested binding, not the raw view.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TopNewBinding binding_top = TopNewBinding.bind(top);

      id = R.id.upload_lay;
      LinearLayout uploadLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadLay == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding fits only a layout whose root is that
      // class.
      return new ActivityGotoscanBinding((RelativeLayout) rootView, btGoscan, binding_top,
          uploadLay, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
