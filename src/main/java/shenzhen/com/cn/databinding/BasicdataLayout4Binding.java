/*
 * Wraps an inflated basicdata_layout4 view tree in an object whose 12 public final fields hold its
 * child views, three of them editable text fields. inflate builds the tree from the layout
 * resource and passes it to bind, and bind resolves every child by id in a fixed order before it
 * calls the private constructor, so a returned instance has no null field. If any id is absent,
 * bind throws instead of returning a partial object.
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

public final class BasicdataLayout4Binding {
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the lookup in bind fails with ClassCastException if the layout puts a
   * plain TextView under this id.
   */
  public final EditText companyName;

  public final LinearLayout companyNameLay;

  public final TextView companyPosition;

  public final LinearLayout companyPositionLay;

  public final EditText department;

  public final LinearLayout departmentLay;

  /**
   * jump and nextBtn4 have no Lay partner, unlike the other text fields here.
   */
  public final TextView jump;

  public final TextView nextBtn4;

  public final EditText positionName;

  public final LinearLayout positionNameLay;

  public final TextView startEndTime;

  public final LinearLayout startEndTimeLay;

  /**
   * Called only from bind once all twelve lookups have succeeded; arguments are stored in
   * parameter order with no checks.
   */
  private BasicdataLayout4Binding(LinearLayout rootView, EditText companyName,
      LinearLayout companyNameLay, TextView companyPosition, LinearLayout companyPositionLay,
      EditText department, LinearLayout departmentLay, TextView jump, TextView nextBtn4,
      EditText positionName, LinearLayout positionNameLay, TextView startEndTime,
      LinearLayout startEndTimeLay) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyNameLay = companyNameLay;
    this.companyPosition = companyPosition;
    this.companyPositionLay = companyPositionLay;
    this.department = department;
    this.departmentLay = departmentLay;
    this.jump = jump;
    this.nextBtn4 = nextBtn4;
    this.positionName = positionName;
    this.positionNameLay = positionNameLay;
    this.startEndTime = startEndTime;
    this.startEndTimeLay = startEndTimeLay;
  }

  /**
   * Gives the same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static BasicdataLayout4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicdataLayout4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so root is always the
    // inflated view; parent, if given, supplies only its layout parameters until addView runs
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.basicdata_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * root must be a LinearLayout for the cast at the return to succeed; each child is searched for
   * under root.
   */
  public static BasicdataLayout4Binding bind(View root) {
    int id;
    // A failed lookup breaks out of this block with id left at the failing id, which the code
    // below turns into an error message.
    missingId: {
      id = R.id.company_name;
      EditText companyName = (EditText) ViewBindings.findChildViewById(root, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_lay;
      LinearLayout companyNameLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (companyNameLay == null) {
        break missingId;
      }

      id = R.id.company_position;
      TextView companyPosition = (TextView) ViewBindings.findChildViewById(root, id);
      if (companyPosition == null) {
        break missingId;
      }

      id = R.id.company_position_lay;
      LinearLayout companyPositionLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (companyPositionLay == null) {
        break missingId;
      }

      id = R.id.department;
      EditText department = (EditText) ViewBindings.findChildViewById(root, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_lay;
      LinearLayout departmentLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (departmentLay == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = (TextView) ViewBindings.findChildViewById(root, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.nextBtn4;
      TextView nextBtn4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (nextBtn4 == null) {
        break missingId;
      }

      id = R.id.position_name;
      EditText positionName = (EditText) ViewBindings.findChildViewById(root, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_name_lay;
      LinearLayout positionNameLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (positionNameLay == null) {
        break missingId;
      }

      id = R.id.start_end_time;
      TextView startEndTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.start_end_time_lay;
      LinearLayout startEndTimeLay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (startEndTimeLay == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the order of arguments must match the
      // constructor's parameters.
      return new BasicdataLayout4Binding((LinearLayout) root, companyName, companyNameLay,
          companyPosition, companyPositionLay, department, departmentLay, jump, nextBtn4,
          positionName, positionNameLay, startEndTime, startEndTimeLay);
    }
    // For example, if position_name is missing, the first eight lookups pass, id is left at
    // position_name, and the exception message ends with its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
