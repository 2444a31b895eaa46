/*
 * Base fragment with the same toast, progress dialog and empty-state helpers as BaseActivity,
 * delegating the empty-state drawing to BaseActivity's static methods. It remembers the view
 * passed to the last showEmpty so that showComplete clears that same view, falling back to the
 * fragment's own view. The dialog is dismissed when the fragment's view is destroyed.
 */
package shenzhen.com.cn;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import shenzhen.com.cn.common.util.ToastDialog;

/**
 * Root of the app's fragments: toast, progress dialog and the empty-state view.
 */
public class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;
    /**
     * Set by showEmpty, so showComplete targets the root that actually received the empty view,
     * even when it is not getView().
     */
    private View mEmptyRoot;

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        super.onDestroyView();
    }

    public void showToastMsg(String msg) {
        // With no activity, the fragment is detached and the toast is dropped.
        if (getActivity() != null) {
            ToastDialog.showToast(getActivity(), msg);
        }
    }

    protected void showProgressDialog(Context context, String msg) {
        // No dialog is built or shown for a null context or a fragment that is not added.
        if (context == null || !isAdded()) {
            return;
        }
        // One dialog per fragment, built from the first context given. Later calls only change its
        // message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        if (!mProgressDialog.isShowing()) {
            try {
                mProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Empty state ("暂无数据") in view, the fragment's root. */
    public void showEmpty(View view) {
        showEmpty(view, R.mipmap.empty_pos_list, R.string.have_no_data);
    }

    public void showEmpty(View view, @DrawableRes int iconId, @StringRes int textId) {
        mEmptyRoot = view;
        BaseActivity.showEmpty(view, iconId, textId);
    }

    /** Hides the empty state shown by showEmpty. */
    public void showComplete() {
        // Before any showEmpty call, this clears an empty state on getView(), which is a no-op
        // when that view is null.
        BaseActivity.showComplete(mEmptyRoot != null ? mEmptyRoot : getView());
    }
}
