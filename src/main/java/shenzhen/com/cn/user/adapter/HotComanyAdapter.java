/*
 * Fills each row of a company list. getView reuses a row view and its holder, then sets the logo,
 * short name, industry and size line, hot-job line and hot badge from the ZpCompanyEntity at that
 * position. The list given to the constructor is held by reference and read on every call, so
 * later changes to it show once the list view redraws. Rows are reused, so every branch below sets
 * both content and visibility, and no value from an earlier company stays behind.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

/**
 * 看公司界面适配器
 */
public class HotComanyAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load images and read the colour string resource.
     */
    private Context context;
    private List<ZpCompanyEntity> list;

    public HotComanyAdapter(List<ZpCompanyEntity> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the company.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotComanyHolder hotPosHolder = null;
        // On first use a row inflates item_hot_commany and caches its five views in a holder kept
        // as the tag. A recycled row gets the holder back from its tag and skips the lookups.
        if (convertView == null) {
            hotPosHolder = new HotComanyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_commany, null);
            hotPosHolder.company_name = (TextView) convertView.findViewById(R.id.item_commany_name);
            hotPosHolder.company_cate = (TextView) convertView.findViewById(R.id.item_commany_cate);
            hotPosHolder.company_pos = (TextView) convertView.findViewById(R.id.item_comany_pos);
            hotPosHolder.company_img = (ImageView) convertView.findViewById(R.id.item_img);
            hotPosHolder.img_hot = (ImageView) convertView.findViewById(R.id.img_hot);
            convertView.setTag(hotPosHolder);
        } else {
            hotPosHolder = (HotComanyHolder) convertView.getTag();
        }

        ZpCompanyEntity model = list.get(position);
        // The image source is picked in order: logo, then head photo, then the default. In the
        // first two cases ImageLoader also gets the default as a placeholder. Only null is tested,
        // so an empty URL still goes to ImageLoader.
        if (list.get(position).getLogo() != null) {
            ImageLoader.loadImage(context, model.getLogo(), R.mipmap.imglogo, hotPosHolder.company_img);
        } else {
            if(list.get(position).getHeadPhoto() != null){
                ImageLoader.loadImage(context, model.getHeadPhoto(), R.mipmap.imglogo, hotPosHolder.company_img);
            }else {
                hotPosHolder.company_img.setImageResource(R.mipmap.imglogo);
            }
        }

        if (!TextUtils.isEmpty(model.getCompanyShortName())) {
            hotPosHolder.company_name.setText(model.getCompanyShortName());
        } else {
            // Empty text is set on purpose so a recycled row does not keep the previous company's
            // name.
            hotPosHolder.company_name.setText("");
        }

        StringBuilder builder = new StringBuilder();
        // A null, empty or literal "null" calling name counts as missing. With both fields, the text is
        // e.g. "互联网  /  100-499人". A scale alone shows the scale only. A missing scale hides the
        // line but keeps its space (INVISIBLE).
        if (list.get(position).getCallingName() == null || "".equals(list.get(position).getCallingName()) || "null".equals(list.get(position).getCallingName())) {
            if (list.get(position).getCompanyScale() != null && !"".equals(list.get(position).getCompanyScale())) {
                builder.append(list.get(position).getCompanyScale());
                hotPosHolder.company_cate.setVisibility(View.VISIBLE);
            } else {
                hotPosHolder.company_cate.setVisibility(View.INVISIBLE);
            }
        } else {
            builder.append(list.get(position).getCallingName());
            if (list.get(position).getCompanyScale() != null && !"".equals(list.get(position).getCompanyScale())) {
                builder.append("  /  ");
                builder.append(list.get(position).getCompanyScale());
                hotPosHolder.company_cate.setVisibility(View.VISIBLE);
            } else {
                hotPosHolder.company_cate.setVisibility(View.INVISIBLE);
            }
        }
        hotPosHolder.company_cate.setText(builder.toString());

        // The hot line is built as HTML, with the colour attribute taken from the txt_color string
        // resource. With a name "Java" and a count of 3, it reads "热招：", then "Java" in colour,
        // then "等3个职位". An empty or literal "null" name removes the line (GONE), while the size
        // line above keeps its space.
        if (!"".equals(list.get(position).getHotPosName()) && !"null".equals(list.get(position).getHotPosName())) {
            hotPosHolder.company_pos.setText(Html.fromHtml("热招：" + "<font " + context.getString(R.string.txt_color) + ">" + list.get(position).getHotPosName() + "</font>" + "等" + list.get(position).getHotPosCount() + "个职位"));
            hotPosHolder.company_pos.setVisibility(View.VISIBLE);
        } else {
            hotPosHolder.company_pos.setVisibility(View.GONE);
        }


        // Any positive hot flag shows the badge; zero or below removes it.
        if (list.get(position).getHotFlag() > 0) {
            hotPosHolder.img_hot.setVisibility(View.VISIBLE);
        } else {
            hotPosHolder.img_hot.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The holder is cached in each row's tag. Its field names differ from the ids they were filled
     * from: company_pos holds item_comany_pos.
     */
    class HotComanyHolder {
        ImageView company_img, img_hot;
        TextView company_name, company_pos, company_cate;
    }

}
