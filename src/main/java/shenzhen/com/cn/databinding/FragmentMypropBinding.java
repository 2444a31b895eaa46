/*
 * Gives typed access to the fragment_myprop layout, which has a NestedScrollView root. The inflate
 * overloads create the view tree and hand it to bind. bind looks up seven required children, one
 * LinearLayout and six TextViews, in a fixed order. The binding, whose fields are all final, is
 * built only when all seven are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMypropBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCompanyList;

  @NonNull
  public final TextView tvCompanyLogoDate;

  @NonNull
  public final TextView tvHotCompany;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvZhibi;

  /**
   * Private, so that bind is the only way to get an instance, and only with every child present.
   */
  private FragmentMypropBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCompanyList,
      @NonNull TextView tvCompanyLogoDate, @NonNull TextView tvHotCompany, @NonNull TextView tvPos,
      @NonNull TextView tvResume, @NonNull TextView tvZhibi) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCompanyList = tvCompanyList;
    this.tvCompanyLogoDate = tvCompanyLogoDate;
    this.tvHotCompany = tvHotCompany;
    this.tvPos = tvPos;
    this.tvResume = tvResume;
    this.tvZhibi = tvZhibi;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, done only on request; a request with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_myprop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypropBinding bind(@NonNull View rootView) {
    // Declared before the block so that its last value survives a break and names the failing
    // lookup.
    int id;
    // The lookups run in order. For example, with ll_content and tv_company_list present but
    // tv_company_logo_date missing, id stops at R.id.tv_company_logo_date, and the remaining four
    // are never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_company_list;
      TextView tvCompanyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyList == null) {
        break missingId;
      }

      id = R.id.tv_company_logo_date;
      TextView tvCompanyLogoDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogoDate == null) {
        break missingId;
      }

      id = R.id.tv_hot_company;
      TextView tvHotCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotCompany == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // The last check; once it passes, all seven children exist.
      id = R.id.tv_zhibi;
      TextView tvZhibi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhibi == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a NestedScrollView.
      return new FragmentMypropBinding((NestedScrollView) rootView, llContent, tvCompanyList,
          tvCompanyLogoDate, tvHotCompany, tvPos, tvResume, tvZhibi);
    }
    // Only the break path reaches this line; getResourceName turns the failing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
