/*
 * Binds the item_name_swipe layout, whose root is a SwipeMenuLayout from the swipe menu library,
 * to four typed children: a TextView, a content LinearLayout, a CircleImageView and another
 * TextView. Both inflate overloads build the tree and pass the root to bind. bind requires every
 * child and throws with the resource name of the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ItemNameSwipeBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final TextView btnDel;

    @NonNull
    public final LinearLayout content;

    /**
     * CircleImageView is the app's own view class; the cast in bind requires that type or a
     * subclass.
     */
    @NonNull
    public final CircleImageView leftImg;

    @NonNull
    public final TextView leftText;

    private ItemNameSwipeBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDel,
            @NonNull LinearLayout content, @NonNull CircleImageView leftImg,
            @NonNull TextView leftText) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.content = content;
        this.leftImg = leftImg;
        this.leftText = leftText;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Typed as SwipeMenuLayout so callers can reach the swipe layout's own methods without
     * casting.
     */
    @NonNull
    public SwipeMenuLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemNameSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNameSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the new root for bind. parent is still
        // used for layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_name_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNameSwipeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run btnDel, content, left_img, left_text. The first null breaks out with id
        // set to that view, so only that view is named in the error.
        missingId: {
            id = R.id.btnDel;
            TextView btnDel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.left_img;
            CircleImageView leftImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a SwipeMenuLayout or a
            // subclass.
            return new ItemNameSwipeBinding((SwipeMenuLayout) rootView, btnDel, content, leftImg, leftText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
