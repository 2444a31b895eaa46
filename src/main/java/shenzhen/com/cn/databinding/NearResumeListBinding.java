/*
 * Gives typed access to the views of the near_resume_list layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up a TextView, a RecyclerView
 * and a SmartRefreshLayout under the root, stopping at the first one that is absent and throwing a
 * NullPointerException that names it. Callers then read the views through the public fields and
 * the LinearLayout root through getRootLayout or getRoot. The constructor is private, so an
 * instance only exists once all three views have been found.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class NearResumeListBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final RecyclerView lvUser;

    @NonNull
    public final SmartRefreshLayout srlUser;

    private NearResumeListBinding(@NonNull LinearLayout rootView, @NonNull TextView locationView, @NonNull RecyclerView lvUser, @NonNull SmartRefreshLayout srlUser)
    {
        this.rootView = rootView;
        this.locationView = locationView;
        this.lvUser = lvUser;
        this.srlUser = srlUser;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NearResumeListBinding bind(@NonNull View rootView)
    {
        // Holds the id of the lookup in progress, so that when a lookup returns null the code
        // after the nested blocks reports that view. For example, if lv_user is absent, id still
        // equals R.id.lv_user at the throw and srl_user is never searched.
        int id;
        {
            id = shenzhen.com.cn.R.id.location_view;
            TextView locationView = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.location_view);
            if (locationView != null)
            {
                id = shenzhen.com.cn.R.id.lv_user;
                RecyclerView lvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.lv_user);
                if (lvUser != null)
                {
                    id = shenzhen.com.cn.R.id.srl_user;
                    SmartRefreshLayout srlUser = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.srl_user);
                    if (srlUser != null)
                    {
                        return new NearResumeListBinding((LinearLayout) rootView, locationView, lvUser, srlUser);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NearResumeListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearResumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is done separately so that bind always receives the inflated root. Calling
        // with attachToParent true and a null parent throws.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.near_resume_list, parent, false);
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
        return getRootLayout();
    }
}
