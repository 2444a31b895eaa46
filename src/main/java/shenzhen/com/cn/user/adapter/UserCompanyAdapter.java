/*
 * Binds company cards: a logo, the short name, a line of city, calling name and scale, a
 * hot-position count, a badge, and a row of label tags. The type passed to the constructor chooses
 * how the badge image and visibility are decided, and initWel rebuilds the label row for each
 * bound item.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import zhipin.com.cn.view.SingleAutomaticWrapLayout;

public class UserCompanyAdapter extends BaseRecyclerViewAdapter<ZpCompanyEntity, UserCompanyAdapter.CompanyHolder> {

    private Context context;
    private int type = 0;
    /**
     * Holds only the most recently inflated tag view; each pass through initWel overwrites it.
     */
    private View wel_item;

    public UserCompanyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public UserCompanyAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    /**
     * Clears the wrap layout first because holders are recycled and would otherwise keep the
     * previous company's tags. Labels are comma-separated: "A,B,C" gives three tag views and a
     * string with no comma gives one. split drops trailing empty strings, so "A,B," gives two.
     * lable must be non-null.
     */
    private void initWel(String lable, SingleAutomaticWrapLayout wrapLayout) {
        wrapLayout.removeAllViews();
        if (lable.contains(",")) {
            String[] mStrings = lable.split(",") ;
            for (int i = 0; i<mStrings.length ;i++) {
                wel_item = View.inflate(context, R.layout.item_com_wel_tag, null);
                TextView mTextView = (TextView) wel_item
                        .findViewById(R.id.text_left_title);
                mTextView.setText(mStrings[i]);
                wrapLayout.addView(wel_item);
            }
        } else {
            wel_item = View.inflate(context, R.layout.item_com_wel_tag, null);
            TextView mTextView = (TextView) wel_item
                    .findViewById(R.id.text_left_title);
            mTextView.setText(lable);
            wrapLayout.addView(wel_item);
        }
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position) {
        ZpCompanyEntity item = getItem(position);

        // Uses the first non-null of logo and head photo. If both are null, or loading throws, the
        // placeholder image is shown.
        try {
            if (item.getLogo() != null){
                ImageLoader.loadImage(context, item.getLogo(), R.mipmap.imglogo, holder.company_img);
            }else if(item.getHeadPhoto() != null){
                ImageLoader.loadImage(context, item.getHeadPhoto(), R.mipmap.imglogo, holder.company_img);
            }else {
                holder.company_img.setImageResource(R.mipmap.imglogo);
            }
        } catch (Exception e) {
            e.printStackTrace() ;
            holder.company_img.setImageResource(R.mipmap.imglogo);
        }
        if (!TextUtils.isEmpty(item.getCompanyShortName())) {
            // The short name is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            holder.company_name.setText(Html.fromHtml(item.getCompanyShortName()));
        } else {
            holder.company_name.setText("");
        }
        // Joins city, calling name and scale with " | " and skips empty ones. City and calling
        // name also skip the literal "null"; scale does not.
        StringBuilder pos_cate = new StringBuilder();
        if (item.getCity() != null && !"".equals(item.getCity()) && !"null".equals(item.getCity())) {
            pos_cate.append(item.getCity());
        }

        if (item.getCallingName() != null && !"".equals(item.getCallingName()) && !"null".equals(item.getCallingName())) {
            pos_cate.append(" | ");
            pos_cate.append(item.getCallingName());
        }

        if (item.getCompanyScale() != null && !"".equals(item.getCompanyScale())) {
            pos_cate.append(" | ");
            pos_cate.append(item.getCompanyScale());
        }
        if (pos_cate.length() > 0) {
            holder.company_cate.setVisibility(View.VISIBLE);
            String pos_cates = pos_cate.toString();
            // Only the city is appended without a separator, so a missing city leaves a leading "
            // | ". With an empty city, calling name "IT" and scale "50", the builder holds " | IT
            // | 50" and the text becomes "IT | 50".
            if (pos_cates.startsWith(" | ")) {
                pos_cates = pos_cates.substring(" | ".length());
            }
            holder.company_cate.setText(pos_cates);
        } else {
            // An empty line is hidden with INVISIBLE, so it keeps its space in the card.
            holder.company_cate.setVisibility(View.INVISIBLE);
            String pos_cates = pos_cate.toString();
            if (pos_cates.startsWith(" | ")) {
                pos_cates = pos_cates.substring(" | ".length());
            }
            holder.company_cate.setText(pos_cates);
        }
        // The count is wrapped in a font tag whose attributes come from R.string.txt_color and is
        // followed by fixed text.
        holder.company_pos.setText(
                Html.fromHtml("<font " + context.getString(R.string.txt_color) + ">" + item.getHotPosCount() + "</font>个职位正在热招"));
        // Visibility first follows hotFlag alone. Types 0 and 1 keep that visibility and only
        // choose the badge image, while any other type recomputes visibility from hotFlag or
        // topFlag.
        if (item.getHotFlag() > 0) {
            holder.img_hot.setVisibility(View.VISIBLE);
        } else {
            holder.img_hot.setVisibility(View.GONE);
        }
        if (type == 0) {
            holder.img_hot.setImageResource(R.mipmap.img_top_tag);
        } else if (type == 1) {
            holder.img_hot.setImageResource(R.mipmap.img_hot_tag);
        } else {
            // For other types hotFlag takes precedence and shows img_top_tag; topFlag alone shows
            // img_hot_tag.
            if (item.getHotFlag() > 0 || item.getTopFlag() > 0) {
                holder.img_hot.setVisibility(View.VISIBLE);
                if (item.getHotFlag() > 0) {
                    holder.img_hot.setImageResource(R.mipmap.img_top_tag);
                } else {
                    holder.img_hot.setImageResource(R.mipmap.img_hot_tag);
                }
            } else {
                holder.img_hot.setVisibility(View.GONE);
            }
        }

        String CompanyLables = item.getCompanyLables();
        // The literal "null" is treated like a missing value and hides the label row.
        if (CompanyLables != null && !CompanyLables.equals("") && !CompanyLables.equals("null")){
            holder.com_wel.setVisibility(View.VISIBLE);
            initWel(CompanyLables,holder.com_wel);
        }else {
            holder.com_wel.setVisibility(View.GONE);
        }
    }


    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyHolder(parent, R.layout.item_hot_commany);
    }

    class CompanyHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView company_name, company_cate, company_pos;
        ImageView company_img;
        ImageView img_hot;
        SingleAutomaticWrapLayout com_wel;

        public CompanyHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            company_name = (TextView) findViewById(R.id.item_commany_name);
            company_cate = (TextView) findViewById(R.id.item_commany_cate);
            company_pos = (TextView) findViewById(R.id.item_comany_pos);
            company_img = (ImageView) findViewById(R.id.item_img);
            img_hot = (ImageView) findViewById(R.id.img_hot);
            com_wel = (SingleAutomaticWrapLayout) findViewById(R.id.com_wel);
        }
    }
}
