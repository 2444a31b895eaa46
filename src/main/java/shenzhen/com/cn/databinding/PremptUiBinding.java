/*
 * Binds the prempt_ui layout: a LinearLayout root with a RelativeLayout row and an ImageView
 * inside it, both found by id. The inflate overloads lead to bind. bind looks up voice_setting and
 * then voice_setting_state, and creates the binding only when both exist. Otherwise a
 * NullPointerException names the first id not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PremptUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout voiceSetting;

  /**
   * An ImageView distinct from the voiceSetting row; both are required, so the layout must keep
   * both ids.
   */
  @NonNull
  public final ImageView voiceSettingState;

  private PremptUiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout voiceSetting,
      @NonNull ImageView voiceSettingState) {
    this.rootView = rootView;
    this.voiceSetting = voiceSetting;
    this.voiceSettingState = voiceSettingState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremptUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremptUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned and bound, because the inflater is told not
    // to attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.prempt_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremptUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.voice_setting;
      RelativeLayout voiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (voiceSetting == null) {
        break missingId;
      }

      id = R.id.voice_setting_state;
      ImageView voiceSettingState = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingState == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If voice_setting is absent, voice_setting_state is
      // never searched for.
      return new PremptUiBinding((LinearLayout) rootView, voiceSetting, voiceSettingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
