/*
 * Binds the iten_conment comment row: a RelativeLayout root with a CircleImageView avatar and six
 * TextViews, plus jobHead, which is the root itself. inflate builds the tree and passes it to
 * bind. bind resolves seven children by ID in a fixed order and takes jobHead from the root
 * without a lookup. It builds the binding only when every lookup succeeds and otherwise throws
 * with the first missing ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ItenConmentBinding {
  private final RelativeLayout rootView;

  public final TextView addOne;

  public final CircleImageView imgUserPhoto;

  public final TextView itemReply;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  public final RelativeLayout jobHead;

  public final TextView tvConment;

  public final TextView tvPraise;

  public final TextView tvReplyTime;

  public final TextView tvUsername;

  private ItenConmentBinding(RelativeLayout rootView, TextView addOne, CircleImageView imgUserPhoto,
      TextView itemReply, RelativeLayout jobHead, TextView tvConment, TextView tvPraise,
      TextView tvReplyTime, TextView tvUsername) {
    this.rootView = rootView;
    this.addOne = addOne;
    this.imgUserPhoto = imgUserPhoto;
    this.itemReply = itemReply;
    this.jobHead = jobHead;
    this.tvConment = tvConment;
    this.tvPraise = tvPraise;
    this.tvReplyTime = tvReplyTime;
    this.tvUsername = tvUsername;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItenConmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false and attaches manually, so parent must be non-null
   * whenever attachToParent is true.
   */
  public static ItenConmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iten_conment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItenConmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_one;
      TextView addOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addOne == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      // The avatar is cast to CircleImageView. A view with this ID but of another class fails with
      // ClassCastException instead of the missing-view exception.
      CircleImageView imgUserPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.item_reply;
      TextView itemReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemReply == null) {
        break missingId;
      }

      // The root layout doubles as the header container
      RelativeLayout jobHead = (RelativeLayout) rootView;

      // Taking jobHead from the root leaves id untouched, so a missing tv_conment still reports
      // R.id.tv_conment.
      id = R.id.tv_conment;
      TextView tvConment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast once more here. Since jobHead already holds that cast, a root that is not
      // a RelativeLayout fails earlier, when jobHead is assigned.
      return new ItenConmentBinding((RelativeLayout) rootView, addOne, imgUserPhoto, itemReply,
          jobHead, tvConment, tvPraise, tvReplyTime, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
