/*
 * Binds the views of the search_pos_keyword layout to typed final fields. inflate builds the
 * layout and passes it to bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up eight child ids in a fixed order and builds the binding only when all
 * eight are present. Otherwise it throws, naming the first id that is missing. getRoot returns the
 * view that was given to bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class SearchPosKeywordBinding {
    private final LinearLayout rootView;

    public final ImageView commTopBarLeftBtn;

    /**
     * hotList and seachHistory are both AutomaticWrapLayout views; this class only holds them and
     * adds no children to either.
     */
    public final AutomaticWrapLayout hotList;

    public final ImageView ivDelete;

    public final AutomaticWrapLayout seachHistory;

    public final TextView searchBtn;

    /**
     * Any text or listeners for this field are set by the caller, not by the binding.
     */
    public final EditText searchTxt;

    public final AppCompatTextView tvCity;

    public final TextView txtPostype;

    private SearchPosKeywordBinding(LinearLayout rootView, ImageView commTopBarLeftBtn, AutomaticWrapLayout hotList, ImageView ivDelete, AutomaticWrapLayout seachHistory, TextView searchBtn, EditText searchTxt, AppCompatTextView tvCity, TextView txtPostype) {
        this.rootView = rootView;
        this.commTopBarLeftBtn = commTopBarLeftBtn;
        this.hotList = hotList;
        this.ivDelete = ivDelete;
        this.seachHistory = seachHistory;
        this.searchBtn = searchBtn;
        this.searchTxt = searchTxt;
        this.tvCity = tvCity;
        this.txtPostype = txtPostype;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchPosKeywordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent to get layout params but with attachToRoot false, then calls
     * addView only when attachToParent is set; a null viewGroup combined with true fails at
     * addView.
     */
    public static SearchPosKeywordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_pos_keyword, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is updated before each lookup. If every view up to ivDelete and seachHistory is found but
     * search_btn is not, i is R.id.search_btn when the chain falls through, and the views already
     * found are discarded.
     */
    public static SearchPosKeywordBinding bind(View view) {
        int i = R.id.comm_top_bar_left_btn;
        ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.comm_top_bar_left_btn);
        if (commTopBarLeftBtn != null) {
            i = R.id.hot_list;
            AutomaticWrapLayout hotList = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, R.id.hot_list);
            if (hotList != null) {
                i = R.id.iv_delete;
                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
                if (ivDelete != null) {
                    i = R.id.seach_history;
                    AutomaticWrapLayout seachHistory = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, R.id.seach_history);
                    if (seachHistory != null) {
                        i = R.id.search_btn;
                        TextView searchBtn = (TextView) ViewBindings.findChildViewById(view, R.id.search_btn);
                        if (searchBtn != null) {
                            i = R.id.search_txt;
                            EditText searchTxt = (EditText) ViewBindings.findChildViewById(view, R.id.search_txt);
                            if (searchTxt != null) {
                                i = R.id.tv_city;
                                AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_city);
                                if (tvCity != null) {
                                    i = R.id.txt_postype;
                                    TextView txtPostype = (TextView) ViewBindings.findChildViewById(view, R.id.txt_postype);
                                    if (txtPostype != null) {
                                        // The root is cast to LinearLayout, so a root of any other
                                        // class makes bind throw ClassCastException.
                                        return new SearchPosKeywordBinding((LinearLayout) view, commTopBarLeftBtn, hotList, ivDelete, seachHistory, searchBtn, searchTxt, tvCity, txtPostype);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the id that failed to resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
