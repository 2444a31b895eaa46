/*
 * Binds the views of the share_pos layout to typed final fields. inflate builds the layout and
 * passes the new view to bind, and bind can also be called directly on an inflated view. bind
 * looks up nine child ids in a fixed order and constructs the binding only when every one is
 * found. A missing id ends the chain with an exception naming it. getRoot returns the view given
 * to bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SharePosBinding {
    /**
     * The view passed to bind, cast to LinearLayout and exposed only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * qqShare and sinaShare are RelativeLayouts, while wechatShare and wxcircleShare are
     * TextViews; each lookup's cast must match its view's class, or bind throws
     * ClassCastException.
     */
    public final RelativeLayout qqShare;

    public final TextView renrenName;

    public final ImageView renrenShareImage;

    public final RelativeLayout sinaShare;

    public final ImageView sinaShareImage;

    public final TextView sinaWeiboName;

    public final TextView tvCancel;

    public final TextView wechatShare;

    public final TextView wxcircleShare;

    /**
     * Only bind calls this, after checking every argument is non-null.
     */
    private SharePosBinding(LinearLayout rootView, RelativeLayout qqShare, TextView renrenName, ImageView renrenShareImage, RelativeLayout sinaShare, ImageView sinaShareImage, TextView sinaWeiboName, TextView tvCancel, TextView wechatShare, TextView wxcircleShare) {
        this.rootView = rootView;
        this.qqShare = qqShare;
        this.renrenName = renrenName;
        this.renrenShareImage = renrenShareImage;
        this.sinaShare = sinaShare;
        this.sinaShareImage = sinaShareImage;
        this.sinaWeiboName = sinaWeiboName;
        this.tvCancel = tvCancel;
        this.wechatShare = wechatShare;
        this.wxcircleShare = wxcircleShare;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are ignored until the caller
     * adds it to a container with layout params.
     */
    public static SharePosBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params during inflation, and attaching
     * happens through addView. A null viewGroup with attachToParent true fails at addView.
     */
    public static SharePosBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.share_pos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step assigns the next id to i before looking it up. If qq_share through sina_weibo_name
     * are found but tv_cancel is not, the chain falls through with i equal to R.id.tv_cancel, and
     * that name appears in the exception.
     */
    public static SharePosBinding bind(View view) {
        int i = R.id.qq_share;
        RelativeLayout qqShare = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.qq_share);
        if (qqShare != null) {
            i = R.id.renren_name;
            TextView renrenName = (TextView) ViewBindings.findChildViewById(view, R.id.renren_name);
            if (renrenName != null) {
                i = R.id.renren_share_image;
                ImageView renrenShareImage = (ImageView) ViewBindings.findChildViewById(view, R.id.renren_share_image);
                if (renrenShareImage != null) {
                    i = R.id.sina_share;
                    RelativeLayout sinaShare = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sina_share);
                    if (sinaShare != null) {
                        i = R.id.sina_share_image;
                        ImageView sinaShareImage = (ImageView) ViewBindings.findChildViewById(view, R.id.sina_share_image);
                        if (sinaShareImage != null) {
                            i = R.id.sina_weibo_name;
                            TextView sinaWeiboName = (TextView) ViewBindings.findChildViewById(view, R.id.sina_weibo_name);
                            if (sinaWeiboName != null) {
                                i = R.id.tv_cancel;
                                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                                if (tvCancel != null) {
                                    i = R.id.wechat_share;
                                    TextView wechatShare = (TextView) ViewBindings.findChildViewById(view, R.id.wechat_share);
                                    if (wechatShare != null) {
                                        i = R.id.wxcircle_share;
                                        TextView wxcircleShare = (TextView) ViewBindings.findChildViewById(view, R.id.wxcircle_share);
                                        if (wxcircleShare != null) {
                                            // The root is cast to LinearLayout, so a root of any
                                            // other class throws ClassCastException here.
                                            return new SharePosBinding((LinearLayout) view, qqShare, renrenName, renrenShareImage, sinaShare, sinaShareImage, sinaWeiboName, tvCancel, wechatShare, wxcircleShare);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the id in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
