/*
 * Wraps an inflated bbs_add_community_ui view tree in an object whose eight public final fields
 * hold its child views, including a RecyclerView and an AutomaticWrapLayout. inflate builds the
 * tree from the layout resource and hands it to bind, which resolves every child by id in a fixed
 * order and then calls the private constructor. A missing id ends bind with a NullPointerException
 * naming that id, so a returned instance has no null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class BbsAddCommunityUiBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final ImageView ivBack;

  /**
   * Held as a RecyclerView; bind casts the view found under iv_imgs to that class.
   */
  public final RecyclerView ivImgs;

  public final LinearLayout layCity;

  public final AutomaticWrapLayout tags;

  public final AppCompatTextView tvCity;

  public final TextView tvNum;

  public final AppCompatTextView tvPub;

  /**
   * Called only from bind after every lookup has succeeded; fields are assigned straight from the
   * arguments.
   */
  private BbsAddCommunityUiBinding(LinearLayout rootView, EditText etContent, ImageView ivBack,
      RecyclerView ivImgs, LinearLayout layCity, AutomaticWrapLayout tags, AppCompatTextView tvCity,
      TextView tvNum, AppCompatTextView tvPub) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivImgs = ivImgs;
    this.layCity = layCity;
    this.tags = tags;
    this.tvCity = tvCity;
    this.tvNum = tvNum;
    this.tvPub = tvPub;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static BbsAddCommunityUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BbsAddCommunityUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always off during inflation, so root is the inflated LinearLayout itself; it
    // is added to parent by hand only when attachToParent is true, and a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.bbs_add_community_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * root must be a LinearLayout, or the cast at the return throws ClassCastException after every
   * lookup has passed.
   */
  public static BbsAddCommunityUiBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(root, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_imgs;
      RecyclerView ivImgs = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (ivImgs == null) {
        break missingId;
      }

      id = R.id.lay_city;
      LinearLayout layCity = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.tags;
      // The cast requires the view under this id to be an AutomaticWrapLayout or a subclass of it;
      // any other class throws ClassCastException here.
      AutomaticWrapLayout tags = (AutomaticWrapLayout) ViewBindings.findChildViewById(root, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      AppCompatTextView tvPub = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvPub == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new BbsAddCommunityUiBinding((LinearLayout) root, etContent, ivBack, ivImgs, layCity,
          tags, tvCity, tvNum, tvPub);
    }
    // id still holds the lookup that failed, so when several ids are absent the message names the
    // first in lookup order; for example, a layout missing both iv_back and tv_pub reports
    // iv_back.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
