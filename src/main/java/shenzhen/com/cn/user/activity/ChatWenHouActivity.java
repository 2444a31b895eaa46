/*
 * Shows a list of preset chat greetings and an on/off switch for sending one. The user's choice is
 * saved to the server and then mirrored in local prefs 37, 38 and 39. initView reads pref 37 to
 * set the switch and panels, and initData loads the greeting list into greetEntities, which the
 * adapter reads directly. A toggle click or a row click builds a request and passes it to
 * saveGreet. On success saveGreet writes the prefs and redraws the list; on any failure
 * restoreSavedState puts the screen back to what the prefs hold. The adapter chooses which row
 * gets the tick from pref 38, not from the in-memory isCheck flags, so the screen always follows
 * the last saved choice.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.dao.GetDicGreetDao;
import shenzhen.com.cn.user.entity.GreetEntity;

import zhipin.com.cn.view.commonListView;

/**
 * 个性化打招呼语
 */
public class ChatWenHouActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    private WenHouAdapter adapter;
    /**
     * Replaced as a whole by the load callback. The adapter reads this outer field on every call,
     * so after the reference changes only notifyDataSetChanged is needed.
     */
    private List<GreetEntity> greetEntities = new ArrayList<>();

    private View llWenhou;
    private TextView tvTiShi;
    private ToggleButton wenhouToggle;
    private String value;
    private Context context;
    private String greetid;
    private String greettype;

    /**
     * Picks the endpoint from pref 5: exactly "1" selects the first list, and any other value,
     * including null, selects the other. No parameters are sent, and if the request fails the list
     * stays empty.
     */
    private void initData() {

        final HashMap<String, String> parmas = new HashMap<>();
        // pref 5: greet type
        String type = UserPrefs.read(context, 5);
        String url;
        if ("1".equals(type)) {
            url = "http://api.example/dic/getDicGreetList.do";
        } else {
            url = "http://api.example/dic/getBossDicGreetList.do";
        }
        GetDicGreetDao.getDicGreet(1, url, parmas, new BaseCallBack() {

            @Override
            public void failed(Object o) {


            }

            @Override
            public void success(Object o) {
                // A timeout is reported through success as a plain message string, so that string
                // is skipped; anything else is cast to the entity list.
                if (!o.toString().equals("网络请求超时")) {
                    greetEntities = (List<GreetEntity>) o;
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * The switch and the two panels always show opposite states: pref 37 equal to "2" shows the
     * greeting list and hides the hint text, and any other value does the reverse. This listener
     * is registered on the back button and the toggle only.
     */
    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        RelativeLayout rlWen = (RelativeLayout) findViewById(R.id.rl_wenhouyu);
        //获取焦点。
        rlWen.setFocusable(true);
        rlWen.setFocusableInTouchMode(true);
        rlWen.requestFocus();
        commonListView listView = (commonListView) findViewById(R.id.listview);
        wenhouToggle = (ToggleButton) findViewById(R.id.tb_toggle);
        llWenhou = findViewById(R.id.ll_wenhou);
        tvTiShi = (TextView) findViewById(R.id.text_tishi);
        // pref 37: whether the greeting is switched on ("2" = on)
        String isOpen = UserPrefs.read(context, 37);
        if ("2".equals(isOpen)) {
            wenhouToggle.setChecked(true);
            llWenhou.setVisibility(View.VISIBLE);
            tvTiShi.setVisibility(View.GONE);
        } else {
            wenhouToggle.setChecked(false);
            llWenhou.setVisibility(View.GONE);
            tvTiShi.setVisibility(View.VISIBLE);
        }
        TextView text_title = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        text_title.setText("打招呼语");
        wenhouToggle.setOnClickListener(this);

        adapter = new WenHouAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * The toggle has already flipped its checked state when this runs, so the panels are updated
     * at once and restoreSavedState undoes that if the save fails. For example, turning the switch
     * on sends isOpen "2" along with the greeting id and value already stored in prefs 38 and 39.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.comm_top_bar_left_btn) {
            ChatWenHouActivity.this.finish();
        } else {
            // Every path through saveGreet hides this dialog.
            showProgressDialog(context, "");
            final String isOpen;
            if (wenhouToggle.isChecked()) {
                llWenhou.setVisibility(View.VISIBLE);
                tvTiShi.setVisibility(View.GONE);
                isOpen = "2";
            } else {
                llWenhou.setVisibility(View.GONE);
                tvTiShi.setVisibility(View.VISIBLE);
                isOpen = "1";
            }
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("isOpen", isOpen);
            parmas.put("userId", UserPrefs.read(context, 2));
            parmas.put("greetType", UserPrefs.read(context, 5));
            parmas.put("greetId", UserPrefs.read(context, 38));
            parmas.put("greetValue", UserPrefs.read(context, 39));
            String url = "http://api.example/greet/saveOrUpdateUserGreet.do";
            saveGreet(url, parmas);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData because the load callback calls notifyDataSetChanged
        // on the adapter created in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_wenhou);
        context = this;
        initView();
        initData();

    }


    /**
     * The empty-list check stops get() from throwing when a row is clicked before the load has
     * finished.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (greetEntities.size() == 0) {
            return;
        }
        GreetEntity greetEntity = greetEntities.get(position);
        for (GreetEntity item :
                greetEntities) {
            // Only the clicked entity is flagged, but getView recomputes every flag from pref 38,
            // so these flags last only until the next redraw.
            item.setIsCheck(false);
        }
        showProgressDialog(context, "");
        greetEntity.setIsCheck(true);
        value = greetEntity.getGreetValue();
        greettype = greetEntity.getGreetType() + "";
        greetid = greetEntity.getId() + "";
        final HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userId", UserPrefs.read(context, 2));
        parmas.put("greetType", UserPrefs.read(context, 5));
        parmas.put("greetId", greetEntity.getId() + "");
        parmas.put("greetValue", greetEntity.getGreetValue());

        // isOpen is always "2" here, so choosing a greeting also switches greetings on, even if
        // the toggle was off.
        parmas.put("isOpen", "2");
        String url = "http://api.example/greet/saveOrUpdateUserGreet.do";
        saveGreet(url, parmas);
    }


    /**
     * Each row shows a greeting's text and a focused or unfocused image.
     */
    private class WenHouAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return greetEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return greetEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView and keeps its child views in a ViewHodler tag. A row is ticked when
         * String.valueOf(id) equals pref 38: id 7 with pref "7" shows greet_focused, and every
         * other row shows greet_unfocused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GreetEntity entity = greetEntities.get(position);
            ViewHodler hodler;
            View view;
            if (convertView == null) {
                hodler = new ViewHodler();
                view = View.inflate(context, R.layout.item_greeet, null);
                hodler.itemTv = (TextView) view.findViewById(R.id.item_tv);
                hodler.image = (ImageView) view.findViewById(R.id.image);
                view.setTag(hodler);
            } else {
                view = convertView;
                hodler = (ViewHodler) view.getTag();
            }
            hodler.itemTv.setText(entity.getGreetValue());
            // pref 38: id of the selected greeting
            String greetSelected = UserPrefs.read(
                    context, 38);
            if (String.valueOf(entity.getId()).equals(greetSelected)) {
                entity.setIsCheck(true);
                value = entity.getGreetValue();
                greetid = entity.getId() + "";
                greettype = entity.getGreetType() + "";
            } else {
                entity.setIsCheck(false);
            }
            if (entity.isCheck()) {

                hodler.image.setImageResource(R.mipmap.greet_focused);
            } else {

                hodler.image.setImageResource(R.mipmap.greet_unfocused);
            }
            return view;
        }
    }


    /**
     * Cached in a row's tag so that getView skips findViewById on recycled rows.
     */
    class ViewHodler {
        private ImageView image;
        private TextView itemTv;

    }

    /**
     * Prefs 39, 37 and 38 are written only when code is 0. The refresh
     * then moves the tick to the newly stored id.
     */
    private void saveGreet(String url, final HashMap<String, String> parmas) {
        // The prefs are written from the same map that was sent, so the stored values match what
        // the server received.
        CommonGetDataDao.saveDataInfo(1, url, parmas, new BaseCallBack() {

            @Override
            public void failed(Object o) {
                restoreSavedState();
            }

            @Override
            public void success(Object o) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(o.toString());
                    // Only code 0 counts as saved. Any other code, a response that is not JSON, or
                    // a network failure all go to restoreSavedState and leave the prefs unchanged.
                    if (jsonObject.getInt("code") == 0) {
                        hideProgressDialog();
                        UserPrefs.write(context, 39, parmas.get("greetValue"));
                        UserPrefs.write(context, 37, parmas.get("isOpen"));
                        UserPrefs.write(context, 38, parmas.get("greetId"));
                        adapter.notifyDataSetChanged();
                    } else {
                        restoreSavedState();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    restoreSavedState();
                }
            }
        });
    }

    /**
     * Returns the toggle and both panels to pref 37 and redraws the list, so the tick moves back
     * to the id in pref 38.
     */
    private void restoreSavedState() {
        hideProgressDialog();
        boolean on = "2".equals(UserPrefs.read(context, 37));
        wenhouToggle.setChecked(on);
        llWenhou.setVisibility(on ? View.VISIBLE : View.GONE);
        tvTiShi.setVisibility(on ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
