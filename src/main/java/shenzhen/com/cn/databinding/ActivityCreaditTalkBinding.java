/*
 * Turns the activity_creadit_talk layout into a typed object whose fields point at its views. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up twenty-seven
 * views by id in a fixed order. It then either passes them all to the private constructor or
 * throws on the first id it cannot find. The instance keeps no other state, and every field refers
 * to a view in that one tree.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreaditTalkBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which exposes it as the LinearLayout that bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four rl fields are containers for the Fanzui, Fayuan, Jinrong and Shangye groups; Shenfen
   * and Xueli have text fields but no container field here.
   */
  @NonNull
  public final RelativeLayout rlFanzui;

  @NonNull
  public final RelativeLayout rlFayuan;

  @NonNull
  public final RelativeLayout rlJinrong;

  @NonNull
  public final RelativeLayout rlShangye;

  /**
   * Text views come in Desc/Name/Safe triples for six prefixes, and each triple is filled from ids
   * that share that prefix.
   */
  @NonNull
  public final TextView tvFanzuiDesc;

  @NonNull
  public final TextView tvFanzuiName;

  @NonNull
  public final TextView tvFanzuiSafe;

  @NonNull
  public final TextView tvFayuanDesc;

  @NonNull
  public final TextView tvFayuanName;

  @NonNull
  public final TextView tvFayuanSafe;

  @NonNull
  public final TextView tvJinrongDesc;

  @NonNull
  public final TextView tvJinrongName;

  @NonNull
  public final TextView tvJinrongSafe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvShangyeDesc;

  @NonNull
  public final TextView tvShangyeName;

  @NonNull
  public final TextView tvShangyeSafe;

  @NonNull
  public final TextView tvShenfenDesc;

  @NonNull
  public final TextView tvShenfenName;

  @NonNull
  public final TextView tvShenfenSafe;

  @NonNull
  public final TextView tvXueliDesc;

  @NonNull
  public final TextView tvXueliName;

  @NonNull
  public final TextView tvXueliSafe;

  /**
   * Declared as plain View, so bind accepts any widget class under R.id.view and callers get no
   * subtype methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. Most parameters share the TextView type, so swapping two in the call from bind would
   * still compile and bind the wrong views.
   */
  private ActivityCreaditTalkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFanzui, @NonNull RelativeLayout rlFayuan,
      @NonNull RelativeLayout rlJinrong, @NonNull RelativeLayout rlShangye,
      @NonNull TextView tvFanzuiDesc, @NonNull TextView tvFanzuiName, @NonNull TextView tvFanzuiSafe,
      @NonNull TextView tvFayuanDesc, @NonNull TextView tvFayuanName, @NonNull TextView tvFayuanSafe,
      @NonNull TextView tvJinrongDesc, @NonNull TextView tvJinrongName,
      @NonNull TextView tvJinrongSafe, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOne, @NonNull TextView tvSeeAll, @NonNull TextView tvShangyeDesc,
      @NonNull TextView tvShangyeName, @NonNull TextView tvShangyeSafe,
      @NonNull TextView tvShenfenDesc, @NonNull TextView tvShenfenName,
      @NonNull TextView tvShenfenSafe, @NonNull TextView tvXueliDesc,
      @NonNull TextView tvXueliName, @NonNull TextView tvXueliSafe, @NonNull View view) {
    this.rootView = rootView;
    this.rlFanzui = rlFanzui;
    this.rlFayuan = rlFayuan;
    this.rlJinrong = rlJinrong;
    this.rlShangye = rlShangye;
    this.tvFanzuiDesc = tvFanzuiDesc;
    this.tvFanzuiName = tvFanzuiName;
    this.tvFanzuiSafe = tvFanzuiSafe;
    this.tvFayuanDesc = tvFayuanDesc;
    this.tvFayuanName = tvFayuanName;
    this.tvFayuanSafe = tvFayuanSafe;
    this.tvJinrongDesc = tvJinrongDesc;
    this.tvJinrongName = tvJinrongName;
    this.tvJinrongSafe = tvJinrongSafe;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvSeeAll = tvSeeAll;
    this.tvShangyeDesc = tvShangyeDesc;
    this.tvShangyeName = tvShangyeName;
    this.tvShangyeSafe = tvShangyeSafe;
    this.tvShenfenDesc = tvShenfenDesc;
    this.tvShenfenName = tvShenfenName;
    this.tvShenfenSafe = tvShenfenSafe;
    this.tvXueliDesc = tvXueliDesc;
    this.tvXueliName = tvXueliName;
    this.tvXueliSafe = tvXueliSafe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreaditTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreaditTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing parent lets the inflater build layout
    // params from it, and inflate then returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_creadit_talk, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Attaching happens before bind, so a missing-view exception leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the listed ids, whether or not inflate produced it. The
   * root itself must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityCreaditTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed. The
    // block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both rl_fanzui and
      // view were absent, the message names rl_fanzui, because the first break ends the search.
      id = R.id.rl_fanzui;
      // findChildViewById is generic, so the declared local type becomes a cast. A view with this
      // id but another class throws ClassCastException instead of taking the null path.
      RelativeLayout rlFanzui = ViewBindings.findChildViewById(rootView, id);
      if (rlFanzui == null) {
        break missingId;
      }

      id = R.id.rl_fayuan;
      RelativeLayout rlFayuan = ViewBindings.findChildViewById(rootView, id);
      if (rlFayuan == null) {
        break missingId;
      }

      id = R.id.rl_jinrong;
      RelativeLayout rlJinrong = ViewBindings.findChildViewById(rootView, id);
      if (rlJinrong == null) {
        break missingId;
      }

      id = R.id.rl_shangye;
      RelativeLayout rlShangye = ViewBindings.findChildViewById(rootView, id);
      if (rlShangye == null) {
        break missingId;
      }

      id = R.id.tv_fanzui_desc;
      TextView tvFanzuiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFanzuiDesc == null) {
        break missingId;
      }

      id = R.id.tv_fanzui_name;
      TextView tvFanzuiName = ViewBindings.findChildViewById(rootView, id);
      if (tvFanzuiName == null) {
        break missingId;
      }

      id = R.id.tv_fanzui_safe;
      TextView tvFanzuiSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvFanzuiSafe == null) {
        break missingId;
      }

      id = R.id.tv_fayuan_desc;
      TextView tvFayuanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFayuanDesc == null) {
        break missingId;
      }

      id = R.id.tv_fayuan_name;
      TextView tvFayuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFayuanName == null) {
        break missingId;
      }

      id = R.id.tv_fayuan_safe;
      TextView tvFayuanSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvFayuanSafe == null) {
        break missingId;
      }

      id = R.id.tv_jinrong_desc;
      TextView tvJinrongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJinrongDesc == null) {
        break missingId;
      }

      id = R.id.tv_jinrong_name;
      TextView tvJinrongName = ViewBindings.findChildViewById(rootView, id);
      if (tvJinrongName == null) {
        break missingId;
      }

      id = R.id.tv_jinrong_safe;
      TextView tvJinrongSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvJinrongSafe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_shangye_desc;
      TextView tvShangyeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyeDesc == null) {
        break missingId;
      }

      id = R.id.tv_shangye_name;
      TextView tvShangyeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyeName == null) {
        break missingId;
      }

      id = R.id.tv_shangye_safe;
      TextView tvShangyeSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyeSafe == null) {
        break missingId;
      }

      id = R.id.tv_shenfen_desc;
      TextView tvShenfenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenDesc == null) {
        break missingId;
      }

      id = R.id.tv_shenfen_name;
      TextView tvShenfenName = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenName == null) {
        break missingId;
      }

      id = R.id.tv_shenfen_safe;
      TextView tvShenfenSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenSafe == null) {
        break missingId;
      }

      id = R.id.tv_xueli_desc;
      TextView tvXueliDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliDesc == null) {
        break missingId;
      }

      id = R.id.tv_xueli_name;
      TextView tvXueliName = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliName == null) {
        break missingId;
      }

      id = R.id.tv_xueli_safe;
      TextView tvXueliSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvXueliSafe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which makes the NonNull annotations on the
      // fields hold.
      return new ActivityCreaditTalkBinding((LinearLayout) rootView, rlFanzui, rlFayuan, rlJinrong,
          rlShangye, tvFanzuiDesc, tvFanzuiName, tvFanzuiSafe, tvFayuanDesc, tvFayuanName,
          tvFayuanSafe, tvJinrongDesc, tvJinrongName, tvJinrongSafe, tvName, tvNum, tvOne, tvSeeAll,
          tvShangyeDesc, tvShangyeName, tvShangyeSafe, tvShenfenDesc, tvShenfenName, tvShenfenSafe,
          tvXueliDesc, tvXueliName, tvXueliSafe, view);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_num yields a message
    // ending in ":id/tv_num". It throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Here NullPointerException means a required view is absent from the layout, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
