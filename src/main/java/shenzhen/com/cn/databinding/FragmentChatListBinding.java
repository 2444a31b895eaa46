/*
 * Binds the fragment_chat_list layout by inflating it, or by taking a root that is already
 * inflated, then finding its one required IMChatLayout child and holding it with the LinearLayout
 * root. Both inflate overloads end in bind, so the lookup and its failure rule live in one place.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;
import shenzhen.com.cn.im.widget.IMChatLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentChatListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMChatLayout layoutChat;

  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull IMChatLayout layoutChat) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching happens below only when asked, and asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    IMChatLayout layoutChat = (IMChatLayout) ViewBindings.findChildViewById(rootView, R.id.layout_chat);
    // A missing child stops here, so no binding is ever built with a null field.
    if (layoutChat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_chat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast relies on the layout's root being a LinearLayout; any other root throws
    // ClassCastException here.
    return new FragmentChatListBinding((LinearLayout) rootView, layoutChat);
  }
}
