/*
 * Fills comment rows for a list, one JobConmentEntity per row, and handles taps on the praise
 * control. getView reuses rows through ConmentHolder and shows the reply count only when type is
 * 0. It fills in the name, avatar, text and time, and picks the praise icon from the entity's
 * state. A praise tap is accepted only while no other praise request is in flight; it posts to the
 * add or cancel endpoint depending on the current state. On code 0 the tapped row's icon changes,
 * adding also plays a "+1" animation, and message 100 is sent to the supplied handler so the owner
 * can react.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;

import zhipin.com.cn.view.CircleImageView;

public class ConmentAdapter extends BaseAdapter {

    private Context context;
    private List<JobConmentEntity> list;
    private Handler handler;
    /**
     * Shared by every row: set false when a praise request starts and true again when its response
     * or failure arrives. While it is false, praise taps on all rows are ignored.
     */
    private boolean isPress = true;
    /**
     * Any value other than 0 makes the reply label INVISIBLE, so it still takes up space in the
     * row.
     */
    private int type; //为0时显示回复数量

    /**
     * The list is kept by reference, so changes made by the owner show up after
     * notifyDataSetChanged.
     */
    public ConmentAdapter(Context context, int type, List<JobConmentEntity> list, Handler handler, boolean isEnabledpraise) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.handler = handler;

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
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        final ConmentHolder holder;
        final View contextView;
        // A new row is inflated only when no recycled view is given. Otherwise the holder comes
        // back from the view's tag.
        if (converView == null) {
            holder = new ConmentHolder();
            contextView = LayoutInflater.from(context).inflate(R.layout.iten_conment, null);
            holder.tvReply = (TextView) contextView.findViewById(R.id.item_reply); //回复数量
            holder.tvReplyTime = (TextView) contextView.findViewById(R.id.tv_reply_time); //评论时间
            holder.tvConment = (TextView) contextView.findViewById(R.id.tv_conment);  //评论内容
            holder.userName = (TextView) contextView.findViewById(R.id.tv_username);  //用户名称
            holder.tvPraise = (TextView) contextView.findViewById(R.id.tv_praise);  //点赞数量
            holder.addOne = (TextView) contextView.findViewById(R.id.add_one);  //+1
            holder.userPhoto = (CircleImageView) contextView.findViewById(R.id.img_user_photo); //用户头像
            contextView.setTag(holder);
        } else {
            holder = (ConmentHolder) converView.getTag();
            contextView = converView;
        }

        final JobConmentEntity entity = list.get(position);
        int tvReplyNum = entity.getCommentReplyNumber();
        int tvPraNum = entity.getCommentPraiseNumber();
        String conment = entity.getConment();
        String userName = entity.getUserName();
        String photoPath = entity.getPhotoPath();
        String timeFormart = entity.getTime();

        if (type == 0) {
            holder.tvReply.setVisibility(View.VISIBLE);
            // For example, 3 replies shows "3条回复", while 0 shows just "回复".
            if (tvReplyNum > 0) {
                holder.tvReply.setText(tvReplyNum + "条回复");//回复数量
            } else {
                holder.tvReply.setText("回复");//回复数量
            }
        } else {
            holder.tvReply.setVisibility(View.INVISIBLE);
        }
        /**
         * 点赞
         */
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPress) {
                    praise(entity, holder.addOne, holder.tvPraise);
                    // Runs right after the request starts, before any response arrives, so the
                    // rows are rebound from the entity state, which praise itself leaves
                    // unchanged.
                    notifyDataSetChanged();
                }
            }
        });

        // An empty value clears the field, or shows the default avatar for the photo.
        if (!TextUtils.isEmpty(userName)) {
            holder.userName.setText(userName);
        } else {
            holder.userName.setText("");
        }
        // A non-empty photo path is treated as relative and appended to the image host.
        if (!TextUtils.isEmpty(photoPath)) {
            ImageLoader.loadCircle(context, "http://img.example/" + photoPath, R.mipmap.user_default, holder.userPhoto);
        } else {
            holder.userPhoto.setImageResource(R.mipmap.user_default);
        }
        if (!TextUtils.isEmpty(conment)) {
            holder.tvConment.setText(conment);
        } else {
            holder.tvConment.setText("");
        }
        if (!TextUtils.isEmpty(timeFormart)) {
            holder.tvReplyTime.setText(timeFormart);
        } else {
            holder.tvReplyTime.setText("");
        }

        // The count comes straight from the entity. Nothing in this adapter changes it after a
        // praise succeeds.
        holder.tvPraise.setText(entity.getCommentPraiseNumber() + "");
        if (entity.isPraise()) {
            Util.setDrowableLeft(context, holder.tvPraise, R.mipmap.img_praised);
        } else {
            Util.setDrowableLeft(context, holder.tvPraise, R.mipmap.img_jobmarket_praise);
        }
        return contextView;
    }

    /**
     * Caches the row's views so that reused rows skip findViewById.
     */
    class ConmentHolder {
        TextView tvReply, tvReplyTime, tvConment, userName, tvPraise, addOne;
        CircleImageView userPhoto; //用户头像
    }

    /**
     * Sets isPress false before sending, which blocks praise taps on every row until a callback
     * sets it back to true.
     */
    private void praise(JobConmentEntity entity, final TextView tv, final TextView tvPraise) {
        isPress = false;
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.add_one);//加载动画
        int id = entity.getCommentId();
        // Taken before the request. It picks the add or cancel endpoint, and after success it
        // decides whether the "+1" effect runs.
        final boolean isPraise = entity.isPraise();//当前状态，为false时可点赞，为true时取消点赞。
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from preference slot 2.
        params.put("myUserId", UserPrefs.read(context, 2));
        params.put("bePraiseId", id + ""); //被点赞id
        params.put("bePraiseType", "2");//点赞类型

        String uri = "https://boss.example/praise/add";
        if (isPraise) {
            uri = "https://boss.example/praise/cancel";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, uri, params, new BaseCallBack() {

            @Override
            public void success(Object result) {
                String response = result.toString();
                // The flag is cleared before parsing, so a non-zero code or a JSON error still
                // frees the lock.
                isPress = true;
                // A response body of exactly "0" is ignored without parsing.
                if (!"0".equals(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // The icon and +1 view change only on this branch.
                        if (0 == code) {
                            ToastDialog.showToast(context, jsonObject.getString("msg"));
                            // Only an add (the state was not praised) shows the "+1" view, plays
                            // the animation and hides the view again after 1000 ms.
                            if (!isPraise) {
                                tv.setVisibility(View.VISIBLE);
                                tv.startAnimation(animation);  //开始动画
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv.setVisibility(View.GONE);
                                    }
                                }, 1000);
                                Util.setDrowableLeft(context, tvPraise, R.mipmap.img_praised);
                            } else {
                                Util.setDrowableLeft(context, tvPraise, R.mipmap.img_jobmarket_praise);
                            }
                            isPress = true;
                            // Sent only on code 0. A cancel and an add both send message 100.
                            handler.obtainMessage(100).sendToTarget();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object result) {
                // A failed request only frees the lock. The row's icon and count stay as they
                // were.
                isPress = true;
            }
        });
    }

}
