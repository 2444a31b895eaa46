/*
 * Lets the user pick up to eight profile tags from a server-supplied dictionary plus tags they
 * type in themselves. The saved comma-joined tag string is split into checkList, and the
 * dictionary comes from the shared user.tagList cache or is fetched by getTagTask, which then runs
 * initWelData. allList feeds the wel_all row, and customList feeds the wel_custom row, whose entry
 * 0 is a placeholder that opens AddTagActivity. Both rows are rebuilt from these lists after every
 * change. Saving either posts the joined string to the server when type is nonzero or hands it
 * back to the caller.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutoNewLineLayout;

/**
 * 类名称：标签功能
 */
public class BrightTagActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_mid_text)
    TextView comm_top_bar_mid_text;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView comm_top_bar_right_btn;


    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;

    @BindView(R.id.wel_all)
    AutoNewLineLayout wel_all;
    @BindView(R.id.wel_custom)
    AutoNewLineLayout wel_custom;
    private Context mContext;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int REQUEST_ADD_TAG = 0x00;
    private String addTagString;
    private UserConfig user;
    /**
     * Last saved comma-joined tag string; isChange compares against it, and it is replaced only
     * after a successful server save.
     */
    private String tag = "";
    /**
     * Joined selection built when the save button is pressed; saveData reads it.
     */
    private String pendingTag = "";
    /**
     * allList holds dictionary tags, checkList the chosen tags in selection order (shared by both
     * rows), and customList the chosen tags outside the dictionary behind a placeholder at index
     * 0.
     */
    private List<String> allList = new ArrayList<>();
    private List<String> checkList = new ArrayList<>();
    private List<String> customList = new ArrayList<>();
    /**
     * Read from the intent; nonzero means save to the server, zero means return the selection to
     * the caller.
     */
    private int type = 0;
    /**
     * A value of 1 sends the user on to GoodNessActivity after saving when the resume has no
     * highlight description.
     */
    private int from = 0;
    /**
     * True while a save request is in flight, so repeated presses of the save button are ignored.
     */
    private boolean is_click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_bright_tag);
        // Binding must happen before initView, which writes to the bound top-bar views.
        ButterKnife.bind(BrightTagActivity.this);
        mContext = this;
        user = UserConfig.getInstance();
        initView();
        initBrightList();
    }

    private void initBrightList() {
        try {
            // If anything here throws, the remaining reads are skipped, so tag stays empty and
            // type and from stay 0.
            if (user.resume.getSelfLable() != null) {
                tag = user.resume.getSelfLable();
            }
            type = getIntent().getIntExtra("type", 0);
            from = getIntent().getIntExtra("from", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dictionary is cached on the UserConfig singleton, so only the first visit fetches
        // it; later visits build the rows at once.
        if (user.tagList == null) {
            getTagTask();
        } else {
            initWelData();
        }
    }

    /**
     * Toggles a dictionary tag; a view's selected state mirrors membership in checkList. A size
     * above 7 means eight are already chosen, so a ninth is refused while deselecting still works.
     */
    private void click(View view) {

        TextView textView = (TextView) view;
        if (textView.isSelected()) {
            checkList.remove(textView.getText().toString());
        } else {

            if (checkList.size() > 7) {
                showToastMsg("最多可选8个标签");
                return;
            }
            checkList.add(textView.getText().toString());
        }
        textView.setSelected(!textView.isSelected());
        // Rebuilding wel_all redraws every tag's selected state from checkList, keeping the row
        // consistent with the list.
        initTags();
        String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
        tvNum.setText(Html.fromHtml(str));

    }

    /**
     * Index 0 is the placeholder and opens the add screen when fewer than eight tags are chosen;
     * any other index toggles that custom tag the same way click does for dictionary tags.
     */
    private void click2(View view, int index) {

        if (index == 0) {
            if (checkList.size() > 7) {
                showToastMsg("最多可选8个标签");
                return;
            }
            Intent intent = new Intent(mContext, AddTagActivity.class);
            startActivityForResult(intent, REQUEST_ADD_TAG);
        } else {
            TextView textView = (TextView) view;
            if (textView.isSelected()) {
                checkList.remove(textView.getText().toString());
            } else {
                if (checkList.size() > 7) {
                    showToastMsg("最多可选8个标签");
                    return;
                }
                checkList.add(textView.getText().toString());
            }
            textView.setSelected(!textView.isSelected());
            initCustoms();
            String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
            tvNum.setText(Html.fromHtml(str));
        }
    }

    /**
     * Rebuilds the custom row from scratch; each item's listeners capture its current index.
     * Closing a non-placeholder item removes the tag from both lists and rebuilds, so the captured
     * indexes are refreshed: for [placeholder, A, B], closing A leaves [placeholder, B] with B now
     * at index 1.
     */
    private void initCustoms() {
        wel_custom.removeAllViews();
        for (int i = 0; i < customList.size(); i++) {
            final int index = i;
            View view = View.inflate(mContext, R.layout.item_custom_tag, null);
            final TextView textView = (TextView) view.findViewById(R.id.text_left_title);
            View view1 = view.findViewById(R.id.text_layout);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click2(v, index);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == 0) {
                        if (checkList.size() > 7) {
                            showToastMsg("最多可选8个标签");
                            return;
                        }
                        Intent intent = new Intent(mContext, AddTagActivity.class);
                        startActivityForResult(intent, REQUEST_ADD_TAG);
                    } else {
                        checkList.remove(customList.get(index));
                        customList.remove(index);
                        initCustoms();
                        String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
                        tvNum.setText(Html.fromHtml(str));
                    }
                }
            });
            textView.setText(customList.get(i));
            textView.setSelected(false);
            view1.setSelected(false);
            // A custom tag is drawn selected only if an equal string is in checkList.
            for (int j = 0; j < checkList.size(); j++) {
                if (customList.get(i).equals(checkList.get(j))) {
                    textView.setSelected(true);
                    view1.setSelected(true);
                    break;
                }
            }
            // The placeholder is always drawn selected and carries the add icon instead of the
            // close icon.
            if (i == 0) {
                textView.setSelected(true);
                ivClose.setImageResource(R.drawable.ic_add_tag);
            } else {
                ivClose.setImageResource(R.drawable.ic_close_tag);
            }
            wel_custom.addView(view);
        }

    }

    /**
     * Rebuilds the dictionary row, taking each tag's selected state from checkList by string
     * equality.
     */
    private void initTags() {

        wel_all.removeAllViews();
        for (int i = 0; i < allList.size(); i++) {
            View view = View.inflate(mContext, R.layout.item_bright_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.text_left_title);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(v);
                }
            });
            textView.setText(allList.get(i));
            textView.setSelected(false);
            for (int j = 0; j < checkList.size(); j++) {
                if (allList.get(i).equals(checkList.get(j))) {
                    textView.setSelected(true);
                    break;
                }
            }
            wel_all.addView(view);
        }
    }

    /*初始化View*/
    private void initView() {
        comm_top_bar_mid_text.setText("");
        comm_top_bar_right_btn.setVisibility(View.VISIBLE);
        comm_top_bar_right_btn.setText(getString(R.string.save));
    }

    /**
     * Splits the saved string into checkList, so "a,b" becomes [a, b] and "a" becomes [a]; an
     * empty string selects nothing. It then fills allList from the cache.
     */
    private void initWelData() {
        if (!tag.equals("")) {
            if (tag.contains(",")) {
                String[] tagsArr = tag.split(",");
                for (int i = 0; i < tagsArr.length; i++) {
                    checkList.add(tagsArr[i]);
                }
            } else {
                checkList.add(tag);
            }
        }
        allList.addAll(user.tagList);
        initTags();


        // Custom tags are the chosen tags minus the dictionary: chosen [a, x] with dictionary [a,
        // b] gives customList [placeholder, x].
        List<String> list1 = new ArrayList<>();
        list1.addAll(allList);
        List<String> list2 = new ArrayList<>();
        list2.addAll(checkList);
        list2.removeAll(list1);
        customList.addAll(list2);
        customList.add(0, "自定义");
        initCustoms();
        // The counter is markup with the chosen count in colour, e.g. 3 chosen shows 3/8.
        String str = "（<font color='#00C99D'>" + checkList.size() + "</font>/8）";
        tvNum.setText(Html.fromHtml(str));
    }

    /**
     * Joins checkList the same way the save button does and compares it to the saved string. Order
     * matters, so [b, a] against "a,b" counts as a change.
     */
    private boolean isChange() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < checkList.size(); i++) {
            sb.append(",");
            sb.append(checkList.get(i));
        }
        // Drops the leading comma: [a, b] gives ",a,b" and then "a,b"; an empty list gives "".
        String tagString = sb.toString().replaceFirst(",", "");
        if (!tag.equals(tagString)) {
            return true;
        }
        return false;
    }

    private void saveData() {
        is_click = true;
        // The value is copied into saveTag so that the string stored locally on success is exactly
        // the one that was sent.
        final String saveTag = pendingTag;
        final HashMap<String, String> RequestParams = new HashMap<>();
        RequestParams.put("userId", UserPrefs.read(mContext, 2));
        RequestParams.put("selfLable", saveTag);
        CommonGetDataDao.saveDataInfo(1, "http://jobs.example/resume/updateMyResume.do", RequestParams, new BaseCallBack() {
            @Override
            public void success(Object object) {
                is_click = false;
                // A raw response of "0" is treated as a busy network; otherwise the JSON code "0"
                // means success and any other code shows the server's msg.
                if (!"0".equals(object.toString())) {
                    try {
                        final JSONObject mJSONObject = new JSONObject(object.toString());
                        if (mJSONObject.getString("code").equals("0")) {
                            tag = saveTag;
                            user.resume.setSelfLable(tag);
                            showToastMsg("保存成功");
                            // When from is 1 and the resume has no highlight description, the user
                            // goes on to GoodNessActivity; in every other case the screen closes
                            // with RESULT_OK.
                            if (BrightTagActivity.this.from == 1) {
                                if (user.resume.getHighLightDes() == null || user.resume.getHighLightDes().equals("")) {
                                    Intent intent = new Intent(mContext, GoodNessActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }

                        } else {
                            showToastMsg(mJSONObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object object) {
                // Clearing the flag on failure lets the user press save again; no message is
                // shown.
                is_click = false;
            }
        });
    }

    /**
     * 得到标签
     */
    public void getTagTask() {

        // Sends an empty parameter map. On code 0, each element of data contributes its
        // highLightsValue to a list, which is cached on user.tagList before initWelData builds
        // both rows.
        final HashMap<String, String> requestParams = new HashMap<>();
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/dic/getDicHighLightsList.do", requestParams,
                new BaseCallBack() {
                    @Override
                    public void success(Object object) {
                        try {
                            final JSONObject jsonObject = new JSONObject(object.toString());
                            if (jsonObject.getInt("code") == 0) {
                                final JSONArray tagJSON = jsonObject.getJSONArray("data");
                                List<String> lbLists = new ArrayList<>();
                                for (int i = 0; i < tagJSON.length(); i++) {
                                    lbLists.add(tagJSON.getJSONObject(i).getString("highLightsValue"));
                                }
                                user.tagList = lbLists;
                                initWelData();
                            } else {
                                ToastDialog.showToast(mContext, jsonObject.getString("msg"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object object) {
                        // A failed fetch shows a generic error, and the rows stay empty.
                        ToastDialog.showToast(mContext, getString(R.string.http_exception_error));
                    }
                }
        );
    }


    /**
     * The left button leaves, asking first if the selection differs from the saved one; the right
     * button validates and saves.
     */
    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                if (isChange()) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.comm_top_bar_right_btn:
                // At least one and at most eight tags must be chosen before anything is saved.
                if (checkList.size() == 0) {
                    showToastMsg("请至少选择一个标签");
                    return;
                }
                if (checkList.size() > 8) {
                    showToastMsg("最多可选八个标签");
                    return;
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < checkList.size(); i++) {
                    sb.append(",");
                    sb.append(checkList.get(i));
                }
                // Joined exactly as isChange does, e.g. [a, b] gives "a,b".
                pendingTag = sb.toString().replaceFirst(",", "");
                /* 保存操作*/
                if (type != 0) {
                    // A pending save request makes further presses do nothing until the request
                    // succeeds or fails.
                    if (is_click) {
                        return;
                    }
                    saveData();
                } else {
                    // With type 0 nothing is sent to the server; the count and joined string go
                    // back to the caller under "num" and "tag".
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("num", checkList.size() + "");
                    bundle.putString("tag", pendingTag);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    /**
     * A tag added on the add screen is appended to both checkList and customList, so it appears
     * selected in the custom row, and the counter is updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_TAG:
                if (resultCode == RESULT_OK) {
                    addTagString = data.getExtras().getString("addTagString");
                    checkList.add(addTagString);
                    customList.add(addTagString);
                    String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
                    tvNum.setText(Html.fromHtml(str));
                    initCustoms();
                }
                break;
        }
    }

    /**
     * The back key follows the same rule as the left button; returning true consumes the key so
     * the default back handling does not also close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange()) {
                showDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
