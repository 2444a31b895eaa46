/*
 * Inflates the company_basic_data_one layout and gathers its root and eighteen child views into
 * final public fields, so callers reach each widget without their own findViewById calls. Both
 * inflate overloads pass the new root to bind, which looks up every child by id in a fixed order
 * and only then calls the private constructor, so a returned instance never holds a null field. If
 * any lookup fails, bind stops at that view and throws a NullPointerException naming the missing
 * id instead of returning a partial binding. The root is exposed twice, as getRoot's value and as
 * the public comBasicUiOne field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class CompanyBasicDataOneBinding {
    /**
     * Same object as comBasicUiOne, because bind passes the root view for both, so either field
     * reaches one and the same layout.
     */
    private final LinearLayout rootView;
    public final LinearLayout comBasicUiOne;
    public final EditText companyEmail;
    public final LinearLayout companyEmailLay;
    public final TextView companyForHangye;
    public final LinearLayout companyForHangyeLay;
    public final LinearLayout companyForInvitecode;
    public final TextView companyForLocation;
    public final LinearLayout companyForLocationLay;
    public final EditText companyForShort;
    public final LinearLayout companyForShortLay;
    public final EditText companyPosition;
    public final LinearLayout companyPositionLay;
    public final EditText editInvitecode;
    public final TextView goNext;

    public final CircleImageView headpic;
    public final LinearLayout headpicLay;
    public final EditText name;

    public final LinearLayout nameLay;
    public final TextView nextBtnOne;

    /**
     * Only bind calls this, after it has checked that every argument is non-null; references are
     * stored as given, with no further checks.
     */
    private CompanyBasicDataOneBinding(LinearLayout rootView, LinearLayout comBasicUiOne,
            EditText companyEmail, LinearLayout companyEmailLay, TextView companyForHangye,
            LinearLayout companyForHangyeLay, LinearLayout companyForInvitecode,
            TextView companyForLocation, LinearLayout companyForLocationLay,
            EditText companyForShort, LinearLayout companyForShortLay, EditText companyPosition,
            LinearLayout companyPositionLay, EditText editInvitecode, TextView goNext,
            CircleImageView headpic, LinearLayout headpicLay, EditText name,
            LinearLayout nameLay, TextView nextBtnOne) {
        this.rootView = rootView;
        this.comBasicUiOne = comBasicUiOne;
        this.companyEmail = companyEmail;
        this.companyEmailLay = companyEmailLay;
        this.companyForHangye = companyForHangye;
        this.companyForHangyeLay = companyForHangyeLay;
        this.companyForInvitecode = companyForInvitecode;
        this.companyForLocation = companyForLocation;
        this.companyForLocationLay = companyForLocationLay;
        this.companyForShort = companyForShort;
        this.companyForShortLay = companyForShortLay;
        this.companyPosition = companyPosition;
        this.companyPositionLay = companyPositionLay;
        this.editInvitecode = editInvitecode;
        this.goNext = goNext;
        this.headpic = headpic;
        this.headpicLay = headpicLay;
        this.name = name;
        this.nameLay = nameLay;
        this.nextBtnOne = nextBtnOne;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes from the XML have no container to build
     * LayoutParams against.
     */
    public static CompanyBasicDataOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBasicDataOneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the inflated root itself rather than the
        // parent, while a given parent still supplies the root's layout parameters; attaching is
        // then done by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.company_basic_data_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup then throws, the root has already been added
        // to the parent.
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first missing view, so a later view that is also
     * missing is never reported.
     */
    public static CompanyBasicDataOneBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the throw at the end, with id still holding the id of
        // the lookup that failed.
        missingId: {
            // The root itself, not a child, is taken as this layout; a root that is not a
            // LinearLayout throws ClassCastException here, before any child lookup.
            LinearLayout comBasicUiOne = (LinearLayout) rootView;

            id = R.id.company_email;
            // findChildViewById searches beneath rootView rather than rootView itself; if a view
            // with this id exists but is not an EditText, the cast throws ClassCastException
            // rather than the missing-view message.
            EditText companyEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (companyEmail == null) {
                break missingId;
            }

            id = R.id.company_email_lay;
            LinearLayout companyEmailLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyEmailLay == null) {
                break missingId;
            }

            id = R.id.company_for_hangye;
            TextView companyForHangye = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyForHangye == null) {
                break missingId;
            }

            id = R.id.company_for_hangye_lay;
            LinearLayout companyForHangyeLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyForHangyeLay == null) {
                break missingId;
            }

            id = R.id.company_for_invitecode;
            LinearLayout companyForInvitecode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyForInvitecode == null) {
                break missingId;
            }

            id = R.id.company_for_location;
            TextView companyForLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyForLocation == null) {
                break missingId;
            }

            id = R.id.company_for_location_lay;
            LinearLayout companyForLocationLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyForLocationLay == null) {
                break missingId;
            }

            id = R.id.company_for_short;
            EditText companyForShort = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (companyForShort == null) {
                break missingId;
            }

            id = R.id.company_for_short_lay;
            LinearLayout companyForShortLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyForShortLay == null) {
                break missingId;
            }

            id = R.id.company_position;
            EditText companyPosition = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (companyPosition == null) {
                break missingId;
            }

            id = R.id.company_position_lay;
            LinearLayout companyPositionLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyPositionLay == null) {
                break missingId;
            }

            id = R.id.edit_invitecode;
            EditText editInvitecode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editInvitecode == null) {
                break missingId;
            }

            id = R.id.go_next;
            TextView goNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (goNext == null) {
                break missingId;
            }

            id = R.id.headpic;
            // The found view must be a CircleImageView or a subclass, or this cast throws
            // ClassCastException.
            CircleImageView headpic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (headpic == null) {
                break missingId;
            }

            id = R.id.headpic_lay;
            LinearLayout headpicLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headpicLay == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_lay;
            LinearLayout nameLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLay == null) {
                break missingId;
            }

            id = R.id.nextBtn_one;
            TextView nextBtnOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextBtnOne == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; it is the same object passed
            // as comBasicUiOne.
            return new CompanyBasicDataOneBinding((LinearLayout) rootView, comBasicUiOne,
                    companyEmail, companyEmailLay, companyForHangye, companyForHangyeLay,
                    companyForInvitecode, companyForLocation, companyForLocationLay,
                    companyForShort, companyForShortLay, companyPosition, companyPositionLay,
                    editInvitecode, goNext, headpic, headpicLay, name, nameLay, nextBtnOne);
        }
        // getResourceName gives the package:type/entry form; for example, if company_email is
        // found but company_email_lay is not, id still equals R.id.company_email_lay and the
        // message ends with id/company_email_lay after its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
