/*
 * Shows a full-width dialog for picking a place from three levels of CityEntity lists, where an
 * entry belongs to a parent when its supId equals the parent's cityId. show() and show(areaId)
 * fill three WheelPicker columns and rebuild the columns to the right whenever one changes. On
 * save they write the result into the TextView's text and tag, or, when idkey is set, POST it
 * through uploadCity, which updates the TextView only after a successful reply. showBottom(type)
 * instead drills down two levels in a RecyclerView under a tab strip and hands the pick to the
 * TextView or the ClickListener. Selection state lives in fields shared by listeners and delayed
 * Handler runnables, and the inflated view is reused for every showing of one instance.
 */
package shenzhen.com.cn.common.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONObject;

import picker.PickerItem;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.bbs.adapter.PickCityAdapter;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.WheelPicker;

/**
 * Each constructor fixes both the layout and the level lists. The two short ones inflate
 * bottom_picker_city with lists from WuerbaApplication and suit showBottom. The others inflate
 * bottom_three_picker with caller lists and a dialog theme and suit the wheel pickers.
 */
public class PickCityUtil {
	/**
	 * Placement of the dialog window in show() and show(areaId); false keeps it at the bottom of
	 * the screen.
	 */
	private boolean isTop = false;
	private boolean canceledOnTouchOutside = true;
	/**
	 * Inside showBottom the type parameter hides this field, so the item-click branch there reads
	 * the argument, not this value.
	 */
	private int type = 0;
	private Context context;
	private View convertView;
	private Dialog mDialog;
	/**
	 * Working list for showBottom, cleared and refilled with the current level's entries before
	 * the adapter is notified.
	 */
	private List<CityEntity> citys = new ArrayList<CityEntity>();
	private MagicIndicator magicIndicator;
	private CommonNavigatorAdapter adapter;
	private IPagerTitleView titleView1;
	/**
	 * Tab titles for showBottom: a single 请选择 tab before a top-level pick, then the chosen name
	 * followed by 请选择. getCount follows its size.
	 */
	private ArrayList<TitleBean> mTitleDataList = new ArrayList<TitleBean>();
	private RecyclerView recycleview;
	private PickCityAdapter cityAdapter;
	private TextView textView;
	
	/**
	 * Top, second and third levels; children are found by matching supId against the parent's
	 * cityId.
	 */
	private List<CityEntity> oneCity, twoCity, thrCity;
	
	/**
	 * Level shown in showBottom: 0 for top, 1 for second, 2 once a pick has been delivered.
	 */
	private int index_on = 0;
	/**
	 * Label built in showBottom from the top-level name, with the second-level name appended after
	 * a dot.
	 */
	private StringBuilder builder = new StringBuilder();
	/**
	 * Request parameter names for uploadCity. A non-null idkey switches the save button from
	 * writing the TextView to uploading.
	 */
	private String idkey,nameKey;
	/**
	 * Set by the constructor that takes it. 2 selects the company endpoint and companyConfig; 1
	 * makes the label show only the deepest chosen name.
	 */
	private int from;
	private UserConfig config;
	private CompanyConfig companyConfig;
	/**
	 * Top-level id picked in showBottom, used to list its children when tab 1 is tapped.
	 */
	private String cityId = "";
	private ClickListener listener;
	public interface ClickListener{
		public void click(String title, String ids);
	};
	/**
	 * For showBottom with type 0, where the pick is written into this TextView.
	 */
	public PickCityUtil(Context context, TextView textView) {
		this.context = context;
		this.textView = textView;
		convertView = View.inflate(context, R.layout.bottom_picker_city, null);
		oneCity = WuerbaApplication.getInstance().getList1();
		twoCity = WuerbaApplication.getInstance().getList2();
		thrCity = WuerbaApplication.getInstance().getList3();
	}
	/**
	 * For showBottom with a non-zero type, where the pick goes to listener as name and id.
	 */
	public PickCityUtil(Context context, ClickListener listener) {
		this.context = context;
		this.listener = listener;
		convertView = View.inflate(context, R.layout.bottom_picker_city, null);
		oneCity = WuerbaApplication.getInstance().getList1();
		twoCity = WuerbaApplication.getInstance().getList2();
		thrCity = WuerbaApplication.getInstance().getList3();
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	/**
	 * Returns the id stored as the TextView's tag by a pick or upload, or an empty string before
	 * anything is stored.
	 */
	public String getId() {
		return textView.getTag() != null ? textView.getTag().toString() : "";
	}

	/**
	 * Dialog style for the wheel pickers. The two showBottom constructors leave it at 0, which
	 * makes show() build a Dialog with the default theme.
	 */
	private int theme;

	/**
	 * Turns the children of cityId into PickerItems in list order. A null or empty cityId, or an
	 * id with no children, yields an empty list. The result is a new mutable list, so callers can
	 * prepend the 000000 entry to it.
	 */
	private List<PickerItem> getCityBySupid(List<CityEntity> userCity, String cityId) {
		if (!TextUtils.isEmpty(cityId)) {
			List<PickerItem> items = new ArrayList<PickerItem>();
			for (int i = 0; i < userCity.size(); i++) {
				PickerItem entity = new PickerItem();
				CityEntity wpEntity = userCity.get(i);
				if (cityId.equals(wpEntity.getSupId())) {
					entity.setId(wpEntity.getCityId());
					entity.setSupId(wpEntity.getSupId());
					entity.setName(wpEntity.getCityName());
					items.add(entity);
				}
			}
			return items;
		}

		return new ArrayList<PickerItem>();

	}
	
	
	/**
	 * Same filter as getCityBySupid, but it returns the CityEntity objects themselves for the
	 * RecyclerView in showBottom.
	 */
	private List<CityEntity> getCitysBySupId(List<CityEntity> userCity, String cityId) {
		if (!TextUtils.isEmpty(cityId)) {
			List<CityEntity> items = new ArrayList<CityEntity>();
			for (int i = 0; i < userCity.size(); i++) {
				CityEntity wpEntity = userCity.get(i);
				if (cityId.equals(wpEntity.getSupId())) {
					items.add(wpEntity);
				}
			}
			return items;
		}

		return new ArrayList<CityEntity>();

	}

	/**仅城市选择*/
	public PickCityUtil(Context mContext, TextView textView, List<CityEntity> list1, List<CityEntity> list2,
			List<CityEntity> list3) {
		// Wheel-picker layout with caller-supplied lists. idkey stays null here, so save writes
		// the TextView directly.
		theme = R.style.BottomViewTheme_Defalut;
		this.context = mContext;
		this.textView = textView;
		convertView = View.inflate(mContext, R.layout.bottom_three_picker, null);
		this.textView = textView;
		oneCity = list1;
		twoCity = list2;
		thrCity = list3;
	}
	/**仅城市选择*/
	public PickCityUtil(Context mContext, TextView textView, List<CityEntity> list1, List<CityEntity> list2,
						List<CityEntity> list3, String idkey, String nameKey) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = mContext;
		this.textView = textView;
		convertView = View.inflate(mContext, R.layout.bottom_three_picker, null);
		this.textView = textView;
		oneCity = list1;
		twoCity = list2;
		thrCity = list3;
		// Upload mode for the resume path; config is what uploadCity updates when from is not 2.
		this.idkey = idkey;
		this.nameKey = nameKey;
		config = UserConfig.getInstance();
	}
	public PickCityUtil(Context mContext, TextView textView, int from, List<CityEntity> list1, List<CityEntity> list2,
			List<CityEntity> list3, String idkey, String nameKey) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = mContext;
		this.textView = textView;
		convertView = View.inflate(mContext, R.layout.bottom_three_picker, null);
		this.textView = textView;
		oneCity = list1;
		twoCity = list2;
		thrCity = list3;
		this.idkey = idkey;
		this.nameKey = nameKey;
		// from 2 routes uploads to the company endpoint and to companyConfig, which this
		// constructor loads.
		this.from = from;
		companyConfig = CompanyConfig.getInstance();
	}

	/**
	 * Current column selections read by the save button. They stay null until the first delayed
	 * runnable or a wheel listener assigns them.
	 */
	private PickerItem entity1;
	private PickerItem entity2;
	private PickerItem entity3;
	
	/**
	 * Last positions reported by each wheel. The picker1 listener in show() tries to keep two and
	 * thr when it rebuilds the columns.
	 */
	private int one, two, thr;

	/**
	 * The starting selection follows the application's current city name. It is matched first
	 * against top-level names, then against second-level names.
	 */
	public void show() {
		WheelPicker picker1 = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		WheelPicker picker2 = (WheelPicker) convertView.findViewById(R.id.picker_2f);
		WheelPicker picker3 = (WheelPicker) convertView.findViewById(R.id.picker_3f);
		final List<PickerItem> oneEntity = new ArrayList<PickerItem>();
		final List<PickerItem> finalTwoEntity = new ArrayList<PickerItem>();
		final List<PickerItem> finalThrEntity = new ArrayList<PickerItem>();
		for (int i = 0; i < oneCity.size(); i++) {
			PickerItem pickerItem = new PickerItem();
			pickerItem.setId(oneCity.get(i).getCityId());
			pickerItem.setName(oneCity.get(i).getCityName());
			oneEntity.add(pickerItem);
		}
		picker1.setData(oneEntity);
		
		boolean first = true;
		int one_index = 0;
		int two_index = 0;
		// The second-level search calls equals on cityName, so it must be non-null when no
		// top-level name matches.
		String cityName = WuerbaApplication.getApplication().getCityName();
		WuerbaApplication.getApplication().getCityId();
		// A top-level name match selects that entry and lists its children, with the first child
		// preselected.
		for (int i = 0; i < oneEntity.size(); i++) {
			if (oneEntity.get(i).getName().equals(cityName)) {
				first = false;
				List options = getCityBySupid(twoCity, oneEntity.get(i).getId());
				finalTwoEntity.addAll(options);
				two_index = 0;
				one_index = i;

				break;
			}
		}

		// Otherwise a second-level match lists its siblings, preselects it and selects its parent
		// in column one. Example: if the name is the third child of the fifth top entry, two_index
		// is 2 and one_index is 4. If two siblings share the name, the later one wins.
		if (first) {
			for (int i = 0; i < twoCity.size(); i++) {
				if (cityName.equals(twoCity.get(i).getCityName())) {
					List options = getCityBySupid(twoCity, twoCity.get(i).getSupId());
					finalTwoEntity.addAll(options);
					for (int j = 0; j < finalTwoEntity.size(); j++) {
						if (cityName.equals(finalTwoEntity.get(j).getName())) {
							two_index = j;
						}
					}

					for (int j = 0; j < oneEntity.size(); j++) {
						if (oneEntity.get(j).getId().equals(twoCity.get(i).getSupId())) {
							one_index = j;
							break;
						}
					}
					break;
				}
			}
		}

		// With no match, column two falls back to the children of the first top-level entry, and
		// both indexes stay 0.
		if (finalTwoEntity.size() == 0) {
			List options = getCityBySupid(twoCity, oneEntity.get(0).getId());
			finalTwoEntity.addAll(options);
		}
		// Column three lists the children of the preselected second entry behind a first entry
		// with id 000000. That entry is added even when there are no children.
		if (finalTwoEntity.size() > 0) {
			List options2 = getCityBySupid(thrCity, finalTwoEntity.get(two_index).getId());
			for (int i = 0; i < options2.size(); i++) {
				finalThrEntity.add((PickerItem) options2.get(i));
			}
			finalThrEntity.add(0, new PickerItem("000000", "所有区"));
		}
		picker2.setData(finalTwoEntity);
		picker3.setData(finalThrEntity);

		// Rebuilds columns two and three for a new top-level pick. A previous column-two position
		// other than 0 is reused when the new list is long enough; otherwise the first child
		// drives column three.
		picker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				one = position;
				entity1 = (PickerItem) data;
				List<PickerItem> finalTwoEntity = getCityBySupid(twoCity, entity1.getId());
				picker2.setData(getCityBySupid(twoCity, entity1.getId()));

				final List<PickerItem> finalThrEntity;
				if (two <= finalTwoEntity.size() - 1 && two != 0) {
					finalThrEntity = getCityBySupid(thrCity, finalTwoEntity.get(two).getId());
				} else {
					finalThrEntity = getCityBySupid(thrCity, finalTwoEntity.get(0).getId());
				}
				// Wheel positions and entity2/entity3 are set 300 ms later, from two and thr as
				// they are when the runnable runs. With no third-level entries, entity3 becomes
				// null at once, so save takes the second-level branch.
				if (finalThrEntity != null && finalThrEntity.size() > 0) {
					finalThrEntity.add(0, new PickerItem("000000", "所有区"));
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
					    @Override
					    public void run() {
							if (two <= finalTwoEntity.size() - 1) {
								entity2 = finalTwoEntity.get(two);
								picker2.setSelectedItemPosition(two);
							} else {
								entity2 = finalTwoEntity.get(0);
								picker2.setSelectedItemPosition(0);
							}

							if (thr <= finalThrEntity.size() - 1) {
								entity3 = finalThrEntity.get(thr);
								picker3.setSelectedItemPosition(thr);
							} else {
								entity3 = finalThrEntity.get(0);
								picker3.setSelectedItemPosition(0);
							}
					    }
					}, 300);
				} else {
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (two <= finalTwoEntity.size() - 1) {
								entity2 = finalTwoEntity.get(two);
								picker2.setSelectedItemPosition(two);
							} else {
								entity2 = finalTwoEntity.get(0);
								picker2.setSelectedItemPosition(0);
							}
						}
					}, 300);
					entity3 = null;
				}
			}

		});

		// A new second-level pick rebuilds column three. After 300 ms entity3 takes index thr if
		// still in range, else the wheel's current position; the wheel itself is not moved here.
		picker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final WheelPicker picker, Object data, final int position) {
				two = position;
				entity2 = (PickerItem) data;
				final List<PickerItem> finalThrEntity = getCityBySupid(thrCity, entity2.getId());
				if (finalThrEntity != null && finalThrEntity.size() != 0) {
					finalThrEntity.add(0, new PickerItem("000000", "所有区"));
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
					    @Override
					    public void run() {
							if (thr <= finalThrEntity.size() - 1) {
								entity3 = finalThrEntity.get(thr);
							} else {
								if (picker3.getSelectedItemPosition()<0) {
									return;
								}
								entity3 = finalThrEntity.get(picker3.getSelectedItemPosition());
							}
					    }
					}, 300);
					
				} else {
					// No children: column three is emptied and entity3 cleared.
					picker3.setData(finalThrEntity);
					entity3 = null;
				}
			}

		});

		picker3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				thr = position;
				entity3 = (PickerItem) data;
			}
		});
		// The indexes were reassigned above, so final copies are needed for the runnable. The
		// initial selection is applied 300 ms after the data is set and always starts column three
		// at its 000000 entry.
		final int finalOne_index = one_index;
		final int finalTwo_index = two_index;
		new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
				entity1 = oneEntity.get(finalOne_index);
				picker1.setSelectedItemPosition(finalOne_index);
				if (finalTwoEntity != null && finalTwoEntity.size() > 0) {
					entity2 = finalTwoEntity.get(finalTwo_index);
					picker2.setSelectedItemPosition(finalTwo_index);
				}
				if (finalThrEntity.size() > 0) {
					entity3 = finalThrEntity.get(0);
					picker3.setSelectedItemPosition(0);
				}
		    }
		}, 300);

		// Save builds the label from the second-level name plus the third-level name when there is
		// one. Example: names A and B give AB with id3, while choosing the 000000 entry gives A
		// with id2.
		convertView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (entity1 == null || entity2 == null) {
					dismiss();
					return;
				}
				StringBuilder builder = new StringBuilder();
				entity1.getName();
				String name2 = entity2.getName();
				if (name2==null) {
					return;
				}
				builder.append(name2);
				String id2 = entity2.getId();
				// For these four second-level ids the top-level id is reported instead.
				if ("0501".equals(id2) || "0101".equals(id2) || "0201".equals(id2) || "0601".equals(id2)) {
					id2 = entity1.getId();
				}
				if (entity3!=null) {
					String name3 = entity3.getName();
					builder.append(name3);
					String id3 = entity3.getId();
					
					// Upload happens only when from is 2, and the dialog stays open until
					// uploadCity gets a success reply.
					if (idkey!=null) {
						if (from==2) {
							if (id3.equals("000000")) {
								uploadCity(id2,name2);
							}else {
								uploadCity(id3,builder.toString());
							}
						}
					}else {
						// Direct mode: the tag gets the deepest real id and the text the combined
						// name, or only the deepest name when from is 1.
						if(id3.equals("000000")){
							textView.setTag(id2);
							textView.setText(name2);
							if (from==1) {
								textView.setText(name2);
							}
							
						}else {
							textView.setTag(entity3.getId());
							textView.setText(builder.toString());
							if (from==1) {
								textView.setText(name3);
							}
						}
						dismiss();
					}
				}else {
					// No third level: the second-level id and name are used alone.
					if (idkey!=null) {
						if (from==2) {
							uploadCity(id2,builder.toString());
						}
					}else {
						textView.setTag(id2);
						textView.setText(builder.toString());
						if (from==1) {
							textView.setText(name2);
						}
						dismiss();
					}	
				}
			}

		});
		convertView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// theme 0 means the constructor gave no style.
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}
		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		// requestFeature must come before setContentView, or the platform throws.
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
		// convertView is inflated once per instance. A parent left over from an earlier show would
		// make setContentView throw, so the view is detached first.
		if (convertView.getParent() != null) {
			((ViewGroup) convertView.getParent()).removeView(convertView);
		}
		mDialog.setContentView(convertView);// 设置弹出框加载的布局
		Window dialogWindow = mDialog.getWindow();
		WindowManager wm = dialogWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Full screen width in pixels, anchored at the bottom unless isTop.
		lp.width = dm.widthPixels;
		if (isTop) {
			lp.gravity = Gravity.TOP;
		} else {
			lp.gravity = Gravity.BOTTOM;
		}
		dialogWindow.setAttributes(lp);
		mDialog.show();
	}
	/**
	 * 仅城市选择
	 */
	public void show(String areaId) {
		// areaId may be an id at any of the three levels, and it must be non-null. An empty string
		// starts at the first top-level entry. An id found at no level leaves columns two and
		// three empty with every index at 0.
		WheelPicker picker1 = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		WheelPicker picker2 = (WheelPicker) convertView.findViewById(R.id.picker_2f);
		WheelPicker picker3 = (WheelPicker) convertView.findViewById(R.id.picker_3f);
		final List<PickerItem> oneEntity = new ArrayList<PickerItem>();
		List<PickerItem> finalTwoEntity = new ArrayList<PickerItem>();
		List<PickerItem> finalThrEntity = new ArrayList<PickerItem>();
		for (int i = 0; i < oneCity.size(); i++) {
			PickerItem pickerItem = new PickerItem();
			pickerItem.setId(oneCity.get(i).getCityId());
			pickerItem.setName(oneCity.get(i).getCityName());
			oneEntity.add(pickerItem);
		}
		picker1.setData(oneEntity);
		
		boolean first = true;
		int one_index = 0;
		int two_index = 0;
		int three_index = 0;
		// A top-level id shows its children with the first child selected, and that child's
		// children in column three.
		if (!areaId.equals("")) {
			for (int i = 0; i < oneEntity.size(); i++) {
				if (oneEntity.get(i).getId().equals(areaId)) {
					first = false;
					List options = getCityBySupid(twoCity, oneEntity.get(i).getId());
					finalTwoEntity.addAll(options);
					List options3 = getCityBySupid(thrCity, finalTwoEntity.get(0).getId());
					finalThrEntity.addAll(options3);
					if (finalThrEntity.size() > 0) {
						finalThrEntity.add(0, new PickerItem("000000", "所有区"));
					}
					one_index = i;

					break;
				}
			}

			// A second-level id lists its siblings, selects it and its parent, and fills column
			// three from its own children.
			if (first) {
				for (int i = 0; i < twoCity.size(); i++) {
					if (twoCity.get(i).getCityId().equals(areaId)) {
						first = false;
						List options = getCityBySupid(twoCity, twoCity.get(i).getSupId());
						finalTwoEntity.addAll(options);
						for (int j = 0; j < finalTwoEntity.size(); j++) {
							if (areaId.equals(finalTwoEntity.get(j).getId())) {
								two_index = j;
								break;
							}
						}
						List options3 = getCityBySupid(thrCity, finalTwoEntity.get(two_index).getId());
						finalThrEntity.addAll(options3);
						if (finalThrEntity.size() > 0) {
							finalThrEntity.add(0, new PickerItem("000000", "所有区"));
						}

						for (int j = 0; j < oneEntity.size(); j++) {
							if (oneEntity.get(j).getId().equals(twoCity.get(i).getSupId())) {
								one_index = j;
								break;
							}
						}
						break;
					}
				}
			}

			// A third-level id is resolved upward: supId2 is its parent, and supId its
			// grandparent, found by scanning twoCity. three_index counts the 000000 entry, so the
			// fourth child of its parent ends at index 4.
			if (first) {
				for (int i = 0; i < thrCity.size(); i++) {
					if (areaId.equals(thrCity.get(i).getCityId())) {
						String supId2 = thrCity.get(i).getSupId();
						String supId = "";
						for (CityEntity tt : twoCity) {
							if (tt.getCityId().equals(supId2)) {
								supId = tt.getSupId();
								break;
							}
						}

						// a later match replaces the lists of an earlier one
						List options = getCityBySupid(twoCity, supId);
						finalTwoEntity.clear();
						finalTwoEntity.addAll(options);

						for (int j = 0; j < oneEntity.size(); j++) {
							if (oneEntity.get(j).getId().equals(supId)) {
								one_index = j;
								break;
							}
						}
						for (int j = 0; j < finalTwoEntity.size(); j++) {
							if (supId2.equals(finalTwoEntity.get(j).getId())) {
								two_index = j;
								break;
							}
						}
						List options3 = getCityBySupid(thrCity, supId2);
						finalThrEntity.clear();
						finalThrEntity.addAll(options3);
						if (finalThrEntity.size() > 0) {
							finalThrEntity.add(0, new PickerItem("000000", "所有区"));
						}

						for (int j = 0; j < finalThrEntity.size(); j++) {
							if (finalThrEntity.get(j).getId().equals(areaId)) {
								three_index = j;
								break;
							}
						}
					}
				}
			}
		}else {
			// Empty areaId: the first top-level entry, its first child, and that child's children
			// behind the 000000 entry.
			List options = getCityBySupid(twoCity, oneEntity.get(0).getId());
			finalTwoEntity.addAll(options);
			
			if (finalTwoEntity.size() > 0) {
				List options2 = getCityBySupid(thrCity, finalTwoEntity.get(0).getId());
				for (int i = 0; i < options2.size(); i++) {
					finalThrEntity.add((PickerItem) options2.get(i));
				}
				finalThrEntity.add(0, new PickerItem("000000", "所有区"));
			}
		}
		picker2.setData(finalTwoEntity);
		picker3.setData(finalThrEntity);

		// Unlike show(), a new top-level pick always resets columns two and three to their first
		// entries, 500 ms later.
		picker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				one = position;
				entity1 = (PickerItem) data;
				List<PickerItem> finalTwoEntity = getCityBySupid(twoCity, entity1.getId());
				picker2.setData(finalTwoEntity);

				final List<PickerItem> finalThrEntity = getCityBySupid(thrCity, finalTwoEntity.get(0).getId());
				if (finalThrEntity != null && finalThrEntity.size() > 0) {
					finalThrEntity.add(0, new PickerItem("000000", "所有区"));
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
					    @Override
					    public void run() {
							picker2.setSelectedItemPosition(0);
							entity2 = finalTwoEntity.get(0);
							entity3 = finalThrEntity.get(0);
							picker3.setSelectedItemPosition(0);
					    }
					}, 500);
					
				} else {
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							entity2 = finalTwoEntity.get(0);
							picker2.setSelectedItemPosition(0);
						}
					}, 500);
					entity3 = null;
				}
			}

		});

		// A new second-level pick resets column three to its 000000 entry after 500 ms.
		picker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				two = position;
				entity2 = (PickerItem) data;
				final List<PickerItem> finalThrEntity = getCityBySupid(thrCity, entity2.getId());
				if (finalThrEntity != null && finalThrEntity.size() != 0) {
					finalThrEntity.add(0, new PickerItem("000000", "所有区"));
					picker3.setData(finalThrEntity);
					new Handler().postDelayed(new Runnable() {
					    @Override
					    public void run() {
							entity3 = finalThrEntity.get(0);
							picker3.setSelectedItemPosition(0);
					    }
					}, 500);
				} else {
					picker3.setData(finalThrEntity);
					entity3 = null;
				}
			}

		});

		picker3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				thr = position;
				entity3 = (PickerItem) data;
			}
		});
		final int finalOne_index = one_index;
		final int finalTwo_index = two_index;
		final int finalThree_index = three_index;
		// Applies the computed preselection, including three_index, 300 ms after the columns are
		// filled.
		new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
				entity1 = oneEntity.get(finalOne_index);
				picker1.setSelectedItemPosition(finalOne_index);
				if (finalTwoEntity != null && finalTwoEntity.size() > 0) {
					entity2 = finalTwoEntity.get(finalTwo_index);
					picker2.setSelectedItemPosition(finalTwo_index);
				}
				if (finalThrEntity.size() > 0) {
					entity3 = finalThrEntity.get(finalThree_index);
					picker3.setSelectedItemPosition(finalThree_index);
				}
		    }
		}, 300);

		// Same result rules as in show(), except that any non-null idkey uploads, whatever from
		// is.
		convertView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (entity1 == null || entity2 == null) {
					dismiss();
					return;
				}
				StringBuilder builder = new StringBuilder();
				entity1.getName();
				String name2 = entity2.getName();
				if (name2==null) {
					return;
				}
				builder.append(name2);
				String id2 = entity2.getId();
				if ("0501".equals(id2) || "0101".equals(id2) || "0201".equals(id2) || "0601".equals(id2)) {
					id2 = entity1.getId();
				}
				if (entity3!=null) {
					String name3 = entity3.getName();
					builder.append(name3);
					String id3 = entity3.getId();
					
					if (idkey!=null) {
						if (id3.equals("000000")) {
							uploadCity(id2,name2);
						}else {
							uploadCity(id3,builder.toString());
						}
					}else {
						if(id3.equals("000000")){
							textView.setTag(id2);
							textView.setText(name2);
							if (from==1) {
								textView.setText(name2);
							}
							
						}else {
							textView.setTag(entity3.getId());
							textView.setText(builder.toString());
							if (from==1) {
								textView.setText(name3);
							}
						}
						dismiss();
					}
				}else {
					if (idkey!=null) {
						uploadCity(id2,builder.toString());
					}else {
						textView.setTag(id2);
						textView.setText(builder.toString());
						if (from==1) {
							textView.setText(name2);
						}
						dismiss();
					}	
				}
			}

		});
		convertView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}
		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
		mDialog.setContentView(convertView);// 设置弹出框加载的布局
		Window dialogWindow = mDialog.getWindow();
		WindowManager wm = dialogWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = dm.widthPixels;
		if (isTop) {
			lp.gravity = Gravity.TOP;
		} else {
			lp.gravity = Gravity.BOTTOM;
		}
		dialogWindow.setAttributes(lp);
		mDialog.show();
	}
	
    /**
     * POSTs the chosen id under idkey, the name under nameKey when that is set, and the stored
     * userId. A reply other than the plain string 0 whose JSON code is 0 updates the company or
     * resume config, then the TextView, and closes the dialog. Other replies, parse errors and
     * request failures show a failure toast and leave the dialog open.
     */
    private void uploadCity(String cityId,String name) {
		String urlString = "";
		// from picks the endpoint here, and the same value picks which config is updated on
		// success.
		if (from==2) {//公司
			urlString = "http://api.example/company/updateMyCompany.do";
		}else{//简历
			urlString = "http://api.example/resume/updateMyResume.do";
		}
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserPrefs.read(context, 2));
        params.put(idkey, cityId);
        if (!TextUtils.isEmpty(nameKey)) {
        	params.put(nameKey, name);
		}
        
        HttpNet.doHttpRequestWithType(HttpNet.POST, urlString, params, new BaseCallBack() {

            @Override
            public void success(Object res) {
                String json = res.toString();
                try{
                    // A bare 0 body counts as failure before any JSON parsing.
                    if ("0".equals(json)){
                        ToastDialog.showCenter(context, "修改失败");
                    }else{
                        JSONObject object = new JSONObject(json);
                        if(object.getInt("code") == 0){
                        	// Company path: companyConfig is updated without a toast; it is loaded
                        	// by the constructor that takes from.
                        	if (from==2) {//公司
                        		companyConfig.setCom_area(name);
                        		companyConfig.setCom_area_id(cityId);
							}else {//简历
								ToastDialog.showToast(context, "修改成功");
								// The resume field updated depends on idkey: expectCityId,
								// cityIdPt, or any other key for the second expected city. config
								// is loaded by the constructor taking idkey and nameKey without
								// from.
								if (idkey.equals("expectCityId")) {
									config.resume.setCityName(name);
									config.resume.setExpectCityId(cityId);
								}else if (idkey.equals("cityIdPt")) {
									config.resume.setCityIdPtName(name);
									config.resume.setCityIdPt(cityId);
								}else {
									config.resume.setSecondCityName(name);
									config.resume.setSecondExpectCityId(cityId);
								}
		                        UserPrefs.write(context, 17, "true");
							}
                        	// The TextView shows the saved value only after the server accepted
                        	// it.
                        	textView.setTag(cityId);
                        	textView.setText(name);
	                        dismiss();
                        }else{
                            ToastDialog.showCenter(context,"修改失败");
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastDialog.showCenter(context,"修改失败");
                }

            }

            @Override
            public void failed(Object res) {
                ToastDialog.showToast(context,"修改失败");
            }

        });

    }

	/**
	 * Two-step picker: a top-level tap lists its children and adds a tab, then a second-level tap
	 * delivers the result and closes. type 0 writes builder's label and the second-level id to the
	 * TextView; any other type sends listener the second-level name and id only. Each call resets
	 * index_on and the tabs and builds a new navigator and adapter.
	 */
	public void showBottom(int type) {
		index_on = 0;
		mTitleDataList.clear();
		mTitleDataList.add(new TitleBean("请选择", ""));
		magicIndicator = (MagicIndicator) convertView.findViewById(R.id.magic_tablayout);
		CommonNavigator commonNavigator = new CommonNavigator(context);
		// Titles are read from mTitleDataList on each notifyDataSetChanged, so changing that list
		// and notifying is how tabs change.
		commonNavigator.setAdapter(adapter = new CommonNavigatorAdapter() {
			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
				indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
				indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(context.getResources().getColor(R.color.top_bg));
				return indicator;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
				titleView.setNormalColor(context.getResources().getColor(R.color.color66));
				titleView.setSelectedColor(context.getResources().getColor(R.color.color33));
				titleView.setText(mTitleDataList.get(index).title);
				titleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Tab 0 lists top-level entries again, and tab 1 lists the children of the
						// stored cityId. The tabs themselves stay, so tab 0 keeps naming the
						// earlier pick until a new top-level tap replaces it.
						index_on = index;
						if (index_on == 0) {
							citys.clear();
							citys.addAll(oneCity);
							cityAdapter.notifyDataSetChanged();
						} else if (index_on == 1) {
							List<CityEntity> city = getCitysBySupId(twoCity, cityId);
							citys.clear();
							citys.addAll(city);
							cityAdapter.notifyDataSetChanged();
						}
						// Moves the indicator line to the tapped tab and redraws the titles.
						magicIndicator.onPageSelected(index_on);
						adapter.notifyDataSetChanged();

					}
				});
				return titleView;
			}

			@Override
			public int getCount() {
				return mTitleDataList == null ? 0 : mTitleDataList.size();
			}
		});
		magicIndicator.setNavigator(commonNavigator);

		convertView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		recycleview = (RecyclerView) convertView.findViewById(R.id.recycleview);
		cityAdapter = new PickCityAdapter(context);
		cityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView adapterView, View view, int position) {
				// Level 0: the tapped city becomes the first tab, a fresh builder and cityId
				// record it, and the list switches to its children.
				if (index_on == 0) {
					mTitleDataList.clear();
					mTitleDataList.add(new TitleBean(cityAdapter.getItem(position).getCityName(), cityAdapter
							.getItem(position).getCityId()));
					mTitleDataList.add(new TitleBean("请选择", ""));
					adapter.notifyDataSetChanged();
					builder = new StringBuilder();
					builder.append(cityAdapter.getItem(position).getCityName());
					cityId = cityAdapter.getItem(position).getCityId();
					
					List<CityEntity> city = getCitysBySupId(twoCity, cityId);
					citys.clear();
					citys.addAll(city);
					cityAdapter.notifyDataSetChanged();
					index_on = 1;
				} else if (index_on == 1) {
					String id = cityAdapter.getItem(position).getCityId();
					// The label gets a dot and the name appended, except for these four ids, which
					// leave only the top-level name. Example: top A then second B gives A·B.
					if (!"0501".equals(id) && !"0101".equals(id) && !"0201".equals(id) && !"0601".equals(id)) {
						builder.append("·" + cityAdapter.getItem(position).getCityName());
					}
					if (type==0) {
						textView.setText(builder.toString());
						textView.setTag(cityAdapter.getItem(position).getCityId());
					}else if (listener!=null) {
						listener.click(cityAdapter.getItem(position).getCityName(), cityAdapter.getItem(position).getCityId());
					}
					
					dismiss();
					// Marks the pick as done; neither branch above runs on later taps until
					// showBottom resets the level.
					index_on = 2;
				}
				// Keeps the indicator on the level now shown.
				magicIndicator.onPageSelected(index_on);
			}
		});
		recycleview.setAdapter(cityAdapter);

		// Each showing starts at the top level.
		citys.clear();
		citys.addAll(oneCity);
		cityAdapter.setData(citys);

		// This style and cancel-on-touch-outside are fixed here; theme and canceledOnTouchOutside
		// are not read.
		mDialog = new Dialog(context, R.style.BottomViewTheme_dilog);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
		mDialog.setContentView(convertView);// 设置弹出框加载的布局
		Window dialogWindow = mDialog.getWindow();
		WindowManager wm = dialogWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = dm.widthPixels;
		// 60 percent of screen height: a 2000 px tall screen gives a 1200 px dialog.
		lp.height = (int) (dm.heightPixels * .6);
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setWindowAnimations(R.style.PopupAnimation);
		dialogWindow.setAttributes(lp);
		mDialog.show();
	}
}
