/*
 * Binds the views of the search_key_resume_list layout to typed final fields, so callers can reach
 * them without doing their own lookups. A caller either calls inflate, which builds the layout and
 * hands the new view to bind, or calls bind on a view that was already inflated. bind looks up
 * eighteen child ids one after another and calls the private constructor only when every lookup
 * succeeds. The first id that is not found ends the chain with an exception. An instance holds no
 * state beyond these references, and getRoot returns the view that bind was given.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SearchKeyResumeListBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
     * getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout cityLay;

    public final TextView cityTxt;

    /**
     * dataView and noDataView must both be present for bind to succeed, but this class sets the
     * visibility of neither, so the caller decides which one is shown.
     */
    public final LinearLayout dataView;

    public final LinearLayout degreeLay;

    public final TextView degreeTxt;

    public final TextView expTxt;

    public final ImageView ivCity;

    public final ImageView ivDegree;

    public final ImageView ivWork;

    public final ImageView ivYear;

    /**
     * No adapter is attached here; the code that uses the binding must set one before the
     * RecyclerView can show rows.
     */
    public final RecyclerView lvUser;

    public final LinearLayout noDataView;

    public final TextView publishBtn;

    public final LinearLayout selectLay;

    /**
     * The binding only keeps this reference and registers no refresh or load listeners on it.
     */
    public final SmartRefreshLayout srlUser;

    public final LinearLayout workLay;

    public final LinearLayout yearLay;

    public final TextView yearTxt;

    /**
     * Only bind calls this, and only after every argument has been checked as non-null, so each
     * public field is non-null for the whole life of the binding.
     */
    private SearchKeyResumeListBinding(LinearLayout rootView, LinearLayout cityLay, TextView cityTxt, LinearLayout dataView, LinearLayout degreeLay, TextView degreeTxt, TextView expTxt, ImageView ivCity, ImageView ivDegree, ImageView ivWork, ImageView ivYear, RecyclerView lvUser, LinearLayout noDataView, TextView publishBtn, LinearLayout selectLay, SmartRefreshLayout srlUser, LinearLayout workLay, LinearLayout yearLay, TextView yearTxt) {
        this.rootView = rootView;
        this.cityLay = cityLay;
        this.cityTxt = cityTxt;
        this.dataView = dataView;
        this.degreeLay = degreeLay;
        this.degreeTxt = degreeTxt;
        this.expTxt = expTxt;
        this.ivCity = ivCity;
        this.ivDegree = ivDegree;
        this.ivWork = ivWork;
        this.ivYear = ivYear;
        this.lvUser = lvUser;
        this.noDataView = noDataView;
        this.publishBtn = publishBtn;
        this.selectLay = selectLay;
        this.srlUser = srlUser;
        this.workLay = workLay;
        this.yearLay = yearLay;
        this.yearTxt = yearTxt;
    }

    /**
     * Returns the exact view instance that was passed to bind; for a binding made by inflate, that
     * is the layout's top-level view.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root element's layout_* attributes;
     * the caller must add the returned root to a container and give it layout params if it needs
     * them.
     */
    public static SearchKeyResumeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater only so the root gets layout params built for that
     * parent type, and attaching is done separately by addView. When attachToParent is true,
     * viewGroup must not be null, because addView is called on it.
     */
    public static SearchKeyResumeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_key_resume_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing id throws even though the view may already have
        // been added to the parent.
        return bind(inflate);
    }

    /**
     * Each step stores the id in i before its lookup, so when a lookup returns null the nested ifs
     * fall through with i still holding that id. For example, if city_lay, city_txt and data_view
     * are found but degree_lay is not, i ends as R.id.degree_lay, and that name goes into the
     * exception.
     */
    public static SearchKeyResumeListBinding bind(View view) {
        int i = R.id.city_lay;
        // If a view with this id exists but has another class, this cast throws ClassCastException
        // instead of reaching the NullPointerException at the end.
        LinearLayout cityLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.city_lay);
        if (cityLay != null) {
            i = R.id.city_txt;
            TextView cityTxt = (TextView) ViewBindings.findChildViewById(view, R.id.city_txt);
            if (cityTxt != null) {
                i = R.id.data_view;
                LinearLayout dataView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_view);
                if (dataView != null) {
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
                                                i = R.id.lv_user;
                                                RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lv_user);
                                                if (lvUser != null) {
                                                    i = R.id.no_data_view;
                                                    LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_view);
                                                    if (noDataView != null) {
                                                        i = R.id.publish_btn;
                                                        TextView publishBtn = (TextView) ViewBindings.findChildViewById(view, R.id.publish_btn);
                                                        if (publishBtn != null) {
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
                                                                                // The root itself is cast to LinearLayout, so bind
                                                                                // only accepts a view that is a LinearLayout or a
                                                                                // subclass of it.
                                                                                return new SearchKeyResumeListBinding((LinearLayout) view, cityLay, cityTxt, dataView, degreeLay, degreeTxt, expTxt, ivCity, ivDegree, ivWork, ivYear, lvUser, noDataView, publishBtn, selectLay, srlUser, workLay, yearLay, yearTxt);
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
        // Reached only when some lookup returned null; getResourceName turns the id left in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
