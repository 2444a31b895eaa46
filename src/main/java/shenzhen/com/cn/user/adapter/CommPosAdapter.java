/*
 * Binds a list of job posts to ListView rows, inflating the pos_comm_item layout only when no
 * recycled row is offered and caching its child views in a ViewHolder stored as the row's tag.
 * getView fills each row from the PostEntity at that position. The type field and the entry's sent
 * flag decide the send button's visibility and label. updataView redraws one visible row by
 * passing its existing child back into getView. A listener registered through
 * setOnItemClickListener is attached to each row's send button as the row is bound.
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
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostEntity;

public class CommPosAdapter extends BaseAdapter {
    private List<PostEntity> list;
    private Context context;
    /**
     * Display mode, fixed at construction: 0 by default, 1 hides the send button on every row, 2
     * keeps it shown but always labels it as already sent.
     */
    private int type = 0;

    public CommPosAdapter(List<PostEntity> list, Context context) {
        this.list = list;
        this.context = context;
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
        // The position doubles as the id, so an entry's id shifts when entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A null convertView means no row is offered for reuse, so a fresh layout is inflated and
        // its children looked up once; recycled rows get their holder back from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pos_comm_item, null);

            viewHolder.item_img = (ImageView) view.findViewById(R.id.item_img);
            viewHolder.item_user_name = (TextView) view.findViewById(R.id.item_user_name);
            viewHolder.item_pos_name = (TextView) view.findViewById(R.id.item_pos_name);
            viewHolder.item_salary = (TextView) view.findViewById(R.id.item_salary);
            viewHolder.item_pos_city = (TextView) view.findViewById(R.id.item_pos_city);
            viewHolder.check_img = (ImageView) view.findViewById(R.id.check_img);
            viewHolder.dateDiffVal = (TextView) view.findViewById(R.id.dateDiffVal);
            viewHolder.item_com_name = (TextView) view.findViewById(R.id.item_com_name);
            viewHolder.item_hot = (ImageView) view.findViewById(R.id.item_hot);
            viewHolder.btn_send = (TextView) view.findViewById(R.id.btn_send);
            viewHolder.item_work_year = (TextView) view.findViewById(R.id.item_work_year);
            viewHolder.item_pos_degree = (TextView) view.findViewById(R.id.item_pos_degree);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        PostEntity postEntity = list.get(position);
        // Without a photo URL the default avatar is set explicitly, since a recycled row could
        // still show the previous entry's image.
        if (postEntity.getPublisherPhoto() != null && !"".equals(postEntity.getPublisherPhoto())) {
            ImageLoader.loadImage(context, postEntity.getPublisherPhoto(), R.mipmap.user_default, viewHolder.item_img);
        } else {
            viewHolder.item_img.setImageResource(R.mipmap.user_default);
        }

        viewHolder.item_pos_name.setText(Html.fromHtml(postEntity.getPosName()));

        // a salary bound of "0" means the salary is negotiable
        if ("0".equals(postEntity.getLatestSalary()) || "0".equals(postEntity.getHighestSalary())) {
            viewHolder.item_salary.setText("面议");
        } else {
            // Otherwise both bounds are shown in thousands, e.g. "8" and "15" give "8k-15k".
            viewHolder.item_salary.setText(postEntity.getLatestSalary() + "k" + "-" + postEntity.getHighestSalary() + "k");
        }

        String cityName = postEntity.getCityName();
        String workYear = postEntity.getWorkYear();
        String degreeName = postEntity.getDegreeName();

        // Empty values and the literal text "null" show as empty text.
        if (!TextUtils.isEmpty(cityName)&&!"null".equals(cityName)){
            viewHolder.item_pos_city.setText(cityName);
        } else {
            // Each else branch clears the text so a recycled row does not keep the previous
            // entry's value.
            viewHolder.item_pos_city.setText("");
        }

        if (!TextUtils.isEmpty(workYear)&&!"null".equals(workYear)){
            viewHolder.item_work_year.setText(workYear);
        } else {
            viewHolder.item_work_year.setText("");
        }

        if (!TextUtils.isEmpty(degreeName)&&!"null".equals(degreeName)){
            viewHolder.item_pos_degree.setText(degreeName);
        } else {
            viewHolder.item_pos_degree.setText("");
        }


        String publisherPost = postEntity.getPublisherPost();
        String publisherName = postEntity.getPublisherName();
        // Builds the publisher line from whichever parts are present: name N and post P give
        // "N·P", post alone gives "·P", neither gives an empty line.
        StringBuilder stringBuilder=new StringBuilder();
        if (!TextUtils.isEmpty(publisherName)&&!"null".equals(publisherName)){
            stringBuilder.append(publisherName);
        }
        if (!TextUtils.isEmpty(publisherPost)&&!"null".equals(publisherPost)){
            stringBuilder.append("·"+publisherPost);
        }

        viewHolder.item_user_name.setText(Html.fromHtml(stringBuilder.toString()));
        viewHolder.item_com_name.setText(Html.fromHtml(postEntity.getCompanyName()));
        // Only a bossStatus of exactly 2 shows the check icon; every other value hides it.
        if (postEntity.getBossStatus() == 2) {
            viewHolder.check_img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.check_img.setVisibility(View.GONE);
        }

        if (type == 1) {
            viewHolder.btn_send.setVisibility(View.GONE);
        } else {
            viewHolder.btn_send.setVisibility(View.VISIBLE);
        }

        // A sent flag of 1 gives the already-sent label, any other value the send-resume label.
        if (postEntity.getIsSended() == 1) {
            viewHolder.btn_send.setText("已投递");
        } else {
            viewHolder.btn_send.setText("投简历");
        }

        // Runs after the flag check, so in mode 2 the already-sent label wins whatever the flag
        // is.
        if (type == 2) {
            viewHolder.btn_send.setText("已投递");
        }

        // The date text is shown only when it is neither empty nor the literal "null".
        if (!"".equals(postEntity.getDateDiffVal())&&!"null".equals(postEntity.getDateDiffVal())){
            viewHolder.dateDiffVal.setText(postEntity.getDateDiffVal());
            viewHolder.dateDiffVal.setVisibility(View.VISIBLE);
        }else {
            viewHolder.dateDiffVal.setVisibility(View.GONE);
        }

        // A listener is attached only if one was registered before this row is bound, and the
        // click reports the position captured at bind time.
        if (mOnItemClickListener != null) {
            viewHolder.btn_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }

        return view;
    }


    public class ViewHolder {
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
        TextView item_work_year;
        TextView item_pos_degree;

    }

    public CommPosAdapter(List<PostEntity> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    /**
     * Rebinds one row without notifying the whole list, and only if it is on screen. The adapter
     * index is mapped to a child index by subtracting the first visible position, e.g. first
     * visible 5 and index 7 give child 2. That child goes to getView as convertView, so its cached
     * holder is refreshed. index must be a valid list position, since the entry is read before the
     * visibility check.
     */
    public void updataView(int index, ListView listview) {
        int firstVisiblePosition = listview.getFirstVisiblePosition();
        int lastVisiblePosition = listview.getLastVisiblePosition();
        PostEntity postEntity = list.get(index);
        if (index >= firstVisiblePosition && index <= lastVisiblePosition) {
            View child = listview.getChildAt(index - firstVisiblePosition);
            getView(index, child, listview);
        }
    }

    /**
     * Receives the adapter position of the row whose send button was clicked.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
