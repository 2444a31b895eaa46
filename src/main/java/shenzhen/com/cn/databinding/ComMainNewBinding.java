/*
 * Gives typed access to the views of the com_main_new layout, which needs the same three children
 * with the same types as com_main. inflate creates the view tree and hands it to bind, and bind
 * may also take a tree built elsewhere. Lookups run in a fixed order, and the instance exists only
 * when every child was found; otherwise a NullPointerException names the first absent ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chaychan.library.BottomBarLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.NoScrollViewPager;

public final class ComMainNewBinding {

    private final RelativeLayout rootView;

    public final BottomBarLayout bbl;
    public final LinearLayout layoutNotice;
    public final NoScrollViewPager vpHomePager;

    private ComMainNewBinding(
            RelativeLayout rootView,
            BottomBarLayout bbl,
            LinearLayout layoutNotice,
            NoScrollViewPager vpHomePager
    ) {
        this.rootView = rootView;
        this.bbl = bbl;
        this.layoutNotice = layoutNotice;
        this.vpHomePager = vpHomePager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflated root gets no parent-derived layout params and is not attached
     * to anything; the caller places getRoot itself.
     */
    public static ComMainNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComMainNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.com_main_new, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup casts to the field's declared type. A child with a matching ID but a different
     * class therefore throws ClassCastException rather than the missing-view exception.
     */
    public static ComMainNewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bbl;
            BottomBarLayout bbl = (BottomBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (bbl == null) {
                break missingId;
            }

            id = R.id.layout_notice;
            LinearLayout layoutNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.vp_home_pager;
            NoScrollViewPager vpHomePager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpHomePager == null) {
                break missingId;
            }

            return new ComMainNewBinding((RelativeLayout) rootView, bbl, layoutNotice, vpHomePager
            );
        }
        // getResourceName turns the numeric ID into its full resource name for the message. For
        // example, the name ends in id/vp_home_pager when only the pager is absent.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
