/*
 * Builds the option list for an area picker from three levels of city entries cached by the
 * application object. getList copies the three lists and picks areaId if it is non-empty,
 * otherwise expectCityId. It then runs three passes that test that id against the first, second
 * and third level, and each pass appends matching options to one result. The passes are not
 * exclusive, so every pass that matches adds its entries.
 */
package shenzhen.com.cn.common.util;

import android.text.TextUtils;

import java.util.ArrayList;

import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

public class CityAreaListUtil {

	private String areaId = "";
	private String expectCityId = "";

	public CityAreaListUtil(String areaId, String expectCityId) {
		this.areaId = areaId;
		this.expectCityId = expectCityId;
	}

	private ArrayList<CityEntity> list1 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list2 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list3 = new ArrayList<CityEntity>();

	public ArrayList<TagItemEnity> getList() {
		ArrayList<TagItemEnity> list = new ArrayList<TagItemEnity>();
		list1.clear();
		list2.clear();
		list3.clear();
		list1.addAll(WuerbaApplication.getInstance().getList1());
		list2.addAll(WuerbaApplication.getInstance().getList2());
		list3.addAll(WuerbaApplication.getInstance().getList3());
		String cityId = "";
		if (!TextUtils.isEmpty(expectCityId)) {
			cityId = expectCityId;
		}
		// areaId takes priority over expectCityId when both are set.
		if (!TextUtils.isEmpty(areaId)) {
			cityId = areaId;
		}
		// 查找areaId是否是一级地区
		for (int i = 0; i < list1.size(); i++) {
			// Four fixed ids are handled inside the first loop, so only when list1 has entries.
			// Their children are looked up in the third level under the id's first three
			// characters plus "1"; for example, "0500" gives "0501".
			if ("0500".equals(cityId) || "0100".equals(cityId) || "0200".equals(cityId) || "0600".equals(cityId)) {
				String str = cityId.substring(0, 3) + "1";
				TagItemEnity Map = new TagItemEnity();
				Map.id = cityId;
				Map.name = "所有区";
				list.add(Map);
				for (int j = 0; j < list3.size(); j++) {
					if (list3.get(j).getSupId().equals(str)) {
						Map = new TagItemEnity();
						Map.id = list3.get(j).getCityId();
						Map.name = list3.get(j).getCityName();
						list.add(Map);
					}
				}
				break;
			} else if (list1.get(i).getCityId().equals(cityId)) {
				for (int j = 0; j < list2.size(); j++) {
					if (list2.get(j).getSupId().equals(cityId)) {
						TagItemEnity Map = new TagItemEnity();
						Map.id = list2.get(j).getCityId();
						Map.name = list2.get(j).getCityName();
						list.add(Map);
					}
				}
				break;
			}
		}
		for (int i = 0; i < list2.size(); i++) {
			// 查找areaId是否是二级地区
			if (list2.get(i).getCityId().equals(cityId)) {
				TagItemEnity Map = new TagItemEnity();
				Map.id = cityId;
				Map.name = "所有区";
				for (int j = 0; j < list3.size(); j++) {
					if (list3.get(j).getSupId().equals(cityId)) {
						TagItemEnity child = new TagItemEnity();
						child.id = list3.get(j).getCityId();
						child.name = list3.get(j).getCityName();
						list.add(child);
					}
				}

				// The sibling fallback runs only when the whole result is still empty, including
				// anything the first pass added, and in that case the all-areas entry is left out.
				if (list.size() == 0) {
					for (int k = 0; k < list2.size(); k++) {
						if (list2.get(i).getSupId().equals(list2.get(k).getSupId())) {
							TagItemEnity child = new TagItemEnity();
							child.id = list2.get(k).getCityId();
							child.name = list2.get(k).getCityName();
							list.add(child);
						}
					}
				} else {
					list.add(0, Map);
				}
				break;
			}
		}
		for (int i = 0; i < list3.size(); i++) {
			// 查找areaId是否是三级地区
			if (list3.get(i).getCityId().equals(cityId) && !"0500".equals(cityId) && !"0100".equals(cityId) && !"0200".equals(cityId) && !"0600".equals(cityId)) {
				TagItemEnity Map = new TagItemEnity();
				Map.id = list3.get(i).getSupId();
				Map.name = "所有区";
				// Here the all-areas entry carries the parent id, and the loop that follows lists
				// every entry sharing that parent, the selected one included.
				list.add(0, Map);
				for (int k = 0; k < list3.size(); k++) {
					if (list3.get(i).getSupId().equals(list3.get(k).getSupId())) {
						Map = new TagItemEnity();
						Map.id = list3.get(k).getCityId();
						Map.name = list3.get(k).getCityName();
						list.add(Map);
					}
				}
				break;
			}
		}
		return list;
	}



}
