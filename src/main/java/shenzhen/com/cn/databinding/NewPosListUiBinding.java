/*
 * Gives typed access to the new_pos_list_ui layout. Its RelativeLayout root holds a banner
 * RelativeLayout, an ObservableScrollView, a RecyclerView, a SmartRefreshLayout, and several
 * LinearLayout and TextView pairs whose ids differ only by a trailing 2. bind searches 25 ids in
 * the alphabetical order of their names and throws a NullPointerException naming the first one
 * that is missing. The top_view lookup is passed to TopBinding.bind, so that field holds a binding
 * rather than a view. inflate creates the tree from the layout and calls bind; getRootLayout and
 * getRoot return the root afterwards.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.ObservableScrollView;

/**
 * Instances exist only after every lookup in bind has succeeded. All public fields are final, so
 * none of them can be pointed at another view later.
 */
public final class NewPosListUiBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerView;

    @NonNull
    public final LinearLayout cityLay;

    @NonNull
    public final LinearLayout cityLay2;

    @NonNull
    public final TextView cityTxt;

    @NonNull
    public final TextView cityTxt2;

    @NonNull
    public final LinearLayout degreeLay;

    @NonNull
    public final LinearLayout degreeLay2;

    @NonNull
    public final TextView degreeTxt;

    @NonNull
    public final TextView degreeTxt2;

    @NonNull
    public final TextView expTxt;

    @NonNull
    public final TextView expTxt2;

    @NonNull
    public final LinearLayout leftBtn;

    @NonNull
    public final RecyclerView lvContact;

    @NonNull
    public final LinearLayout salaryLay;

    @NonNull
    public final LinearLayout salaryLay2;

    @NonNull
    public final TextView salaryTxt;

    @NonNull
    public final TextView salaryTxt2;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final LinearLayout selectView;

    @NonNull
    public final LinearLayout selectView2;

    @NonNull
    public final SmartRefreshLayout srlContact;

    @NonNull
    public final TopBinding topView;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final LinearLayout workLay;

    @NonNull
    public final LinearLayout workLay2;

    private NewPosListUiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerView, @NonNull LinearLayout cityLay, @NonNull LinearLayout cityLay2, @NonNull TextView cityTxt, @NonNull TextView cityTxt2, @NonNull LinearLayout degreeLay, @NonNull LinearLayout degreeLay2, @NonNull TextView degreeTxt, @NonNull TextView degreeTxt2, @NonNull TextView expTxt, @NonNull TextView expTxt2, @NonNull LinearLayout leftBtn, @NonNull RecyclerView lvContact, @NonNull LinearLayout salaryLay, @NonNull LinearLayout salaryLay2, @NonNull TextView salaryTxt, @NonNull TextView salaryTxt2, @NonNull ObservableScrollView scrollView, @NonNull LinearLayout selectView, @NonNull LinearLayout selectView2, @NonNull SmartRefreshLayout srlContact, @NonNull TopBinding topView, @NonNull TextView txt1, @NonNull LinearLayout workLay, @NonNull LinearLayout workLay2)
    {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.cityLay = cityLay;
        this.cityLay2 = cityLay2;
        this.cityTxt = cityTxt;
        this.cityTxt2 = cityTxt2;
        this.degreeLay = degreeLay;
        this.degreeLay2 = degreeLay2;
        this.degreeTxt = degreeTxt;
        this.degreeTxt2 = degreeTxt2;
        this.expTxt = expTxt;
        this.expTxt2 = expTxt2;
        this.leftBtn = leftBtn;
        this.lvContact = lvContact;
        this.salaryLay = salaryLay;
        this.salaryLay2 = salaryLay2;
        this.salaryTxt = salaryTxt;
        this.salaryTxt2 = salaryTxt2;
        this.scrollView = scrollView;
        this.selectView = selectView;
        this.selectView2 = selectView2;
        this.srlContact = srlContact;
        this.topView = topView;
        this.txt1 = txt1;
        this.workLay = workLay;
        this.workLay2 = workLay2;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NewPosListUiBinding bind(@NonNull View rootView)
    {
        // Tracks which lookup is in progress. Each step writes its id before searching, so after a
        // null result the throw below names that view. For example, with city_lay present and
        // city_lay2 absent, id equals R.id.city_lay2 at the throw, and none of the later ids are
        // searched.
        int id;
        {
            // Each lookup is nested inside the success branch of the one before it, from
            // banner_view first to work_lay2 last. A single missing view therefore ends the search
            // and falls through to the throw.
            id = shenzhen.com.cn.R.id.banner_view;
            RelativeLayout bannerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.banner_view);
            if (bannerView != null)
            {
                id = shenzhen.com.cn.R.id.city_lay;
                // The result is cast to LinearLayout as soon as it is found. A view of another
                // type under city_lay throws ClassCastException here, not the missing-view error.
                LinearLayout cityLay = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.city_lay);
                if (cityLay != null)
                {
                    id = shenzhen.com.cn.R.id.city_lay2;
                    LinearLayout cityLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.city_lay2);
                    if (cityLay2 != null)
                    {
                        id = shenzhen.com.cn.R.id.city_txt;
                        TextView cityTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.city_txt);
                        if (cityTxt != null)
                        {
                            id = shenzhen.com.cn.R.id.city_txt2;
                            TextView cityTxt2 = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.city_txt2);
                            if (cityTxt2 != null)
                            {
                                id = shenzhen.com.cn.R.id.degree_lay;
                                LinearLayout degreeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.degree_lay);
                                if (degreeLay != null)
                                {
                                    id = shenzhen.com.cn.R.id.degree_lay2;
                                    LinearLayout degreeLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.degree_lay2);
                                    if (degreeLay2 != null)
                                    {
                                        id = shenzhen.com.cn.R.id.degree_txt;
                                        TextView degreeTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.degree_txt);
                                        if (degreeTxt != null)
                                        {
                                            id = shenzhen.com.cn.R.id.degree_txt2;
                                            TextView degreeTxt2 = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.degree_txt2);
                                            if (degreeTxt2 != null)
                                            {
                                                id = shenzhen.com.cn.R.id.exp_txt;
                                                TextView expTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.exp_txt);
                                                if (expTxt != null)
                                                {
                                                    id = shenzhen.com.cn.R.id.exp_txt2;
                                                    TextView expTxt2 = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.exp_txt2);
                                                    if (expTxt2 != null)
                                                    {
                                                        id = shenzhen.com.cn.R.id.left_btn;
                                                        LinearLayout leftBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.left_btn);
                                                        if (leftBtn != null)
                                                        {
                                                            id = shenzhen.com.cn.R.id.lv_contact;
                                                            // lv_contact must be a RecyclerView or a subclass of
                                                            // it, or this cast fails.
                                                            RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.lv_contact);
                                                            if (lvContact != null)
                                                            {
                                                                id = shenzhen.com.cn.R.id.salary_lay;
                                                                LinearLayout salaryLay = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.salary_lay);
                                                                if (salaryLay != null)
                                                                {
                                                                    id = shenzhen.com.cn.R.id.salary_lay2;
                                                                    LinearLayout salaryLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.salary_lay2);
                                                                    if (salaryLay2 != null)
                                                                    {
                                                                        id = shenzhen.com.cn.R.id.salary_txt;
                                                                        TextView salaryTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.salary_txt);
                                                                        if (salaryTxt != null)
                                                                        {
                                                                            id = shenzhen.com.cn.R.id.salary_txt2;
                                                                            TextView salaryTxt2 = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.salary_txt2);
                                                                            if (salaryTxt2 != null)
                                                                            {
                                                                                id = shenzhen.com.cn.R.id.scrollView;
                                                                                // The cast to ObservableScrollView follows the same
                                                                                // rule: a view of another type with this id throws
                                                                                // ClassCastException before the later ids are
                                                                                // searched.
                                                                                ObservableScrollView scrollView = (ObservableScrollView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.scrollView);
                                                                                if (scrollView != null)
                                                                                {
                                                                                    id = shenzhen.com.cn.R.id.select_view;
                                                                                    LinearLayout selectView = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.select_view);
                                                                                    if (selectView != null)
                                                                                    {
                                                                                        id = shenzhen.com.cn.R.id.select_view2;
                                                                                        LinearLayout selectView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.select_view2);
                                                                                        if (selectView2 != null)
                                                                                        {
                                                                                            id = shenzhen.com.cn.R.id.srl_contact;
                                                                                            // srl_contact must resolve to a SmartRefreshLayout
                                                                                            // for this cast to succeed.
                                                                                            SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.srl_contact);
                                                                                            if (srlContact != null)
                                                                                            {
                                                                                                id = shenzhen.com.cn.R.id.top_view;
                                                                                                // top_view is fetched as a plain View with no cast,
                                                                                                // because it is passed to TopBinding.bind rather
                                                                                                // than stored.
                                                                                                View topView = ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.top_view);
                                                                                                if (topView != null)
                                                                                                {
                                                                                                    // TopBinding.bind runs before txt1 is searched, and
                                                                                                    // id is not updated for it. Any exception thrown
                                                                                                    // inside it therefore comes from TopBinding.bind and
                                                                                                    // not from the throw at the end of this method.
                                                                                                    TopBinding binding_topView = TopBinding.bind(topView);
                                                                                                    // From here on, id again tracks this layout's own
                                                                                                    // ids, so a missing txt1 is reported as txt1 even
                                                                                                    // though TopBinding.bind has already run.
                                                                                                    id = shenzhen.com.cn.R.id.txt1;
                                                                                                    TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.txt1);
                                                                                                    if (txt1 != null)
                                                                                                    {
                                                                                                        id = shenzhen.com.cn.R.id.work_lay;
                                                                                                        LinearLayout workLay = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.work_lay);
                                                                                                        if (workLay != null)
                                                                                                        {
                                                                                                            id = shenzhen.com.cn.R.id.work_lay2;
                                                                                                            LinearLayout workLay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.work_lay2);
                                                                                                            if (workLay2 != null)
                                                                                                            {
                                                                                                                // Reached only when all 25 lookups have returned
                                                                                                                // non-null. The root is cast to RelativeLayout only
                                                                                                                // here, after every search, so a wrong root type
                                                                                                                // shows up only once every child has been found.
                                                                                                                return new NewPosListUiBinding((RelativeLayout) rootView, bannerView, cityLay, cityLay2, cityTxt, cityTxt2, degreeLay, degreeLay2, degreeTxt, degreeTxt2, expTxt, expTxt2, leftBtn, lvContact, salaryLay, salaryLay2, salaryTxt, salaryTxt2, scrollView, selectView, selectView2, srlContact, binding_topView, txt1, workLay, workLay2);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id into its full resource name for the
        // message. The exception is a NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewPosListUiBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPosListUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent is passed only so the inflater can build layout parameters for the root. Passing
        // false keeps the inflater from attaching the view itself, so the returned view is the
        // layout's root.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.new_pos_list_ui, parent, false);
        if (attachToParent)
        {
            // Attaching after inflation means the method always binds the layout's own root, never
            // parent. A true flag with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout()
    {
        // Returns the RelativeLayout root with its concrete type, for callers that need
        // RelativeLayout methods.
        return rootView;
    }

    @NonNull
    public View getRoot()
    {
        // Returns the same object as getRootLayout, typed as View.
        return getRootLayout();
    }
}
