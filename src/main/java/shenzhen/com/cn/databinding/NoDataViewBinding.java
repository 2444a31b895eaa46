/*
 * Gives typed access to the no_data_view layout. Its root LinearLayout doubles as the haveNoData
 * field, and one TextView is found under have_no_data_txt. bind throws a NullPointerException
 * naming have_no_data_txt if that view is absent. inflate creates the tree and binds it.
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

import androidx.viewbinding.ViewBindings;

public final class NoDataViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so hiding or showing it hides or shows the whole
     * inflated layout.
     */
    @NonNull
    public final LinearLayout haveNoData;

    @NonNull
    public final TextView haveNoDataTxt;

    private NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout haveNoData, @NonNull TextView haveNoDataTxt)
    {
        this.rootView = rootView;
        this.haveNoData = haveNoData;
        this.haveNoDataTxt = haveNoDataTxt;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NoDataViewBinding bind(@NonNull View rootView)
    {
        // The root itself serves as haveNoData and is cast before any search. A root that is not a
        // LinearLayout throws ClassCastException even when the text view exists.
        LinearLayout haveNoData = (LinearLayout) rootView;

        // Only one lookup can fail here, so the error message can only name have_no_data_txt.
        int id;
        {
            id = shenzhen.com.cn.R.id.have_no_data_txt;
            TextView haveNoDataTxt = (TextView) ViewBindings.findChildViewById(rootView, shenzhen.com.cn.R.id.have_no_data_txt);
            if (haveNoDataTxt != null)
            {
                return new NoDataViewBinding((LinearLayout) rootView, haveNoData, haveNoDataTxt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent false keeps the returned view the layout's root. Attaching happens below,
        // which requires a non-null parent when the flag is true.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.no_data_view, parent, false);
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
