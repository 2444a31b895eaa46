/*
 * Binds the activity_register_code layout to four typed view references under a LinearLayout root.
 * inflate parses the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up et_code, tv_back, tv_recode_time and tv_system in that order before calling the private
 * constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.SeparatedEditText;

public final class ActivityRegisterCodeBinding {
  private final LinearLayout rootView;

  public final SeparatedEditText etCode;

  public final ImageView tvBack;

  public final TextView tvRecodeTime;

  public final TextView tvSystem;

  private ActivityRegisterCodeBinding(LinearLayout rootView, SeparatedEditText etCode,
      ImageView tvBack, TextView tvRecodeTime, TextView tvSystem) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvBack = tvBack;
    this.tvRecodeTime = tvRecodeTime;
    this.tvSystem = tvSystem;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRegisterCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * When attachToParent is true the parent must not be null, since addView is called on it after
   * inflation.
   */
  public static ActivityRegisterCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout parameters, while the
    // attach step stays under the flag below.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterCodeBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides the reported id: if et_code and tv_system are both missing, et_code is
    // named because it is checked first.
    missingId: {
      id = R.id.et_code;
      SeparatedEditText etCode = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_recode_time;
      TextView tvRecodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeTime == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityRegisterCodeBinding((LinearLayout) rootView, etCode, tvBack, tvRecodeTime,
          tvSystem);
    }
    // id still holds the value from the lookup that failed, because each break leaves the block
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
