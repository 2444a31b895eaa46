/*
 * Shows the employer's VIP status and benefits next to the free tier's. initUI looks up the views
 * and wires the clicks. loadData runs on every onResume, posts the user id with a fixed package
 * item id, and fills the screen from the reply: membership state from bossVip, quotas from
 * memberRights, and up to three benefit rows each from vipPackageList and freeEquityList. The
 * clicks close the screen, show a call prompt, open the record screen or open the purchase screen.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PermissonUtil;

public class CompanyRightActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_vip_tag;//vip标签
    private TextView tv_free_tag;//免费标签

    private TextView tel_lay;//电话
    private TextView btn_buy;//购买

    private TextView vip_desc;//vip期限
    private TextView tv_pos_num;//职位数
    private TextView tv_resume_num;//简历数

    /**
     * Three parallel row-ID arrays. Row i shows its name in tits[i], its VIP value in vips[i] and
     * its free value in frees[i], so the layout holds exactly three rows.
     */
    private int[] tits = {R.id.tv_tit1, R.id.tv_tit2, R.id.tv_tit3};
    private int[] vips = {R.id.tv_vip1, R.id.tv_vip2, R.id.tv_vip3};
    private int[] frees = {R.id.tv_free1, R.id.tv_free2, R.id.tv_free3};

    private void initUI() {
        tv_vip_tag = (TextView) findViewById(R.id.tv_vip_tag);
        tv_free_tag = (TextView) findViewById(R.id.tv_free_tag);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_record).setOnClickListener(this);
        tel_lay = (TextView) findViewById(R.id.tel_lay);
        tel_lay.setOnClickListener(this);
        // fromHtml renders the font tag, so only the phone number part is shown in the accent
        // colour.
        tel_lay.setText(Html.fromHtml("*  该产品属于数字化商品，不支持七天无理由退款，使用过程中如有疑问可直接咨询：<font color='#00C99D'>400-0000-000</font>"));
        btn_buy = (TextView) findViewById(R.id.btn_buy);
        btn_buy.setOnClickListener(this);
        vip_desc = (TextView) findViewById(R.id.vip_desc);
        tv_pos_num = (TextView) findViewById(R.id.tv_pos_num);
        tv_resume_num = (TextView) findViewById(R.id.tv_resume_num);
    }

    /**
     * Everything is parsed in one try block, so a missing key stops all later sections and leaves
     * their views with earlier text. Network failures are ignored without a message.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(this, 2));
        map.put("packageItemId", "271");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/package/get/vip/equity", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                try {
                    JSONObject object = new JSONObject(result.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        //vip
                        JSONObject bossVip = data.getJSONObject("bossVip");
                        // Only mark 1 shows an expiry date and the renew label; 2 and every other
                        // value show the same not-opened state.
                        int mark = bossVip.getInt("mark");
                        if (mark == 1) {
                            String desc = bossVip.getString("endDate") + " 到期，购买后有效期将延长";
                            vip_desc.setText(Html.fromHtml(desc));
                            // The free-tier tag is hidden in all three branches.
                            tv_free_tag.setVisibility(View.INVISIBLE);
                            tv_vip_tag.setText("生效中");
                            btn_buy.setText("立即续费");
                        } else if (mark == 2) {
                            vip_desc.setText("未开通VIP");
                            tv_free_tag.setVisibility(View.INVISIBLE);
                            tv_vip_tag.setText("推荐");
                        } else {
                            vip_desc.setText("未开通VIP");
                            tv_free_tag.setVisibility(View.INVISIBLE);
                            tv_vip_tag.setText("推荐");
                        }
                        //权益
                        JSONObject memberRights = data.getJSONObject("memberRights");
                        int vipPositionNum = memberRights.getInt("vipPositionNum");
                        int maxViewResumeMobile = memberRights.getInt("maxViewResumeMobile");
                        // Counts get a unit suffix; for example, vipPositionNum 5 shows "5个".
                        tv_pos_num.setText(vipPositionNum + "个");
                        tv_resume_num.setText(maxViewResumeMobile + "份");
                        //vip
                        JSONObject vipPackageList = data.getJSONObject("vipPackageList");
                        JSONArray authItemList = vipPackageList.getJSONArray("authItemList");
                        // min(item count, 3). With 5 items only 3 rows fill; with 2 the third row
                        // keeps its previous text.
                        int len = authItemList.length() > tits.length ? tits.length : authItemList.length();
                        for (int index = 0; index < len; index++) {
                            JSONObject json = authItemList.getJSONObject(index);
                            ((TextView) findViewById(tits[index])).setText(json.getString("name"));
                            ((TextView) findViewById(vips[index])).setText(json.getString("displayValue"));
                        }
                        //免费版
                        JSONObject freeEquityList = data.getJSONObject("freeEquityList");
                        // This local array shadows the frees field, which is why the row IDs below
                        // are reached through CompanyRightActivity.this.frees.
                        JSONArray frees = freeEquityList.getJSONArray("authItemList");
                        len = frees.length() > CompanyRightActivity.this.frees.length ? CompanyRightActivity.this.frees.length : frees.length();
                        for (int index = 0; index < len; index++) {
                            JSONObject json = frees.getJSONObject(index);
                            ((TextView) findViewById(CompanyRightActivity.this.frees[index])).setText(json.getString("displayValue"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object volleyErr) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_right);
        setStatus();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the status after returning from the
        // purchase screen.
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tel_lay:
                // The number dialled comes from a string resource, not from the text shown in
                // tel_lay.
                PermissonUtil util = new PermissonUtil(mBaseContext, getString(R.string.about_us_tel));
                util.showTelAsk();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, MoneyDetailActivity.class).putExtra("type", 1));
                break;
            case R.id.btn_buy:
                startActivity(new Intent(this, ComVipNewActivity.class));
                break;
        }
    }
}
