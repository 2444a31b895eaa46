/*
 * Binds the activity_user_interview layout, gathering sixteen named child views (text, image and
 * container views) into final fields beside its LinearLayout root. Either inflate overload builds
 * the tree and calls bind. bind looks up each view by ID and calls the private constructor only
 * once all are present. The first absent view ends bind with a NullPointerException that names the
 * missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserInterviewBinding {
  /**
   * Root of the layout, readable only through getRoot. Its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final references fixed at construction, and bind confirms each is
   * non-null, so callers may use them directly with no null checks.
   */
  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemPosName;

  @NonNull
  public final AppCompatTextView itemUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layReason;

  @NonNull
  public final LinearLayout lineaBottom;

  @NonNull
  public final TextView textAddr;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDescrtion;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final AppCompatTextView textOk;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so bind is the sole caller and the only place the non-null guarantee is established.
   */
  private ActivityUserInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull TextView itemPosName,
      @NonNull AppCompatTextView itemUserName, @NonNull ImageView ivBack,
      @NonNull LinearLayout layReason, @NonNull LinearLayout lineaBottom,
      @NonNull TextView textAddr, @NonNull AppCompatTextView textCancel,
      @NonNull TextView textContent, @NonNull TextView textDescrtion, @NonNull TextView textNo,
      @NonNull AppCompatTextView textOk, @NonNull TextView textTime,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView tvContact,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemPosName = itemPosName;
    this.itemUserName = itemUserName;
    this.ivBack = ivBack;
    this.layReason = layReason;
    this.lineaBottom = lineaBottom;
    this.textAddr = textAddr;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textDescrtion = textDescrtion;
    this.textNo = textNo;
    this.textOk = textOk;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvContact = tvContact;
    this.tvReason = tvReason;
  }

  /**
   * Returns the same view that bind received as rootView.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: root layout attributes that depend on a container are ignored, and
   * the caller places the returned root.
   */
  @NonNull
  public static ActivityUserInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false yields layout parameters for that container,
   * while the inflater still returns the layout root that bind must receive. addView then attaches
   * it, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityUserInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInterviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // On a break, id still holds the value written just before the failed lookup, which is how the
    // error path knows what was missing. Lookups follow alphabetical ID order, so if text_ok and
    // tv_reason are both absent, only text_ok is reported.
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      TextView itemPosName = ViewBindings.findChildViewById(rootView, R.id.item_pos_name);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      AppCompatTextView itemUserName = ViewBindings.findChildViewById(rootView, R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_reason;
      LinearLayout layReason = ViewBindings.findChildViewById(rootView, R.id.lay_reason);
      if (layReason == null) {
        break missingId;
      }

      id = R.id.linea_bottom;
      LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, R.id.linea_bottom);
      if (lineaBottom == null) {
        break missingId;
      }

      id = R.id.text_addr;
      TextView textAddr = ViewBindings.findChildViewById(rootView, R.id.text_addr);
      if (textAddr == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, R.id.text_cancel);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_descrtion;
      TextView textDescrtion = ViewBindings.findChildViewById(rootView, R.id.text_descrtion);
      if (textDescrtion == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, R.id.text_no);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_ok;
      AppCompatTextView textOk = ViewBindings.findChildViewById(rootView, R.id.text_ok);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUserInterviewBinding((LinearLayout) rootView, itemImg, itemPosName,
          itemUserName, ivBack, layReason, lineaBottom, textAddr, textCancel, textContent,
          textDescrtion, textNo, textOk, textTime, textTitle, tvContact, tvReason);
    }
    // getResourceName gives the full name of the ID, such as one ending in id/text_ok, so the
    // message points to the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
