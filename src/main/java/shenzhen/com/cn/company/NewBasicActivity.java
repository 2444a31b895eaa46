/*
 * Shows and edits the employer's company profile. Each field is read from the shared CompanyConfig
 * singleton, and each row either opens an editor screen or shows a dialog. The logo is chosen by
 * camera or album, cropped, and then uploaded. initData runs in onCreate and again in every
 * onResume, so values that other screens write into CompanyConfig appear when the user returns
 * here. Each onResume also fetches the profile completion percentage from the server.
 * onActivityResult covers screens that return a "name" extra instead of writing to the config.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.activity.CallingActivity;
import shenzhen.com.cn.user.activity.DescInputActivity;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;

import zhipin.com.cn.view.ProgressRing;

public class NewBasicActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.pb_data)
    ProgressRing pbData;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.company_for_short)
    TextView companyForShort;
    @BindView(R.id.company_scale)
    TextView companyScale;
    @BindView(R.id.photo_lay)
    TextView photoLay;
    @BindView(R.id.tv_com_desc)
    TextView tvComDesc;
    @BindView(R.id.item_com_wel)
    TextView itemComWel;
    @BindView(R.id.company_website)
    TextView companyWebsite;
    @BindView(R.id.company_address)
    TextView companyAddress;
    @BindView(R.id.company_profession)
    TextView companyProfession;
    /**
     * Holds this activity and is used as the context for image loading, dialogs, toasts and
     * intents.
     */
    private Activity activity;
    @BindView(R.id.tv_name_tit)
    TextView tvNameTit;

    private PermissonUtil permissonUtil;
    // 底部popupwindow
    private BottomView bottomView;
    /**
     * Shared profile state: initData only reads it, and a successful logo upload writes the new
     * logo path back into it.
     */
    private CompanyConfig config;

    /**
     * Refreshed from config on every initData2 call; only its size is used, for the photo label.
     */
    private List<ImageDetail> mImageDetailList;
    /**
     * Set by the assignment inside initData2's condition, so it always holds the last value read
     * from config, which may be empty or null; the tag editor receives it as its "tag" extra.
     */
    private String companyTag;
    /**
     * Kept as a field so the dialog's own listener and onDestroy can dismiss it.
     */
    private ResumeToastDialog dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Must be assigned before initData, which reads every field from it.
        config = CompanyConfig.getInstance();
        setContentView(R.layout.activity_new_basic);
        // Binding must come before initView and initData because both touch the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The completion request is asynchronous, so the progress ring updates later, while
        // initData refreshes the fields from config at once.
        DataTask();

        initData();
    }

    private void initData() {
        // R.mipmap.imglogo is passed as the placeholder image for when the logo is loading or
        // missing.
        ImageLoader.loadImage(activity,  config.getLogo_img(), R.mipmap.imglogo, itemImg);
        String com_simple_name = config.getCom_simple_name();
        // A non-empty short name gets a lock icon because it cannot be changed afterwards (see the
        // lay_name click); an empty one gets an arrow to show it can be edited.
        if (!TextUtils.isEmpty(com_simple_name)) {
            companyForShort.setText(com_simple_name);
            Util.setDrowableRight(mBaseContext, companyForShort, R.drawable.ic_lock);
        } else {
            Util.setDrowableRight(mBaseContext, companyForShort, R.drawable.ic_item_rt);
        }

        String com_web = config.getCom_web();
        // Empty config values leave the view's current text as it is, so a value that becomes
        // empty between resumes does not clear the field.
        if (!TextUtils.isEmpty(com_web)) {
            companyWebsite.setText(com_web);
        }
        String com_size = config.getCom_size();
        if (!TextUtils.isEmpty(com_size)) {
            companyScale.setText(com_size);
            // The tag keeps the size id next to the displayed label.
            companyScale.setTag(config.getCom_size_id());
        }

        String com_add = config.getCom_address();
        if (!TextUtils.isEmpty(com_add)) {
            companyAddress.setText(com_add);
        }
        if (!TextUtils.isEmpty(config.getCallings())) {
            companyProfession.setText(config.getCallings());
            companyProfession.setTag(config.getCallings_id());
        }else {
            // The profession view always gets a tag after initData: the callings id, or an empty
            // string when there is no calling.
            companyProfession.setTag("");
        }
        initData2();
    }

    private void initData2() {
        String c_desc = config.getCom_shortIntro();
        if (!TextUtils.isEmpty(c_desc)) {
            tvComDesc.setText(c_desc);
        }
        if (!TextUtils.isEmpty(companyTag = config.getTag())) {
            itemComWel.setText(companyTag);
        } else {
            itemComWel.setText("");
        }
        mImageDetailList = config.getmImageDetailList();
        // For example, a config list of 3 images gives the label "已上传3张照片"; a null or empty list
        // gives an empty label.
        if (mImageDetailList != null && mImageDetailList.size() > 0) {
            photoLay.setText("已上传"+mImageDetailList.size()+"张照片");
        } else {
            photoLay.setText("");
        }

    }

    // TitleBar初始化
    private void initView() {
        commTopBarMidText.setText("");
        commTopBarRightBtn.setText("预览");
        commTopBarRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for every clickable row and both title-bar buttons; it dispatches on the view
     * id.
     */
    @OnClick({R.id.comm_top_bar_left_btn, R.id.lay_name, R.id.lay_logo,R.id.lay_scale, R.id.lay_desc, R.id.lay_calling, R.id.lay_address,R.id.lay_website, R.id.lay_photo,R.id.lay_wel,R.id.tv_preview,R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //back
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            //简称
            case R.id.lay_name:
                //简称不能修改
                if (TextUtils.isEmpty(companyForShort.getText().toString())) {
                    // Mode 0 edits the name here, and mode 1 edits the website (lay_website
                    // below).
                    CompanyNameActivity.start(mBaseContext, companyForShort.getText().toString(), 0);
                }else {
                    showNoticeToast();
                }
                break;
            //规模
            case R.id.lay_scale:
                startActivity(new Intent(activity, CompanyScaleActivity.class));
                break;
            //logo
            case R.id.lay_logo:
                showBottomView();
                break;
            //笔述
            case R.id.lay_desc:

                Intent intent = new Intent(this, DescInputActivity.class);
                // Opens the shared text editor in type 3 with a 5000-character limit, prefilled
                // with the current description.
                intent.putExtra("type", 3);
                intent.putExtra("max_num", 5000);
                intent.putExtra("content",tvComDesc.getText().toString());
                startActivity(intent);
                break;
            //行业
            case R.id.lay_calling:
                startActivity(new Intent(activity, CallingActivity.class).putExtra("type", 2));
                break;
                // 更改公司地址
            case R.id.lay_address:
                Intent addressIntent = new Intent(activity, CompanyAddressActivity.class);
                // The extra "from"=1 is passed to the address screen.
                addressIntent.putExtra("from",1);
                startActivity(addressIntent);
                break;
            case R.id.lay_wel:
                Intent welIntent = new Intent(activity, CompanyTagActivity.class);
                // companyTag may be null or empty here, depending on the last initData2 call.
                welIntent.putExtra("tag",companyTag);
                welIntent.putExtra("type",1);
                startActivity(welIntent);
                break;
            //更改公司网站
            case R.id.lay_website:
                CompanyNameActivity.start(mBaseContext, companyWebsite.getText().toString(), 1);
                break;
            //公司照片
            case R.id.lay_photo:
                startActivity(new Intent(activity, CompanyMeinActivity.class));
                break;
            case R.id.comm_top_bar_right_btn:
                Intent intent1 = new Intent(mBaseContext, ZpCompanyDetailActivity.class);
                // Opens the company detail view as a preview, for the user id stored under
                // UserPrefs key 2, with type and from both set to 1.
                intent1.putExtra("userId", UserPrefs.read(mBaseContext, 2));
                intent1.putExtra("type", 1);
                intent1.putExtra("from", 1);
                startActivity(intent1);
                break;
            case R.id.tv_preview:
                // The preview text button closes the screen, just like the back button.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 简称更改提示
     */
    private void showNoticeToast() {
        // A new dialog is made on each call and replaces the previous reference in dialog1.
        dialog1 = new ResumeToastDialog(activity, "公司名称不可修改，如有需求请联系 客服修改", "联系客服", "取消", 1);
        dialog1.show();
        dialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                // Confirming builds a PermissonUtil with the about_us_tel string resource and asks
                // whether to place a call, then closes the dialog.
                PermissonUtil permissonUtil = new PermissonUtil(activity, getString(R.string.about_us_tel));
                permissonUtil.showTelAsk();
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadAndSaveCuttedPic(final String newPicPath) {
        // Sends the user id and the fixed type "comLogo" together with the cropped image file.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", UserPrefs.read(activity, 2));
        paramsMap.put("type", "comLogo");
        File file = new File(newPicPath);
        // The progress dialog is shown before the request, and both callbacks hide it before any
        // toast.
        showProgressDialog(activity, "图片上传中..");
        CommonGetDataDao.uploadAndSaveCuttedPic("http://api.example/pic/androidUpload.do", paramsMap, file, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                ToastDialog.showToast(activity,obj.toString());
            }

            @Override
            public void success(Object result) {
                hideProgressDialog();
                // The success callback tells outcomes apart by comparing the result text exactly;
                // any text not listed is shown to the user as it is.
                if (result.toString().equals("数据解析异常")) {
                    ToastDialog.showToast(activity,getString(R.string.xml_parser_failed));
                } else if (result.toString().equals("当前网络繁忙，请稍后再试")) {
                    ToastDialog.showToast(activity,getString(R.string.app_get_fail));
                } else if (result.toString().equals("上传成功")) {
                    // Only the "上传成功" result shows the local cropped file as the new logo.
                    ImageLoader.loadImage(activity, ("file://" + newPicPath), R.mipmap.user_default, itemImg);
                    config.setLogo_img(("file://" + newPicPath));
                    ToastDialog.showToast(activity,"上传成功");
                    // Writes "true" under UserPrefs key 17 after a successful upload.
                    UserPrefs.write(activity, 17, "true");
                } else {
                    ToastDialog.showToast(activity,result.toString());
                }

            }
        });
    }


    /**
     * 显示底部popupwindow,拍照和相册选择图片
     */
    private void showBottomView() {
        // A new bottom sheet is built on every logo click, replacing the field reference.
        bottomView = new BottomView(this, R.style.BottomViewTheme_head, R.layout.dialog_select_logo);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();

        bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission helper is kept in a field; when its crop flow finishes it passes
                // the cropped file's path to uploadAndSaveCuttedPic.
                permissonUtil = new PermissonUtil(mBaseContext, "需要相机权限用于拍照，需要存储权限是用来剪切图片保存后上传,两个权限都需要允许后才可使用" +
                        "LOGO上传功能", 0);
                permissonUtil.showAskCamaraCrop(new PermissonUtil.RequestInterface() {
                    @Override
                    public void doConfirm(String orderFilePath) {
                        uploadAndSaveCuttedPic(orderFilePath);
                    }
                });
                // The sheet is closed right after the crop flow starts; the upload starts later
                // from the callback.
                if (bottomView!=null){
                    bottomView.dismiss();
                }
            }
        });
        bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissonUtil = new PermissonUtil(mBaseContext, "用于选取图片上传logo",0);
                // The album flow works the same way as the camera flow but uses gallery selection.
                permissonUtil.showAskGalleryCrop(new PermissonUtil.RequestInterface() {
                    @Override
                    public void doConfirm(String orderFilePath) {
                        uploadAndSaveCuttedPic(orderFilePath);
                    }
                });
                if (bottomView!=null){
                    bottomView.dismiss();
                }
            }
        });

        bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomView!=null){
                    bottomView.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the views keep their text.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each request code copies the returned "name" extra into the matching view; code 100 also
        // puts the lock icon on the short name, as initData does.
        switch (requestCode) {
            case 105:
                tvComDesc.setText(data.getStringExtra("name"));
                // Makes sure the description view is visible once text has been returned for it.
                tvComDesc.setVisibility(View.VISIBLE);
                break;
            case 104:
                companyAddress.setText(data.getStringExtra("name"));
                break;
            case 100:

                companyForShort.setText(data.getStringExtra("name"));
                Util.setDrowableRight(mBaseContext, companyForShort, R.drawable.ic_lock);
                break;
            case 102:
                companyWebsite.setText(data.getStringExtra("name"));
                break;
        }
    }

    /**
     * 信息完成度
     */
    public void DataTask() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userId", UserPrefs.read(activity, 2));
        // POSTs the stored user id to fetch the company info that includes the completion
        // percentage.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/getMyCompanyBaseInfo.do", paramsMap, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
            }

            @Override
            public void success(Object result) {
                String object = result.toString();

                // A raw result of "0" is treated as no data and leaves the UI unchanged.
                if ("0".equals(object)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(object);
                    // Progress updates only when "code" is "0" and "data" is not the literal text
                    // "null"; a missing key makes getString throw, which the catch below handles.
                    if ("0".equals(jsonObject.getString("code")) && !jsonObject.getString("data").equals("null")) {
                        JSONObject js = jsonObject.getJSONObject("data");
                        // For example, an infoPercent of 75 sets the ring to 75 and the label to
                        // "75%".
                        int percent = js.getInt("infoPercent");
                        pbData.setProgress(percent);
                        tvData.setText(percent + "%");
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the progress display stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open sheet or dialog so that no window stays attached after the activity
        // is gone, then clears the references.
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (dialog1 != null) {
            dialog1.dismiss();
            dialog1 = null;
        }
    }
}
