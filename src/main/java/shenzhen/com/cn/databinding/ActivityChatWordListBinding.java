/*
 * Binds the chat-word list screen: a RecyclerView, an add button and a LinearLayout used as an
 * empty-state block, all children of a LinearLayout root. bind looks them up in that order and
 * builds the binding only when all three exist. The inflate overloads create the view tree from
 * the layout and funnel into bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityChatWordListBinding {

    private final LinearLayout rootView;

    public final RecyclerView recycleview;

    public final AppCompatTextView tvAdd;

    /**
     * Typed as LinearLayout, so the matching view in the layout must be a LinearLayout or the cast
     * in bind throws ClassCastException.
     */
    public final LinearLayout txtEmpty;

    private ActivityChatWordListBinding(LinearLayout rootView, RecyclerView recycleview, AppCompatTextView tvAdd, LinearLayout txtEmpty) {
        this.rootView = rootView;
        this.recycleview = recycleview;
        this.tvAdd = tvAdd;
        this.txtEmpty = txtEmpty;
    }

    public static ActivityChatWordListBinding bind(View rootView) {
        int id = R.id.recycleview;
        RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycleview);
        if (recycleview != null) {
            id = R.id.tv_add;
            AppCompatTextView tvAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd != null) {
                id = R.id.txt_empty;
                LinearLayout txtEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.txt_empty);
                if (txtEmpty != null) {
                    return new ActivityChatWordListBinding((LinearLayout) rootView, recycleview, tvAdd, txtEmpty);
                }
            }
        }
        // Reached only when one of the three lookups returns null, and id then holds that lookup's
        // id. For example, it is R.id.tv_add if the list was found but the button was not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityChatWordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityChatWordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_word_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
