/*
 * Binds the choice-publish screen: a ListView, a SwipeRefreshLayout and a TextView under a
 * LinearLayout root. bind resolves them in sequence and records the current id before each lookup,
 * so a failure names the right view. Both inflate overloads finish by calling bind. The binding
 * holds references only and registers no listeners or data.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityChoicePublishBinding {

    private final LinearLayout rootView;

    public final ListView lvContact;

    public final SwipeRefreshLayout srlContact;

    public final TextView toastTxt;

    private ActivityChoicePublishBinding(LinearLayout rootView, ListView lvContact, SwipeRefreshLayout srlContact, TextView toastTxt) {
        this.rootView = rootView;
        this.lvContact = lvContact;
        this.srlContact = srlContact;
        this.toastTxt = toastTxt;
    }

    public static ActivityChoicePublishBinding bind(View rootView) {
        int id = R.id.lv_contact;
        ListView lvContact = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_contact);
        if (lvContact != null) {
            id = R.id.srl_contact;
            // The SwipeRefreshLayout is found by searching the tree under rootView, just as the
            // ListView is, so both must sit inside that tree.
            SwipeRefreshLayout srlContact = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_contact);
            if (srlContact != null) {
                id = R.id.toast_txt;
                TextView toastTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_txt);
                if (toastTxt != null) {
                    return new ActivityChoicePublishBinding((LinearLayout) rootView, lvContact, srlContact, toastTxt);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityChoicePublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflating with attachToParent false and calling addView afterwards keeps the returned root
     * equal to the inflated layout rather than to parent.
     */
    public static ActivityChoicePublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout root typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
