/*
 * Binds the views of the search_tao_resume_list layout to typed final fields. inflate builds the
 * layout and passes the result to bind, or a caller can call bind on an already inflated view.
 * bind checks seventeen child ids in a fixed order, builds the binding through the private
 * constructor only when all seventeen are found, and otherwise throws, naming the first id that is
 * missing. After construction, the fields never change, and getRoot hands back the view that bind
 * received.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class SearchTaoResumeListBinding {
    /**
     * The view passed to bind, cast to LinearLayout and reachable only through getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout cityLay;

    /**
     * Typed as AppCompatTextView, so the view found under city_txt must be that class or a
     * subclass, or the cast in bind throws.
     */
    public final AppCompatTextView cityTxt;

    public final ImageView commTopBarLeftBtn;

    public final LinearLayout degreeLay;

    public final TextView degreeTxt;

    public final TextView expTxt;

    public final ImageView ivCity;

    public final ImageView ivDegree;

    public final ImageView ivWork;

    public final ImageView ivYear;

    /**
     * An AutoClearEditText from zhipin.com.cn.view; the binding only stores it and attaches no
     * text or listeners.
     */
    public final AutoClearEditText keywordTxt;

    /**
     * No adapter is set here; the code using the binding supplies it.
     */
    public final RecyclerView lvUser;

    public final LinearLayout selectLay;

    /**
     * The binding only keeps this reference and registers no refresh or load callbacks.
     */
    public final SmartRefreshLayout srlUser;

    public final LinearLayout workLay;

    public final LinearLayout yearLay;

    public final TextView yearTxt;

    /**
     * Called only from bind once every lookup has returned non-null, so every public field is
     * non-null.
     */
    private SearchTaoResumeListBinding(LinearLayout rootView, LinearLayout cityLay, AppCompatTextView cityTxt, ImageView commTopBarLeftBtn, LinearLayout degreeLay, TextView degreeTxt, TextView expTxt, ImageView ivCity, ImageView ivDegree, ImageView ivWork, ImageView ivYear, AutoClearEditText keywordTxt, RecyclerView lvUser, LinearLayout selectLay, SmartRefreshLayout srlUser, LinearLayout workLay, LinearLayout yearLay, TextView yearTxt) {
        this.rootView = rootView;
        this.cityLay = cityLay;
        this.cityTxt = cityTxt;
        this.commTopBarLeftBtn = commTopBarLeftBtn;
        this.degreeLay = degreeLay;
        this.degreeTxt = degreeTxt;
        this.expTxt = expTxt;
        this.ivCity = ivCity;
        this.ivDegree = ivDegree;
        this.ivWork = ivWork;
        this.ivYear = ivYear;
        this.keywordTxt = keywordTxt;
        this.lvUser = lvUser;
        this.selectLay = selectLay;
        this.srlUser = srlUser;
        this.workLay = workLay;
        this.yearLay = yearLay;
        this.yearTxt = yearTxt;
    }

    /**
     * Returns the same instance given to bind, not a copy.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, LayoutInflater drops the root element's layout_* attributes, so the
     * caller must attach the root and give it layout params.
     */
    public static SearchTaoResumeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup to inflate only shapes the root's layout params, while addView does the
     * attaching. A null viewGroup with attachToParent true fails at addView.
     */
    public static SearchTaoResumeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_tao_resume_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set to each id just before that id is looked up. For example, if the views through
     * ivYear are found but keyword_txt is missing, i ends as R.id.keyword_txt and the exception
     * names it; the views already found are dropped.
     */
    public static SearchTaoResumeListBinding bind(View view) {
        int i = R.id.city_lay;
        LinearLayout cityLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.city_lay);
        if (cityLay != null) {
            i = R.id.city_txt;
            AppCompatTextView cityTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.city_txt);
            if (cityTxt != null) {
                i = R.id.comm_top_bar_left_btn;
                ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.comm_top_bar_left_btn);
                if (commTopBarLeftBtn != null) {
                    i = R.id.degree_lay;
                    LinearLayout degreeLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.degree_lay);
                    if (degreeLay != null) {
                        i = R.id.degree_txt;
                        TextView degreeTxt = (TextView) ViewBindings.findChildViewById(view, R.id.degree_txt);
                        if (degreeTxt != null) {
                            i = R.id.exp_txt;
                            TextView expTxt = (TextView) ViewBindings.findChildViewById(view, R.id.exp_txt);
                            if (expTxt != null) {
                                i = R.id.iv_city;
                                ImageView ivCity = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_city);
                                if (ivCity != null) {
                                    i = R.id.iv_degree;
                                    ImageView ivDegree = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_degree);
                                    if (ivDegree != null) {
                                        i = R.id.iv_work;
                                        ImageView ivWork = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_work);
                                        if (ivWork != null) {
                                            i = R.id.iv_year;
                                            ImageView ivYear = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_year);
                                            if (ivYear != null) {
                                                i = R.id.keyword_txt;
                                                // A view under keyword_txt of a different class
                                                // makes this cast throw ClassCastException rather
                                                // than fall through to the NullPointerException.
                                                AutoClearEditText keywordTxt = (AutoClearEditText) ViewBindings.findChildViewById(view, R.id.keyword_txt);
                                                if (keywordTxt != null) {
                                                    i = R.id.lv_user;
                                                    RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lv_user);
                                                    if (lvUser != null) {
                                                        i = R.id.select_lay;
                                                        LinearLayout selectLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.select_lay);
                                                        if (selectLay != null) {
                                                            i = R.id.srl_user;
                                                            SmartRefreshLayout srlUser = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_user);
                                                            if (srlUser != null) {
                                                                i = R.id.work_lay;
                                                                LinearLayout workLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.work_lay);
                                                                if (workLay != null) {
                                                                    i = R.id.year_lay;
                                                                    LinearLayout yearLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.year_lay);
                                                                    if (yearLay != null) {
                                                                        i = R.id.year_txt;
                                                                        TextView yearTxt = (TextView) ViewBindings.findChildViewById(view, R.id.year_txt);
                                                                        if (yearTxt != null) {
                                                                            // The root is cast to LinearLayout, so bind only
                                                                            // works on a view of that class or a subclass.
                                                                            return new SearchTaoResumeListBinding((LinearLayout) view, cityLay, cityTxt, commTopBarLeftBtn, degreeLay, degreeTxt, expTxt, ivCity, ivDegree, ivWork, ivYear, keywordTxt, lvUser, selectLay, srlUser, workLay, yearLay, yearTxt);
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
        // Reached only when a lookup returned null; the id left in i is turned into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
