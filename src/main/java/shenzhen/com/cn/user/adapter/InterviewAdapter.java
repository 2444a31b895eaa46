/*
 * Shows interview entries in item_wait_interview rows. Each bind sets the job, the person's name,
 * a "month-day hour" time string, a photo and a coloured status label, all from the InterViewEnity
 * at that position. onCreateViewHolder builds a holder that finds these five views once.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.InterViewEnity;

/**
 * 获得面试列表
 */
public class InterviewAdapter extends BaseRecyclerViewAdapter<InterViewEnity, InterviewAdapter.UserPostHolder> {

    private Context context;

    public InterviewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UserPostHolder holder, int position) {
        InterViewEnity model = getItem(position);
        int flag = model.getInterViewStatus();
        holder.item_pos.setText(model.getPos_name());
        holder.item_name.setText(model.getUser_name());
        // The parts are joined as month-day, then a space and the hour. For example, month 5, day
        // 12 and hour 14 give "5-12 14".
        holder.item_time.setText(model.getInterViewMonth() + "-" + model.getInterViewDay() + " " + model.getInterViewHour());
        // The placeholder depends on a stored preference: the value "1" selects ic_logo_default
        // and anything else ic_head. The photo URL is the same in both cases.
        if(UserPrefs.read(getContext(), 5).equals("1")){
            ImageLoader.loadImage(context, model.getUser_photo(), R.drawable.ic_logo_default, holder.item_img);
        }else{
            ImageLoader.loadImage(context, model.getUser_photo(), R.drawable.ic_head, holder.item_img);
        }

        // Status codes 1 to 5 each map to a label and a colour: orange for awaiting reply, teal
        // for awaiting interview, red-orange for declined, and grey for cancelled and for
        // completed. Any other code sets neither text nor colour.
        switch (flag) {
            case 1:
                holder.item_status.setText("待回复");
                holder.item_status.setTextColor(Color.parseColor("#FF8310"));
                break;
            case 2:
                holder.item_status.setText("待面试");
                holder.item_status.setTextColor(Color.parseColor("#15A69A"));
                break;
            case 3:
                holder.item_status.setText("已拒绝");
                holder.item_status.setTextColor(Color.parseColor("#FF3D00"));
                break;
            case 4:
                holder.item_status.setText("已取消");
                holder.item_status.setTextColor(Color.parseColor("#999999"));
                break;
            case 5:
                holder.item_status.setText("已完成");
                holder.item_status.setTextColor(Color.parseColor("#999999"));
                break;

        }

    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.item_wait_interview);
    }


    /**
     * Resolves the image and four text views once when the holder is created, so binds only set
     * values.
     */
    class UserPostHolder extends ViewHolder {

        ImageView item_img;
        TextView item_status, item_pos, item_time, item_name;


        public UserPostHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            item_img = (ImageView) findViewById(R.id.item_img);
            item_status = (TextView) findViewById(R.id.item_status);
            item_pos = (TextView) findViewById(R.id.item_pos);
            item_time = (TextView) findViewById(R.id.item_time);
            item_name = (TextView) findViewById(R.id.item_name);
        }
    }
}
