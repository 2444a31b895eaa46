/*
 * Gives typed access to the fragment_company_data layout. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up five required children, four TextViews and one
 * CircleImageView, and packs them with the LinearLayout root into a holder whose fields are all
 * final. A binding is returned only with every field set; a missing child ends in an exception
 * instead.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class FragmentCompanyDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyFullName;

  @NonNull
  public final CircleImageView companyImg;

  @NonNull
  public final TextView tvCompanyDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so that instances come only from bind after every view has been checked.
   */
  private FragmentCompanyDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyFullName, @NonNull CircleImageView companyImg,
      @NonNull TextView tvCompanyDate, @NonNull TextView tvName, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.companyFullName = companyFullName;
    this.companyImg = companyImg;
    this.tvCompanyDate = tvCompanyDate;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is a separate step below, taken only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order and the first miss breaks out of the block. For example, if
    // tv_company_date is absent, id equals R.id.tv_company_date, and tv_name and tv_post are never
    // searched.
    missingId: {
      id = R.id.company_full_name;
      TextView companyFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyFullName == null) {
        break missingId;
      }

      id = R.id.company_img;
      CircleImageView companyImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.tv_company_date;
      TextView tvCompanyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentCompanyDataBinding((LinearLayout) rootView, companyFullName, companyImg,
          tvCompanyDate, tvName, tvPost);
    }
    // Only the break path reaches this line. getResourceName gives the full package:type/entry
    // name, which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
