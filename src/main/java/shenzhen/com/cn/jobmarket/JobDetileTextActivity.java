/*
 * Shows one job-market comment passed in through the intent, with its author, text, time and
 * praise count at the top, a paged list of replies below, and a strip naming who praised the
 * comment. onCreate fills the header, then loadList fetches reply pages of ten and loadPraiseList
 * fetches praisers; scrolling the footer into view fetches the next page. Praising the comment or
 * a reply posts to an add or cancel endpoint chosen by its current state, and sending a reply from
 * the bottom dialog reloads the list from page one. The fields pageIndex, curLvDataState and
 * loading are shared by the scroll listener and every network callback, and two flags allow only
 * one praise request at a time for the comment and for replies.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.commonListView;

public class JobDetileTextActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {

    private Context context;
    private BottomView bottomView;
    private JobConmentEntity entity;
    private commonListView listView;
    private View footView;
    private ConmentReplyAdapter adapter;
    private List<ConmentReplyEntity> list = new ArrayList<ConmentReplyEntity>();
    /**
     * Page number sent as pageNo; raised before a scroll load and lowered, never below 1, when
     * that load cannot run or fails, so the same page is asked for again.
     */
    private int pageIndex = 1;  //评论列表第一页
    private ProgressBar footer_progressbar;
    private TextView footer_textview;
    /**
     * Holds one of UIHelper's LISTVIEW_DATA_MORE, LISTVIEW_DATA_FULL or LISTVIEW_DATA_EMPTY; only
     * MORE lets the scroll listener fetch another page.
     */
    private int curLvDataState;  //下拉刷新加加载当前状态
    /**
     * Set when a scroll load starts and cleared by the completion paths of loadList, so stopping
     * the scroll again while a page is pending does not request it twice.
     */
    private boolean loading = false;
    private TextView tvAllConment;
    /**
     * Comment id taken from the intent entity; sent as commentId for replies and as bePraiseId
     * when listing praisers.
     */
    private int conmentId;   //评论id
    private View rl_prsise;
    private TextView tvHeadPraise;  //底部评论点赞人姓名详情
    private TextView tv_praised;

    /**
     * Shared by every reply row: cleared when a reply praise request starts and set again when it
     * answers, so taps on any row are ignored meanwhile.
     */
    private boolean isPress = true;  //是否可点击
    /**
     * Same guard for the header comment's praise button, used by praiseToConment.
     */
    private boolean isPressHead = true;  //底部评论点赞 是否可点击


    //底部
    private void conment() {
        // Builds a fresh bottom dialog on each call from the reply layout, closable by touching
        // outside, and raises the soft keyboard on its text field.
        bottomView = new BottomView(this,
                R.style.BottomViewTheme_Defalut, R.layout.dialog_job_conment);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();
        final EditText etConment = (EditText) bottomView.getView().findViewById(R.id.et_conment);
        //调用系统输入法
        Util.showSoftKeyboard(context, etConment);
        bottomView.getView().findViewById(R.id.dialo_bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button only posts text that is non-empty after trimming; the dialog
                // closes right after the request is started, not after it answers.
                if (bottomView != null) {
                    String content = etConment.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        sendConment(content);
                        bottomView.dismiss();
                    } else {
                        ToastDialog.showToast(context, "回复内容不能为空");
                    }
                }
            }
        });
    }

    private void initView() {
        tvAllConment = (TextView) findViewById(R.id.tv_all_conment);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        rl_prsise = findViewById(R.id.rl_prsise);
        rl_prsise.setOnClickListener(this);
        tvHeadPraise = (TextView) findViewById(R.id.tv_head_praise);  //点赞详情

        tv_praised = (TextView) findViewById(R.id.tv_praised);
        animation = AnimationUtils.loadAnimation(context, R.anim.add_one);
        entity = new JobConmentEntity();
        // The extra named "entity" must be present: its comment id, praise state and count drive
        // the header and the requests, and conmentId is read from it before any list load.
        entity = (JobConmentEntity) getIntent().getSerializableExtra("entity");
        conmentId = entity.getCommentId();
        //标题
        TextView title = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        title.setText("详情");
        //头部
        CircleImageView userPhoto = (CircleImageView) findViewById(R.id.img_user_photo);
        TextView userName = (TextView) findViewById(R.id.tv_username);
        TextView tvConment = (TextView) findViewById(R.id.tv_conment);
        TextView tvReplyTime = (TextView) findViewById(R.id.tv_reply_time);
        TextView reply = (TextView) findViewById(R.id.item_reply);  //回复
        reply.setOnClickListener(this);
        tvPrsise = (TextView) findViewById(R.id.tv_praise);  //顶部的点赞
        add_one = (TextView) findViewById(R.id.add_one);  //点赞 "+1"
        tvPrsise.setOnClickListener(this);
        // Header count and icon are set once here from the entity; later changes come only from
        // praiseToConment, which edits the entity and these views directly.
        tvPrsise.setText(entity.getCommentPraiseNumber() + "");
        if (!TextUtils.isEmpty(entity.getPhotoPath()))
            ImageLoader.loadImage(context, "http://img.jobsite.example/" + entity.getPhotoPath(), R.mipmap.user_default, userPhoto);
        if (!TextUtils.isEmpty(entity.getUserName()))
            userName.setText(entity.getUserName());
        if (!TextUtils.isEmpty(entity.getConment()))
            tvConment.setText(entity.getConment());
        if (!TextUtils.isEmpty(entity.getTime()))
            tvReplyTime.setText(entity.getTime());
        boolean isPraise = entity.isPraise();
        if (isPraise) {
            Util.setDrowableLeft(context, tvPrsise, R.mipmap.img_praised);
        } else {
            Util.setDrowableLeft(context, tvPrsise, R.mipmap.img_jobmarket_praise);
        }
        findViewById(R.id.job_head).setBackgroundColor(Color.parseColor("#ffffff"));
        listView = (commonListView) findViewById(R.id.job_listview);
        footView = LayoutInflater.from(context).inflate(R.layout.listview_footer, null);
        footer_textview = (TextView) footView.findViewById(R.id.listview_foot_more);
        footer_progressbar = (ProgressBar) footView.findViewById(R.id.listview_foot_progress);
        // The footer sits at adapter position list.size(), which the scroll listener compares
        // against to know it is visible; it also carries the load status text and progress bar.
        listView.addFooterView(footView); // 设置列表底部视图
        listView.setFocusable(false);
        listView.setOnScrollListener(this);
        // The adapter holds the same list object as the activity, so loadList edits list in place
        // and only needs notifyDataSetChanged.
        adapter = new ConmentReplyAdapter(context, list);
        listView.setAdapter(adapter);
        findViewById(R.id.tv_job_conment).setOnClickListener(this);
    }


    /**
     * 评论回复列表
     */
    private void loadList(final int listview_action) {
        //无网络
        if (!CommonUtils.isNetWorkConnected(context)) {
            // Without a network nothing is requested; the state stays MORE so scrolling can retry,
            // and the page is rolled back. A scroll that raised pageIndex to 3 leaves it at 2, so
            // the next scroll asks for page 3 again; on the initial load 0 is clamped back to 1.
            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            loading = false;
            pageIndex--;
            if (pageIndex < 1) pageIndex = 1;
            return;
        }
        //我的评论列表入参
        HashMap<String, String> map = new HashMap<>();
        // Pages are ten replies long; the same 10 is used below to decide whether more pages
        // remain.
        map.put("commentId", conmentId + "");
        map.put("myUserId", UserPrefs.read(context, 2));
        map.put("pageSize", "10");
        map.put("pageNo", pageIndex + "");
        ReplyDao.getReplyListInfo(1, "http://api.jobsite.example/reply/list", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // The callback can hand back this timeout text instead of a list; then the state
                // stays MORE so the footer remains retryable by scrolling.
                if (obj.toString().equals("网络请求超时")) {
                    curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    footer_textview.setText(getString(R.string.http_exception_error));
                    loading = false;
                    return;
                }
                List<ConmentReplyEntity> readingList = (List<ConmentReplyEntity>) obj;
                if (readingList.size() > 0) {
                    tvAllConment.setVisibility(View.VISIBLE);
                    // INIT and REFRESH replace the whole list, which is how praise changes and new
                    // replies show up after pageIndex is reset to 1; SCROLL appends the next page.
                    switch (listview_action) {
                        case UIHelper.LISTVIEW_ACTION_INIT: // 刷新
                        case UIHelper.LISTVIEW_ACTION_REFRESH: // 删除,发布,编辑
                            list.clear();
                            list.addAll(readingList);
                            adapter.notifyDataSetChanged();
                            break;
                        case UIHelper.LISTVIEW_ACTION_SCROLL: // 添加
                            list.addAll(readingList);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                    // A short page means there is no more: page 2 with 4 replies gives FULL and
                    // "已全部加载". A full page of 10 keeps MORE even when it is the last, so the next
                    // scroll gets an empty page and ends with FULL there.
                    if (readingList.size() < 10) {  //此时数据已经加载完
                        curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                        footer_textview.setText("已全部加载");
                    } else if (readingList.size() == 10) {
                        curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                        footer_textview.setText("加载更多");
                    }
                } else {
                    // Any empty page, first or later, opens the reply dialog and hides the
                    // all-replies heading.
                    conment();
                    tvAllConment.setVisibility(View.GONE);
                    // On page 1 an empty result also clears rows left from an earlier load and
                    // marks the list EMPTY; on a later page it only marks the end.
                    if (pageIndex == 1) { //没有一条回复
                        list.clear();
                        adapter.notifyDataSetChanged();
                        curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                        footer_textview.setText("暂无数据");
                    } else {
                        curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                        footer_textview.setText("加载完毕");
                    }
                }
                // Reached after both the non-empty and the empty branches, so the spinner is
                // hidden and the next scroll load is allowed.
                footer_progressbar.setVisibility(View.GONE);
                loading = false;
            }

            @Override
            public void failed(Object obj) {
                // A failed request keeps MORE and rolls back pageIndex the same way as the
                // no-network path, so the page is retried on the next scroll.
                curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                footer_textview.setText(getString(R.string.http_exception_error));
                footer_progressbar.setVisibility(View.GONE);
                loading = false;
                pageIndex--;
                if (pageIndex < 1) pageIndex = 1;
            }
        });
    }


    /**
     * 点赞评论详情列表
     */
    private void loadPraiseList() {
        // Lists praisers of this comment, with bePraiseType 2 and the comment id; the result
        // updates only the praise strip, never the header count.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bePraiseId", conmentId + "");
        map.put("bePraiseType", "2");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/praise/list", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                String response = obj.toString();
                // A response of "0" is ignored and leaves the strip as it was.
                if ("0".equals(response))
                    return;
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("data");
                    if (array.length() > 0) {  //不同点赞人姓名关联
                        rl_prsise.setVisibility(View.VISIBLE);
                        // Shows the total and at most two names joined by "、": praisers A, B and C
                        // give "3人赞过" and "A、B". An empty array hides the strip, and a malformed
                        // body is only logged.
                        tv_praised.setText(array.length() + "人赞过");
                        tvHeadPraise.setText(array.getJSONObject(0).getString("praiseUserName"));
                        if (array.length() > 1) {
                            String praise = array.getJSONObject(0).getString("praiseUserName") + "、" + array.getJSONObject(1).getString("praiseUserName");
                            tvHeadPraise.setText(praise);
                        }
                    } else {
                        rl_prsise.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }


    //点赞回复
    private void praise(final ConmentReplyEntity entity, final TextView tv, final TextView tvPraise) {
        // Takes the reply entity plus the tapped row's "+1" view and count view. The request goes
        // to cancel when the reply is already praised and to add otherwise, with bePraiseType 3
        // and the reply id.
        isPress = false;
        final int replyId = entity.getReplyId();
        final boolean isPraise = entity.isPraise();
        String url;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("myUserId", UserPrefs.read(context, 2));
        map.put("bePraiseId", replyId + "");
        map.put("bePraiseType", "3");
        if (isPraise) {
            url = "http://api.jobsite.example/praise/cancel";
        } else {
            url = "http://api.jobsite.example/praise/add";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                String response = obj.toString();
                // The flag is reset first so any answer, even "0" or a non-zero code, frees the
                // rows for another tap.
                isPress = true;
                if ("0".equals(response))
                    return;
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        ToastDialog.showToast(context, object.getString("msg"));
                        // Only the icon and the "+1" flash change here; the entity and count are
                        // left alone because the list is then reloaded from page 1 and rebuilt
                        // from the server, which also drops pages loaded by scrolling.
                        if (!isPraise) {
                            tv.setVisibility(View.VISIBLE);
                            tv.startAnimation(animation);
                            // The "+1" view is shown with the animation and hidden again after
                            // 1000 ms on the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv.setVisibility(View.GONE); //1秒后该控件消失
                                }
                            }, 1000);
                            Util.setDrowableLeft(context, tvPraise, R.mipmap.img_praised);
                        } else {
                            Util.setDrowableLeft(context, tvPraise, R.mipmap.img_jobmarket_praise);
                        }
                        pageIndex = 1;
                        loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
                        isPress = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {
                isPress = true;
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page only when scrolling stops with the footer as the last visible
        // position and the view has children; 10 replies put the footer at position 10.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && listView.getLastVisiblePosition() == list.size()
                && listView.getChildCount() > 0) {
            // 最后一个可见的positon == 总数目
            // 判断ListView最后一个Item是否完全显示出来
            int lastItemPosition = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
            View lastItemView = listView.getChildAt(lastItemPosition);
            // Requires the footer's bottom to meet the list's inner bottom edge, so a partly shown
            // footer does not trigger a load.
            if (lastItemView.getBottom() == listView.getBottom() - listView.getPaddingBottom()) {
                // 为最后一个Item完全显示出来
                if ((curLvDataState == UIHelper.LISTVIEW_DATA_MORE) && !loading) {  //5，可以加载更多
                    // loading is set and pageIndex raised before the request so another idle event
                    // cannot start the same page; loadList's failure paths undo the increment.
                    loading = true;
                    pageIndex++;
                    loadList(UIHelper.LISTVIEW_ACTION_SCROLL);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobdetile_text);
        // context must be set before initView, which uses it for the animation, the footer
        // inflater and the adapter.
        context = this;    //上下文对象
        initView();
        // The reply list and the praiser list are requested independently; either may answer
        // first.
        loadList(UIHelper.LISTVIEW_ACTION_INIT);
        loadPraiseList();
    }


    //回复评论的适配器
    public class ConmentReplyAdapter extends BaseAdapter {
        private Context context;
        private List<ConmentReplyEntity> list;

        /**
         * Keeps the activity's list reference, so changes made by loadList are seen after
         * notifyDataSetChanged.
         */
        public ConmentReplyAdapter(Context context, List<ConmentReplyEntity> list) {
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ConmentHolder holder;
            // Rows are inflated once and their views cached in a ConmentHolder tag; recycled rows
            // reuse it, so every field below is written on each bind, with empty text set to ""
            // and a default avatar, to clear values left from the previous reply.
            if (convertView == null) {
                holder = new ConmentHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.iten_conment, null);
                holder.tvReply = (TextView) convertView.findViewById(R.id.item_reply);  //回复
                holder.tvReplyTime = (TextView) convertView.findViewById(R.id.tv_reply_time); //回复时间
                holder.tvConment = (TextView) convertView.findViewById(R.id.tv_conment);
                holder.userName = (TextView) convertView.findViewById(R.id.tv_username);
                holder.userPhoto = (CircleImageView) convertView.findViewById(R.id.img_user_photo);
                holder.tvPrasie = (TextView) convertView.findViewById(R.id.tv_praise);  //点赞
                holder.addOne = (TextView) convertView.findViewById(R.id.add_one); //  点赞"+1"
                convertView.setTag(holder);
            } else {
                holder = (ConmentHolder) convertView.getTag();
            }
            final ConmentReplyEntity entity = list.get(position);
            //头像，昵称
            int praiseNum = entity.getPraiseNumber();
            String content = entity.getReplyContent();
            String userName = entity.getUserName();
            String userPhoto = entity.getUserPhoto();
            String replyTimeFormat = entity.getReplyTimeFormat();
            boolean isPraise = entity.isPraise();
            if (isPraise) {
                Util.setDrowableLeft(context, holder.tvPrasie, R.mipmap.img_praised);
            } else {
                Util.setDrowableLeft(context, holder.tvPrasie, R.mipmap.img_jobmarket_praise);
            }
            //隐藏回复按钮
            holder.tvReply.setVisibility(View.INVISIBLE);

            // A new listener is set on each bind so it captures this position's entity and holder;
            // a tap is ignored while any reply praise request is pending.
            holder.tvPrasie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPress) {
                        praise(entity, holder.addOne, holder.tvPrasie);
                    }
                }
            });
            if (!TextUtils.isEmpty(userName)) {
                holder.userName.setText(userName);
            } else {
                holder.userName.setText("");
            }
            if (!TextUtils.isEmpty(userPhoto)) {
                ImageLoader.loadImage(context, "http://img.jobsite.example/" + userPhoto, R.mipmap.user_default, holder.userPhoto);
            } else {
                holder.userPhoto.setImageResource(R.mipmap.user_default);
            }
            if (!TextUtils.isEmpty(content)) {
                holder.tvConment.setText(content);
            } else {
                holder.tvConment.setText("");
            }
            if (!TextUtils.isEmpty(replyTimeFormat)) {
                holder.tvReplyTime.setText(replyTimeFormat);
            } else {
                holder.tvReplyTime.setText("");
            }
            holder.tvPrasie.setText(praiseNum + "");
            return convertView;
        }
    }

    /**
     * Cache of one row's views, stored as the row's tag.
     */
    class ConmentHolder {
        TextView tvReply;
        TextView tvReplyTime;
        TextView tvConment;
        TextView userName;
        CircleImageView userPhoto;
        TextView tvPrasie;
        TextView addOne;
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen, the header reply button and the bottom bar both open the reply
        // dialog, and the header praise count sends a toggle unless one is pending.
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.item_reply:
                conment();
                break;
            case R.id.tv_job_conment:
                conment();
                break;
            case R.id.tv_praise:
                if (isPressHead)
                    praiseToConment(entity, add_one, tvPrsise);
                break;
        }
    }

    /**
     * Shared "+1" animation loaded in initView and used for both the header and row flashes.
     */
    private Animation animation; //"+1"
    private TextView add_one; //  点赞"+1"
    private TextView tvPrsise; //顶部点赞

    //点赞评论
    private void praiseToConment(final JobConmentEntity entity, final TextView tv, final TextView tvPraise) {
        // Toggles praise on the header comment: posts to cancel if it is praised, otherwise to
        // add, with bePraiseType 2 and the comment id.
        isPressHead = false;
        final int conmentId = entity.getCommentId();
        final boolean isPraise = entity.isPraise();
        String url;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("myUserId", UserPrefs.read(context, 2));
        map.put("bePraiseId", conmentId + "");
        map.put("bePraiseType", "2");
        if (isPraise) {
            url = "http://api.jobsite.example/praise/cancel";
        } else {
            url = "http://api.jobsite.example/praise/add";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                String response = obj.toString();
                // As with replies, the flag is freed on any answer before the body is checked.
                isPressHead = true;
                if ("0".equals(response))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        ToastDialog.showToast(context, jsonObject.getString("msg"));
                        // Unlike reply praise, the entity and header are updated locally: an
                        // unpraised comment with 5 praises becomes praised with 6, a praised one
                        // with 5 drops to 4, and the new count is stored on the entity so the next
                        // toggle starts from it.
                        int praiseNum = entity.getCommentPraiseNumber();
                        if (!isPraise) {
                            entity.setPraise(true);//状态
                            tv.setVisibility(View.VISIBLE);
                            tv.startAnimation(animation);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv.setVisibility(View.GONE); //1秒后该控件消失
                                }
                            }, 1000);
                            Util.setDrowableLeft(context, tvPraise, R.mipmap.img_praised);
                            praiseNum = praiseNum + 1;
                            tvPraise.setText(praiseNum + "");
                        } else {
                            entity.setPraise(false);
                            Util.setDrowableLeft(context, tvPraise, R.mipmap.img_jobmarket_praise);
                            praiseNum = praiseNum - 1;
                            tvPraise.setText(praiseNum + "");
                        }
                        entity.setCommentPraiseNumber(praiseNum);
                        // Refreshes the praiser strip so its names and count follow the change.
                        loadPraiseList();
                        isPressHead = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {
                isPressHead = true;
            }
        });
    }

    //发送回复（评论）
    private void sendConment(String content) {
        // Posts the trimmed dialog text as a reply to this comment, with the user id read from
        // preferences.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("replyUserId", UserPrefs.read(context, 2));  //评论者
        map.put("commentId", conmentId + ""); //评论id
        map.put("replyContent", content);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/reply/add", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                String response = obj.toString();
                if ("0".equals(response))
                    return;
                try {
                    JSONObject object = new JSONObject(response);
                    // On code 0 the message is toasted and the list reloads from page 1 so the new
                    // reply appears; a "0" response, another code or a failure leaves the list
                    // unchanged.
                    if (object.getInt("code") == 0) {
                        ToastDialog.showToast(context, object.getString("msg"));
                        pageIndex = 1;
                        loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }
}
