/*
 * Inflates the company_chat_conversation_list_ui layout and binds its LinearLayout root plus
 * twenty-three child views, among them a RecyclerView, a SmartRefreshLayout, a MagicIndicator and
 * a ViewPager, to final public fields. Both inflate overloads pass the new root to bind, which
 * looks each child up by id in field order and builds the binding only when all are found. Any
 * missing child ends the lookups and raises a NullPointerException carrying that child's resource
 * name, so a returned binding never holds a null field. The root is reachable only through
 * getRoot, since no public field refers to it.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CompanyChatConversationListUiBinding {
    /**
     * Held privately and returned by getRoot; bind casts whatever view it receives to LinearLayout
     * before storing it here.
     */
    private final LinearLayout rootView;
    public final RecyclerView chatConversationList;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView ivRt;

    public final RelativeLayout layInviteResume;
    public final RelativeLayout layNewResume;

    public final RelativeLayout layWhoSeeMe;

    public final LinearLayout layout2;

    /**
     * The MagicIndicator and the ViewPager are separate fields; this binding only finds them and
     * never links them, so any pairing must be done by code that uses the binding.
     */
    public final MagicIndicator magicTablayout;

    public final SmartRefreshLayout refreshLayout;
    public final TextView tvInviteResume;
    public final AppCompatTextView tvMidTit;
    public final AppCompatTextView tvMidTit2;

    public final TextView tvNewResume;

    public final TextView tvWhoSeeMe;

    /**
     * view1 to view3 are typed TextView, so the layout must use a TextView or a subclass for those
     * ids, or bind throws ClassCastException.
     */
    public final TextView view1;
    public final TextView view2;
    public final TextView view3;
    /**
     * These three are plain View, so bind does no cast for them and accepts any view type under
     * their ids.
     */
    public final View viewInviteResume;
    public final View viewNewResume;
    public final View viewWhoSeeMe;
    public final ViewPager viewpager;

    /**
     * Private; only bind calls it, after confirming that each of the twenty-three child arguments
     * is non-null.
     */
    private CompanyChatConversationListUiBinding(LinearLayout rootView,
            RecyclerView chatConversationList, ImageView img1, ImageView img2, ImageView img3,
            ImageView ivRt, RelativeLayout layInviteResume, RelativeLayout layNewResume,
            RelativeLayout layWhoSeeMe, LinearLayout layout2, MagicIndicator magicTablayout,
            SmartRefreshLayout refreshLayout, TextView tvInviteResume, AppCompatTextView tvMidTit,
            AppCompatTextView tvMidTit2, TextView tvNewResume, TextView tvWhoSeeMe, TextView view1,
            TextView view2, TextView view3, View viewInviteResume, View viewNewResume,
            View viewWhoSeeMe, ViewPager viewpager) {
        this.rootView = rootView;
        this.chatConversationList = chatConversationList;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivRt = ivRt;
        this.layInviteResume = layInviteResume;
        this.layNewResume = layNewResume;
        this.layWhoSeeMe = layWhoSeeMe;
        this.layout2 = layout2;
        this.magicTablayout = magicTablayout;
        this.refreshLayout = refreshLayout;
        this.tvInviteResume = tvInviteResume;
        this.tvMidTit = tvMidTit;
        this.tvMidTit2 = tvMidTit2;
        this.tvNewResume = tvNewResume;
        this.tvWhoSeeMe = tvWhoSeeMe;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewInviteResume = viewInviteResume;
        this.viewNewResume = viewNewResume;
        this.viewWhoSeeMe = viewWhoSeeMe;
        this.viewpager = viewpager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyChatConversationListUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false, so inflate returns it directly and the parent
     * only supplies layout parameters; attachToParent true requires a non-null parent for addView.
     */
    public static CompanyChatConversationListUiBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_chat_conversation_list_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the field order, so when several children are missing only the earliest
     * is reported; a root with no children fails on the first lookup and the message names
     * chat_conversation_list.
     */
    public static CompanyChatConversationListUiBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out skips the return and lands on the resource-name lookup, with id left at the
        // child that came back null.
        missingId: {
            id = R.id.chat_conversation_list;
            RecyclerView chatConversationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatConversationList == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.iv_rt;
            ImageView ivRt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRt == null) {
                break missingId;
            }

            id = R.id.lay_invite_resume;
            RelativeLayout layInviteResume = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layInviteResume == null) {
                break missingId;
            }

            id = R.id.lay_new_resume;
            RelativeLayout layNewResume = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layNewResume == null) {
                break missingId;
            }

            id = R.id.lay_who_see_me;
            RelativeLayout layWhoSeeMe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layWhoSeeMe == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.magic_tablayout;
            // If a view with this id exists but is not a MagicIndicator, the cast throws
            // ClassCastException, not the missing-view exception.
            MagicIndicator magicTablayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicTablayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_invite_resume;
            TextView tvInviteResume = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteResume == null) {
                break missingId;
            }

            id = R.id.tv_mid_tit;
            AppCompatTextView tvMidTit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMidTit == null) {
                break missingId;
            }

            id = R.id.tv_mid_tit2;
            AppCompatTextView tvMidTit2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMidTit2 == null) {
                break missingId;
            }

            id = R.id.tv_new_resume;
            TextView tvNewResume = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewResume == null) {
                break missingId;
            }

            id = R.id.tv_who_see_me;
            TextView tvWhoSeeMe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhoSeeMe == null) {
                break missingId;
            }

            id = R.id.view1;
            TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            TextView view3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_invite_resume;
            // No cast, since the field is a plain View.
            View viewInviteResume = ViewBindings.findChildViewById(rootView, id);
            if (viewInviteResume == null) {
                break missingId;
            }

            id = R.id.view_new_resume;
            View viewNewResume = ViewBindings.findChildViewById(rootView, id);
            if (viewNewResume == null) {
                break missingId;
            }

            id = R.id.view_who_see_me;
            View viewWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (viewWhoSeeMe == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Only here is the root cast to LinearLayout, after every child lookup, so a root of
            // another type passes all the lookups and then fails with ClassCastException.
            return new CompanyChatConversationListUiBinding((LinearLayout) rootView,
                    chatConversationList, img1, img2, img3, ivRt, layInviteResume, layNewResume,
                    layWhoSeeMe, layout2, magicTablayout, refreshLayout, tvInviteResume, tvMidTit,
                    tvMidTit2, tvNewResume, tvWhoSeeMe, view1, view2, view3, viewInviteResume,
                    viewNewResume, viewWhoSeeMe, viewpager);
        }
        // Example: with every view up to tv_mid_tit found and tv_mid_tit2 missing, id equals
        // R.id.tv_mid_tit2 and the message ends with the package-qualified name id/tv_mid_tit2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
