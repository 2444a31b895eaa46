/*
 * Gives typed access to the new_home_ui layout: a LinearLayout root holding an EditText, an
 * ImageView and four TextViews. inflate creates the tree from that layout and hands the root to
 * bind. bind looks the six views up in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException carrying its resource name. Instances come only from bind, so
 * every field is non-null once a caller holds one.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class NewHomeUiBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityTxt;

    /**
     * Typed EditText, so if the layout puts edit_search on a plain TextView, the cast in bind
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView homeBg;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final TextView registerBtn;

    @NonNull
    public final TextView searchBtn;

    private NewHomeUiBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTxt, @NonNull EditText editSearch, @NonNull ImageView homeBg, @NonNull TextView loginBtn, @NonNull TextView registerBtn, @NonNull TextView searchBtn)
    {
        this.rootView = rootView;
        this.cityTxt = cityTxt;
        this.editSearch = editSearch;
        this.homeBg = homeBg;
        this.loginBtn = loginBtn;
        this.registerBtn = registerBtn;
        this.searchBtn = searchBtn;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NewHomeUiBinding bind(@NonNull View rootView)
    {
        // The lookups run in this order: city_txt, edit_search, home_bg, login_btn, register_btn,
        // search_btn. id is overwritten before each search, so only the first missing view is
        // reported. For example, with home_bg and search_btn both absent, the message names
        // home_bg, and search_btn is never searched.
        int id;
        {
            id = shenzhen.com.cn.R.id.city_txt;
            TextView cityTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.city_txt);
            if (cityTxt != null)
            {
                id = shenzhen.com.cn.R.id.edit_search;
                EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.edit_search);
                if (editSearch != null)
                {
                    id = shenzhen.com.cn.R.id.home_bg;
                    ImageView homeBg = (ImageView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.home_bg);
                    if (homeBg != null)
                    {
                        id = shenzhen.com.cn.R.id.login_btn;
                        TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.login_btn);
                        if (loginBtn != null)
                        {
                            id = shenzhen.com.cn.R.id.register_btn;
                            TextView registerBtn = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.register_btn);
                            if (registerBtn != null)
                            {
                                id = shenzhen.com.cn.R.id.search_btn;
                                TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.search_btn);
                                if (searchBtn != null)
                                {
                                    // Reached only when all six lookups have returned non-null.
                                    // The root is cast to LinearLayout here, so a root of another
                                    // type fails at this point, after every child has been found.
                                    return new NewHomeUiBinding((LinearLayout) rootView, cityTxt, editSearch, homeBg, loginBtn, registerBtn, searchBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of whichever id was being searched when its
        // lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewHomeUiBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewHomeUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToParent false and adding the view afterwards means bind always
        // gets the layout's own root, never the parent. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.new_home_ui, parent, false);
        if (attachToParent)
        {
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
