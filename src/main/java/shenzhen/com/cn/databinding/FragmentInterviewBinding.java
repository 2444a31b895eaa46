/*
 * Binds the fragment_interview layout, whose root is a SmartRefreshLayout. Inflation delegates to
 * bind, which finds six required children in a fixed order, stops at the first missing one and
 * reports its resource name. The root is exposed twice, through getRoot() and as refreshLayout, so
 * the refresh layout needs no lookup of its own. A binding exists only once every child has been
 * found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.HintLayout;

public final class FragmentInterviewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView btnGo;

  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final TextView ivHintText;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so only bind constructs it, after every child lookup has succeeded.
   */
  private FragmentInterviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView btnGo, @NonNull HintLayout hint, @NonNull ImageView ivHintIcon,
      @NonNull TextView ivHintText, @NonNull LinearLayout layNoData,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.hint = hint;
    this.ivHintIcon = ivHintIcon;
    this.ivHintText = ivHintText;
    this.layNoData = layNoData;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, done only on request; a request with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the exception path can read which lookup failed.
    int id;
    // Each miss breaks out at once. If btn_go is found but hint is missing, id equals R.id.hint,
    // the exception names hint, and iv_hint_icon through recycleview are never searched.
    missingId: {
      id = R.id.btn_go;
      AppCompatTextView btnGo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.hint;
      HintLayout hint = (HintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_text;
      TextView ivHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivHintText == null) {
        break missingId;
      }

      id = R.id.lay_no_data;
      LinearLayout layNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout has already thrown ClassCastException at the cast
      // above, before this line. The rootView and refreshLayout arguments are the same view.
      return new FragmentInterviewBinding((SmartRefreshLayout) rootView, btnGo, hint, ivHintIcon,
          ivHintText, layNoData, recycleview, refreshLayout);
    }
    // Only the break path reaches this line; the message carries the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
