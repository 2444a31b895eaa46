/*
 * Gives typed, non-null access to the four named views of the dialog_listview_1 layout: two image
 * views, a list view and a title text view. inflate produces the tree and delegates to bind. bind
 * resolves each child in a fixed order and builds the holder only when all four exist; otherwise
 * it throws, naming the first absent id. Its shape matches the holder for dialog_listview, but
 * each holder is tied to its own layout resource.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogListview1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView dialogContentListview;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final ImageView save;

  private DialogListview1Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ListView dialogContentListview, @NonNull TextView dialogTitleText,
      @NonNull ImageView save) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContentListview = dialogContentListview;
    this.dialogTitleText = dialogTitleText;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    // getRoot and getRootLayout return the same LinearLayout; getRoot serves callers that only
    // need a View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogListview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false in the inflater call and applied by hand below, so the root
    // is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_listview_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListview1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_content_listview;
      ListView dialogContentListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentListview == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Constructed only after all four lookups pass. The root cast requires a LinearLayout at the
      // top of the layout.
      return new DialogListview1Binding((LinearLayout) rootView, close, dialogContentListview,
          dialogTitleText, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
