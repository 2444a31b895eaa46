/*
 * Gives typed access to the work_desc_input_ui layout: eleven child views under a LinearLayout
 * root. Among them are the EditText et_content, the ImageViews close and img_ai, the LinearLayout
 * job_req_txt and the AppCompatTextViews tv_ai and tv_tit. inflate builds the layout and passes
 * its root to bind. bind finds the eleven ids in a fixed order and either wraps all twelve views
 * in an immutable instance or throws naming the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class WorkDescInputUiBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the field of the same name in WordAddItemBinding, clear_btn2 is typed as a TextView
   * here, so code shared between the two layouts must not assume an ImageView.
   */
  @NonNull
  public final TextView clearBtn2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final LinearLayout jobReqTxt;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvAi;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvTit;

  private WorkDescInputUiBinding(@NonNull LinearLayout rootView, @NonNull TextView clearBtn2,
      @NonNull ImageView close, @NonNull EditText etContent, @NonNull ImageView imgAi,
      @NonNull LinearLayout jobReqTxt, @NonNull TextView save, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull AppCompatTextView tvAi, @NonNull TextView tvNum,
      @NonNull AppCompatTextView tvTit) {
    this.rootView = rootView;
    this.clearBtn2 = clearBtn2;
    this.close = close;
    this.etContent = etContent;
    this.imgAi = imgAi;
    this.jobReqTxt = jobReqTxt;
    this.save = save;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAi = tvAi;
    this.tvNum = tvNum;
    this.tvTit = tvTit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDescInputUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDescInputUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which bind needs for its
    // LinearLayout cast; the optional attach follows.
    View root = inflater.inflate(R.layout.work_desc_input_ui, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDescInputUiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // For example, with et_content and tv_tit both absent, id holds R.id.et_content at the first
      // failing check, so the message names et_content.
      id = R.id.clear_btn2;
      TextView clearBtn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn2 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView imgAi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.job_req_txt;
      LinearLayout jobReqTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobReqTxt == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      // AppCompatTextView extends TextView, so a plain TextView under tv_ai would pass the lookup
      // but fail this cast with ClassCastException.
      AppCompatTextView tvAi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new WorkDescInputUiBinding((LinearLayout) rootView, clearBtn2, close, etContent, imgAi,
          jobReqTxt, save, tv1, tv2, tvAi, tvNum, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
