/*
 * Lets the user choose up to eight tags from a server-supplied list, plus custom tags, and then
 * either returns the choice to the caller or saves it to the server. The server list is kept in
 * the CompanyConfig singleton, so it is fetched only when that cache is null. After that,
 * initWelData seeds the selection from the comma-joined "tag" extra and builds two views: one for
 * the server tags and one for custom tags, whose first slot is an add button leading to
 * AddTagActivity. checkList is the selection shared by both views, and every click handler
 * rebuilds the affected view from it. Back and the left bar button compare the current selection
 * with the starting tag string to decide whether to leave or call showDialog.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.activity.AddTagActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.common.util.UserPrefs;

import zhipin.com.cn.view.AutoNewLineLayout;

public class CompanyTagActivity extends BaseActivity {
    /**
     * Request code for AddTagActivity, matched again in onActivityResult.
     */
    private final int REQUEST_ADD_TAG = 0;
    private Context mContext;
    private String addTagString;
    private TextView save;
    private CompanyConfig company;
    /**
     * Comma-joined selection as it was when the screen opened, or after the last successful save.
     * isChange compares the current selection against it.
     */
    private String tag = "";
    /**
     * Comma-joined selection built when save is pressed. It is what gets returned to the caller or
     * sent to the server.
     */
    private String pendingTag = "";
    private List<String> allList = new ArrayList<>();
    /**
     * Selected tags in the order they were picked, from both the server list and the custom list.
     * Its order decides the saved string.
     */
    private List<String> checkList = new ArrayList<>();
    /**
     * Index 0 always holds the "自定义" add slot. The rest are custom tags, either selected tags
     * missing from the server list or tags added through AddTagActivity.
     */
    private List<String> customList = new ArrayList<>();
    /**
     * Taken from the intent. 0 means the result is handed back to the caller, and any other value
     * means it is saved to the server.
     */
    private int type = 0;
    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.wel)
    AutoNewLineLayout wel;
    @BindView(R.id.wel_custom)
    AutoNewLineLayout wel_custom;
    @BindView(R.id.tv_tag)
    AppCompatTextView tvTag;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    /**
     * True while a save request is in flight, so a second tap on save does nothing until a
     * callback clears it.
     */
    private boolean is_click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_bright_tag);
        ButterKnife.bind(this);
        mContext = this;
        company = CompanyConfig.getInstance();
        initView();
        initBrightList();
    }

    private void initView() {
        commTopBarMidText.setText("");
        commTopBarRightBtn.setVisibility(View.VISIBLE);
        commTopBarRightBtn.setText(getString(R.string.save));
    }

    /**
     * The intent extras must be read before initWelData runs, because it splits tag. With no
     * cached list, the views are built only after GetTagTask's reply arrives.
     */
    private void initBrightList() {
        try {
            tag = getIntent().getStringExtra("tag");
            type = getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (company.getTagList() == null) {
            showProgressDialog(mContext,"加载中。。");
            GetTagTask();
        } else {
            initWelData();
        }
    }

    /**
     * Posts with no parameters. A raw "0" body, a non-zero code, or unparseable JSON each show a
     * toast and leave the views empty. On code 0 the highLightsValue of each data entry is
     * collected, cached in CompanyConfig for later openings, and then the views are built.
     */
    private void GetTagTask() {
        String url="http://service.example/dic/getCompanyDicHighLightsList.do";
        HttpNet.doHttpRequestWithType(HttpNet.POST,url, new HashMap<String, String>(), new BaseCallBack() {
            @Override
            public void success(Object obj) {
                String result =obj.toString();
                hideProgressDialog();
                if (!"0".equals(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == 0) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                list.add(jsonObject.getString("highLightsValue"));
                            }
                            company.setTagList(list);
                            initWelData();
                        } else {
                            ToastDialog.showToast(mContext,json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext,getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(mContext,getString(R.string.app_get_fail));
                }
            }
            @Override
            public void failed(Object o) {
                hideProgressDialog();
                ToastDialog.showToast(mContext,getString(R.string.app_get_fail));
            }
        });
    }

    private void initWelData() {
        // An empty tag means nothing is preselected. "A,B" gives the selection [A, B], and "A"
        // gives [A].
        if (!tag.equals("")) {
            if (tag.contains(",")) {
                String[] str = tag.split(",");
                for (int i = 0; i < str.length; i++) {
                    checkList.add(str[i]);
                }
            } else {
                checkList.add(tag);
            }
        }
        allList.addAll(company.getTagList());
        initTags();

        // Custom tags are the selected tags minus the server tags. For example, server [A, B, C]
        // with selection [B, X] gives customList ["自定义", X].
        List<String> temptList = new ArrayList<>();
        temptList.addAll(allList);
        List<String> customTemptList = new ArrayList<>();
        customTemptList.addAll(checkList);
        customTemptList.removeAll(temptList);
        customList.addAll(customTemptList);
        customList.add(0, "自定义");
        initCustoms();
        // Shows the selection count out of 8, with the count drawn in colour.
        String str = "（<font color='#00C99D'>" + checkList.size() + "</font>/8）";
        tvNum.setText(Html.fromHtml(str));
    }

    /**
     * Rebuilds the server-tag view from scratch and marks each tag selected if its text is in
     * checkList.
     */
    private void initTags() {
        wel.removeAllViews();
        for (int i = 0; i < allList.size(); i++) {
            View view = View.inflate(mContext, R.layout.item_bright_tag, null);
            TextView textView = view.findViewById(R.id.text_left_title);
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
            wel.addView(view);
        }
    }

    private void initCustoms() {
        wel_custom.removeAllViews();
        for (int i = 0; i < customList.size(); i++) {
            View view = View.inflate(mContext, R.layout.item_custom_tag, null);
            TextView textView = view.findViewById(R.id.text_left_title);
            View container = view.findViewById(R.id.text_layout);
            ImageView iv = view.findViewById(R.id.iv_close);
            // The slot index is captured for the listeners, because it decides whether a tap means
            // "add" (0) or a specific custom tag.
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click2(v, index);
                }
            });
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On slot 0 the close icon works as the add button, with the same limit of
                    // eight as click2.
                    if (index == 0) {
                        // A size above 7 means eight are already chosen, so nothing more can be
                        // added.
                        if (checkList.size() > 7) {
                            showToastMsg("最多可选8个标签");
                            return;
                        }
                        Intent intent = new Intent(mContext, AddTagActivity.class);
                        startActivityForResult(intent, REQUEST_ADD_TAG);
                    } else {
                        // Removes the tag by its text from the selection and by position from
                        // customList, then rebuilds the view so later slots get new indices.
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
            container.setSelected(false);
            for (int j = 0; j < checkList.size(); j++) {
                if (customList.get(i).equals(checkList.get(j))) {
                    textView.setSelected(true);
                    container.setSelected(true);
                    break;
                }
            }
            // Slot 0 is always drawn selected with the add icon, whether or not its label is in
            // checkList.
            if (i == 0) {
                textView.setSelected(true);
                iv.setImageResource(R.drawable.ic_add_tag);
            } else {
                iv.setImageResource(R.drawable.ic_close_tag);
            }
            wel_custom.addView(view);
        }
    }

    /**
     * Toggles a server tag by its text. The limit is checked only when adding, so a tag can always
     * be deselected. The view is then rebuilt from checkList and the counter updated.
     */
    private void click(View v) {
        TextView view = (TextView) v;
        if (view.isSelected()) {
            checkList.remove(view.getText().toString());
        } else {
            if (checkList.size() > 7) {
                showToastMsg("最多可选8个标签");
                return;
            }
            checkList.add(view.getText().toString());
        }
        view.setSelected(!view.isSelected());
        initTags();
        String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
        tvNum.setText(Html.fromHtml(str));
    }

    /**
     * Slot 0 opens the add screen. Any other custom tag is toggled in the selection but stays in
     * customList, so a deselected custom tag remains visible, unlike one removed with its close
     * icon.
     */
    private void click2(View v, int index) {
        if (index == 0) {
            if (checkList.size() > 7) {
                showToastMsg("最多可选8个标签");
                return;
            }
            Intent intent = new Intent(mContext, AddTagActivity.class);
            startActivityForResult(intent, REQUEST_ADD_TAG);
        } else {
            TextView view = (TextView) v;
            if (view.isSelected()) {
                checkList.remove(view.getText().toString());
            } else {
                if (checkList.size() > 7) {
                    showToastMsg("最多可选8个标签");
                    return;
                }
                checkList.add(view.getText().toString());
            }
            view.setSelected(!view.isSelected());
            initCustoms();
            String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
            tvNum.setText(Html.fromHtml(str));
        }
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                // Leaves at once only if the selection string still equals tag. Otherwise
                // showDialog handles it.
                if(isChange()){
                    showDialog();
                }else {
                    finish();
                }
                break;
            case R.id.comm_top_bar_right_btn:
                // Saving needs between one and eight selected tags.
                int select = checkList.size();
                if (select == 0) {
                    showToastMsg("请至少选择一个标签");
                    return;
                }
                if (select > 8) {
                    showToastMsg("最多可选八个标签");
                    return;
                }
                // Joins with a leading comma and then removes the first one. For example, [A, B]
                // becomes ",A,B" and then "A,B".
                StringBuffer sb = new StringBuffer();
                int count = checkList.size();
                for (int i = 0; i < count; i++) {
                    sb.append(",");
                    sb.append(checkList.get(i));
                }
                pendingTag = sb.toString().replaceFirst(",", "");
                // A save already in flight blocks a second one. With type 0, nothing is sent and
                // the caller gets the result instead.
                if (type != 0) {
                    if(is_click){
                        return;
                    }
                     saveData();
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller receives the count as a string under "num" and the joined tags
                    // under "tag".
                    bundle.putString("num", checkList.size()+"");
                    bundle.putString("tag", pendingTag);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void saveData() {
        saveDataInner();
    }
    /**
     * is_click is set before the request and cleared in both callbacks, so any reply re-enables
     * saving.
     */
    private void saveDataInner() {
        is_click=true;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mContext, 2));
        params.put("companyLables", pendingTag);
        String url="http://service.example/company/updateMyCompany.do";
        CommonGetDataDao.saveDataInfo(1,url, params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                is_click=false;
                String result = object.toString();
                // A raw "0" body is treated as a busy-network failure and is not parsed.
                if (!"0".equals(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getString("code").equals("0")) {
                            // Updating tag from the sent value lets the company cache hold the
                            // saved tags. It is stored under UserPrefs key 17 as "true" before
                            // closing.
                            tag = params.get("companyLables");
                            company.setTag(tag);
                            showToastMsg("保存成功");
                            UserPrefs.write(mContext,17,"true");
                            finish();
                        } else {
                            showToastMsg(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext,getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(mContext,"当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object o) {
                is_click=false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the add-tag request is handled, and a missing result intent is ignored. The
            // added text is both selected and appended to the custom tags, so it shows as selected
            // after the rebuild.
            case REQUEST_ADD_TAG:
                if (data == null) {
                    return;
                }
                addTagString = data.getExtras().getString("addTagString");
                checkList.add(addTagString);
                customList.add(addTagString);
                String str = "(<font color='#00C99D'>" + checkList.size() + "</font>/8)";
                tvNum.setText(Html.fromHtml(str));
                initCustoms();
                break;
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key is consumed (true) and follows the same leave-or-ask rule as the left bar
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isChange()){
                showDialog();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Rebuilds the joined string the same way as save and compares it to tag, so order matters.
     * For example, with "A,B", deselecting and then reselecting A gives "B,A", which counts as a
     * change.
     */
    private boolean isChange(){
        StringBuffer sb = new StringBuffer();
        int count = checkList.size();
        for (int i = 0; i < count; i++) {
            sb.append(",");
            sb.append(checkList.get(i));
        }
        String newtag = sb.toString().replaceFirst(",", "");
        if(!tag.equals(newtag))
            return true;
        else return false;
    }
}
