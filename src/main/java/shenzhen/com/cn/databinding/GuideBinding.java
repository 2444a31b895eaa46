/*
 * Binds the guide layout: a RelativeLayout root containing a CirclePageIndicatorForGuide, a
 * TextView nextBtn and a ViewPager. inflate feeds the new tree to bind, which looks up indicator,
 * next_btn and viewpager in turn and throws on the first that is missing. Nothing here connects
 * the indicator to the pager.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CirclePageIndicatorForGuide;

public final class GuideBinding {
  private final RelativeLayout rootView;

  public final CirclePageIndicatorForGuide indicator;

  public final TextView nextBtn;

  public final ViewPager viewpager;

  private GuideBinding(RelativeLayout rootView,
      CirclePageIndicatorForGuide indicator, TextView nextBtn,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nextBtn = nextBtn;
    this.viewpager = viewpager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // The indicator id must be declared on CirclePageIndicatorForGuide or a subclass; any other
      // view class fails with ClassCastException, not the missing-id error.
      CirclePageIndicatorForGuide indicator =
          (CirclePageIndicatorForGuide) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type. A layout with another root type
      // would fail here, after all three lookups had already succeeded.
      return new GuideBinding((RelativeLayout) rootView, indicator, nextBtn, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
