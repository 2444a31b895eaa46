/*
 * Holds the item_commany_img layout, a LinearLayout root with one ShapeableImageView child.
 * inflate builds the hierarchy and bind resolves the image by ID. A missing item_img produces a
 * NullPointerException carrying that resource name, so callers get a holder only when the image
 * exists.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCommanyImgBinding {
    /**
     * The layout root, returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView itemImg;

    private ItemCommanyImgBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommanyImgBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached to anything and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommanyImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used to derive layout params without attaching; the check below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_commany_img, parent, false);
        if (attachToParent) {
            // This fails with NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommanyImgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.item_img;
            // The cast requires the view with this ID to be a ShapeableImageView; any other type
            // throws ClassCastException.
            ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new ItemCommanyImgBinding((LinearLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
