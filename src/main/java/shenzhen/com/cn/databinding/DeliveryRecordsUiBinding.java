/*
 * Wraps the delivery_records_ui layout around a LinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves 7 required child
 * views by id and fails on the first one missing, so a returned instance has no null fields. The
 * private constructor sets every final field once.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through inflate or bind.
 */
public final class DeliveryRecordsUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askText;

  @NonNull
  public final TextView cityText;

  /**
   * Declared as a LinearLayout, so bind fails with ClassCastException if the view with this id has
   * another class.
   */
  @NonNull
  public final LinearLayout commTopBarLeftBtn;

  @NonNull
  public final TextView commTopBarMidText;

  @NonNull
  public final RecyclerView lvUser;

  @NonNull
  public final TextView posText;

  @NonNull
  public final SmartRefreshLayout srlUser;

  /**
   * Called only by bind after all lookups succeed. Four parameters share the TextView type, so an
   * order mismatch with the call in bind would compile but bind the wrong views.
   */
  private DeliveryRecordsUiBinding(@NonNull LinearLayout rootView, @NonNull TextView askText,
      @NonNull TextView cityText, @NonNull LinearLayout commTopBarLeftBtn,
      @NonNull TextView commTopBarMidText, @NonNull RecyclerView lvUser, @NonNull TextView posText,
      @NonNull SmartRefreshLayout srlUser) {
    this.rootView = rootView;
    this.askText = askText;
    this.cityText = cityText;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.lvUser = lvUser;
    this.posText = posText;
    this.srlUser = srlUser;
  }

  /**
   * Returns the same object as getRootLayout, as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller must attach the root and give it layout
   * params.
   */
  @NonNull
  public static DeliveryRecordsUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static DeliveryRecordsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent, as bind's cast needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.delivery_records_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; the final cast to LinearLayout throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static DeliveryRecordsUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // Leaving by break keeps id at the failed lookup's value, which the code after the block turns
    // into a name.
    missingId: {
      // Example: if lv_user were missing, ask_text through comm_top_bar_mid_text resolve, id stays
      // R.id.lv_user, and the message ends with the id/lv_user resource name.
      id = R.id.ask_text;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      LinearLayout commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      TextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.lv_user;
      RecyclerView lvUser = ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.pos_text;
      TextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.srl_user;
      SmartRefreshLayout srlUser = ViewBindings.findChildViewById(rootView, id);
      if (srlUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new DeliveryRecordsUiBinding((LinearLayout) rootView, askText, cityText,
          commTopBarLeftBtn, commTopBarMidText, lvUser, posText, srlUser);
    }
    // getResourceName yields a package:type/entry string for the failing id, placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
