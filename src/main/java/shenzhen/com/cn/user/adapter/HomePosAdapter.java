/*
 * RecyclerView adapter that shows job posts in the pos_comm_item layout, with HomePosViewHolder
 * looking up each row's child views once at creation. onBindViewHolder fills the holder from the
 * PostEntity at the position, including a single line that joins city, work years and degree. The
 * type field matters only for the send button. A listener registered through
 * setOnItemClickListener is attached to the whole row when it is bound.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostEntity;

public class HomePosAdapter extends RecyclerView.Adapter<HomePosAdapter.HomePosViewHolder> {
    private List<PostEntity> list;
    private Context context;
    /**
     * Display mode from the three-argument constructor; only the value 2 changes anything, hiding
     * the send button.
     */
    private int type = 0;

    @Override
    public void onBindViewHolder(HomePosViewHolder holder, final int position) {

        PostEntity postEntity = list.get(position);
        // Without a photo URL the default avatar is set explicitly, so a reused holder does not
        // keep the previous entry's image.
        if (postEntity.getPublisherPhoto() != null && !"".equals(postEntity.getPublisherPhoto())) {
            ImageLoader.loadImage(context, postEntity.getPublisherPhoto(), R.mipmap.user_default, holder.item_img);
        } else {
            holder.item_img.setImageResource(R.mipmap.user_default);
        }

        holder.item_pos_name.setText(Html.fromHtml(postEntity.getPosName()));

        // a salary bound of "0" means the salary is negotiable
        if ("0".equals(postEntity.getLatestSalary()) || "0".equals(postEntity.getHighestSalary())) {
            holder.item_salary.setText("面议");
        } else {
            // Both bounds are shown in thousands, e.g. "8" and "15" give "8k-15k".
            holder.item_salary.setText(postEntity.getLatestSalary() + "k" + "-" + postEntity.getHighestSalary() + "k");
        }

        String cityName = postEntity.getCityName();
        String workYear = postEntity.getWorkYear();
        String degreeName = postEntity.getDegreeName();

        // Joins the present parts with " | ": city C, years Y and degree D give "C | Y | D";
        // without a city the line starts with the separator, e.g. " | Y".
        StringBuilder stringBuilder=new StringBuilder();
        if (!TextUtils.isEmpty(cityName)&&!"null".equals(cityName)){
            stringBuilder.append(cityName);
        }
        if (!TextUtils.isEmpty(workYear)&&!"null".equals(workYear)){
            stringBuilder.append(" | " +workYear);
        }

        if (!TextUtils.isEmpty(degreeName)&&!"null".equals(degreeName)){
            stringBuilder.append(" | " +degreeName);
        }
        holder.item_pos_city.setText(stringBuilder.toString());

        String publisherPost = postEntity.getPublisherPost();
        String publisherName = postEntity.getPublisherName();
        // Publisher name N and post P give "N·P", the post alone gives "·P", and neither gives an
        // empty line.
        StringBuilder stringBuilder1=new StringBuilder();
        if (!TextUtils.isEmpty(publisherName)&&!"null".equals(publisherName)){
            stringBuilder1.append(publisherName);
        }
        if (!TextUtils.isEmpty(publisherPost)&&!"null".equals(publisherPost)){
            stringBuilder1.append("·"+publisherPost);
        }

        holder.item_user_name.setText(Html.fromHtml(stringBuilder1.toString()));
        holder.item_com_name.setText(Html.fromHtml(postEntity.getCompanyName()));
        // Only a bossStatus of exactly 2 shows the check icon.
        if (postEntity.getBossStatus() == 2) {
            holder.check_img.setVisibility(View.VISIBLE);
        } else {
            holder.check_img.setVisibility(View.GONE);
        }

        if (type == 2) {
            holder.btn_send.setVisibility(View.GONE);
        }

        // The date text is shown only when it is neither empty nor the literal "null".
        if (!"".equals(postEntity.getDateDiffVal())&&!"null".equals(postEntity.getDateDiffVal())){
            holder.dateDiffVal.setText(postEntity.getDateDiffVal());
            holder.dateDiffVal.setVisibility(View.VISIBLE);
        }else {
            holder.dateDiffVal.setVisibility(View.GONE);
        }

        // Rows get a click handler only if a listener was registered before they were bound, and
        // each click reports the position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public HomePosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and no parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.pos_comm_item, null);
        return new HomePosViewHolder(view);
    }

    class HomePosViewHolder extends RecyclerView.ViewHolder{

        ImageView item_img;
        TextView item_user_name;
        TextView item_pos_name;
        TextView item_salary;
        TextView item_pos_city;
        ImageView check_img;
        TextView dateDiffVal;
        TextView item_com_name;
        View item_hot;
        TextView btn_send;

        /**
         * Looks up the row's children once so binding can reuse them; item_hot is kept as a plain
         * View.
         */
        public HomePosViewHolder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_user_name = (TextView) itemView.findViewById(R.id.item_user_name);
            item_pos_name = (TextView) itemView.findViewById(R.id.item_pos_name);
            item_salary = (TextView) itemView.findViewById(R.id.item_salary);
            item_pos_city = (TextView) itemView.findViewById(R.id.item_pos_city);
            check_img = (ImageView) itemView.findViewById(R.id.check_img);
            dateDiffVal = (TextView) itemView.findViewById(R.id.dateDiffVal);
            item_hot = itemView.findViewById(R.id.item_hot);
            item_com_name = (TextView) itemView.findViewById(R.id.item_com_name);
            btn_send = (TextView) itemView.findViewById(R.id.btn_send);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private HomePosAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(HomePosAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HomePosAdapter(List<PostEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public HomePosAdapter(List<PostEntity> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Returns the position as the id, so an entry's id changes when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
