/*
 * Lists cities by name for picking. Each row inflates item_pick_city and shows only the
 * CityEntity's city name, with the data held by BaseRecyclerViewAdapter and read through getItem.
 */
package shenzhen.com.cn.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.CityEntity;

public class PickCityAdapter extends BaseRecyclerViewAdapter<CityEntity, PickCityAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityEntity city = getItem(position);
        holder.tv_txt.setText(city.getCityName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pick_city);
    }

    public PickCityAdapter(Context context) {
        super(context);
    }

    /**
     * This class is also named ViewHolder, which shadows the base class's nested ViewHolder, so it
     * has to extend that class by its qualified name.
     */
    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_txt;

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            tv_txt = findViewById(R.id.tv_txt);
        }
    }
}
