/*
 * Binds R.layout.activity_setting, whose root must be a LinearLayout, and exposes 25 descendant
 * views as final non-null fields. Most are TextViews, plus three LinearLayouts, one
 * AppCompatTextView and one ProgressBar. Data flows one way: inflate creates the tree, then bind
 * walks the ids one after another. It either passes every found view to the private constructor or
 * throws, naming the first absent id. Callers then read views through the fields and the root
 * through getRoot or getRootLayout; no method changes a binding after it is built.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final class with no setters; an instance always points at the views of the one tree it was bound
 * to.
 */
public final class ActivitySettingBinding {
  /**
   * Private and non-null; callers outside reach it only through getRoot or getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView adviceFeed;

  @NonNull
  public final LinearLayout btnBank;

  @NonNull
  public final TextView changeVersions;

  @NonNull
  public final LinearLayout changeVersionsLay;

  @NonNull
  public final TextView cuurentVersion;

  @NonNull
  public final TextView editMobile;

  @NonNull
  public final TextView editPsw;

  /**
   * logout is the only field typed AppCompatTextView, so its view must be that class or a
   * subclass; a plain TextView under that id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final TextView nomalQues;

  @NonNull
  public final TextView outBind;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView premptSetting;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView pushSetting;

  @NonNull
  public final TextView sdkSharedInventory;

  @NonNull
  public final TextView tutorialsGuides;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTit;

  @NonNull
  public final TextView tvCacelAccout;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final LinearLayout updateVersionsLay;

  @NonNull
  public final TextView userHelp;

  /**
   * A view set to gone is still found by id, so visibility has no effect on bind; only removing
   * the view from the layout makes bind throw.
   */
  @NonNull
  public final ProgressBar verionPb;

  @NonNull
  public final TextView versionType;

  /**
   * Takes the root, then the 25 child views in the order bind finds them. Argument order must
   * match the parameter list exactly: many arguments share the TextView type, so a swap would
   * compile and silently bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView adviceFeed, @NonNull LinearLayout btnBank, @NonNull TextView changeVersions,
      @NonNull LinearLayout changeVersionsLay, @NonNull TextView cuurentVersion,
      @NonNull TextView editMobile, @NonNull TextView editPsw, @NonNull AppCompatTextView logout,
      @NonNull TextView nomalQues, @NonNull TextView outBind, @NonNull TextView personalInformation,
      @NonNull TextView premptSetting, @NonNull TextView protocol, @NonNull TextView pushSetting,
      @NonNull TextView sdkSharedInventory, @NonNull TextView tutorialsGuides,
      @NonNull TextView tvBank, @NonNull TextView tvBankTit, @NonNull TextView tvCacelAccout,
      @NonNull TextView tvPermission, @NonNull LinearLayout updateVersionsLay,
      @NonNull TextView userHelp, @NonNull ProgressBar verionPb, @NonNull TextView versionType) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.adviceFeed = adviceFeed;
    this.btnBank = btnBank;
    this.changeVersions = changeVersions;
    this.changeVersionsLay = changeVersionsLay;
    this.cuurentVersion = cuurentVersion;
    this.editMobile = editMobile;
    this.editPsw = editPsw;
    this.logout = logout;
    this.nomalQues = nomalQues;
    this.outBind = outBind;
    this.personalInformation = personalInformation;
    this.premptSetting = premptSetting;
    this.protocol = protocol;
    this.pushSetting = pushSetting;
    this.sdkSharedInventory = sdkSharedInventory;
    this.tutorialsGuides = tutorialsGuides;
    this.tvBank = tvBank;
    this.tvBankTit = tvBankTit;
    this.tvCacelAccout = tvCacelAccout;
    this.tvPermission = tvPermission;
    this.updateVersionsLay = updateVersionsLay;
    this.userHelp = userHelp;
    this.verionPb = verionPb;
    this.versionType = versionType;
  }

  /**
   * Returns the root widened to View; it is the same reference as getRootLayout.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Exposes the root with its concrete LinearLayout type, which the cast in bind guarantees.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  @CheckResult
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gives the root no LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the exception comes after parent
      // already holds the new tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all 25 ids among its descendants. Any absence
   * throws NullPointerException, and no partial binding is returned.
   */
  @NonNull
  @CheckResult
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block knows which one
    // failed.
    int id;
    // Each null result breaks straight to the error code, skipping all later lookups and the
    // constructor.
    missingId: {
      id = R.id.about_us;
      // Returns null rather than throwing when the id is absent, which the null checks rely on. It
      // searches below rootView, so an id carried by rootView itself is not found.
      TextView aboutUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_us);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.advice_feed;
      TextView adviceFeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.advice_feed);
      if (adviceFeed == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      LinearLayout btnBank = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_bank);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.change_versions;
      TextView changeVersions = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_versions);
      if (changeVersions == null) {
        break missingId;
      }

      id = R.id.change_versions_lay;
      LinearLayout changeVersionsLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.change_versions_lay);
      if (changeVersionsLay == null) {
        break missingId;
      }

      id = R.id.cuurent_version;
      TextView cuurentVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.cuurent_version);
      if (cuurentVersion == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      TextView editMobile = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_mobile);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_psw;
      TextView editPsw = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_psw);
      if (editPsw == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nomal_ques;
      TextView nomalQues = (TextView) ViewBindings.findChildViewById(rootView, R.id.nomal_ques);
      if (nomalQues == null) {
        break missingId;
      }

      id = R.id.out_bind;
      TextView outBind = (TextView) ViewBindings.findChildViewById(rootView, R.id.out_bind);
      if (outBind == null) {
        break missingId;
      }

      id = R.id.personal_information;
      TextView personalInformation = (TextView) ViewBindings.findChildViewById(rootView, R.id.personal_information);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.prempt_setting;
      TextView premptSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.prempt_setting);
      if (premptSetting == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = (TextView) ViewBindings.findChildViewById(rootView, R.id.protocol);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.push_setting;
      TextView pushSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.push_setting);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.sdk_shared_inventory;
      TextView sdkSharedInventory = (TextView) ViewBindings.findChildViewById(rootView, R.id.sdk_shared_inventory);
      if (sdkSharedInventory == null) {
        break missingId;
      }

      id = R.id.tutorials_guides;
      TextView tutorialsGuides = (TextView) ViewBindings.findChildViewById(rootView, R.id.tutorials_guides);
      if (tutorialsGuides == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_tit;
      TextView tvBankTit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_tit);
      if (tvBankTit == null) {
        break missingId;
      }

      id = R.id.tv_cacel_accout;
      TextView tvCacelAccout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cacel_accout);
      if (tvCacelAccout == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_permission);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.update_versions_lay;
      LinearLayout updateVersionsLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.update_versions_lay);
      if (updateVersionsLay == null) {
        break missingId;
      }

      id = R.id.user_help;
      TextView userHelp = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_help);
      if (userHelp == null) {
        break missingId;
      }

      // Example of the failure path: if verion_pb is absent, the 23 lookups before it succeed. id
      // becomes R.id.verion_pb, the null check breaks out, and the message ends with that id's
      // resource name.
      id = R.id.verion_pb;
      ProgressBar verionPb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.verion_pb);
      if (verionPb == null) {
        break missingId;
      }

      id = R.id.version_type;
      TextView versionType = (TextView) ViewBindings.findChildViewById(rootView, R.id.version_type);
      if (versionType == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, adviceFeed, btnBank,
          changeVersions, changeVersionsLay, cuurentVersion, editMobile, editPsw, logout, nomalQues,
          outBind, personalInformation, premptSetting, protocol, pushSetting, sdkSharedInventory,
          tutorialsGuides, tvBank, tvBankTit, tvCacelAccout, tvPermission, updateVersionsLay,
          userHelp, verionPb, versionType);
    }
    // Converts id to its package:type/entry name. This runs only after a break, when id names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view at bind time, so callers never receive a binding whose fields could
    // be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
