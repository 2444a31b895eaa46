/*
 * Gives typed access to the new_zhaopin_fragment layout. Its LinearLayout root holds a top bar of
 * two TextViews and an ImageView, LinearLayout and TextView pairs under the hangye and scale ids,
 * a ListView, a SwipeRefreshLayout and a LinearLayout under top_view. inflate creates the tree and
 * calls bind. bind looks the ten views up one after another and throws a NullPointerException
 * naming the first one that is missing. Unlike NewPosListUiBinding, top_view here is kept as a
 * LinearLayout rather than wrapped in another binding.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class NewZhaopinFragmentBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commTopBarLeftBtn;

    @NonNull
    public final TextView commTopBarMidText;

    /**
     * An ImageView, while the left top-bar view is a TextView. The casts in bind require those
     * exact view kinds, or subclasses of them, on the two ids.
     */
    @NonNull
    public final ImageView commTopBarRightBtn;

    @NonNull
    public final TextView hangyeText;

    @NonNull
    public final LinearLayout hangyeView;

    /**
     * A framework ListView, not a RecyclerView, so it takes a ListAdapter. This class does not set
     * one.
     */
    @NonNull
    public final ListView lvZp;

    @NonNull
    public final TextView scaleText;

    @NonNull
    public final LinearLayout scaleView;

    /**
     * The field type is androidx SwipeRefreshLayout, whereas NearResumeListBinding and
     * NewPosListUiBinding expose SmartRefreshLayout. Refresh code written against one of those
     * fields will not compile against this one without changes.
     */
    @NonNull
    public final SwipeRefreshLayout srlZp;

    /**
     * A LinearLayout found under top_view. The field of the same name in NewPosListUiBinding is a
     * TopBinding, so code written for one binding's topView does not compile against the other.
     */
    @NonNull
    public final LinearLayout topView;

    /**
     * Private and called only from bind once all ten views exist, so no field can be null.
     */
    private NewZhaopinFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView commTopBarLeftBtn, @NonNull TextView commTopBarMidText, @NonNull ImageView commTopBarRightBtn, @NonNull TextView hangyeText, @NonNull LinearLayout hangyeView, @NonNull ListView lvZp, @NonNull TextView scaleText, @NonNull LinearLayout scaleView, @NonNull SwipeRefreshLayout srlZp, @NonNull LinearLayout topView)
    {
        this.rootView = rootView;
        this.commTopBarLeftBtn = commTopBarLeftBtn;
        this.commTopBarMidText = commTopBarMidText;
        this.commTopBarRightBtn = commTopBarRightBtn;
        this.hangyeText = hangyeText;
        this.hangyeView = hangyeView;
        this.lvZp = lvZp;
        this.scaleText = scaleText;
        this.scaleView = scaleView;
        this.srlZp = srlZp;
        this.topView = topView;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NewZhaopinFragmentBinding bind(@NonNull View rootView)
    {
        // Holds the id being searched, so that the throw below names the view whose lookup
        // returned null. The order is comm_top_bar_left_btn, comm_top_bar_mid_text,
        // comm_top_bar_right_btn, hangye_text, hangye_view, lv_zp, scale_text, scale_view, srl_zp,
        // top_view. For example, if scale_view is absent, the message names it after seven
        // successful lookups, and srl_zp and top_view are never searched.
        int id;
        {
            id = shenzhen.com.cn.R.id.comm_top_bar_left_btn;
            // Each found view is cast straight to its field type. A view of another type under one
            // of these ids throws ClassCastException here instead of reaching the missing-view
            // message.
            TextView commTopBarLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.comm_top_bar_left_btn);
            if (commTopBarLeftBtn != null)
            {
                id = shenzhen.com.cn.R.id.comm_top_bar_mid_text;
                TextView commTopBarMidText = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.comm_top_bar_mid_text);
                if (commTopBarMidText != null)
                {
                    id = shenzhen.com.cn.R.id.comm_top_bar_right_btn;
                    ImageView commTopBarRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.comm_top_bar_right_btn);
                    if (commTopBarRightBtn != null)
                    {
                        id = shenzhen.com.cn.R.id.hangye_text;
                        TextView hangyeText = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.hangye_text);
                        if (hangyeText != null)
                        {
                            id = shenzhen.com.cn.R.id.hangye_view;
                            LinearLayout hangyeView = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.hangye_view);
                            if (hangyeView != null)
                            {
                                id = shenzhen.com.cn.R.id.lv_zp;
                                ListView lvZp = (ListView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.lv_zp);
                                if (lvZp != null)
                                {
                                    id = shenzhen.com.cn.R.id.scale_text;
                                    TextView scaleText = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.scale_text);
                                    if (scaleText != null)
                                    {
                                        id = shenzhen.com.cn.R.id.scale_view;
                                        LinearLayout scaleView = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.scale_view);
                                        if (scaleView != null)
                                        {
                                            id = shenzhen.com.cn.R.id.srl_zp;
                                            SwipeRefreshLayout srlZp = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.srl_zp);
                                            if (srlZp != null)
                                            {
                                                id = shenzhen.com.cn.R.id.top_view;
                                                LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.top_view);
                                                if (topView != null)
                                                {
                                                    // Reached only when all ten lookups have succeeded.
                                                    // The root is cast to LinearLayout here, so a root
                                                    // of another type fails only after every child has
                                                    // been found.
                                                    return new NewZhaopinFragmentBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText, commTopBarRightBtn, hangyeText, hangyeView, lvZp, scaleText, scaleView, srlZp, topView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewZhaopinFragmentBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewZhaopinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToParent false lets parent supply layout parameters while the
        // inflater still returns the layout's root, which bind needs.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.new_zhaopin_fragment, parent, false);
        if (attachToParent)
        {
            // Attached by hand only on request. A true flag with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public View getRoot()
    {
        // Returns the same LinearLayout as getRootLayout, typed as View.
        return getRootLayout();
    }
}
