/*
 * Shows the employer's posted positions in two tab sets, full-time and part-time, and the two
 * top-bar titles switch between them. Both sets are built from the same eight status entries in
 * titles, and each tab holds a ManagerFragment made with that entry's status and a type of 1
 * (full-time) or 2 (part-time). The from field records which set is visible and decides where the
 * right button leads and which tab is reselected after an edit returns. A successful edit or
 * delete posts UpdatePosEent(1) on EventBus. Opening without flag 1 also asks the server whether
 * to show a one-off tip dialog.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.adapter.TabAdapter;
import shenzhen.com.cn.company.entity.TitleEntity;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.company.fragment.ManagerFragment;
import shenzhen.com.cn.dao.PublishPosDao;
import shenzhen.com.cn.common.util.UserPrefs;
import org.greenrobot.eventbus.EventBus;

/**
 * 工作管理
 */
public class ManagerPostActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private TextView comm_top_bar_mid_text2;
    private TextView comm_top_bar_mid_text;
    public TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Shared by both adapters and filled once in initView; it must be filled before initTab and
     * initPartTab, because each creates one fragment per entry.
     */
    private List<TitleEntity> titles = new ArrayList<>();
    public TabLayout part_time_tablayout;
    private ViewPager part_time_viewpager;
    /**
     * Set by the two top-bar title clicks, and read by onClick and onActivityResult to choose
     * between the two sets.
     */
    private int from = 0; //0代表是全职，1代表是兼职

    private ResumeToastDialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_post);
        // Must be assigned before initView, because getFreeRight and deleteTask read preferences
        // through it.
        mContext = this;
        initView();
    }

    private void initView() {
        // A flag of 1 preselects a tab and skips the tip request; any other value, including the
        // default 0, runs getFreeRight instead.
        int flag = getIntent().getIntExtra("flag", 0);
        // The list order fixes the tab positions in both sets: position 0 has an empty status and
        // position 2 has status "6", so reordering changes which tabs the index-based selections
        // below and in onActivityResult pick.
        titles.add(new TitleEntity("全部", ""));
        titles.add(new TitleEntity("开放中", "2"));
        titles.add(new TitleEntity("待开放", "6"));
        titles.add(new TitleEntity("待审核", "0"));
        titles.add(new TitleEntity("已关闭", "1"));
        titles.add(new TitleEntity("未通过", "3"));
        titles.add(new TitleEntity("被举报", "5"));
        titles.add(new TitleEntity("已冻结", "4"));

        findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text2 = findViewById(R.id.comm_top_bar_mid_text2);
        comm_top_bar_mid_text = findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text2.setOnClickListener(this);
        comm_top_bar_mid_text.setOnClickListener(this);
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);

        part_time_tablayout = findViewById(R.id.part_time_tablayout);
        part_time_viewpager = findViewById(R.id.part_time_viewpager);
        // Read before changeView so the right pane is visible from the start; a missing extra
        // gives 0 and shows the full-time set.
        from = getIntent().getIntExtra("from", 0);

        changeView(from);

        initTab();
        initPartTab();
        if (flag == 1) {
            if (from == 0) {
                // The selection is posted to the view's queue so it runs after initView returns,
                // not during tab setup; the full-time set selects tab 0 and the part-time set
                // selects tab 2.
                mTabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mTabLayout.getTabAt(0).select();
                    }
                });
            } else {
                part_time_tablayout.post(new Runnable() {
                    @Override
                    public void run() {
                        part_time_tablayout.getTabAt(2).select();
                    }
                });
            }
        } else {
            getFreeRight();
        }
    }

    /**
     * Sends the stored user id. On code 0 it reads isShowPositionTip, publishPosNum and
     * positionTip from data and opens the dialog only when the flag is true. Any other code shows
     * the server's msg, a JSON error is only printed, and a failed request does nothing.
     */
    private void getFreeRight() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mContext, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/free/get/right", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        boolean isShowPositionTip = data.getBoolean("isShowPositionTip");
                        int publishPosNum = data.getInt("publishPosNum");
                        String positionTip = data.getString("positionTip");

                        if (isShowPositionTip) {
                            initDialog(positionTip, publishPosNum);
                        }
                    } else {
                        showToastMsg(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object msg) {

            }
        });
    }

    /**
     * The dialog is shown only while the activity is not finishing, because the response can
     * arrive after the user has left. It cannot be cancelled by back or an outside touch, so its
     * cancel button, which dismisses it, is the way out; confirm does nothing.
     */
    private void initDialog(String rightTip, int currentCount) {
        dialog2 = new ResumeToastDialog(mContext, "温馨提示",
                rightTip, "我知道了", true, 1);
        if (!isFinishing()) {
            dialog2.show();
        }
        dialog2.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }

            @Override
            public void doConfirm() {
            }
        });
        dialog2.setCancelable(false);
    }

    /**
     * Mirrors initTab but passes type 2 to each fragment and binds the part-time pager. Scrollable
     * mode lets all eight titles fit.
     */
    private void initPartTab() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ManagerFragment.newInstance(titles.get(i).getStatu(), 2));
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        part_time_viewpager.setAdapter(adapter);
        part_time_tablayout.setupWithViewPager(part_time_viewpager);
        part_time_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Creates one ManagerFragment per title with type 1 and binds the pager to the full-time
     * TabLayout. Both adapters use the same support FragmentManager.
     */
    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ManagerFragment.newInstance(titles.get(i).getStatu(), 1));
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * The two title clicks set from before restyling, so later clicks and results go to the
     * matching set. The right button opens the full-time or part-time editor with from=2 under
     * request code 101, which onActivityResult matches.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.comm_top_bar_mid_text2:
                from = 1;
                changeView(1);
                break;
            case R.id.comm_top_bar_mid_text:
                from = 0;
                changeView(0);
                break;
            case R.id.comm_top_bar_right_btn:
                if (from == 0) {
                    Intent intent = new Intent(mContext, UpdatePosActivity.class);
                    intent.putExtra("from", 2);
                    startActivityForResult(intent, 101);
                } else {
                    Intent intent = new Intent(mContext, UpdatePartTimePosActivity.class);
                    intent.putExtra("from", 2);
                    startActivityForResult(intent, 101);
                }
                break;
        }
    }

    /**
     * Type 0 shows the full-time container and any other value shows the part-time one. The active
     * title becomes 16sp, bold and black, and the other becomes 14sp, normal and color33. Both
     * pagers keep their fragments; only visibility changes.
     */
    private void changeView(int type) {
        if (type == 0) {
            comm_top_bar_mid_text.setTextSize(16);
            comm_top_bar_mid_text.getPaint().setFakeBoldText(true);
            comm_top_bar_mid_text.setTextColor(getResources().getColor(R.color.black));

            comm_top_bar_mid_text2.setTextSize(14);
            comm_top_bar_mid_text2.getPaint().setFakeBoldText(false);
            comm_top_bar_mid_text2.setTextColor(getResources().getColor(R.color.color33));
            findViewById(R.id.all_time_pos).setVisibility(View.VISIBLE);
            findViewById(R.id.part_time_pos).setVisibility(View.GONE);
        } else {
            comm_top_bar_mid_text2.setTextSize(16);
            comm_top_bar_mid_text2.getPaint().setFakeBoldText(true);
            comm_top_bar_mid_text2.setTextColor(getResources().getColor(R.color.black));

            comm_top_bar_mid_text.setTextSize(14);
            comm_top_bar_mid_text.getPaint().setFakeBoldText(false);
            comm_top_bar_mid_text.setTextColor(getResources().getColor(R.color.color33));
            findViewById(R.id.all_time_pos).setVisibility(View.GONE);
            findViewById(R.id.part_time_pos).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 returning result code 100 is handled; other results are ignored.
        if (requestCode == 101 && resultCode == 100) {
            String posId = data.getStringExtra("posId");
            if (from == 0) {
                // Reselection waits 100 ms on the view queue, then picks tab 0 (full-time) or tab
                // 2 (part-time), as in initView.
                mTabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTabLayout.getTabAt(0).select();
                    }
                }, 100);
            } else {
                part_time_tablayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        part_time_tablayout.getTabAt(2).select();
                    }
                }, 100);
            }
            // Posted after the tab selection is queued, so subscribers are told to reload while
            // the delayed selection is still pending.
            EventBus.getDefault().post(new UpdatePosEent(1));
        }
    }

    /**
     * Sends the stored user id and the given id as posIds. hideProgressDialog runs on every
     * response before parsing.
     */
    public void deleteTask(final String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("posIds", id);
        PublishPosDao.deleteTask(1, "http://api.example/position/deletePosition.do", map, new BaseCallBack() {
            @Override
            public void success(Object resultMsg) {
                String resultStr = resultMsg.toString();
                hideProgressDialog();
                // A response that is exactly the string "0" is skipped with no message; any other
                // response is parsed and its code compared as a string.
                if (!"0".equals(resultStr)) {
                    try {
                        JSONObject object = new JSONObject(resultStr);

                        if (object.getString("code").equals("0")) {

                            showToastMsg("删除职位成功");
                            //更新相关的fragment
                            EventBus.getDefault().post(new UpdatePosEent(1));
                            // On success both preference keys 17 and 42 are set to "true", after
                            // the update event is posted.
                            UserPrefs.write(mContext, 17, "true");

                            UserPrefs.write(mContext, 42, "true");
                        } else {
                            showToastMsg(object.getString("msg"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object errorMsg) {
                hideProgressDialog();
                showToastMsg("删除职位失败");
            }
        });
    }
}
