/*
 * Gives a typed handle on the fragment_companypos layout: a LinearLayout root holding one required
 * ListView. The inflate overloads create the view tree and delegate to bind, which does the single
 * lookup and either returns the binding or throws.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyposBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  private FragmentCompanyposBinding(@NonNull LinearLayout rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching is an explicit, separate step. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_companypos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyposBinding bind(@NonNull View rootView) {
    // The search looks through the root's descendants, so the ListView must sit below the root
    // rather than be the root itself.
    ListView listview = (ListView) ViewBindings.findChildViewById(rootView, R.id.listview);
    if (listview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.listview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast relies on the layout's root being a LinearLayout.
    return new FragmentCompanyposBinding((LinearLayout) rootView, listview);
  }
}
