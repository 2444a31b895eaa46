/*
 * Shows a user's friend list under sticky section titles with a side index bar, and each row can
 * be swiped open to delete that friend. onCreate connects the RecyclerView, the adapter and the
 * section decoration to one shared list, mDatas. It then sends a single POST that fetches the
 * friends. The response callback fills mDatas, refreshes the adapter and passes the same list to
 * the index bar and the decoration. A row's delete button calls deleteTask, which asks the server
 * to remove the friend. On success it clears the local chat history and drops the matching rows
 * from mDatas before redrawing.
 */
package shenzhen.com.cn.common.select;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.NameValidator;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.dao.CommonGetDataDao;

import zhipin.com.cn.view.indexbar.IndexBar;

/**
 * 通讯录
 */
public class SwipeDelMenuActivity extends BaseActivity {

    private final static String TAG="zxt";

    private SwipeDelMenuAdapter mAdapter;
    /**
     * The same list object goes to the adapter, the decoration and the index bar, and rows are
     * only added to it or removed from it, never swapped for a new list.
     */
    private List<CityBean> mDatas = new ArrayList<>();
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private static final String INDEX_STRING_TOP = "↑";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_name);
        initTop(getString(R.string.contact_person));

        mRv = (RecyclerView) findViewById(R.id.rv);
        // The layout manager is kept in mManager because it is later handed to the index bar as
        // well.
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new SwipeDelMenuAdapter(this, mDatas);

        mRv.setAdapter(mAdapter);
        // The decoration is built over the still-empty list, so titles appear only after the
        // request fills mDatas and the list redraws.
        mDecoration = new SuspensionDecoration(this, mDatas);
        mDecoration.setColorTitleBg(getColor(R.color.white));
        // Sizes are given in dp and converted to pixels for this screen: 14 dp title text inside a
        // 38 dp title band.
        mDecoration.setTitleFontSize(Util.dip2px(mBaseContext,14));
        mDecoration.setColorTitleFont(getColor(R.color.color99));
        mDecoration.setmTitleHeight(Util.dip2px(mBaseContext,38));
        mRv.addItemDecoration(mDecoration);

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        mIndexBar = findViewById(R.id.indexBar);

        // Loading starts only after the adapter, decoration and index bar exist, because the
        // response callback updates all three.
        getFriendsTask();
    }

    /**
     * 获取好友
     */
    private void getFriendsTask() {
        showProgressDialog(this, "");
        String easemobUserName = "";
        HashMap<String, String> map = new HashMap<String, String>();
        // The chat user name sent depends on whether preference 5 reads "1": if it does,
        // preference 15 is used, otherwise preference 16.
        if (UserPrefs.read(this, 5).equals("1")) {
            easemobUserName = UserPrefs.read(this, 15);
        } else {
            easemobUserName = UserPrefs.read(this, 16);
        }
        map.put("easemobUserName", easemobUserName);
        map.put("pageNo", "1");
        // Only page 1 is requested, with a page size of 500, so the list holds at most the first
        // 500 entries the server returns.
        map.put("pageSize", "500");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/friends/getMakeFriendsListByPage.do", map, new BaseCallBack() {

            @Override
            public void success(Object result) {
                hideProgressDialog();
                String data = result.toString();
                // A bare "0" result is treated as no data and ignored without a message. Any other
                // text must be JSON whose code "0" means success; any other code shows the
                // server's msg.
                if (!data.equals("0")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("code").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                CityBean _Map = new CityBean();
                                // The image field always gets the prefix. userPhoto below is
                                // prefixed only when it does not already start with "http", and it
                                // stays unset when the value is empty or the literal "null".
                                _Map.setImg("http://photos.example/" + jsonObject2.getString("userPhoto"));
                                _Map.setName(jsonObject2.getString("userName"));
                                _Map.setCity(jsonObject2.getString("userName"));
                                _Map.setId(jsonObject2.getString("friendUserName"));
                                _Map.setPosId(jsonObject2.getString("posId"));
                                _Map.setUserName(jsonObject2.getString("userName"));
                                if (!"".equals(jsonObject2.getString("userPhoto")) && !"null".equals(jsonObject2.getString("userPhoto"))) {
                                    if (jsonObject2.getString("userPhoto").startsWith("http")) {
                                        _Map.setUserPhoto(jsonObject2.getString("userPhoto"));
                                    } else {
                                        _Map.setUserPhoto("http://photos.example/" + jsonObject2.getString("userPhoto"));
                                    }
                                }
                                _Map.setEasemobUserName(jsonObject2.getString("easemobUserName"));
                                _Map.setFriendUserName(jsonObject2.getString("friendUserName"));
                                _Map.setPosName(jsonObject2.getString("postName"));
                                _Map.setUserId(jsonObject2.getString("userId"));
                                // A row is kept only if userName is non-empty, is not the text
                                // "null" and is accepted by NameValidator; other entries are
                                // parsed and then dropped.
                                if (!"null".equals(jsonObject2.getString("userName")) && !"".equals(jsonObject2.getString("userName"))) {
                                    boolean valid = NameValidator.isValidName(jsonObject2.getString("userName"));
                                    if (valid) {
                                        mDatas.add(_Map);
                                    }
                                }


                            }

                            // Handing over the list and notifying redraws every row at once.
                            mAdapter.setDatas(mDatas);
                            mAdapter.notifyDataSetChanged();

                            // With no valid friends the index bar is hidden instead of being given
                            // an empty list.
                            if (mDatas.size() > 0) {
                                //设置右侧SideBar触摸监听
                                mIndexBar.setPressedShowTextView(mTvSideBarHint).setNeedRealIndex(true)
                                        .setLayoutManager(mManager)
                                        .setSourceDatas(mDatas)
                                        .invalidate();
                                mDecoration.setmDatas(mDatas);

                                mIndexBar.setVisibility(View.VISIBLE);
                            } else {
                                mIndexBar.setVisibility(View.GONE);
                            }

                        } else {
                            showToastMsg(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing field or malformed JSON ends parsing and shows the generic
                        // failure text.
                        showToastMsg(getString(R.string.app_get_fail));
                    }
                }
            }

            @Override
            public void failed(Object result) {
                // On a network failure only the progress dialog is closed, and the list stays as
                // it was.
                hideProgressDialog();
            }
        });
    }

    /**
     * Reuses the parent adapter's binding and inflates a row layout that carries the swipe menu
     * and the delete button.
     */
    private class SwipeDelMenuAdapter extends CityAdapter {
        public SwipeDelMenuAdapter(Context context, List<CityBean> datas) {
            super(context, datas);
        }

        /**
         * 重写 bindVH
         *
         * @param holder
         * @param position
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The parent fills the row first, and the click listener is set on every bind,
            // replacing the one left from the row's previous position.
            super.onBindViewHolder(holder, position);
            holder.itemView.findViewById(R.id.btnDel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SwipeMenuLayout) holder.itemView).quickClose();

                            // the row's position now: NO_POSITION while a deletion is not yet redrawn
                            int pos = holder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // The position is read at click time rather than captured at bind
                            // time, so the right friend is picked even after earlier rows were
                            // removed.
                            CityBean cityBean = mDatas.get(pos);

                            //后台接口删除好友
                            deleteTask(new String[]{cityBean.getEasemobUserName(), cityBean.getFriendUserName()});
                        }
                    });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of item_name_swipe must be a SwipeMenuLayout, because the click handler
            // casts itemView to that type.
            return new ViewHolder(mInflater.inflate(R.layout.item_name_swipe, parent, false));
        }
    }

    /**
     * Expects args[0] to be the chat user name and args[1] the friend user name, which is also the
     * id used for the chat conversation.
     */
    private void deleteTask(String... args) {
        showProgressDialog(this, "");
        String easemobUserName = args[0];
        String id = args[1];
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("easemobUserName", easemobUserName);
        map.put("friendUserName", id);
        CommonGetDataDao.DeleteTask(1, "http://api.example/friends/deleteFriends.do", map, new BaseCallBack() {

            @Override
            public void success(Object result) {
                hideProgressDialog();
                String data = result.toString();
                // Unlike loading, a bare "0" result here shows the failure text.
                if (!"0".equals(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if ("0".equals(jsonObject.getString("code"))) {
                            showToastMsg("删除成功");

                            //聊天记录删除
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id, EMConversation.EMConversationType.Chat, true);
                            // The conversation was requested with the create flag set to true, so
                            // an object is returned here even when no chat with this friend
                            // existed.
                            conversation.clearAllMessages();

                            // The loop runs backwards so removing index i never shifts an entry
                            // that has not been checked yet, and every row with this friend user
                            // name is removed. For example, with matches at 1 and 3, index 3 goes
                            // first and index 1 still points at the right row.
                            for (int i = mDatas.size() - 1; i >= 0; i--) {
                                if (id.equals(mDatas.get(i).getFriendUserName())) {
                                    mDatas.remove(i);
                                }
                            }
                            // The index bar is given the shortened list again so its letters match
                            // the remaining rows.
                            mIndexBar.setPressedShowTextView(mTvSideBarHint).setNeedRealIndex(true)
                                    .setLayoutManager(mManager)
                                    .setSourceDatas(mDatas)
                                    .invalidate();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToastMsg(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        // This catches any exception in the block, not only JSON errors, and shows
                        // the generic failure text.
                        showToastMsg(getString(R.string.app_get_fail));
                    }
                } else {
                    showToastMsg(getString(R.string.app_get_fail));
                }

            }

            @Override
            public void failed(Object result) {
                hideProgressDialog();
            }
        });
    }

}
