/*
 * Shows a bottom-sheet dialog with two wheel pickers, year on the left and month on the right, and
 * writes the chosen value into a caller's TextView. The constructor builds the lists, preselects
 * the year passed in, and wires the listeners that keep `entity` (year) and `entity2` (month)
 * current; `show()` then builds a fresh Dialog around the same view, and `dismiss()` closes it.
 * With type 0 the result is always "year.month". With type 1 the year wheel starts with "至今";
 * choosing it collapses the month wheel to that single entry and makes the result just "至今".
 */
package shenzhen.com.cn.common.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import picker.PickerItem;
import shenzhen.com.cn.R;

import zhipin.com.cn.view.WheelPicker;

/**
 * 自定义日期选择
 */
public class DateBottomView {

    private Context context;
    private View convertView;
    private Dialog mDialog;
    /**
     * Set to a nonzero style in the constructor; `show()` only builds a plain Dialog when this is
     * 0.
     */
    private int theme;
    private boolean canceledOnTouchOutside = true;
    /**
     * `isTop`, `canceledOnTouchOutside` and `animationStyle` are never reassigned in this class,
     * so the dialog sits at the bottom, closes on an outside touch, and keeps the theme's window
     * animations.
     */
    private boolean isTop = false;
    private int animationStyle;
    /**
     * Position in the year list to preselect; stays 0 (the newest year, or "至今" for type 1) when
     * no year is given or none matches.
     */
    private int low_index = 0;
    private int month_index = 0;
    /**
     * Currently selected year item; its value is the first part of the saved text.
     */
    private PickerItem entity;
    /**
     * Currently selected month item; reset to the first month entry whenever type 1 rebuilds the
     * month list.
     */
    private PickerItem entity2;

    public DateBottomView(final Context context, String year, String title, final TextView textView, final int type) {
        theme = R.style.BottomViewTheme_Defalut;
        this.context = context;
        convertView = View.inflate(context, R.layout.bottom_two_picker_view, null);
        TextView titleTxt = (TextView) convertView.findViewById(R.id.dialog_title_text);
        titleTxt.setText(title);
        convertView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        final WheelPicker low_txt = (WheelPicker) convertView.findViewById(R.id.picker_lf);
        final WheelPicker month_txt = (WheelPicker) convertView.findViewById(R.id.picker_rt);
        final List<PickerItem> list = new ArrayList<>();
        final List<PickerItem> month_list = new ArrayList<>();
        
        // Takes the current year in GMT+8; the year list runs from that year down to 1950, because
        // the loop stops once the counter reaches 1949.
        Time time = new Time ("GMT+8"); 
        time.setToNow(); 
        int indexNums = time.year; 
        if (type == 0) {
            while (indexNums > 1949) {
                list.add(new PickerItem(indexNums + "", indexNums + ""));
                indexNums--;
            }
        	// Display text is the plain number, but the value is zero-padded, so month 3
        	// contributes "03" to the result.
        	for (int i = 1; i < 13; i++) {
        		if (i < 10) {
        			month_list.add(new PickerItem(i + "", "0"+i));
				}else {
					month_list.add(new PickerItem(i + "", i+""));
				}
			}
        }else {
        	// type 为 1 时首项为“至今”，月份在选中年份后再填充
        	month_list.add(new PickerItem("至今", "至今"));
        	list.add(new PickerItem("至今", "至今"));
            while (indexNums > 1949) {
                list.add(new PickerItem(indexNums + "", indexNums + ""));
                indexNums--;
            }
		}

        // `year` must be empty, "至今", or start with a four-digit year. For type 0, year N sits at
        // index (current year − N); for type 1 the leading "至今" shifts it by one.
        if (!year.equals("")) {
            for (int i = 0; i < list.size(); i++) {
				if (year.equals("至今")) {
					low_index = 0;
				}else {
					if (year.substring(0, 4).equals(list.get(i).getValue())) {
						low_index = i; 
						break;
					}
				}
			}
        }

        low_txt.setData(list);
        month_txt.setData(month_list);
        // Type 1 only: picking "至今" (position 0) leaves a month wheel with just "至今"; any real
        // year refills it with the twelve months, and `entity2` falls back to the first entry.
        low_txt.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                entity = (PickerItem) data;
                if (type == 1) {
                	if (position == 0) {
                		month_list.clear();
                		month_list.add(new PickerItem("至今", "至今"));
					}else {
						month_list.clear();
						for (int i = 1; i < 13; i++) {
		                    if (i < 10) {
		                        month_list.add(new PickerItem(i + "", "0" + i));
		                    } else {
		                        month_list.add(new PickerItem(i + "", i + ""));
		                    }
		                }
					}
					month_txt.setData(month_list);
					entity2 = month_list.get(0);
				}
            }
        });

        month_txt.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                entity2 = (PickerItem) data;
            }
        });

        // Seeds both selections so a save with no scrolling still has values; `month_index` is
        // never changed, so the month always starts at the first entry.
        entity = list.get(low_index);
        entity2 = month_list.get(month_index);

        // Runs 500 ms later on the Looper of the constructing thread, so the constructor must run
        // on a Looper thread such as the UI thread. It moves the year wheel to the preset index,
        // then repeats the type-1 month rebuild so the months match that preselected year.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                low_txt.setSelectedItemPosition(low_index);
                if (type == 1) {
                	if (low_index == 0) {
                		month_list.clear();
                		month_list.add(new PickerItem("至今", "至今"));
					}else {
						month_list.clear();
						for (int i = 1; i < 13; i++) {
		                    if (i < 10) {
		                        month_list.add(new PickerItem(i + "", "0" + i));
		                    } else {
		                        month_list.add(new PickerItem(i + "", i + ""));
		                    }
		                }
					}
					month_txt.setData(month_list);
					entity2 = month_list.get(0);
				}
            }
        }, 500);

        convertView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null year value shows a toast and leaves the dialog open.
                if (entity.getValue() == null) {
                    ToastDialog.showToast(context, "时间选择失败");
                    return;
                }
                if (type == 1) {
                	if (entity.getValue().equals("至今")) {
                		textView.setText(entity.getValue());
					}else {
						// For a real year under type 1 the month list holds months, so this
						// produces the year, a dot, and a padded month such as ".03".
						textView.setText(entity.getValue() + "." + entity2.getValue());
					}
				}else {
					textView.setText(entity.getValue() + "." + entity2.getValue());
				}
                dismiss();
            }
        });
    }

    /**
     * Clears `mDialog` so repeated calls do nothing until `show()` creates a new dialog.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show() {
        if (theme == 0) {
            mDialog = new Dialog(context);
        } else {
            mDialog = new Dialog(context, theme);
        }
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Android requires window features to be requested before `setContentView`, so this order
        // must stay.
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // `convertView` is reused on every `show()`, and a View can only have one parent, so it is
        // detached from the previous dialog first.
        if (convertView.getParent() != null) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        mDialog.setContentView(convertView);

        Window dialogWindow = mDialog.getWindow();

        WindowManager manager = dialogWindow.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the dialog window to the full screen width in pixels.
        lp.width = outMetrics.widthPixels;
        if (isTop) {
            lp.gravity = Gravity.TOP;
        } else {
            lp.gravity = Gravity.BOTTOM;
        }
        if (animationStyle != 0) {
            dialogWindow.setWindowAnimations(animationStyle);
        }
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }
}
