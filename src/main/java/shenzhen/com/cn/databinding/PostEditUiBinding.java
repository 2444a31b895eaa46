/*
 * Maps the post_edit_ui layout to typed, final view references, so callers reach each child
 * without findViewById calls or casts. Both inflate overloads end in the three-argument one. It
 * inflates the layout and hands the root to bind. bind looks up every required id in a fixed order
 * and calls the private constructor only when all of them are found. A binding therefore either
 * holds every view non-null or is never created, because a missing id ends in a
 * NullPointerException naming it. The fields are set once and never reassigned, so one instance
 * stays tied to one view tree.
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

import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class PostEditUiBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, cast there
   * to LinearLayout, so that method fails with a ClassCastException if the layout's top element is
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is filled by the constructor with a lookup that bind has
   * already checked for null. Callers can read them without null checks for as long as the binding
   * lives.
   */
  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final ImageView commTopBarRightBtn;

  @NonNull
  public final AppCompatTextView contactCount;

  @NonNull
  public final LinearLayout contactView;

  /**
   * ShadowLayout comes from the com.lihang library, so this field and the other ShadowLayout
   * fields depend on that dependency staying on the classpath.
   */
  @NonNull
  public final ShadowLayout dateView;

  @NonNull
  public final ImageView img1;

  /**
   * AutomaticWrapLayout is a project view from zhipin.com.cn.view. Its children are not bound
   * here, only the container itself.
   */
  @NonNull
  public final AutomaticWrapLayout itemComWel;

  @NonNull
  public final TextView itemPosCity;

  @NonNull
  public final TextView itemPosDegree;

  @NonNull
  public final AppCompatTextView itemPosName;

  @NonNull
  public final TextView itemPosYear;

  @NonNull
  public final ShadowLayout layDate;

  @NonNull
  public final RelativeLayout layOpenPos;

  @NonNull
  public final RelativeLayout layOpenPost;

  @NonNull
  public final RelativeLayout layPosStatue;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView posEditView;

  @NonNull
  public final ImageView posIsHidden;

  @NonNull
  public final TextView posStatement;

  @NonNull
  public final LinearLayout posStatementLayout;

  @NonNull
  public final ImageView posStatueImg;

  @NonNull
  public final ImageView posStatueImg1;

  @NonNull
  public final TextView posStatueMsg;

  @NonNull
  public final AppCompatTextView posStatueTit;

  @NonNull
  public final AppCompatTextView salaryTxt;

  @NonNull
  public final AppCompatTextView seeCount;

  @NonNull
  public final LinearLayout seeView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTit;

  @NonNull
  public final TextView tvOpenPos;

  @NonNull
  public final TextView tvPosType;

  @NonNull
  public final AppCompatTextView tvSalaryUnit;

  @NonNull
  public final TextView tvSettleStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final AppCompatTextView txtOffer;

  @NonNull
  public final AppCompatTextView txtStatu;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (TextView,
   * ImageView, AppCompatTextView), so arguments swapped in the call inside bind would still
   * compile and silently wire the wrong views. Keep this order and that call in step.
   */
  private PostEditUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView commTopBarLeftBtn,
      @NonNull AppCompatTextView commTopBarMidText, @NonNull ImageView commTopBarRightBtn,
      @NonNull AppCompatTextView contactCount, @NonNull LinearLayout contactView,
      @NonNull ShadowLayout dateView, @NonNull ImageView img1,
      @NonNull AutomaticWrapLayout itemComWel, @NonNull TextView itemPosCity,
      @NonNull TextView itemPosDegree, @NonNull AppCompatTextView itemPosName,
      @NonNull TextView itemPosYear, @NonNull ShadowLayout layDate,
      @NonNull RelativeLayout layOpenPos, @NonNull RelativeLayout layOpenPost,
      @NonNull RelativeLayout layPosStatue, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView posEditView, @NonNull ImageView posIsHidden, @NonNull TextView posStatement,
      @NonNull LinearLayout posStatementLayout, @NonNull ImageView posStatueImg,
      @NonNull ImageView posStatueImg1, @NonNull TextView posStatueMsg,
      @NonNull AppCompatTextView posStatueTit, @NonNull AppCompatTextView salaryTxt,
      @NonNull AppCompatTextView seeCount, @NonNull LinearLayout seeView, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDateTit, @NonNull TextView tvOpenPos,
      @NonNull TextView tvPosType, @NonNull AppCompatTextView tvSalaryUnit,
      @NonNull TextView tvSettleStyle, @NonNull TextView tvTime, @NonNull TextView tvWork,
      @NonNull TextView tvWorkTime, @NonNull AppCompatTextView txt, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull AppCompatTextView txtOffer,
      @NonNull AppCompatTextView txtStatu) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.contactCount = contactCount;
    this.contactView = contactView;
    this.dateView = dateView;
    this.img1 = img1;
    this.itemComWel = itemComWel;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemPosYear = itemPosYear;
    this.layDate = layDate;
    this.layOpenPos = layOpenPos;
    this.layOpenPost = layOpenPost;
    this.layPosStatue = layPosStatue;
    this.mShadowLayout = mShadowLayout;
    this.posEditView = posEditView;
    this.posIsHidden = posIsHidden;
    this.posStatement = posStatement;
    this.posStatementLayout = posStatementLayout;
    this.posStatueImg = posStatueImg;
    this.posStatueImg1 = posStatueImg1;
    this.posStatueMsg = posStatueMsg;
    this.posStatueTit = posStatueTit;
    this.salaryTxt = salaryTxt;
    this.seeCount = seeCount;
    this.seeView = seeView;
    this.tvDate = tvDate;
    this.tvDateTit = tvDateTit;
    this.tvOpenPos = tvOpenPos;
    this.tvPosType = tvPosType;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvSettleStyle = tvSettleStyle;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
    this.tvWorkTime = tvWorkTime;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtOffer = txtOffer;
    this.txtStatu = txtStatu;
  }

  /**
   * Returns the same view object that bind received, so it is the inflated tree when this binding
   * came from inflate.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. LayoutInflater then has no parent to build
   * layout params from, so the root's layout attributes from the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static PostEditUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to the inflater so the root gets layout params
   * matching that parent. Attaching is always refused at that step and done by hand instead. That
   * way the returned binding wraps the layout's own root rather than the parent, which
   * LayoutInflater would return when attaching. If attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static PostEditUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_edit_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one from a RecyclerView or a fragment. Each
   * required id is searched for under rootView in declaration order, and the first one not found
   * stops the search.
   */
  @NonNull
  public static PostEditUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block can only be left in two ways. One is the return at its end, when every
    // lookup succeeded. The other is a break, which skips that return and falls through to the
    // error code after the block.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that
      // failed. For example, if comm_top_bar_left_btn through contact_count are found but
      // contact_view is not, id equals R.id.contact_view. The message then names contact_view even
      // if later ids are also absent.
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.contact_count;
      AppCompatTextView contactCount = ViewBindings.findChildViewById(rootView, id);
      if (contactCount == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.date_view;
      ShadowLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.item_com_wel;
      AutomaticWrapLayout itemComWel = ViewBindings.findChildViewById(rootView, id);
      if (itemComWel == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = ViewBindings.findChildViewById(rootView, id);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName = ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_pos_year;
      TextView itemPosYear = ViewBindings.findChildViewById(rootView, id);
      if (itemPosYear == null) {
        break missingId;
      }

      id = R.id.lay_date;
      ShadowLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_open_pos;
      RelativeLayout layOpenPos = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPos == null) {
        break missingId;
      }

      // lay_open_pos and lay_open_post are separate ids, each looked up and required on its own.
      // Removing either from the layout breaks bind.
      id = R.id.lay_open_post;
      RelativeLayout layOpenPost = ViewBindings.findChildViewById(rootView, id);
      if (layOpenPost == null) {
        break missingId;
      }

      id = R.id.lay_pos_statue;
      RelativeLayout layPosStatue = ViewBindings.findChildViewById(rootView, id);
      if (layPosStatue == null) {
        break missingId;
      }

      // The field name matches the resource id exactly here, since the id itself is mShadowLayout
      // rather than a snake_case name.
      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.pos_edit_view;
      TextView posEditView = ViewBindings.findChildViewById(rootView, id);
      if (posEditView == null) {
        break missingId;
      }

      id = R.id.pos_is_hidden;
      ImageView posIsHidden = ViewBindings.findChildViewById(rootView, id);
      if (posIsHidden == null) {
        break missingId;
      }

      id = R.id.pos_statement;
      TextView posStatement = ViewBindings.findChildViewById(rootView, id);
      if (posStatement == null) {
        break missingId;
      }

      id = R.id.pos_statement_layout;
      LinearLayout posStatementLayout = ViewBindings.findChildViewById(rootView, id);
      if (posStatementLayout == null) {
        break missingId;
      }

      id = R.id.pos_statue_img;
      ImageView posStatueImg = ViewBindings.findChildViewById(rootView, id);
      if (posStatueImg == null) {
        break missingId;
      }

      id = R.id.pos_statue_img1;
      ImageView posStatueImg1 = ViewBindings.findChildViewById(rootView, id);
      if (posStatueImg1 == null) {
        break missingId;
      }

      id = R.id.pos_statue_msg;
      TextView posStatueMsg = ViewBindings.findChildViewById(rootView, id);
      if (posStatueMsg == null) {
        break missingId;
      }

      id = R.id.pos_statue_tit;
      AppCompatTextView posStatueTit = ViewBindings.findChildViewById(rootView, id);
      if (posStatueTit == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      AppCompatTextView salaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.see_count;
      AppCompatTextView seeCount = ViewBindings.findChildViewById(rootView, id);
      if (seeCount == null) {
        break missingId;
      }

      id = R.id.see_view;
      LinearLayout seeView = ViewBindings.findChildViewById(rootView, id);
      if (seeView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tit;
      AppCompatTextView tvDateTit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTit == null) {
        break missingId;
      }

      id = R.id.tv_open_pos;
      TextView tvOpenPos = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPos == null) {
        break missingId;
      }

      id = R.id.tv_pos_type;
      TextView tvPosType = ViewBindings.findChildViewById(rootView, id);
      if (tvPosType == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      AppCompatTextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_settle_style;
      TextView tvSettleStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      AppCompatTextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txt_statu;
      AppCompatTextView txtStatu = ViewBindings.findChildViewById(rootView, id);
      if (txtStatu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. rootView is cast here,
      // only after all child lookups have passed.
      return new PostEditUiBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          commTopBarRightBtn, contactCount, contactView, dateView, img1, itemComWel, itemPosCity,
          itemPosDegree, itemPosName, itemPosYear, layDate, layOpenPos, layOpenPost, layPosStatue,
          mShadowLayout, posEditView, posIsHidden, posStatement, posStatementLayout, posStatueImg,
          posStatueImg1, posStatueMsg, posStatueTit, salaryTxt, seeCount, seeView, tvDate, tvDateTit,
          tvOpenPos, tvPosType, tvSalaryUnit, tvSettleStyle, tvTime, tvWork, tvWorkTime, txt, txt1,
          txt2, txtOffer, txtStatu);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/contact_view". It throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching failures from bind or inflate has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
