/*
 * Binds the im_layout_chat_extend_menu layout, a LinearLayout root, and exposes ten children:
 * three RecyclerViews (rvExtendMenu, rvIndicator, wordList), five LinearLayouts, an ImageView and
 * a TextView. Both inflate overloads end in bind, which resolves every child before constructing
 * anything, so a holder either has all ten references or is never created. The fields are final
 * and public, and callers read them directly after binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ImLayoutChatExtendMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout btnPressToSpeak;

  @NonNull
  public final LinearLayout commonWordLayout;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RecyclerView rvExtendMenu;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final LinearLayout txtEmpty;

  @NonNull
  public final RecyclerView wordList;

  @NonNull
  public final LinearLayout wordSetting;

  /**
   * Only bind calls this constructor, after it has confirmed that each argument is non-null.
   */
  private ImLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull LinearLayout btnPressToSpeak, @NonNull LinearLayout commonWordLayout,
      @NonNull ImageView imgVoice, @NonNull RecyclerView rvExtendMenu,
      @NonNull RecyclerView rvIndicator, @NonNull TextView tvVoice, @NonNull LinearLayout txtEmpty,
      @NonNull RecyclerView wordList, @NonNull LinearLayout wordSetting) {
    this.rootView = rootView;
    this.add = add;
    this.btnPressToSpeak = btnPressToSpeak;
    this.commonWordLayout = commonWordLayout;
    this.imgVoice = imgVoice;
    this.rvExtendMenu = rvExtendMenu;
    this.rvIndicator = rvIndicator;
    this.tvVoice = tvVoice;
    this.txtEmpty = txtEmpty;
    this.wordList = wordList;
    this.wordSetting = wordSetting;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to derive layout params, and the root is attached afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.im_layout_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    // Ten lookups run in field order, from add to word_setting, and each one overwrites id before
    // its search, so when the checks stop early id identifies the failing view. For example, if
    // only tv_voice and word_list were removed from the layout, the message would name tv_voice,
    // the earlier of the two.
    missingId: {
      id = R.id.add;
      LinearLayout add = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      LinearLayout btnPressToSpeak = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.common_word_layout;
      LinearLayout commonWordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonWordLayout == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.rv_extend_menu;
      // rv_extend_menu, rv_indicator and word_list are all looked up as RecyclerView, so changing
      // any of them to another widget type in the layout makes its cast throw.
      RecyclerView rvExtendMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExtendMenu == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      // txt_empty must be a LinearLayout or a subclass in the layout, because the lookup is cast
      // to that type.
      LinearLayout txtEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.word_list;
      RecyclerView wordList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      id = R.id.word_setting;
      LinearLayout wordSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException only after all ten children have been found.
      return new ImLayoutChatExtendMenuBinding((LinearLayout) rootView, add, btnPressToSpeak,
          commonWordLayout, imgVoice, rvExtendMenu, rvIndicator, tvVoice, txtEmpty, wordList,
          wordSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
