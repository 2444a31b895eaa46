/*
 * Holds typed references to the views of the interview_list_ui layout: a back ImageView, a
 * TabLayout, two AppCompatTextViews and a ViewPager under a LinearLayout root. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id and either
 * builds the instance or throws, naming the first id it could not find. bind can also be called on
 * a view that was inflated elsewhere. All fields are final, so a binding keeps pointing at the
 * views of the one tree it was built from.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class InterviewListUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView tvTit;

  @NonNull
  public final AppCompatTextView tvTxt;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private InterviewListUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tablayout, @NonNull AppCompatTextView tvTit,
      @NonNull AppCompatTextView tvTxt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.tvTit = tvTit;
    this.tvTxt = tvTxt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewListUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container
    // and the root is left detached for the caller to add through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachment is
    // deferred to the explicit addView below; with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.interview_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewListUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      AppCompatTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InterviewListUiBinding((LinearLayout) rootView, ivBack, tablayout, tvTit, tvTxt,
          viewpager);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // readable name of the form package:id/tablayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
