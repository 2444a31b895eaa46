/*
 * Binds the back_recode_ui layout, a LinearLayout root with one inner LinearLayout and two
 * TextViews. inflate creates the view and calls bind. bind resolves the three children in order
 * and either returns a binding holding them or throws a NullPointerException naming the first
 * missing id.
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

public final class BackRecodeUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicList;

  @NonNull
  public final TextView idenCard;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind constructs it, after all three lookups returned non-null.
   */
  private BackRecodeUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basicList,
      @NonNull TextView idenCard, @NonNull TextView userName) {
    this.rootView = rootView;
    this.basicList = basicList;
    this.idenCard = idenCard;
    this.userName = userName;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BackRecodeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackRecodeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root; attaching, when
    // asked, goes through parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.back_recode_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackRecodeUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iden_card is absent, basic_list was found, id is R.id.iden_card at the break, and
    // user_name is never looked up.
    missingId: {
      id = R.id.basic_list;
      LinearLayout basicList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.basic_list);
      if (basicList == null) {
        break missingId;
      }

      id = R.id.iden_card;
      TextView idenCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.iden_card);
      if (idenCard == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new BackRecodeUiBinding((LinearLayout) rootView, basicList, idenCard, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
