/*
 * Gives typed access to the sixteen child views of the item_manager_post layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order, stops at the first one not found, and throws with
 * that id's resource name. A finished binding only holds final references and changes no view
 * state. getRoot and getRootView return the same LinearLayout; getRoot types it as a plain View
 * for generic callers.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is set once from views that were already found.
 */
public final class ItemManagerPostBinding {
    /**
     * The view this binding wraps.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Once an instance exists, this and every field below is non-null, because bind leaves before
     * the constructor on any missing view.
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * Declared as TextView, so the view with id iv_status must be a TextView or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivStatus;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDegree;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNoShow;

    /**
     * Typed as AppCompatTextView, so the layout must declare that class or a subclass for the cast
     * in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvPosName;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvSalaryUnit;

    @NonNull
    public final TextView tvSettleStyle;

    @NonNull
    public final TextView tvWork;

    /**
     * The four view fields stay plain View, so bind does no cast for them and accepts any widget
     * type carrying those ids.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Only bind calls this, after every lookup has returned non-null; the constructor does no
     * checking of its own.
     */
    private ItemManagerPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView ivStatus, @NonNull TextView tvCity, @NonNull TextView tvCopy,
            @NonNull TextView tvDegree, @NonNull TextView tvDelete, @NonNull TextView tvNoShow,
            @NonNull AppCompatTextView tvPosName, @NonNull TextView tvSalary,
            @NonNull TextView tvSalaryUnit, @NonNull TextView tvSettleStyle,
            @NonNull TextView tvWork, @NonNull View view, @NonNull View view1, @NonNull View view2,
            @NonNull View view3) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.ivStatus = ivStatus;
        this.tvCity = tvCity;
        this.tvCopy = tvCopy;
        this.tvDegree = tvDegree;
        this.tvDelete = tvDelete;
        this.tvNoShow = tvNoShow;
        this.tvPosName = tvPosName;
        this.tvSalary = tvSalary;
        this.tvSalaryUnit = tvSalaryUnit;
        this.tvSettleStyle = tvSettleStyle;
        this.tvWork = tvWork;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static ItemManagerPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemManagerPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent, which is what bind
        // needs. Parent is still passed so the root gets layout params for that container, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_manager_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemManagerPostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labelled block is the single failure exit: each failed lookup breaks out with id
        // still naming that view, and only a full pass reaches the return.
        missingId: {
            // The lookups run in this order, so when several views are missing only the first in
            // this sequence is reported. For example, if both tv_copy and tv_work are absent, the
            // message names tv_copy.
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_status;
            TextView ivStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_degree;
            TextView tvDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDegree == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_no_show;
            TextView tvNoShow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoShow == null) {
                break missingId;
            }

            id = R.id.tv_pos_name;
            AppCompatTextView tvPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosName == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            TextView tvSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tv_salary_unit;
            TextView tvSalaryUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryUnit == null) {
                break missingId;
            }

            id = R.id.tv_settle_style;
            TextView tvSettleStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSettleStyle == null) {
                break missingId;
            }

            id = R.id.tv_work;
            TextView tvWork = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all the lookups have passed.
            return new ItemManagerPostBinding((LinearLayout) rootView, ivSelect, ivStatus, tvCity,
                    tvCopy, tvDegree, tvDelete, tvNoShow, tvPosName, tvSalary, tvSalaryUnit,
                    tvSettleStyle, tvWork, view, view1, view2, view3);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends in id/tv_copy rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
