/*
 * Wraps the bbs_community_detail layout, rooted in a LinearLayout, and holds seventeen of its
 * child views, two of them RecyclerViews. inflate builds the tree and passes the root to bind.
 * bind finds each required id in a fixed order and builds the binding only when all are present.
 * If one is absent, it throws NullPointerException carrying that view's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind through the private constructor, and all seventeen view
 * fields are final and set once.
 */
public final class BbsCommunityDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComTag;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A single ShapeableImageView, distinct from ivRecycler below; bind requires both ids, so the
   * layout must contain both.
   */
  @NonNull
  public final ShapeableImageView ivImgs;

  @NonNull
  public final ImageView ivMore;

  /**
   * A second RecyclerView, separate from recycleview. Each is found by its own id, so each can
   * carry its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView ivRecycler;

  /**
   * The only RelativeLayout field; bind casts the view under lay_head to this class.
   */
  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLikedCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Stores the seventeen views in bind's lookup order with no checks of its own, relying on bind
   * to pass only non-null views.
   */
  private BbsCommunityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComTag,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivImgs,
      @NonNull ImageView ivMore, @NonNull RecyclerView ivRecycler, @NonNull RelativeLayout layHead,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLikedCount,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvPub, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.ivImgs = ivImgs;
    this.ivMore = ivMore;
    this.ivRecycler = ivRecycler;
    this.layHead = layHead;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLikedCount = tvLikedCount;
    this.tvName = tvName;
    this.tvPub = tvPub;
    this.tvTag = tvTag;
  }

  /**
   * Returns the LinearLayout that bind cast and stored; every field's view lies inside it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static BbsCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach and then adds the root with addView when asked.
   * Passing attachToParent true with a null parent therefore calls addView on null.
   */
  @NonNull
  public static BbsCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Only each view's class is checked, by its cast: a view
   * under the right id but of another class raises ClassCastException.
   */
  @NonNull
  public static BbsCommunityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id set to the id just looked up, skipping the return and
    // reaching the error lines below.
    missingId: {
      // First in the lookup order, so if iv_com_tag and tv_tag were both absent, the message would
      // name only iv_com_tag.
      id = R.id.iv_com_tag;
      ImageView ivComTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_imgs;
      ShapeableImageView ivImgs = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgs == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // ivRecycler and recycleview are both RecyclerView. If the layout swapped their ids, binding
      // would still succeed, because only the class is checked, and each field would hold the
      // other list.
      id = R.id.iv_recycler;
      RecyclerView ivRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.lay_head;
      RelativeLayout layHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_liked_count;
      AppCompatTextView tvLikedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikedCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      TextView tvPub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root is cast to LinearLayout here,
      // so a root of another class fails at this step.
      return new BbsCommunityDetailBinding((LinearLayout) rootView, ivComTag, ivHead, ivImgs, ivMore,
          ivRecycler, layHead, recycleview, refreshLayout, tvCity, tvCollectCount, tvCommentCount,
          tvContent, tvDesc, tvLikedCount, tvName, tvPub, tvTag);
    }
    // Runs only after a break; the numeric id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any binding from existing with a null field, so a missing view surfaces
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
