/*
 * Shows the company's certification status and the submitted image. onCreate loads the image named
 * by the "img" extra from the media host and reads the rejection reason from "checkReason". It
 * maps the value in preference slot 36 to a label: "2" is certified, "3" is failed, "1" is under
 * review, and anything else is not certified. A failed status also opens a popup with the reason,
 * which can lead back to CompanyCertificationActivity. Tapping the image opens PhotoPreview.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.activity.PhotoPreview;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

public class CertificationShowActivity extends BaseActivity implements View.OnClickListener {
    private ImageView cer_img;
    private Context mContext;
    private TextView cer_state_txt;
    private BottomView bottomView;
    /**
     * onCreate replaces both defaults with the intent extras, which can be null.
     */
    private String img = "";
    private String checkReason = "";

    //销毁弹窗
    private void dismiss() {
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    /**
     * The popup's cancel button closes it and opens CompanyCertificationActivity, while the close
     * button only closes it. checkReason must be read before this runs, because the reason text is
     * set here.
     */
    private void show() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.cer_show_ui, null);
        bottomView = new BottomView(this, 0, popupView);
        bottomView.getView().findViewById(R.id.btn_cance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                startActivity(new Intent(mContext, CompanyCertificationActivity.class));
            }
        });
        bottomView.getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView checkReason_txt = (TextView) bottomView.getView().findViewById(R.id.checkReason_txt);
        checkReason_txt.setText(checkReason);
        bottomView.showAtMidOfScreenToast();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cer_img_large:
                // With no image name there is nothing to preview, so the tap is ignored.
                if (TextUtils.isEmpty(img)) {
                    return;
                }
                Intent intent = new Intent(this, PhotoPreview.class);
                intent.putExtra("type", 0);
                ArrayList<String> stringArrayListExtra = new ArrayList<>();
                // The full address is built by adding the media host in front of the name, then
                // passed as a one-element list under "pathList".
                stringArrayListExtra.add("http://media.example/" + img);
                intent.putStringArrayListExtra("pathList", stringArrayListExtra);
                startActivity(intent);
                break;
            case R.id.cer_edit_txt:
                startActivity(new Intent(this, CompanyCertificationActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_show_ui);
        setStatus();
        mContext = this;
        cer_img = (ImageView) findViewById(R.id.cer_img);
        //初始化一下页面
        img = getIntent().getStringExtra("img");
        // The image loads only when a name was passed. The mipmap resource is handed to
        // ImageLoader as its fallback.
        if (!TextUtils.isEmpty(img))
            ImageLoader.loadImage(this, "http://media.example/" + img, R.mipmap.certification_busines_entitys, cer_img);
        initTop("认证");
        // Must be read before the status check below, since a failed status calls show, which
        // displays this reason.
        checkReason = getIntent().getStringExtra("checkReason");

        findViewById(R.id.cer_img_large).setOnClickListener(this);
        findViewById(R.id.cer_edit_txt).setOnClickListener(this);

        cer_state_txt = (TextView) findViewById(R.id.cer_state_txt);
        // Slot 36 is the one CertificationActivity2 sets to "1" after an upload.
        String auth = UserPrefs.read(this, 36);
        if ("2".equals(auth)) {
            cer_state_txt.setText("已认证");
        } else if ("3".equals(auth)) {
            cer_state_txt.setText("认证失败");
            show();
        } else if ("1".equals(auth)) {
            cer_state_txt.setText("审核中");
        } else {
            cer_state_txt.setText("未认证");
        }
    }

}
