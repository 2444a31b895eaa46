/*
 * Binds the two_choice_ui layout, whose root is a LinearLayout, to five typed child views: one
 * TextView, two ImageViews and two RelativeLayouts. inflate builds the layout and delegates to
 * bind, and bind can also be called on a view inflated elsewhere. Lookups run in field order and
 * stop at the first missing child, whose resource name goes into the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class TwoChoiceUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoyout;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView imgResume;

  @NonNull
  public final RelativeLayout versionCompany;

  @NonNull
  public final RelativeLayout versionPerson;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, which keeps
   * the NonNull contract on each public field.
   */
  private TwoChoiceUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoyout,
      @NonNull ImageView imgPerson, @NonNull ImageView imgResume,
      @NonNull RelativeLayout versionCompany, @NonNull RelativeLayout versionPerson) {
    this.rootView = rootView;
    this.btnLoyout = btnLoyout;
    this.imgPerson = imgPerson;
    this.imgResume = imgResume;
    this.versionCompany = versionCompany;
    this.versionPerson = versionPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChoiceUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChoiceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is left to the explicit addView,
    // so the view handed to bind is the layout root in both cases.
    View root = inflater.inflate(R.layout.two_choice_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChoiceUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A missing btn_loyout leaves id as R.id.btn_loyout and skips all four later lookups. On
    // success the return inside the block means the throw below is never reached.
    missingId: {
      id = R.id.btn_loyout;
      TextView btnLoyout = ViewBindings.findChildViewById(rootView, R.id.btn_loyout);
      if (btnLoyout == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, R.id.img_person);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.img_resume;
      ImageView imgResume = ViewBindings.findChildViewById(rootView, R.id.img_resume);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.version_company;
      RelativeLayout versionCompany = ViewBindings.findChildViewById(rootView, R.id.version_company);
      if (versionCompany == null) {
        break missingId;
      }

      id = R.id.version_person;
      RelativeLayout versionPerson = ViewBindings.findChildViewById(rootView, R.id.version_person);
      if (versionPerson == null) {
        break missingId;
      }

      return new TwoChoiceUiBinding((LinearLayout) rootView, btnLoyout, imgPerson, imgResume,
          versionCompany, versionPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
