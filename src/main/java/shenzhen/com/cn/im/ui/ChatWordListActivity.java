/*
 * Shows the user's quick-reply phrases, loading them once from the server and afterwards keeping
 * them current through ItemEntity events on EventBus instead of reloading. Tapping tv_edit opens
 * ChatWordAddActivity in edit mode with the phrase's text and id, tv_add opens it in add mode, and
 * a long press asks for confirmation before sending a delete request. Add, edit and delete all end
 * with an ItemEntity reaching onAddEvent, whose type picks insert, rename or remove on wordList
 * before the adapter is refreshed. The empty view and the recycler are toggled by whether wordList
 * is empty.
 */
package shenzhen.com.cn.im.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.CustomDialog;
import shenzhen.com.cn.im.model.ItemEntity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class ChatWordListActivity extends BaseActivity {

    private RecyclerView recycleview;
    private CommWordListAdapter adapter;
    /**
     * Filled by loadWordMsg and later changed only by onAddEvent; its size decides whether the
     * empty view shows.
     */
    private ArrayList<ItemEntity> wordList = new ArrayList<ItemEntity>();
    /**
     * Delete confirmation currently open; set to null once dismissed so onDestroy only dismisses a
     * live one.
     */
    private CustomDialog customDialog;
    private View txt_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_word_list);
        // Registered in onCreate and unregistered in onDestroy, so events posted by
        // ChatWordAddActivity arrive while that screen is on top.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(customDialog!=null){
            customDialog.dismiss();
            customDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        loadWordMsg();
    }


    /**
     * Requests the phrases for userId (UserPrefs slot 2) and replyType (slot 5), the same pair
     * addWordMsg saves with.
     */
    private void loadWordMsg() {
        final HashMap<String, String> keyParams = new HashMap<>();
        keyParams.put("userId", UserPrefs.read(mBaseContext, 2));
        keyParams.put("replyType", UserPrefs.read(mBaseContext, 5));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/quick/getQuickReplyByUserId.do", keyParams, new BaseCallBack() {

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    if (json.getInt("code") == 0) {
                        // Clearing both the list and the adapter first stops a repeated load from
                        // duplicating entries.
                        wordList.clear();
                        adapter.clearData();
                        // org.json's getString gives "null" for a JSON null, so a null data field
                        // is treated like an empty list.
                        if(!json.getString("data").equals("null")) {
                            JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                ItemEntity itemEntity = new ItemEntity(jsonObject.getString("id"),jsonObject.getString("replyContent"));
                                wordList.add(itemEntity);
                            }
                            adapter.setData(wordList);
                            // An empty array also shows the empty view, the same as a null data
                            // field.
                            if(wordList.size()==0){
                                recycleview.setVisibility(View.GONE);
                                txt_empty.setVisibility(View.VISIBLE);
                            }else{
                                recycleview.setVisibility(View.VISIBLE);
                                txt_empty.setVisibility(View.GONE);
                            }
                        }else{
                            adapter.setData(wordList);
                            recycleview.setVisibility(View.GONE);
                            txt_empty.setVisibility(View.VISIBLE);
                        }


                    } else {
                        ToastDialog.showToast(mBaseContext, json.getString("msg"));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void failed(Object result) {
                // Only this request shows a message on failure; the others in this file stay
                // silent.
                ToastDialog.showToast(mBaseContext, ChatWordListActivity.this.getString(R.string.app_get_fail));
            }
        });
    }

    private void initView() {
        initTop("常用语");
        recycleview = findViewById(R.id.recycleview);
        txt_empty = findViewById(R.id.txt_empty);
        adapter = new CommWordListAdapter(mBaseContext);
        // Passes the phrase text as "content" and its id as "id" with from set to 1, which
        // ChatWordAddActivity reads in initData.
        adapter.setOnChildClickListener(R.id.tv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(mBaseContext, ChatWordAddActivity.class);
                intent.putExtra("from",1);
                intent.putExtra("content",adapter.getItem(position).getName());
                intent.putExtra("id",adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, final View view, int position) {
                    showDeleteDialog(adapter.getItem(position));
                return false;
            }
        });
        recycleview.setAdapter(adapter);
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mBaseContext, ChatWordAddActivity.class));
            }
        });
    }

    /**
     * Confirming calls deleteWordMsg and closes the dialog at once without waiting for the reply;
     * the row disappears only after the server answers with code 0.
     */
    private void showDeleteDialog(final ItemEntity item){
            customDialog = new CustomDialog(mBaseContext, "确定删除？", "确定", "取消", false);
            customDialog.show();
            customDialog.setClickListenerInterface(new CustomDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    if(customDialog!=null&&customDialog.isShowing()){
                        customDialog.dismiss();
                        customDialog = null;
                    }
                }

                @Override
                public void doConfirm() {
                    deleteWordMsg(item);
                    if(customDialog!=null&&customDialog.isShowing()){
                        customDialog.dismiss();
                        customDialog = null;
                    }
                }
            });
    }


    /**
     * Sends userId and the phrase id; on code 0 it sets the item's type to 2 and posts it, and
     * onAddEvent treats any type other than 0 or 1 as removal.
     */
    private void deleteWordMsg(final ItemEntity item) {
        final HashMap<String, String> keyParams = new HashMap<>();
        keyParams.put("userId", UserPrefs.read(mBaseContext, 2));
        keyParams.put("id", item.getId());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/quick/deleteQuickReply.do", keyParams, new BaseCallBack() {

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    if (json.getInt("code") == 0) {
                        item.setType(2);
                        // The object posted is the one taken from the adapter, and onAddEvent
                        // removes it from wordList with List.remove, which matches by equals.
                        EventBus.getDefault().post(item);
                    } else {
                        ToastDialog.showToast(mBaseContext, json.getString("msg"));
                    }
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }

            @Override
            public void failed(Object result) {
            }
        });

    }

    /**
     * Binds each ItemEntity's name into the name view of word_edit_item_ui; the click listeners
     * are attached in initView.
     */
    class CommWordListAdapter extends BaseRecyclerViewAdapter<ItemEntity, CommWordListAdapter.WordListViewHolder> {
        private Context context;

        @Override
        public void onBindViewHolder(CommWordListAdapter.WordListViewHolder holder, int position) {
            ItemEntity item = getItem(position);
            holder.item.setText(item.getName());
        }

        @Override
        public CommWordListAdapter.WordListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WordListViewHolder(parent, R.layout.word_edit_item_ui);
        }

        class WordListViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

            TextView item;

            public WordListViewHolder(ViewGroup parent, int layoutRes) {
                super(parent, layoutRes);
                item = findViewById(R.id.name);
            }

        }

        public CommWordListAdapter(Context context) {
            super(context);
            this.context = context;
        }
    }

    /**
     * Delivered on the main thread because it changes views. Type 0 inserts at index 0 so new
     * phrases appear first; type 1 renames the first entry with the same id and stops, changing
     * nothing if no id matches; any other type removes the item. For example, with wordList [A(id
     * 5), B(id 7)] an event of type 1, id 7, name "ok" renames B only. The adapter is then
     * refreshed and the empty view toggled from the new size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(ItemEntity item) {
        if(item.getType()==0) {
            wordList.add(0,item);
        }else if(item.getType()==1){
            for(ItemEntity itemEntity : wordList){
                if(itemEntity.getId().equals(item.getId())){
                    itemEntity.setName(item.getName());
                    break;
                }
            }
        }else{
            wordList.remove(item);
        }

        adapter.notifyDataSetChanged();
        if(wordList.size()==0){
            recycleview.setVisibility(View.GONE);
            txt_empty.setVisibility(View.VISIBLE);
        }else{
            txt_empty.setVisibility(View.GONE);
            recycleview.setVisibility(View.VISIBLE);
        }
    }

}
