/*
 * Shows the background-check introduction screen. onCreate sets the header and text, starts a POST
 * request whose JSON array response fills two price labels, and wires two buttons that each open a
 * BottomView dialog. The last dialog opened is kept so onDestroy can dismiss it.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;

public class BackCheckIntroActivity extends BaseActivity {

    private TextView txt,price_txt,price_txt2;
    private Context mContext;

    /**
     * Holds only the most recently opened dialog, which is the one onDestroy dismisses.
     */
    BottomView bottomView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_check_intro_ui);

        mContext = this;

        initTop("背景调查介绍") ;

        price_txt = findViewById(R.id.price_txt);
        price_txt2 = findViewById(R.id.price_txt2);


        txt = findViewById(R.id.txt);

        // Wraps 基础数据 in a font tag whose attributes come from the txt_color string resource, so
        // Html.fromHtml renders that phrase styled.
        txt.setText(Html.fromHtml("以下为<font "+getString(R.string.txt_color)+">基础数据</font>的核查项目"));

        initData();

        findViewById(R.id.simple_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two buttons differ only in the string passed to BottomView: "7" here and "8"
                // below.
                bottomView = new BottomView(mContext, R.style.BottomViewTheme_Defalut
                        , "7");

                bottomView.showAtMidOfScreen3();

            }
        });

        findViewById(R.id.full_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomView = new BottomView(mContext, R.style.BottomViewTheme_Defalut
                        , "8");

                bottomView.showAtMidOfScreen3();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers the case where no button was pressed. Otherwise the dialog is
        // dismissed so it does not outlive this activity.
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    private void initData() {

        String url = "http://backend.example/jz/package/list";

        HttpNet.doHttpRequestWithType(HttpNet.POST, url, new HashMap<>(), new BaseCallBack() {
            @Override
            public void success(Object result) {

                try {

                    JSONArray list = new JSONArray(result.toString()) ;

                    for(int i =0 ;i < list.length() ;i++){

                        JSONObject jb = list.getJSONObject(i) ;

                        // Entries are matched by id: id 10 sets price_txt, id 13 sets price_txt2,
                        // and other ids are ignored. For example, {"id":10,"paymentAmount":"199"}
                        // shows 199元.
                        if(jb.getInt("id") == 10){
                            price_txt.setText(jb.getString("paymentAmount")+"元");

                        }else if(jb.getInt("id") == 13 ){

                            price_txt2.setText(jb.getString("paymentAmount")+"元");

                        }
                    }
                } catch (JSONException e) {
                    // A malformed response, or an entry missing id or paymentAmount, stops the
                    // loop. Labels already filled keep their text.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object result) {

            }
        });
    }
}
