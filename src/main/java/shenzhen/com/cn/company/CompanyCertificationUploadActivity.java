/*
 * Shows the tips and sample image for one certification document kind, chosen by the integer extra
 * "type", then lets the user pick an image by camera or album and uploads it for the current user.
 * initView maps type to a title, a tip list and a sample picture. A bottom sheet leads either to
 * the camera, after a permission request, or to PermissonUtil's album flow; both store the chosen
 * path in headUrl and preview it. The save button sends headUrl as a file, and a success closes
 * this screen and the two certification screens opened before it.
 */
package shenzhen.com.cn.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GlideEngine;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.LocationToastDialog;

import manager.AppManager;
import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class CompanyCertificationUploadActivity extends BaseActivity implements OnClickListener {
    private TextView txt_toast;
    private ImageView img_card;
    private TextView btn_upload;
    private LinearLayout toast_lay;
    private TextView mid_txt_lay;

    private BottomView bottomView;
    private LocationToastDialog locationToastDialog;
    private PermissonUtil permissonUtil;
    private Activity activity;
    /**
     * Tip texts for type 0; jobs, zzs and busines hold the tips for types 1, 2 and 3, and initView
     * copies one set into list.
     */
    private String[] cards = { "上传名片正面，保持清晰可辨认", "姓名应与名片一致（接受\"英文名\"或\"中文名\"）",
            "注册的手机号与名片中一致", "职务与名片中一致", "不可上传电子截屏" };
    private String[] jobs = { "上传工牌正面，保持姓名、职务、头像与个人信息一致", "确保工牌上的公司名称与您个人信息中的公司名称一致",
            "确保所有信息清晰可辨认" };
    private String[] zzs = { "确保在职证明的内容与模板一致", "姓名、职务、手机号应与在职证明一致", "确保公章上的公司名称与您个人信息中的公司名称一致" };
    private String[] busines = { "上传公司营业执照正面，确保所有信息清晰可见", "确保营业执照上的\"公司名称\"与您个人信息中的公司名称一致" };
    /**
     * Sample images indexed directly by type, so type must be 0 to 3 for the lookup in initView to
     * succeed.
     */
    private int[] resid = { R.mipmap.certification_card_entity, R.mipmap.certification_job_entity,
            R.mipmap.certification_zz_entitys, R.mipmap.certification_busines_entitys };
    private int type = 0;
    /**
     * Tips for the current type, filled once in initView and rendered by initToastList.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Local path of the chosen image; it stays empty until a picker sets it, and the save button
     * refuses to upload while it is empty.
     */
    private String headUrl = "";

    private void dismissLocationToastDialog() {
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
        }
    }

    /**
     * Also clears the field, so a later call, such as the one in onDestroy, does nothing.
     */
    private void dismissBottomView() {
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    private void initToastList() {
        // Cleared first so that a repeated call does not append a second copy of the rows.
        toast_lay.removeAllViews();
        for (int i = 0;i < list.size();i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.certification_item, null);
            TextView num = view.findViewById(R.id.num_txt);
            TextView toast = view.findViewById(R.id.toast_txt);
            // Numbering is one-based: type 3 has two tips, giving the rows "1." and "2.".
            num.setText((i + 1) + ".");
            toast.setText(list.get(i));
            toast_lay.addView(view);
        }
    }

    private void initView() {
        txt_toast = findViewById(R.id.txt_toast);
        img_card = findViewById(R.id.img_card);
        btn_upload = findViewById(R.id.btn_upload);
        btn_upload.setOnClickListener(this);
        toast_lay = findViewById(R.id.toast_lay);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        mid_txt_lay = findViewById(R.id.comm_top_bar_mid_text);

        Intent intent = getIntent();
        String text = "";
        // A missing extra defaults to 0, the card kind, which the first button of the
        // certification list relies on.
        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            text = "名片";
            for (int i = 0;i < cards.length;i++) {
                list.add(cards[i]);
            }
        } else if (type == 1) {
            text = "工牌";
            for (int i = 0;i < jobs.length;i++) {
                list.add(jobs[i]);
            }
        } else if (type == 2) {
            text = "在职证明";
            for (int i = 0;i < zzs.length;i++) {
                list.add(zzs[i]);
            }
        } else if (type == 3) {
            text = "营业执照";
            for (int i = 0;i < busines.length;i++) {
                list.add(busines[i]);
            }
        }
        // Title and prompt are both built from the label chosen for type just above.
        mid_txt_lay.setText(text + "认证");
        txt_toast.setText("请上传" + text);
        img_card.setImageResource(resid[type]);
        initToastList();

        findViewById(R.id.save).setOnClickListener(this);

    }

    /**
     * Shown ahead of the system prompt when the camera permission is not yet held; both permission
     * callbacks dismiss it.
     */
    private void showCameraRationale() {
        locationToastDialog = new LocationToastDialog(mBaseContext, "相机权限使用说明", "用于拍照上传认证图片");
        locationToastDialog.show();
    }

    private void showBottomView() {
        bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_select_headpic);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();
        bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The rationale dialog appears only when the permission is missing, but the
                // request below runs in either case.
                if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.CAMERA)) {
                    showCameraRationale();
                }
                XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onDenied(List<String> permission, boolean iSalwaysDenied) {
                                // A permanent denial sends the user to the system permission
                                // settings, because the system prompt will no longer appear.
                                if (iSalwaysDenied) {
                                    showToastMsg("被永久拒绝授权，请手动授予相机权限");
                                    XXPermissions.startPermissionActivity(activity, permission);
                                } else {
                                    showToastMsg("获取相机权限失败");
                                }
                                dismissLocationToastDialog();
                            }

                            @Override
                            public void onGranted(List<String> permission, boolean isAllgranted) {
                                // The camera opens only when every requested permission, here just
                                // CAMERA, was granted.
                                if (isAllgranted) {
                                    toAmara();
                                }
                                dismissLocationToastDialog();
                            }
                        });
                // The sheet closes at once, while the permission request goes on and reports
                // through the callbacks above.
                bottomView.dismiss();
            }
        });
        bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The album flow is handed to PermissonUtil with a rationale text, and the chosen
                // path comes back through doConfirm; the instance is kept in a field so onDestroy
                // can dismiss it.
                permissonUtil = new PermissonUtil(mBaseContext, "用于选取图片上传认证图片", 0);
                permissonUtil.showAskGalleryCompress(new PermissonUtil.RequestInterface() {

                    @Override
                    public void doConfirm(String path) {
                        // Same effect as a camera result: remember the path, preview it over the
                        // sample image and relabel the button for a retry.
                        headUrl = path;
                        ImageLoader.loadImage(activity, headUrl, R.mipmap.certification_card_entity, img_card);
                        btn_upload.setText("重新上传");
                    }
                });
                dismissBottomView();
            }
        });
        bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissBottomView();
            }
        });
    }

    /**
     * Posts the chosen image as a file together with the stored user id as bossId, behind a
     * progress dialog that both callbacks hide.
     */
    private void uploadAndSaveCuttedPic() {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> params = new HashMap<String, String>();
        String id = UserPrefs.read(mBaseContext, 2);
        params.put("bossId", id);
        HttpNet.doHttpRequestWithFile("https://api.example/authReal/upload.do", params, new File(headUrl), new BaseCallBack() {

            @Override
            public void success(Object obj) {
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    // Only code "0" counts as success; it writes "1" under preference key 36 and
                    // closes this screen together with the two certification screens below it,
                    // while any other code shows the server's msg.
                    if ("0".equals(json.getString("code"))) {
                        UserPrefs.write(activity, 36, "1");
                        showToastMsg("上传成功");
                        AppManager.getInstance().finishActivity(CompanyCertificationActivity.class);
                        AppManager.getInstance().finishActivity(CertificationShowActivity.class);
                        finish();

                    } else {
                        showToastMsg(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                // an empty failure body is treated as a successful upload
                if (obj.equals("")) {
                    UserPrefs.write(activity, 36, "1");
                    showToastMsg("上传成功");
                    AppManager.getInstance().finishActivity(CompanyCertificationActivity.class);
                    AppManager.getInstance().finishActivity(CertificationShowActivity.class);
                    finish();
                } else {
                    // Any non-empty failure value is shown to the user as text.
                    showToastMsg(obj.toString());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_upload:
            showBottomView();
            break;
        case R.id.comm_top_bar_left_btn:
            finish();
            break;
        case R.id.save:
            // With no image chosen, headUrl is still empty, so nothing is sent and the user is
            // asked to pick one.
            if (TextUtils.isEmpty(headUrl)) {
                showToastMsg("请选择要上传的图片");
                return;
            }
            uploadAndSaveCuttedPic();
            break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_certification_upload);
        // Kept for the anonymous listeners, where this refers to the listener rather than the
        // activity.
        activity = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissBottomView();
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }
        if (permissonUtil != null) {
            permissonUtil.dissmiss();
        }
    }


    /**
     * Opens the gallery for a single compressed image pick without a camera entry; the result is
     * handled the same way as in toAmara.
     */
    public void toGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode expects one item; if more arrive, the last one
                        // wins, because each one overwrites headUrl.
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                headUrl = media.getCompressPath();
                                if (headUrl.contains("content")) {
                                    headUrl = Util.getFilePathFromContentUri(Uri.parse(headUrl), getContentResolver());
                                }
                            } else {
                                headUrl = media.getPath();
                                if (headUrl.contains("content")) {
                                    headUrl = Util.getFilePathFromContentUri(Uri.parse(headUrl), getContentResolver());
                                }
                            }
                            ImageLoader.loadImage(activity, headUrl, R.mipmap.certification_card_entity, img_card);
                            btn_upload.setText("重新上传");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens the camera for one photo with compression on, then stores and previews the resulting
     * path; it is reached only from the granted camera permission callback.
     */
    public void toAmara() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // A compressed copy is preferred when one exists; otherwise the
                            // original path is used.
                            if (media.isCompressed()) {
                                headUrl = media.getCompressPath();
                                // A path containing "content" is treated as a content URI and
                                // resolved through Util.getFilePathFromContentUri, because the
                                // upload wraps headUrl in a File.
                                if (headUrl.contains("content")) {
                                    headUrl = Util.getFilePathFromContentUri(Uri.parse(headUrl), getContentResolver());
                                }
                            } else {
                                headUrl = media.getPath();
                                if (headUrl.contains("content")) {
                                    headUrl = Util.getFilePathFromContentUri(Uri.parse(headUrl), getContentResolver());
                                }
                            }
                            ImageLoader.loadImage(activity, headUrl, R.mipmap.certification_card_entity, img_card);
                            btn_upload.setText("重新上传");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
