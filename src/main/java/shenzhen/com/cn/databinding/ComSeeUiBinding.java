/*
 * Gives typed access to the two required children of the com_see_ui layout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind looks up both children, checks each for null, and builds the instance only when both exist.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComSeeUiBinding {

    private final LinearLayout rootView;

    public final RecyclerView lvUser;
    /**
     * Written with its fully qualified name although the class is also imported; both refer to the
     * same type.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlUser;

    private ComSeeUiBinding(
            LinearLayout rootView,
            RecyclerView lvUser,
            com.scwang.smart.refresh.layout.SmartRefreshLayout srlUser
    ) {
        this.rootView = rootView;
        this.lvUser = lvUser;
        this.srlUser = srlUser;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComSeeUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComSeeUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the real parent but attach set to false lets the parent shape the layout
        // params, while adding is left to the branch below. That branch needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.com_see_ui, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ComSeeUiBinding bind(View rootView) {
        int id;
        missingId:
        {
            // lv_user is checked before srl_user, so when both are missing the exception names
            // lv_user.
            id = R.id.lv_user;
            RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lvUser == null) {
                break missingId;
            }

            id = R.id.srl_user;
            com.scwang.smart.refresh.layout.SmartRefreshLayout srlUser = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlUser == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both children were already found.
            return new ComSeeUiBinding((LinearLayout) rootView, lvUser, srlUser);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
