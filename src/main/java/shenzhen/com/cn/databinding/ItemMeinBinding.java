/*
 * Binds the item_mein layout, whose root is a RelativeLayout, to six typed fields. inflate builds
 * the tree and hands it to bind, which looks up five children by id in order and throws with the
 * name of the first one not found. The lay field is not looked up: it is the root itself, so lay
 * and getRootView return the same object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.RoundImageView;

public final class ItemMeinBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView deletePhoto;

    /**
     * RoundImageView is the app's own view class, so the view with id imageview must be that class
     * or a subclass for the cast in bind.
     */
    @NonNull
    public final RoundImageView imageview;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final LinearLayout waitLay;

    private ItemMeinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deletePhoto,
            @NonNull RoundImageView imageview, @NonNull RelativeLayout lay,
            @NonNull ProgressBar progress, @NonNull TextView tvToast, @NonNull LinearLayout waitLay) {
        this.rootView = rootView;
        this.deletePhoto = deletePhoto;
        this.imageview = imageview;
        this.lay = lay;
        this.progress = progress;
        this.tvToast = tvToast;
        this.waitLay = waitLay;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemMeinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new root rather than parent. Attaching is
        // done by addView below only when asked, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_mein, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Any failed lookup breaks out here with id still naming that view; a full pass returns
        // from inside the block.
        missingId: {
            id = R.id.delete_photo;
            ImageView deletePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deletePhoto == null) {
                break missingId;
            }

            id = R.id.imageview;
            RoundImageView imageview = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            // lay is taken from the root instead of being looked up, so it can never be reported
            // missing. The cast assumes a RelativeLayout root, and id is not changed, so later
            // failures still report the right view.
            RelativeLayout lay = (RelativeLayout) rootView;

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            id = R.id.wait_lay;
            LinearLayout waitLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (waitLay == null) {
                break missingId;
            }

            // lay and the first argument are the same object, passed twice.
            return new ItemMeinBinding((RelativeLayout) rootView, deletePhoto, imageview, lay, progress, tvToast, waitLay);
        }
        // Reached only through break. The numeric id becomes its resource name, so if only
        // wait_lay is absent the message names wait_lay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
