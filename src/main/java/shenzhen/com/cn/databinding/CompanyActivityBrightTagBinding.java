/*
 * Binds the company_activity_bright_tag layout to typed fields: a LinearLayout root, two
 * AppCompatTextViews and two AutoNewLineLayout containers. inflate creates the tree and defers to
 * bind. bind looks up tv_num, tv_tag, wel and wel_custom in that order, then either returns a
 * binding with every field set or throws naming the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoNewLineLayout;

public final class CompanyActivityBrightTagBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView tvNum;

  public final AppCompatTextView tvTag;

  public final AutoNewLineLayout wel;

  public final AutoNewLineLayout welCustom;

  private CompanyActivityBrightTagBinding(LinearLayout rootView, AppCompatTextView tvNum,
                                          AppCompatTextView tvTag, AutoNewLineLayout wel,
                                          AutoNewLineLayout welCustom) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.wel = wel;
    this.welCustom = welCustom;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static CompanyActivityBrightTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout root. When attachToParent is
   * true, parent must be non-null because the root is then added with addView.
   */
  public static CompanyActivityBrightTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_activity_bright_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyActivityBrightTagBinding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
        id = R.id.tv_num;
        AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

        id = R.id.tv_tag;
        AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

        id = R.id.wel;
        // Cast to AutoNewLineLayout, so the view with this id must be that type or a subclass of
        // it.
        AutoNewLineLayout wel = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, R.id.wel);
      if (wel == null) {
        break missingId;
      }

        id = R.id.wel_custom;
        AutoNewLineLayout welCustom = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, R.id.wel_custom);
      if (welCustom == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new CompanyActivityBrightTagBinding((LinearLayout) rootView, tvNum, tvTag, wel,
          welCustom);
    }
    // For example, if wel is present but wel_custom is not, id is R.id.wel_custom here and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
