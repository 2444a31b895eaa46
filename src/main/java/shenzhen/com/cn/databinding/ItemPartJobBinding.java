/*
 * Holds direct references to the fifteen child views of the item_part_job layout plus its
 * LinearLayout root, so code that fills a job row reaches each widget through a field instead of
 * searching by id. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up every child by id in a fixed order and constructs the object only when all fifteen are found.
 * A missing child stops the lookup at that point and throws, so no instance ever holds a null
 * field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPartJobBinding {
  /**
   * Kept private and exposed through getRoot; its declared type is why bind casts the incoming
   * view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView checkImg;

  @NonNull
  public final TextView itemPosName;

  @NonNull
  public final TextView itemPosSalary;

  @NonNull
  public final TextView itemPosSalaryEnd;

  @NonNull
  public final LinearLayout layoutBootom;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemPerson;

  @NonNull
  public final TextView tvItemSex;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvTime;

  /**
   * The only child held as a plain View, so a widget of any type carrying R.id.view_line satisfies
   * bind.
   */
  @NonNull
  public final View viewLine;

  private ItemPartJobBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull TextView checkImg, @NonNull TextView itemPosName, @NonNull TextView itemPosSalary,
      @NonNull TextView itemPosSalaryEnd, @NonNull LinearLayout layoutBootom,
      @NonNull LinearLayout llSalary, @NonNull TextView tvCompanyName, @NonNull TextView tvDistance,
      @NonNull TextView tvItemCity, @NonNull TextView tvItemPerson, @NonNull TextView tvItemSex,
      @NonNull TextView tvSalaryType, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkImg = checkImg;
    this.itemPosName = itemPosName;
    this.itemPosSalary = itemPosSalary;
    this.itemPosSalaryEnd = itemPosSalaryEnd;
    this.layoutBootom = layoutBootom;
    this.llSalary = llSalary;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvItemCity = tvItemCity;
    this.tvItemPerson = tvItemPerson;
    this.tvItemSex = tvItemSex;
    this.tvSalaryType = tvSalaryType;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_part_job, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, otherwise this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartJobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: with btn_send
      // present but check_img and tv_time both missing, the exception names check_img and tv_time
      // is never checked.
      id = R.id.btn_send;
      // Each cast throws ClassCastException if a view with this id exists but is of another type,
      // which is a different failure from the missing-view path.
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.check_img;
      TextView checkImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      TextView itemPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_pos_salary;
      TextView itemPosSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosSalary == null) {
        break missingId;
      }

      id = R.id.item_pos_salary_end;
      TextView itemPosSalaryEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosSalaryEnd == null) {
        break missingId;
      }

      id = R.id.layout_bootom;
      LinearLayout layoutBootom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBootom == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_city;
      TextView tvItemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tv_item_person;
      TextView tvItemPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_sex;
      TextView tvItemSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemSex == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, matching the plain View type of the field.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemPartJobBinding((LinearLayout) rootView, btnSend, checkImg, itemPosName,
          itemPosSalary, itemPosSalaryEnd, layoutBootom, llSalary, tvCompanyName, tvDistance,
          tvItemCity, tvItemPerson, tvItemSex, tvSalaryType, tvTime, viewLine);
    }
    // id still holds the lookup that failed, so the message reads, for example, "Missing required
    // view with ID: package:id/check_img" in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
