/*
 * Binds the push_ui layout: a LinearLayout root holding tvToast, the voiceSetting RelativeLayout
 * and the voiceSettingState ImageView. Both inflate overloads build the tree and hand it to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first
 * missing ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PushUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final RelativeLayout voiceSetting;

  @NonNull
  public final ImageView voiceSettingState;

  private PushUiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast,
      @NonNull RelativeLayout voiceSetting, @NonNull ImageView voiceSettingState) {
    this.rootView = rootView;
    this.tvToast = tvToast;
    this.voiceSetting = voiceSetting;
    this.voiceSettingState = voiceSettingState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_ui, parent, false);
    // The root is added by hand only here. The inflater itself never attaches, since it is passed
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushUiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. Breaking out therefore leaves the failing
    // ID in place for the message below.
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.voice_setting;
      RelativeLayout voiceSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceSetting == null) {
        break missingId;
      }

      id = R.id.voice_setting_state;
      ImageView voiceSettingState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingState == null) {
        break missingId;
      }

      return new PushUiBinding((LinearLayout) rootView, tvToast, voiceSetting, voiceSettingState);
    }
    // getResourceName turns the numeric ID back into its package:type/name string. For example, a
    // missing voice_setting gives a message ending in id/voice_setting rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
