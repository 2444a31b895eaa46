/*
 * Exposes fourteen views of the item_commany_list layout through one holder rooted at a
 * RelativeLayout. The inflate overloads create that layout and pass its root to bind. bind looks
 * up each child by ID in the fixed order shown and casts it to the field's type. The first ID that
 * is not found ends binding with a NullPointerException naming that resource, so a holder exists
 * only when all fourteen lookups succeed. The constructor is private, so bind is the only way to
 * obtain an instance.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCommanyListBinding {
    /**
     * The root is a RelativeLayout here, unlike the LinearLayout roots of the neighbouring item
     * holders, so getRoot returns that type.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkImg;

    @NonNull
    public final TextView dateDiffVal;

    @NonNull
    public final TextView itemComName;

    @NonNull
    public final ShapeableImageView itemImg;

    @NonNull
    public final TextView itemPosCity;

    @NonNull
    public final TextView itemPosDegree;

    @NonNull
    public final AppCompatTextView itemPosName;

    @NonNull
    public final AppCompatTextView itemSalary;

    @NonNull
    public final TextView itemUserName;

    @NonNull
    public final TextView itemWorkYear;

    /**
     * This is typed only as View, so it has no text or image methods; the lookup below applies no
     * cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvUpdatetime;

    /**
     * A nested LinearLayout inside the root, separate from the root itself.
     */
    @NonNull
    public final LinearLayout view;

    /**
     * This is a text view in this layout, whereas the chat list holder types a field of the same
     * name as a plain View.
     */
    @NonNull
    public final AppCompatTextView viewPoint;

    /**
     * The constructor stores its arguments as given; its only caller is bind, after every lookup
     * has succeeded.
     */
    private ItemCommanyListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView checkImg, @NonNull TextView dateDiffVal,
            @NonNull TextView itemComName, @NonNull ShapeableImageView itemImg,
            @NonNull TextView itemPosCity, @NonNull TextView itemPosDegree,
            @NonNull AppCompatTextView itemPosName, @NonNull AppCompatTextView itemSalary,
            @NonNull TextView itemUserName, @NonNull TextView itemWorkYear, @NonNull View line,
            @NonNull AppCompatTextView tvUpdatetime, @NonNull LinearLayout view,
            @NonNull AppCompatTextView viewPoint) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.dateDiffVal = dateDiffVal;
        this.itemComName = itemComName;
        this.itemImg = itemImg;
        this.itemPosCity = itemPosCity;
        this.itemPosDegree = itemPosDegree;
        this.itemPosName = itemPosName;
        this.itemSalary = itemSalary;
        this.itemUserName = itemUserName;
        this.itemWorkYear = itemWorkYear;
        this.line = line;
        this.tvUpdatetime = tvUpdatetime;
        this.view = view;
        this.viewPoint = viewPoint;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommanyListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root stays detached and is sized without any parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params for the RelativeLayout root without
        // attaching it.
        View root = inflater.inflate(R.layout.item_commany_list, parent, false);
        // When this flag is true, parent must be non-null for addView to work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommanyListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The lookups run in this order, so with both check_img and line missing, only
            // check_img is reported.
            id = R.id.check_img;
            ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImg == null) {
                break missingId;
            }

            // This ID is camel case rather than snake case, so the field name matches it directly.
            id = R.id.dateDiffVal;
            TextView dateDiffVal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateDiffVal == null) {
                break missingId;
            }

            id = R.id.item_com_name;
            TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemComName == null) {
                break missingId;
            }

            id = R.id.item_img;
            ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_pos_city;
            TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPosCity == null) {
                break missingId;
            }

            id = R.id.item_pos_degree;
            TextView itemPosDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPosDegree == null) {
                break missingId;
            }

            id = R.id.item_pos_name;
            AppCompatTextView itemPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPosName == null) {
                break missingId;
            }

            id = R.id.item_salary;
            AppCompatTextView itemSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSalary == null) {
                break missingId;
            }

            id = R.id.item_user_name;
            TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemUserName == null) {
                break missingId;
            }

            id = R.id.item_work_year;
            TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWorkYear == null) {
                break missingId;
            }

            // No cast is applied, so any view type with this ID is accepted.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_updatetime;
            AppCompatTextView tvUpdatetime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatetime == null) {
                break missingId;
            }

            id = R.id.view;
            // The cast requires this ID to belong to a LinearLayout; a different type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_point;
            AppCompatTextView viewPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // RelativeLayout.
            return new ItemCommanyListBinding((RelativeLayout) rootView, checkImg, dateDiffVal,
                    itemComName, itemImg, itemPosCity, itemPosDegree, itemPosName, itemSalary,
                    itemUserName, itemWorkYear, line, tvUpdatetime, view, viewPoint);
        }
        // For example, a missing item_salary gives a message ending in id/item_salary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
