/*
 * Holds typed references to the six child views of the trends_item layout. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and builds the holder only after every
 * lookup has succeeded. The first view that is not found ends the search with a
 * NullPointerException that names its resource.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CircleImageView;

public final class TrendsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemComName;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final CircleImageView itemUserImg;

  @NonNull
  public final TextView itemUserName;

  private TrendsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemComName,
      @NonNull TextView itemDesc, @NonNull ImageView itemState, @NonNull TextView itemTime,
      @NonNull CircleImageView itemUserImg, @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemComName = itemComName;
    this.itemDesc = itemDesc;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemUserImg = itemUserImg;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout's own root rather than
    // parent. parent still supplies the layout params, and the add below does any attaching.
    View root = inflater.inflate(R.layout.trends_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // On success the method returns from inside this labeled block, so code after it runs only
    // after a break, with id holding the failed lookup. For example, if item_com_name is found but
    // item_desc is not, id ends as R.id.item_desc.
    missingId: {
      id = R.id.item_com_name;
      TextView itemComName = ViewBindings.findChildViewById(rootView, R.id.item_com_name);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, R.id.item_desc);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_state;
      ImageView itemState = ViewBindings.findChildViewById(rootView, R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_user_img;
      CircleImageView itemUserImg = ViewBindings.findChildViewById(rootView, R.id.item_user_img);
      if (itemUserImg == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TrendsItemBinding((RelativeLayout) rootView, itemComName, itemDesc, itemState,
          itemTime, itemUserImg, itemUserName);
    }
    // The numeric id becomes its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
