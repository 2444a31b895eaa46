/*
 * Holds typed references to the views of the pop_ai_desc layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * fourteen required children by ID, casts each to its declared widget type and passes them with
 * the root to the private constructor. The finished object holds only final references, which
 * point at the views inside the inflated tree. A missing child stops binding with an exception
 * that names that child's resource ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class PopAiDescBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layAis;

  @NonNull
  public final RelativeLayout layConnect;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments reach it as
   * null.
   */
  private PopAiDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull EditText etContent, @NonNull ImageView imgAi, @NonNull ImageView ivClose,
      @NonNull ImageView ivSend, @NonNull LinearLayout layAis,
      @NonNull RelativeLayout layConnect, @NonNull LinearLayout layList,
      @NonNull LinearLayout layout2, @NonNull ProgressBar progress,
      @NonNull NestedScrollView scoll, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etContent = etContent;
    this.imgAi = imgAi;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.layAis = layAis;
    this.layConnect = layConnect;
    this.layList = layList;
    this.layout2 = layout2;
    this.progress = progress;
    this.scoll = scoll;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding it; the add happens below only when asked, so the view is never added twice.
    View root = inflater.inflate(R.layout.pop_ai_desc, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiDescBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so after a break it names the view that
    // was not found.
    int id;
    // The labelled block gives one exit for every failed lookup: falling out of it reaches the
    // exception, while success returns from inside.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches rootView's descendants; the cast throws ClassCastException if
      // the view with that ID has another type.
      LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView imgAi = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_ai);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lay_ais;
      LinearLayout layAis = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_ais);
      if (layAis == null) {
        break missingId;
      }

      id = R.id.lay_connect;
      RelativeLayout layConnect = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_connect);
      if (layConnect == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_list);
      if (layList == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scoll;
      NestedScrollView scoll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scoll);
      if (scoll == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both tv_date and
      // tv_question are absent the message names tv_date.
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new PopAiDescBinding((LinearLayout) rootView, bottomView, etContent, imgAi, ivClose,
          ivSend, layAis, layConnect, layList, layout2, progress, scoll, tvDate, tvMessage,
          tvQuestion);
    }
    // getResourceName turns the int ID into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
