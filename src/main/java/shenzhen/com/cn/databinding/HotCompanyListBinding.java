/*
 * Binds the hot_company_list layout, whose root is a LinearLayout, to typed references for its
 * RecyclerView lvZp and SmartRefreshLayout srlZp. Callers can inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child and builds a holder whose fields never change.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class HotCompanyListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvZp;

  @NonNull
  public final SmartRefreshLayout srlZp;

  private HotCompanyListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvZp,
      @NonNull SmartRefreshLayout srlZp) {
    this.rootView = rootView;
    this.lvZp = lvZp;
    this.srlZp = srlZp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hot_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCompanyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    // Lookups run in field order, so when both ids are absent the error names lv_zp, the first one
    // checked.
    missingId: {
      id = R.id.lv_zp;
      RecyclerView lvZp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvZp == null) {
        break missingId;
      }

      id = R.id.srl_zp;
      SmartRefreshLayout srlZp = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlZp == null) {
        break missingId;
      }

      return new HotCompanyListBinding((LinearLayout) rootView, lvZp, srlZp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
