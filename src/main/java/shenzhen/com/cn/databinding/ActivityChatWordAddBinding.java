/*
 * Binds the chat-word add screen, pairing an EditText for the content with a TextView for a count,
 * under a LinearLayout root. bind checks the text field first and then the counter, and throws
 * with the name of the first one missing. The inflate overloads build the tree and defer to bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ActivityChatWordAddBinding {

    private final LinearLayout rootView;

    public final EditText editContent;

    public final TextView textNum;

    private ActivityChatWordAddBinding(LinearLayout rootView, EditText editContent, TextView textNum) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.textNum = textNum;
    }

    /**
     * If rootView is not a ViewGroup, findChildViewById finds nothing, so binding fails with the
     * edit_content id.
     */
    public static ActivityChatWordAddBinding bind(View rootView) {
        int id = R.id.edit_content;
        EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_content);
        if (editContent != null) {
            id = R.id.text_num;
            TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_num);
            if (textNum != null) {
                return new ActivityChatWordAddBinding((LinearLayout) rootView, editContent, textNum);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument overload with no parent and no attaching. The caller must add the
     * returned root to a window or container itself.
     */
    public static ActivityChatWordAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityChatWordAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_word_add, parent, false);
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
