/*
 * Backs a ListView of published posts, each row showing the post name, a status badge and a
 * one-line summary. The type field switches rows between two modes: 0 shows an arrow, and any
 * other value shows a checkbox bound to each post's selected flag. refresh swaps in the list and
 * mode and clears oldView; after that, each bind also runs the AnimationUtil show effect on the
 * arrow or the checkbox. flag, set by the caller, decides whether rows of posts with status "0"
 * show the pos_status view.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.AnimationUtil;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

public class PublishPosAdapter extends BaseAdapter {
    private List<PostEntity> list;
    private int type;
    private Context mContext;
    private int flag = 0;
    private AnimationUtil animationUtil;
    private CompanyConfig company = CompanyConfig.getInstance();
    /**
     * True until the first refresh, and while true the mode controls appear without animation; it
     * is public and nothing here sets it back, so after one refresh every later bind animates
     * unless the caller resets it.
     */
    public boolean oldView = true;

    public PublishPosAdapter(List<PostEntity> list, Context mContext, int type) {
        this.list = list;
        this.mContext = mContext;
        this.type = type;
        animationUtil = new AnimationUtil();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip the
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.publish_pos_item, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.arrow = (TextView) convertView.findViewById(R.id.arrow);
            holder.posname = (TextView) convertView.findViewById(R.id.posname);
            holder.pos_desc = (TextView) convertView.findViewById(R.id.pos_desc);
            holder.pos_is_hidden = (ImageView) convertView.findViewById(R.id.pos_is_hidden);
            holder.pos_status = (TextView) convertView.findViewById(R.id.pos_status);
            // Remembers the pos_status visibility from the layout, so rows outside the flag case
            // can restore it after an earlier item hid or showed it.
            holder.posStatusDefault = holder.pos_status.getVisibility();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PostEntity postEntity = list.get(position);
        if (type == 0) {
            holder.checkBox.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
            if (!oldView) {
                animationUtil.showUI(holder.arrow);
            }

        } else {
            holder.arrow.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state is read from the PostEntity, so selection lives in the data and
            // survives row recycling.
            holder.checkBox.setChecked(list.get(position).getIsSelected());

            if (!oldView) {
                animationUtil.showUI(holder.checkBox);
            }
        }
        //职位是隐藏还是暂停
        if ("2".equals(postEntity.getPosStatus())) {
            holder.pos_is_hidden.setVisibility(View.INVISIBLE);

        } else {
            holder.pos_is_hidden.setVisibility(View.VISIBLE);
            if (postEntity.getPosStatus().equals("0")) {
                //待审核
                holder.pos_is_hidden.setImageResource(R.mipmap.pos_is_wait);
            } else if (postEntity.getPosStatus().equals("1")) {
                //隐藏
                holder.pos_is_hidden.setImageResource(R.mipmap.pos_is_hidden);
            } else if (postEntity.getPosStatus().equals("3")) {
                //审核不通过
                holder.pos_is_hidden.setImageResource(R.mipmap.pos_is_not);
            } else if (postEntity.getPosStatus().equals("4")) {
                //暂停
                holder.pos_is_hidden.setImageResource(R.mipmap.pos_is_cold);
            } else if (postEntity.getPosStatus().equals("5")) {
                //举报
                holder.pos_is_hidden.setImageResource(R.mipmap.pos_is_jubao);
            }

        }
        // When flag is 1 and the status is "0", pos_status is hidden if the stored preference read
        // with key 36 equals "2" and shown otherwise; every other case restores the layout
        // default.
        if (flag == 1 && postEntity.getPosStatus().equals("0")) {
            if (UserPrefs.read(mContext, 36).equals("2")) {
                holder.pos_status.setVisibility(View.GONE);
            } else {
                holder.pos_status.setVisibility(View.VISIBLE);
            }

        } else {
            holder.pos_status.setVisibility(holder.posStatusDefault);
        }

        holder.posname.setText(postEntity.getPosName());
        //兼职和全职显示
        if (postEntity.getWorkType() == 1) {//全职
            // Work type 1 shows a salary range in thousands when neither bound is "0", e.g. "8"
            // and "12" give "8k-12k | city | years | degree"; if either bound is "0", the salary
            // part becomes the negotiable label.
            if (!postEntity.getLatestSalary().equals("0") && !postEntity.getHighestSalary().equals("0")) {
                holder.pos_desc.setText(postEntity.getLatestSalary() + "k" + "-" + postEntity.getHighestSalary() + "k | " +
                        postEntity.getCityName() + " | " + postEntity.getWorkYear() + " | " + postEntity.getDegreeName());
            } else {
                holder.pos_desc.setText("面议" + " | " + postEntity.getCityName() + " | " + postEntity.getWorkYear() + " | " + postEntity.getDegreeName());
            }
        } else {//兼职
            // Any other work type shows pay per unit, settle style, required sex and headcount
            // joined with " | ".
            holder.pos_desc.setText(postEntity.getSalaryPt() + "元/" + postEntity.getSalaryPtUnitName() + " | " + postEntity.getSettleStyleName() + " | " + postEntity.getReqSexName() + " | 招聘" + postEntity.getPeopleNum() + "人");
        }

        return convertView;
    }

    /**
     * 刷新列表
     */
    public void refresh(int type, List<PostEntity> list) {
        // Keeps the passed list reference rather than a copy, so later changes to that list show
        // on the next redraw.
        this.type = type;
        this.list = list;
        // Clearing oldView here makes the rebinds triggered by notifyDataSetChanged animate the
        // mode controls.
        oldView = false;
        notifyDataSetChanged();
    }


    class ViewHolder {
        CheckBox checkBox;
        TextView arrow;
        TextView posname;
        TextView pos_desc;
        ImageView pos_is_hidden;
        TextView pos_status;
        int posStatusDefault;
    }
}
