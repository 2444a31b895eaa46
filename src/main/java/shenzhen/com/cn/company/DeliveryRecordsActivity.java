/*
 * Shows an employer the resumes delivered to them in a paged pull-to-refresh list, with filters
 * for read state, expected city, position, and a combined salary, experience and degree popup.
 * Each filter choice is kept in a string field (isRead, posId, expectCityId, expectSalary,
 * userWorkYear, userDegreeId). The menu, confirm, reset and picker handlers set user_pageIndex to
 * 1 and call loadNetData, which sends only the non-empty fields. Its success callback replaces the
 * rows on page 1 and appends them on later pages. Leaving through the top-bar button or the back
 * key may first open the company main screen or the login flow.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.adapter.PosAdapter;
import shenzhen.com.cn.company.adapter.ResumeClassAdapter;
import shenzhen.com.cn.dao.ResumeClassDao;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DeliveryRecordsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private Activity context;
    private TextView comm_top_bar_mid_text;
    private SmartRefreshLayout msrl_user;
    private RecyclerView mlv_user;
    /**
     * Rows gathered across pages. Cleared when a page-1 response arrives, then passed whole to the
     * adapter each time.
     */
    private List<PersonEntity> userList = new ArrayList<PersonEntity>();
    /**
     * 1-based page number sent as pageNo. onLoadMore increments it before requesting. A failed
     * later page, or a missing network, steps it back, never below 1.
     */
    private int user_pageIndex = 1;
    /**
     * Read-state menu popup. Assigned each time the title is tapped and cleared by dissmissPopu.
     */
    private PopupWindowUtil popupWindowUtil;
    private TextView btn_all, btn_yes, btn_no, btn_wait;
    private ResumeClassAdapter userAdapter;
    /**
     * Read-state filter: "0" at start, matching the title set in initView, or "1". btn_all sets it
     * to "", which leaves isRead out of the request entirely.
     */
    private String isRead = "0";
    /**
     * Empty means no position filter. Set from the position popup and omitted from the request
     * while empty.
     */
    private String posId = "";
    /**
     * Stays empty, and so unsent, until the city picker returns through request 101.
     */
    private String expectCityId = "";
    /**
     * The reset button in showAskWindow restores these same three starting values.
     */
    private String expectSalary = "0";
    private String userWorkYear = "-2";
    private String userDegreeId = "5";
    private TextView city_text, ask_text, pos_text;
    /**
     * One reference shared by the ask popup and the position popup. Opening either one overwrites
     * it.
     */
    private PopupWindowUtil popUtil;
    /**
     * Tag containers inside the ask popup, looked up again each time showAskWindow builds a new
     * popup.
     */
    private AutomaticWrapLayout degreeWel, work_Wel, salaryWel;
    /**
     * Read from the "type" extra. Together with fromUm it decides whether leaving routes to the
     * main screen or login.
     */
    private int type = 0;
    private boolean fromUm=false;
    /**
     * Choices for the position grid. Filled by loadPosData and kept across popup openings, so they
     * are fetched only while still empty.
     */
    private ArrayList<PostEntity> list = new ArrayList<>();
    private RecyclerView lv_pos;
    private PosAdapter posAdapter;
    /**
     * Position of the chosen entry in list, used to restore its highlight when the popup reopens.
     * Starts at -1 for none.
     */
    private int index = -1;
    private TextView pos_all;

    /**
     * One selectable option: degreeId is the value sent to the server and degreeName is the label
     * shown on the tag.
     */
    class DegreeItem {
        String degreeId;
        String degreeName;
    }

    /**
     * Spaces the cells of the position grid by mSpace pixels on the left, right and bottom, and on
     * top for the first row only.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
            // Only the first row gets a top gap, so rows are separated by one bottom gap, not
            // two. In the two-column grid with 10 px, neighbours sit 20 px apart side by side and
            // 10 px apart vertically.
            int span = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            int pos = parent.getChildAdapterPosition(view);
            if (pos >= 0 && pos < span) {
                outRect.top = mSpace;
            }
        }
    }

    /**
     * Option lists built once in initView from BottomView's paired label and value arrays.
     */
    private ArrayList<DegreeItem> salaryArray = new ArrayList<>();
    private ArrayList<DegreeItem> expArray = new ArrayList<>();
    private ArrayList<DegreeItem> degreeArray = new ArrayList<>();

    /**
     * Index of the highlighted tag in each group, so a reopened ask popup shows the previous
     * choice. Reset puts all three back to 0.
     */
    private int salary_tag = 0;
    private int work_tag = 0;
    private int degree_tag = 0;

    /**
     * Dropping the reference after dismissing means a second call, as from onDestroy, does
     * nothing.
     */
    private void dissmissPopu() {
        if (popupWindowUtil != null) {
            popupWindowUtil.dismiss();
            popupWindowUtil = null;
        }
    }

    /**
     * Rebuilds one tag group from scratch, highlighting the option at index num. A tap stores that
     * option's id in the field chosen by type (1 salary, 2 work years, 3 degree), records its
     * index and redraws the group so the highlight moves. Nothing is requested until the confirm
     * button. Example: tapping the third salary tag sets salary_tag to 2 and expectSalary to that
     * option's id.
     */
    private void initDegreeWel(ArrayList<DegreeItem> array, final AutomaticWrapLayout degreeWel, final int type, final int num) {
        // Clearing first stops repeated redraws from stacking duplicate tags.
        degreeWel.removeAllViews();
        for (int i = 0; i < array.size(); i++) {
            View view = View.inflate(context, R.layout.item_wels_item, null);
            TextView degreeName = (TextView) view.findViewById(R.id.text_left_title);
            degreeName.setText(array.get(i).degreeName);
            // The tag carries the option's id, so the click handler reads the value straight from
            // the view.
            degreeName.setTag(array.get(i).degreeId);
            if (i == num) {
                degreeName.setTextColor(getResources().getColor(R.color.white));
                degreeName.setBackgroundResource(R.drawable.item_tag_bg2);
            } else {
                degreeName.setTextColor(getResources().getColor(R.color.text_gray_new));
                degreeName.setBackgroundResource(R.drawable.item_tag_white_bg);
            }
            degreeWel.addView(view);
            // Copy of i captured by the listener as the new highlight index.
            final int tag = i;
            degreeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1) {
                        expectSalary = degreeName.getTag().toString();
                        initDegreeWel(array, salaryWel, 1, tag);
                        salary_tag = tag;
                    } else if (type == 2) {
                        userWorkYear = degreeName.getTag().toString();
                        initDegreeWel(array, work_Wel, 2, tag);
                        work_tag = tag;
                    } else if (type == 3) {
                        userDegreeId = degreeName.getTag().toString();
                        initDegreeWel(array, DeliveryRecordsActivity.this.degreeWel, 3, tag);
                        degree_tag = tag;
                    }
                }
            });
        }
    }

    /**
     * Wires the top bar, the resume list and the three filter labels, then fills the option lists.
     * Runs once from onCreate, before the first load.
     */
    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setOnClickListener(this);
        comm_top_bar_mid_text.setText("未读");

        msrl_user = (SmartRefreshLayout) findViewById(R.id.srl_user);
        mlv_user = (RecyclerView) findViewById(R.id.lv_user);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        mlv_user.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mBaseContext, DividerItemDecoration.VERTICAL);
        Drawable verticalDrawable = getDrawable(R.drawable.diver_8);
        dividerItemDecoration.setDrawable(verticalDrawable);
        mlv_user.addItemDecoration(dividerItemDecoration);
        userAdapter = new ResumeClassAdapter(this,1);
        mlv_user.setAdapter(userAdapter);
        // With auto load-more off, further pages load only when the user pulls up, through
        // onLoadMore.
        msrl_user.setEnableAutoLoadMore(false);

        userAdapter.setOnItemClickListener(new ResumeClassAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores a click whose position is outside the adapter's current data.
                if (userAdapter.getData().size() != 0) {
                    if (position < userAdapter.getData().size()) {
                        Intent intent = new Intent(context, UserDetailActivity.class);
                        intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
                        intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
                        intent.putExtra("dateEn", userAdapter.getData().get(position).getLastLoginDateEn());
                        intent.putExtra("posId", userAdapter.getData().get(position).getPostId());
                        intent.putExtra("fromUri", "1");
                        // Request 100 reloads from page 1 when the detail screen returns UIHelper.RESULT_OK.
                        startActivityForResult(intent,100);
                    }
                }
            }
        });

        city_text = (TextView) findViewById(R.id.city_text);
        city_text.setOnClickListener(this);
        ask_text = (TextView) findViewById(R.id.ask_text);
        ask_text.setOnClickListener(this);
        pos_text = (TextView) findViewById(R.id.pos_text);
        pos_text.setOnClickListener(this);

        // Builds each option from the label and value at the same index, so each value array must
        // be at least as long as its label array.
        for (int i = 0; i < BottomView.wish_salary.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.wish_salary_value[i];
            item.degreeName = BottomView.wish_salary[i];
            salaryArray.add(item);
        }

        for (int i = 0; i < BottomView.workYear.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.workYear_value[i];
            item.degreeName = BottomView.workYear[i];
            expArray.add(item);
        }

        for (int i = 0; i < BottomView.pos_degree.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.pos_degree_value[i];
            item.degreeName = BottomView.pos_degree[i];
            degreeArray.add(item);
        }

    }

    /**
     * Fetches the employer's positions for the position popup, rebuilds list and refreshes
     * posAdapter. Because it uses posAdapter, it is called only from showPosWindow after the
     * adapter is created.
     */
    private void loadPosData() {
        HashMap<String, String> map = new HashMap<String, String>();
        String userId = UserPrefs.read(context, 2);
        map.put("userId", userId);
        map.put("workType", "3");

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/position/getPositionsByUserId.do", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    // Clearing before parsing keeps a repeated load from duplicating entries.
                    list.clear();
                    JSONObject json = new JSONObject(object.toString());
                    if (json.getInt("code") == 0) {
                        // A JSON null under "data" reads back as the text "null", which leaves
                        // list empty.
                        if (!json.getString("data").equals("null")) {
                            JSONArray postDatas = json.getJSONArray("data");
                            for (int i = 0; i < postDatas.length(); i++) {
                                JSONObject data = postDatas.getJSONObject(i);
                                String key = data.getString("posId");
                                String id = data.getString("postName");
                                PostEntity entity = new PostEntity();
                                entity.setPosId(key);
                                entity.setPosName(id);
                                list.add(entity);
                            }
                        }
                    }
                    // The grid is refreshed even when code is non-zero, in which case it shows an
                    // empty list.
                    posAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
            }
        });
    }

    /**
     * Highlights the button for the current filter: "0" marks btn_yes, "1" marks btn_no, and
     * anything else, such as the "" set by btn_all, marks btn_all. The three buttons must already
     * be looked up in the new popup.
     */
    private void setTextColor() {
        if (isRead.equals("0")) {
            btn_all.setTextColor(getResources().getColor(R.color.text_black));
            btn_yes.setTextColor(getResources().getColor(R.color.top_bg));
            btn_no.setTextColor(getResources().getColor(R.color.text_black));
        } else if (isRead.equals("1")) {
            btn_all.setTextColor(getResources().getColor(R.color.text_black));
            btn_yes.setTextColor(getResources().getColor(R.color.text_black));
            btn_no.setTextColor(getResources().getColor(R.color.top_bg));
        } else {
            btn_all.setTextColor(getResources().getColor(R.color.top_bg));
            btn_yes.setTextColor(getResources().getColor(R.color.text_black));
            btn_no.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    /**
     * Builds a fresh ask popup each time and draws the three tag groups at their stored indexes.
     * Tag taps change the filter fields at once, so closing without confirming still leaves the
     * new values in place for the next load or refresh.
     */
    private void showAskWindow() {
        // While the popup is open, the label shows an up arrow in the highlight colour. The
        // dismiss listener below puts both back.
        Util.setDrowableRight(context, ask_text, R.mipmap.tab_top_img_up);
        ask_text.setTextColor(getResources().getColor(R.color.top_bg));
        popUtil = new PopupWindowUtil(context, R.layout.layout_choose_ask);
        degreeWel = (AutomaticWrapLayout) popUtil.getView().findViewById(R.id.degree_wel);
        work_Wel = (AutomaticWrapLayout) popUtil.getView().findViewById(R.id.work_wel);
        salaryWel = (AutomaticWrapLayout) popUtil.getView().findViewById(R.id.salary_wel);
        TextView tv_reseting = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        initDegreeWel(degreeArray, degreeWel, 3, degree_tag);
        initDegreeWel(expArray, work_Wel, 2, work_tag);
        initDegreeWel(salaryArray, salaryWel, 1, salary_tag);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(ask_text, R.id.ll_ask);

        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.setDrowableRight(context, ask_text, R.mipmap.tab_top_img_down);
                ask_text.setTextColor(getResources().getColor(R.color.text_gray));
            }
        });

        tv_reseting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redraws every group with its first tag highlighted, restores the starting values
                // and reloads from page 1.
                initDegreeWel(degreeArray, degreeWel, 3, 0);
                initDegreeWel(expArray, work_Wel, 2, 0);
                initDegreeWel(salaryArray, salaryWel, 1, 0);
                expectSalary = "0";
                userWorkYear = "-2";
                userDegreeId = "5";
                salary_tag = 0;
                work_tag = 0;
                degree_tag = 0;
                user_pageIndex = 1;
                loadNetData();
                if (popUtil != null) {
                    popUtil.dismiss();
                    popUtil = null;
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming swaps the label's arrow for the selected variant, which stays after
                // the dismiss listener runs only if that listener's icon is not applied
                // afterwards.
                Util.setDrowableRight(context, ask_text, R.mipmap.tab_top_img_up_selct);
                user_pageIndex = 1;
                loadNetData();
                if (popUtil != null) {
                    popUtil.dismiss();
                    popUtil = null;
                }
            }
        });
    }

    /**
     * Shows a two-column grid of the employer's positions. Tapping one, or "all", sets posId,
     * reloads from page 1 and closes the popup.
     */
    private void showPosWindow() {
        popUtil = new PopupWindowUtil(context, R.layout.layout_pos_ask);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(pos_text, R.id.ll_ask);
        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.setDrowableRight(context, pos_text, R.mipmap.tab_top_img_down);
                pos_text.setTextColor(getResources().getColor(R.color.text_gray));
            }
        });
        lv_pos = (RecyclerView) popUtil.getView().findViewById(R.id.lv_pos);
        lv_pos.setLayoutManager(new GridLayoutManager(this, 2));
        // A new adapter is made on each opening but shares list, so the notify in loadPosData
        // reaches the grid currently shown.
        posAdapter = new PosAdapter(list, context);
        lv_pos.addItemDecoration(new SpaceItemDecoration(10));
        lv_pos.setAdapter(posAdapter);
        // Fetches only when nothing has been loaded yet, including after an earlier failure or an
        // empty result.
        if (list.size() == 0) {
            loadPosData();
        }
        pos_all = (TextView) popUtil.getView().findViewById(R.id.pos_all);
        pos_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_pageIndex = 1;
                posId = "";
                loadNetData();
                if (popUtil != null) {
                    popUtil.dismiss();
                    popUtil = null;
                }
            }
        });

        posAdapter.setOnItemClickListener(new PosAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The chosen position is saved so its highlight can be restored the next time the
                // popup opens.
                PostEntity entity = list.get(position);
                index = position;
                posId = entity.getPosId();

                user_pageIndex = 1;
                loadNetData();
                if (popUtil != null) {
                    popUtil.dismiss();
                    popUtil = null;
                }
            }
        });

        // With no position filter, "all" is highlighted and no grid cell is marked. Otherwise the
        // saved index is marked.
        if (posId.equals("")) {
            pos_all.setBackgroundResource(R.drawable.item_tag_bg);
            pos_all.setTextColor(getResources().getColor(R.color.white));
            posAdapter.setIndex(-1);
        } else {
            pos_all.setBackgroundResource(R.drawable.shape_range_bg);
            pos_all.setTextColor(getResources().getColor(R.color.text_black));
            posAdapter.setIndex(index);
            posAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one page of ten deliveries, adding each filter only when it is non-empty. Without a
     * network connection it undoes the page step, never below 1, and returns without sending
     * anything. Example: an offline pull-up from page 2 moves user_pageIndex to 3 and straight
     * back to 2.
     */
    public void loadNetData() {
        if (!CommonUtils.isNetWorkConnected(context)) {
            user_pageIndex--;
            if (user_pageIndex < 1) user_pageIndex = 1;
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("pageNo", "" + user_pageIndex);
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(posId)) {
            map.put("posId", posId);
        }
        if (!TextUtils.isEmpty(isRead)) {
            map.put("isRead", isRead);
        }
        if (!TextUtils.isEmpty(expectCityId)) {
            map.put("expectCityId", expectCityId);
        }
        if (!TextUtils.isEmpty(userDegreeId)) {
            map.put("userDegreeId", userDegreeId);
        }
        if (!TextUtils.isEmpty(userWorkYear)) {
            map.put("userWorkYear", userWorkYear);
        }
        if (!TextUtils.isEmpty(expectSalary)) {
            map.put("expectSalary", expectSalary);
        }

        // The success callback receives the parsed rows as object, cast below to a list of
        // PersonEntity.
        ResumeClassDao.getResumeList(1, "http://api.example/favorite/get/deliver/list", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                msrl_user.finishRefresh();

                showComplete();
                // Page 1 replaces the shown rows; later pages are appended to userList.
                if (user_pageIndex == 1) {
                    userList.clear();
                    userAdapter.clearData();
                }
                List<PersonEntity> list = (ArrayList<PersonEntity>) object;
                if (list.size() > 0) {
                    userList.addAll(list);
                }

                // The empty view appears only when nothing has been gathered, so an empty later
                // page keeps the existing rows.
                if (userList.size() == 0) {
                    showEmpty();
                }
                userAdapter.setData(userList);
             }

            @Override
            public void failed(Object object) {
                // Rolls back a failed later page so the next pull-up asks for the same page again.
                // Page 1 is left as it is.
                if (user_pageIndex > 1) user_pageIndex--;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                // When opened with the "um" extra or with type 0, leaving first checks stored
                // preferences. Value "0" under key 3 plus "2" under key 5 opens
                // CompanyMainActivity, and any other key-3 value starts login. Other cases just
                // finish.
                if (fromUm||type == 0) {
                    String logoutState = UserPrefs.read(context, 3);
                    if ("0".equals(logoutState)) {
                        String userType = UserPrefs.read(context, 5);
                        if ("2".equals(userType)) {// 企业
                            startActivity(new Intent(context, CompanyMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    } else {
                        LoginAuthUtil.login(context);
                    }
                }
                finish();
                break;
            case R.id.comm_top_bar_mid_text:
                Util.setDrowableRight(context, comm_top_bar_mid_text, R.mipmap.tab_top_pull_up);
                // A new menu popup is built on each tap, and its buttons are looked up again, so
                // setTextColor reflects the current isRead.
                popupWindowUtil = new PopupWindowUtil(context, R.layout.resume_class_top);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                btn_all = (TextView) popupWindowUtil.getView().findViewById(R.id.btn_all);
                btn_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isRead = "";
                        user_pageIndex = 1;
                        loadNetData();
                        dissmissPopu();
                        comm_top_bar_mid_text.setText("全部");
                    }
                });

                btn_yes = (TextView) popupWindowUtil.getView().findViewById(R.id.btn_yes);
                btn_yes.setText("未读");
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isRead = "0";
                        user_pageIndex = 1;
                        loadNetData();
                        dissmissPopu();
                        comm_top_bar_mid_text.setText("未读");
                    }
                });

                btn_no = (TextView) popupWindowUtil.getView().findViewById(R.id.btn_no);
                btn_no.setText("已读");
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isRead = "1";
                        user_pageIndex = 1;
                        loadNetData();
                        dissmissPopu();
                        comm_top_bar_mid_text.setText("已读");
                    }
                });
                btn_wait = (TextView) popupWindowUtil.getView().findViewById(R.id.btn_wait);
                btn_wait.setVisibility(View.GONE);
                popupWindowUtil.getView().findViewById(R.id.line).setVisibility(View.GONE);
                setTextColor();

                popupWindowUtil.showAsDropDown(comm_top_bar_mid_text, R.id.pop_listview);
                popupWindowUtil.setDissmiss(comm_top_bar_mid_text, R.mipmap.tab_top_pull_down);
                break;
            case R.id.city_text:
                // The picked city comes back through request 101 in onActivityResult.
                startActivityForResult(new Intent(context, PickCityActivity.class), 101);
                break;
            case R.id.ask_text:
                showAskWindow();
                break;
            case R.id.pos_text:
                showPosWindow();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_records_ui);
        context = this;
        initView();
        // The first load runs before fromUm and type are read. Those two only affect how the
        // screen is left, not the request.
        loadNetData();
        fromUm=getIntent().getBooleanExtra("um",false);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both popup references are dismissed so neither outlives the activity window.
        if (popUtil != null) {
            popUtil.dismiss();
            popUtil = null;
        }
        dissmissPopu();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same routing as the top-bar left button. Returning true consumes the back
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fromUm||type == 0) {
                String logoutState = UserPrefs.read(context, 3);
                if ("0".equals(logoutState)) {
                    String userType = UserPrefs.read(context, 5);
                    if ("2".equals(userType)) {// 企业
                        startActivity(new Intent(context, CompanyMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    LoginAuthUtil.login(context);
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The load-more indicator closes after a fixed 1000 ms delay, independent of the response.
        msrl_user.finishLoadMore(1000);
        // The page is advanced before loading. loadNetData and the failure callback step it back
        // when the request cannot complete.
        user_pageIndex++;
        loadNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator also closes on a 1000 ms delay. Resetting to page 1 makes the next
        // success replace the list.
        msrl_user.finishRefresh(1000);
        user_pageIndex = 1;
        loadNetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code UIHelper.RESULT_OK triggers a reload; Activity.RESULT_OK (-1) does not. For
        // request 101 the returned intent must carry "id" and "name".
        if (resultCode == UIHelper.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    user_pageIndex = 1;
                    loadNetData();
                    break;
                case 101:
                    // Sets the city filter from the picker's "id" and its label from "name". An
                    // empty id leaves the city out of the request.
                    expectCityId = data.getStringExtra("id");
                    city_text.setText(data.getStringExtra("name"));
                    user_pageIndex = 1;
                    loadNetData();
                    break;
            }

        }
    }

}
