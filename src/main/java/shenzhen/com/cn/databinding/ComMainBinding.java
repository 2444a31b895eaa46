/*
 * Gives typed access to the views of the com_main layout, so callers read fields instead of
 * repeating lookups and casts. inflate builds the view tree and passes it to bind, and bind can
 * also be called on an existing tree. bind resolves three required children in a fixed order and
 * builds the instance only when all are found; otherwise it throws, naming the first missing ID.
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

public final class ComMainBinding {

    private final RelativeLayout rootView;

    public final BottomBarLayout bbl;
    public final LinearLayout layoutNotice;
    public final NoScrollViewPager vpHomePager;

    private ComMainBinding(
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

    public static ComMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed with attach set to false so it can supply layout params without the view
     * being added. The view is added afterwards only when attachToParent is true, and a null
     * parent in that case fails at addView.
     */
    public static ComMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.com_main, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ComMainBinding bind(View rootView) {
        int id;
        // id always holds the ID being checked, so a break carries the first missing one to the
        // message below. For example, if bbl is found but layout_notice is not, the exception
        // names layout_notice.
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

            // The cast requires the root itself to be a RelativeLayout; another root type throws
            // ClassCastException here even when all children exist.
            return new ComMainBinding((RelativeLayout) rootView, bbl, layoutNotice, vpHomePager
            );
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
