/*
 * Binds the user_activity_see_resume layout, a RelativeLayout root, to thirty-eight typed child
 * views: text views, image views, nested layouts, a RecyclerView and a custom wrapping container.
 * inflate builds the tree and delegates to bind; bind may also be called directly on an existing
 * tree. bind resolves ids one at a time in a fixed order and throws a NullPointerException on the
 * first one it cannot find, so only a tree with every id present yields a binding. Because no
 * field is optional, removing or renaming any id in the layout turns every bind call into a
 * failure rather than a null field. The binding holds the views and no other state.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutomaticWrapLayout;

/// <summary>
/// View binding implementation class of the R.layout.user_activity_see_resume
/// </summary>
public final class UserActivitySeeResumeBinding {

    /**
     * Root of the bound tree; bind casts its argument to RelativeLayout, so any other root type
     * fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TextView ageView;

    public final TextView brightTxt;

    public final TextView btnResuemStatue;

    public final TextView btnYulanUser;

    public final TextView callingText;

    /**
     * Typed as AppCompatTextView, not TextView, so bind's lookup returns that type; a plain
     * TextView under this id in the layout would fail the assignment with ClassCastException.
     */
    public final AppCompatTextView commTopBarMidText;

    public final TextView currentStatus;

    public final LinearLayout editPos;

    /**
     * A RelativeLayout container under the id editresume. Its local in bind carries a leading
     * underscore because the int holding the id already uses the plain name.
     */
    public final RelativeLayout editresume;

    public final LinearLayout eduExp;

    public final TextView eduTxt;

    public final TextView invitePosTxt;

    public final TextView itemCity;

    /**
     * Custom container from zhipin.com.cn.view, held here only as a typed reference; nothing in
     * this binding adds children to it.
     */
    public final AutomaticWrapLayout itemUserWel;

    public final ImageView ivBack;

    public final ImageView ivWishJob;

    public final RelativeLayout layResumeStatue;

    public final LinearLayout layout2;

    public final TextView personmeinTxt;

    /**
     * RecyclerView handed back as found. bind sets no adapter or layout manager, so the caller
     * must attach both before it shows anything.
     */
    public final RecyclerView photoLay;

    public final LinearLayout proExp;

    public final TextView proTxt;

    public final RelativeLayout rlBg;

    public final TextView selfTxt;

    public final ImageView sex;

    public final RelativeLayout top;

    /**
     * Field named tv, kept as it stands. Like commTopBarMidText it is typed AppCompatTextView, and
     * its local in bind is _tv because the id int is named tv.
     */
    public final AppCompatTextView tv;

    public final TextView tvSecend;

    public final TextView tvSeeBack;

    public final TextView tvSelf;

    public final TextView tvThree;

    public final TextView txtEmail;

    public final TextView txtTel;

    /**
     * ShapeableImageView from the Material components library. Another binding in this package
     * uses the same user_img id for a different image view type, so each binding must cast only
     * within its own layout.
     */
    public final ShapeableImageView userImg;

    public final TextView userName;

    public final TextView wishJobType;

    public final LinearLayout workExp;

    public final TextView workTxt;

    /**
     * Parameters follow the field order, and bind passes all thirty-nine positionally. Many share
     * the type TextView, so a swap between two of them would still compile but wire the wrong view
     * to a field; any reordering must be mirrored in the call at the end of bind.
     */
    private UserActivitySeeResumeBinding(RelativeLayout rootView, TextView ageView, TextView brightTxt, TextView btnResuemStatue, TextView btnYulanUser, TextView callingText, AppCompatTextView commTopBarMidText, TextView currentStatus, LinearLayout editPos, RelativeLayout editresume, LinearLayout eduExp, TextView eduTxt, TextView invitePosTxt, TextView itemCity, AutomaticWrapLayout itemUserWel, ImageView ivBack, ImageView ivWishJob, RelativeLayout layResumeStatue, LinearLayout layout2, TextView personmeinTxt, RecyclerView photoLay, LinearLayout proExp, TextView proTxt, RelativeLayout rlBg, TextView selfTxt, ImageView sex, RelativeLayout top, AppCompatTextView tv, TextView tvSecend, TextView tvSeeBack, TextView tvSelf, TextView tvThree, TextView txtEmail, TextView txtTel, ShapeableImageView userImg, TextView userName, TextView wishJobType, LinearLayout workExp, TextView workTxt) {
        this.rootView = rootView;
        this.ageView = ageView;
        this.brightTxt = brightTxt;
        this.btnResuemStatue = btnResuemStatue;
        this.btnYulanUser = btnYulanUser;
        this.callingText = callingText;
        this.commTopBarMidText = commTopBarMidText;
        this.currentStatus = currentStatus;
        this.editPos = editPos;
        this.editresume = editresume;
        this.eduExp = eduExp;
        this.eduTxt = eduTxt;
        this.invitePosTxt = invitePosTxt;
        this.itemCity = itemCity;
        this.itemUserWel = itemUserWel;
        this.ivBack = ivBack;
        this.ivWishJob = ivWishJob;
        this.layResumeStatue = layResumeStatue;
        this.layout2 = layout2;
        this.personmeinTxt = personmeinTxt;
        this.photoLay = photoLay;
        this.proExp = proExp;
        this.proTxt = proTxt;
        this.rlBg = rlBg;
        this.selfTxt = selfTxt;
        this.sex = sex;
        this.top = top;
        this.tv = tv;
        this.tvSecend = tvSecend;
        this.tvSeeBack = tvSeeBack;
        this.tvSelf = tvSelf;
        this.tvThree = tvThree;
        this.txtEmail = txtEmail;
        this.txtTel = txtTel;
        this.userImg = userImg;
        this.userName = userName;
        this.wishJobType = wishJobType;
        this.workExp = workExp;
        this.workTxt = workTxt;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static UserActivitySeeResumeBinding bind(View view) {
        // Each step keeps the id in an int local, whose name mirrors the id, so the error message
        // can resolve it to a name. The lookup itself reads R.id again, which gives the same
        // value.
        int age_view = R.id.age_view;
        TextView ageView = ViewBindings.findChildViewById(view, R.id.age_view);
        if (ageView == null) {
            // getResourceName gives the full package:type/entry name of the id, so the message
            // points straight at the missing layout entry instead of a raw number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(age_view));
        }
        int bright_txt = R.id.bright_txt;
        TextView brightTxt = ViewBindings.findChildViewById(view, R.id.bright_txt);
        if (brightTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bright_txt));
        }
        int btn_resuem_statue = R.id.btn_resuem_statue;
        TextView btnResuemStatue = ViewBindings.findChildViewById(view, R.id.btn_resuem_statue);
        if (btnResuemStatue == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(btn_resuem_statue));
        }
        int btn_yulan_user = R.id.btn_yulan_user;
        TextView btnYulanUser = ViewBindings.findChildViewById(view, R.id.btn_yulan_user);
        if (btnYulanUser == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(btn_yulan_user));
        }
        int calling_text = R.id.calling_text;
        TextView callingText = ViewBindings.findChildViewById(view, R.id.calling_text);
        if (callingText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(calling_text));
        }
        int comm_top_bar_mid_text = R.id.comm_top_bar_mid_text;
        AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(view, R.id.comm_top_bar_mid_text);
        if (commTopBarMidText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(comm_top_bar_mid_text));
        }
        int current_status = R.id.current_status;
        TextView currentStatus = ViewBindings.findChildViewById(view, R.id.current_status);
        if (currentStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(current_status));
        }
        int edit_pos = R.id.edit_pos;
        LinearLayout editPos = ViewBindings.findChildViewById(view, R.id.edit_pos);
        if (editPos == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(edit_pos));
        }
        int editresume = R.id.editresume;
        // Every view lookup is generic, so the variable's declared type decides the cast. A layout
        // that puts a LinearLayout under editresume would throw ClassCastException here, not the
        // NullPointerException below.
        RelativeLayout _editresume = ViewBindings.findChildViewById(view, R.id.editresume);
        if (_editresume == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(editresume));
        }
        int edu_exp = R.id.edu_exp;
        LinearLayout eduExp = ViewBindings.findChildViewById(view, R.id.edu_exp);
        if (eduExp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(edu_exp));
        }
        int edu_txt = R.id.edu_txt;
        TextView eduTxt = ViewBindings.findChildViewById(view, R.id.edu_txt);
        if (eduTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(edu_txt));
        }
        int invite_pos_txt = R.id.invite_pos_txt;
        TextView invitePosTxt = ViewBindings.findChildViewById(view, R.id.invite_pos_txt);
        if (invitePosTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(invite_pos_txt));
        }
        int item_city = R.id.item_city;
        TextView itemCity = ViewBindings.findChildViewById(view, R.id.item_city);
        if (itemCity == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(item_city));
        }
        int item_user_wel = R.id.item_user_wel;
        // The lookup returns the custom AutomaticWrapLayout type directly, so the layout must
        // declare this id on that class or a subclass of it.
        AutomaticWrapLayout itemUserWel = ViewBindings.findChildViewById(view, R.id.item_user_wel);
        if (itemUserWel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(item_user_wel));
        }
        int iv_back = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iv_back));
        }
        int iv_wish_job = R.id.iv_wish_job;
        ImageView ivWishJob = ViewBindings.findChildViewById(view, R.id.iv_wish_job);
        if (ivWishJob == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iv_wish_job));
        }
        int lay_resume_statue = R.id.lay_resume_statue;
        RelativeLayout layResumeStatue = ViewBindings.findChildViewById(view, R.id.lay_resume_statue);
        if (layResumeStatue == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(lay_resume_statue));
        }
        int layout2 = R.id.layout2;
        // This layout2 is a plain LinearLayout found by id; it is unrelated to the nested
        // BasicdataLayout2Binding that another binding builds from its own layout2 id.
        LinearLayout _layout2 = ViewBindings.findChildViewById(view, R.id.layout2);
        if (_layout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(layout2));
        }
        int personmein_txt = R.id.personmein_txt;
        TextView personmeinTxt = ViewBindings.findChildViewById(view, R.id.personmein_txt);
        if (personmeinTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(personmein_txt));
        }
        int photo_lay = R.id.photo_lay;
        // The RecyclerView is looked up like any other child; finding it says nothing about its
        // content or visibility.
        RecyclerView photoLay = ViewBindings.findChildViewById(view, R.id.photo_lay);
        if (photoLay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(photo_lay));
        }
        int pro_exp = R.id.pro_exp;
        LinearLayout proExp = ViewBindings.findChildViewById(view, R.id.pro_exp);
        if (proExp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(pro_exp));
        }
        int pro_txt = R.id.pro_txt;
        TextView proTxt = ViewBindings.findChildViewById(view, R.id.pro_txt);
        if (proTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(pro_txt));
        }
        int rl_bg = R.id.rl_bg;
        RelativeLayout rlBg = ViewBindings.findChildViewById(view, R.id.rl_bg);
        if (rlBg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rl_bg));
        }
        int self_txt = R.id.self_txt;
        TextView selfTxt = ViewBindings.findChildViewById(view, R.id.self_txt);
        if (selfTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(self_txt));
        }
        int sex = R.id.sex;
        // The id int already holds the plain name sex, so the view local becomes _sex; the same
        // pattern covers _top, _tv, _editresume and _layout2.
        ImageView _sex = ViewBindings.findChildViewById(view, R.id.sex);
        if (_sex == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sex));
        }
        int top = R.id.top;
        // top is one of several RelativeLayout children, together with rlBg, editresume and
        // layResumeStatue, found by id like the rest.
        RelativeLayout _top = ViewBindings.findChildViewById(view, R.id.top);
        if (_top == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(top));
        }
        int tv = R.id.tv;
        // Second AppCompatTextView lookup, after comm_top_bar_mid_text; a plain TextView under
        // this id in the layout would not satisfy it.
        AppCompatTextView _tv = ViewBindings.findChildViewById(view, R.id.tv);
        if (_tv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tv));
        }
        int tv_secend = R.id.tv_secend;
        TextView tvSecend = ViewBindings.findChildViewById(view, R.id.tv_secend);
        if (tvSecend == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tv_secend));
        }
        int tv_see_back = R.id.tv_see_back;
        TextView tvSeeBack = ViewBindings.findChildViewById(view, R.id.tv_see_back);
        if (tvSeeBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tv_see_back));
        }
        int tv_self = R.id.tv_self;
        TextView tvSelf = ViewBindings.findChildViewById(view, R.id.tv_self);
        if (tvSelf == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tv_self));
        }
        int tv_three = R.id.tv_three;
        TextView tvThree = ViewBindings.findChildViewById(view, R.id.tv_three);
        if (tvThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tv_three));
        }
        int txt_email = R.id.txt_email;
        TextView txtEmail = ViewBindings.findChildViewById(view, R.id.txt_email);
        if (txtEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(txt_email));
        }
        int txt_tel = R.id.txt_tel;
        TextView txtTel = ViewBindings.findChildViewById(view, R.id.txt_tel);
        if (txtTel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(txt_tel));
        }
        int user_img = R.id.user_img;
        // Same user_img id as in the item binding, but here the view must be a ShapeableImageView.
        ShapeableImageView userImg = ViewBindings.findChildViewById(view, R.id.user_img);
        if (userImg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(user_img));
        }
        int user_name = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(view, R.id.user_name);
        if (userName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(user_name));
        }
        int wish_job_type = R.id.wish_job_type;
        TextView wishJobType = ViewBindings.findChildViewById(view, R.id.wish_job_type);
        if (wishJobType == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(wish_job_type));
        }
        int work_exp = R.id.work_exp;
        LinearLayout workExp = ViewBindings.findChildViewById(view, R.id.work_exp);
        if (workExp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(work_exp));
        }
        int work_txt = R.id.work_txt;
        // Last lookup. Only after all thirty-eight succeed is the instance built, so no partly
        // filled binding can escape.
        TextView workTxt = ViewBindings.findChildViewById(view, R.id.work_txt);
        if (workTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(work_txt));
        }
        // Arguments must line up with the constructor's parameter list; the underscore locals
        // stand in for fields whose names were taken by the id ints.
        return new UserActivitySeeResumeBinding((RelativeLayout) view, ageView, brightTxt, btnResuemStatue, btnYulanUser, callingText, commTopBarMidText, currentStatus, editPos, _editresume, eduExp, eduTxt, invitePosTxt, itemCity, itemUserWel, ivBack, ivWishJob, layResumeStatue, _layout2, personmeinTxt, photoLay, proExp, proTxt, rlBg, selfTxt, _sex, _top, _tv, tvSecend, tvSeeBack, tvSelf, tvThree, txtEmail, txtTel, userImg, userName, wishJobType, workExp, workTxt);
    }

    public static UserActivitySeeResumeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root while
        // still using container, if any, for its layout params; attaching is left to the branch
        // below.
        View view = inflater.inflate(R.layout.user_activity_see_resume, container, false);
        if (attachToParent) {
            // container must be non-null when attachToParent is true. The view is attached before
            // bind, so a missing id throws with the view already in container.
            container.addView(view);
        }
        return bind(view);
    }

    public static UserActivitySeeResumeBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout params are not derived from any container; the caller
        // must place the view itself.
        return inflate(inflater, null, false);
    }
}
