/*
 * Shows the user's style photos in a three-column grid, lets them add pictures from the camera or
 * album, uploads new ones one at a time and deletes server copies on request. photoList is the
 * single list the adapter draws, and each UserStyle in it carries an upload state string: "0"
 * picked locally, "2" being sent, "1" sent, "3" failed, "4" loaded from the server. typeId holds
 * the screen mode (1210 list, 1211 large view, 1212 uploading) and decides what back presses and
 * taps do. A pick runs toGallery or toAmara, then upload, then a chain of submitQuestion and
 * upLoadMyImage calls. When no "0" item is left, getPhotoTask reloads the list from the server,
 * replacing local entries with state "4" ones. Network callbacks and cameraHandler messages then
 * refresh the grid and the count label.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import display.ImageSelection;
import display.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.CommonUtils;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GlideEngine;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.data.user.UserStyle;
import shenzhen.com.cn.user.adapter.PersonalStyleAdapter;
import shenzhen.com.cn.user.entity.ImageDetail;
import shenzhen.com.cn.user.entity.UserConfig;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class PersonalMeinActivity extends BaseActivity {
    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;

    private BottomView bottomView;
    View example_lay, default_headpic_lay;
    private View footer;

    /**
     * Index in photoList of the item currently being uploaded; set by hasUpLoadImage and read by
     * the upLoadMyImage callbacks and setUploadPictureFail.
     */
    private int upLoadIndex;
    private UserConfig user;
    /**
     * Static, so the mode is shared by every instance of this screen; the starting value is
     * replaced with 1210 at the end of init, and back presses and top-bar clicks act only on 1210,
     * 1211 and 1212.
     */
    private static int typeId = 1224;//1210列表类型，1211大图展示类型 ,1212上传中
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    private List<UserStyle> mselectlist = new ArrayList<>();
    private ResumeToastDialog resumeToastDialog;
    /**
     * Backing list for the grid; every add, remove or state change here needs a notify call on
     * mAddPhotoAdapter before the grid redraws.
     */
    private List<UserStyle> photoList = new ArrayList<>();//照片集合
    private PersonalStyleAdapter mAddPhotoAdapter;
    /**
     * Upper bound checked in getImg before the picker opens and used by toGallery to size the
     * album selection; also passed to the adapter.
     */
    public static final int PICTURE_MAX = 8;  //允许上传几张
    private ResumeToastDialog toastDialog1;
    /**
     * Count that toGallery subtracts from PICTURE_MAX to limit a selection; refreshed from
     * photoList.size() after loads, deletes, uploads and ImageDetail events.
     */
    private int upLoadImageConut = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_mein);
        // Binding must come before init, which configures rvImgs and the top-bar views injected
        // here.
        ButterKnife.bind(this);
        user = UserConfig.getInstance();
        init();
        // Assigned after init; only the permission callbacks read it, and they run later.
        activity = this;
        // The grid first shows whatever init copied from the cached resume list, then this request
        // replaces it with the server's list.
        getPhotoTask();//请求网络数据  图片
        EventBus.getDefault().register(this);
    }

    private Activity activity;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh messages so handleMessage does not touch views after the screen is
        // gone.
        cameraHandler.removeCallbacksAndMessages(null);
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
        // Pairs with the register call in onCreate; without it the event bus would keep a
        // reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can update tvNum directly; it only recounts photoList
     * and reads nothing from the event but its null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDetail imageDetail) {
        if (imageDetail != null) {
            tvNum.setText("" + photoList.size());
            upLoadImageConut =photoList.size();
        }
    }

    /**
     * Every message first refreshes the count label and hides the progress dialog; what 1 and 3
     * both reveal the grid and redraw it, while 2 shows an error toast. getPhotoTask and upload
     * post 1.
     */
    final Handler cameraHandler = new Handler() {
        public void handleMessage(Message msg) {
            tvNum.setText("" + photoList.size());
            hideProgressDialog();
            switch (msg.what) {
                case 1://绑定视图数据
                    rvImgs.setVisibility(View.VISIBLE);
                    mAddPhotoAdapter.notifyDataSetChanged();
                    break;
                case 2://加载图片失败
                    showToastMsg("图片加载出错");
                    break;
                case 3://图片添加 or 删除 成功 or 失败 刷新
                    rvImgs.setVisibility(View.VISIBLE);
                    mAddPhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void init() {
        if (user.resume.getUserStyleList() != null) {
            photoList.addAll(user.resume.getUserStyleList());
        }
        // Tile width in pixels: screen width minus a 56dp margin, split across three columns. For
        // example, on a 1080px-wide screen where 56dp converts to 168px, each tile is (1080 - 168)
        // / 3 = 304px.
        int width = (ScreenUtils.getScreenWidth(mBaseContext) - ScreenUtils.dp2px(mBaseContext, 56)) / 3;
        mAddPhotoAdapter = new PersonalStyleAdapter(mBaseContext, PICTURE_MAX, width);
        // Span count 3 matches the divisor used for the tile width above.
        GridLayoutManager manager = new GridLayoutManager(mBaseContext, 3);
        rvImgs.setItemAnimator(new DefaultItemAnimator());
        rvImgs.setLayoutManager(manager);
        rvImgs.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnImageSelectChangedListener(new PersonalStyleAdapter.OnImageSelectChangedListener() {
            @Override
            public void onTakePhoto() {
                getImg();
            }

            @Override
            public void onPictureClick(int pos) {
                // A position equal to the list size lies past the last photo, so a tap there opens
                // nothing.
                if (pos == photoList.size()) {
                    return;
                }
                String imgpath;
                int photo_type = mAddPhotoAdapter.getPhoto_type();
                /**1210列表类型，1211大图展示类型,1212上传中**/
                switch (photo_type) {
                    case 1210:// 1210列表类型
                        ArrayList<String> pathList = new ArrayList<String>();
                        for (int i = 0; i < photoList.size(); i++) {
                            imgpath = photoList.get(i).getPhoto();
                            if (imgpath == null || imgpath.equals("") || !imgpath.contains("http")) {
                                pathList.add("file://" + photoList.get(i).getPhotoDir());
                            } else {
                                pathList.add(imgpath);
                            }
                        }
                        Intent intent = new Intent(mBaseContext, PhotoPreview.class);
                        // The preview gets the tapped index together with one path per photo, in
                        // photoList order.
                        intent.putExtra("pos", pos);
                        intent.putExtra("type", 0);
                        intent.putStringArrayListExtra("pathList", pathList);
                        mBaseContext.startActivity(intent);
                        break;
                    case 1212://1212上传中
                        Toast.makeText(mBaseContext, "图片正在上传,请勿操作", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onDeleteClick(int i, int position) {
                LogUtil.log("删除的位置======i==", i + "=====position" + position);
                // Both indices are forwarded; position picks the photo, while i is passed on to
                // DeleteTask, which skips the list removal when it is -1.
                toDelete(i, position);
            }
        });
        // Ends setup with the save button hidden and the mode set to list.
        commTopBarMidText.setText("");
        commTopBarRightBtn.setVisibility(View.GONE);
        commTopBarRightBtn.setText("保存");
        typeId = 1210;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super.onKeyDown is skipped, so the activity's default back handling is not
        // started here: the screen closes only in list mode, large view returns to list mode, and
        // uploading mode refuses with a toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (typeId) {
                case 1210://普通
                    finish();
                    break;
                case 1211://展示
                    typeId = 1210;
                    mAddPhotoAdapter.setPhoto_type(typeId);
                    mAddPhotoAdapter.notifyDataSetChanged();
                    break;
                case 1212://上传
                    showToastMsg("图片正在上传,请勿退出");
                    break;
            }
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void toDelete(final int i, final int position) {
        // States "4" (loaded from the server) and "1" (uploaded) mean a server copy exists, so
        // deletion asks for confirmation and goes through DeleteTask; any other state is only
        // local and is dropped from the list at once.
        if ("4".equals(photoList.get(position).getIsupload()) || "1".equals(photoList.get(position).getIsupload())) {
            toastDialog1 = new ResumeToastDialog(mBaseContext, "温馨提示", "确定删除吗？", "确定", "取消");
            toastDialog1.show();
            toastDialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    toastDialog1.dismiss();
                    // The id is read when the user confirms, using the position captured when the
                    // delete icon was tapped.
                    DeleteTask(i, position, photoList.get(position).getId());
                }

                @Override
                public void doCancel() {
                    toastDialog1.dismiss();
                }
            });
        } else {
            removeData(position);
        }

    }

    /**
     * Local removal only: no request is sent, and neither the count label nor upLoadImageConut is
     * refreshed here.
     */
    private void removeData(int position) {
        photoList.remove(position);
        mAddPhotoAdapter.notifyDataSetChanged();
    }


//-------------------------------网络---------------------------------------------

    private void DeleteTask(final int i, final int pos, String... ids) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ids", ids[0]);
        CommonGetDataDao.DeleteTask(1, "http://api.example/userStyle/deleteUserStyle.do", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                String result = object.toString();
                hideProgressDialog();
                if (!"0".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            if (i != -1)
                                photoList.remove(pos);
                            mAddPhotoAdapter.notifyDataSetChanged();
                            tvNum.setText("" + photoList.size());
                            upLoadImageConut = photoList.size();
                            // Writes "true" under preference key 17 after a successful delete;
                            // upLoadMyImage writes the same key after a successful upload.
                            UserPrefs.write(mBaseContext, 17, "true");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object object) {
                ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.http_exception_error));
            }
        });
    }

    public void getPhotoTask() {
        // Reads the user id stored under preference key 2; upLoadMyImage reads the same key.
        String userId = UserPrefs.read(mBaseContext, 2);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("styleType", "resume");

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/userStyle/getUserStyleList.do", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // A null body or the literal reply "0" leaves the current list untouched.
                if (object == null || "0".equals(object.toString())) {
                    return;
                }
                try {
                    JSONObject dataJson = new JSONObject(object.toString());
                    if (dataJson.getString("code").equals("0")) {
                        // When data is JSON null, getString returns the text "null", so that case
                        // empties the list instead of parsing an array.
                        if (!dataJson.getString("data").equals("null")) {
                            JSONArray jsonArray = dataJson.getJSONArray("data");
                            // The list is rebuilt from scratch, so any local items still in it,
                            // including failed ones, are replaced by the server's entries.
                            photoList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String id = jsonArray.getJSONObject(i).getString("id");
                                String photo_max = "http://media.example/" + jsonArray.getJSONObject(i).getString("photoMax");
                                String photo_min = "http://media.example/" + jsonArray.getJSONObject(i).getString("photoMin");
                                String photo = "http://media.example/" + jsonArray.getJSONObject(i).getString("photo");
                                // Server entries are created with state "4", which toDelete treats
                                // as stored on the server and getImg keeps when clearing failures.
                                UserStyle item = new UserStyle(id, photo, photo_min, photo_max, "", "4");
                                photoList.add(item);
                            }
                            // Both branches of a code-0 reply return the screen to list mode,
                            // which ends the uploading mode set by upload.
                            typeId = 1210;
                            mAddPhotoAdapter.setPhoto_type(1210);
                            upLoadImageConut = photoList.size();
                            // Posts message 1, which shows the grid, redraws it and hides the
                            // progress dialog.
                            cameraHandler.sendEmptyMessage(1);//绑定视图数据
                        }else {
                            // No handler message is posted in this branch; the empty list reaches
                            // the adapter only through setData below.
                            photoList.clear();
                            typeId = 1210;
                            mAddPhotoAdapter.setPhoto_type(1210);
                            upLoadImageConut = 0;
                        }
                        // Runs for both branches of a code-0 reply; other codes leave the
                        // adapter's data as it was.
                        mAddPhotoAdapter.setData(photoList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
            }
        });
    }

    private void getImg() {
        // If any upload has failed, the list is cleared before more pictures are picked: every
        // item not in state "4" is removed, so failed, pending and just-uploaded local entries all
        // go, and the mode returns to list.
        if (hasInvalidImage()) {
            typeId = 1210;
            mAddPhotoAdapter.setPhoto_type(typeId);
            for (int i = 0; i < photoList.size(); i++) {
                if (!photoList.get(i).getIsupload().equals("4")) {
                    photoList.remove(photoList.get(i));
                    // Stepping the index back keeps the loop from skipping the item that slides
                    // into the removed slot.
                    i--;
                }
            }
            mAddPhotoAdapter.notifyDataSetChanged();
        }
        // With 8 photos the picker is refused; with 7 it opens, and toGallery then limits the
        // album to PICTURE_MAX minus upLoadImageConut.
        if (photoList.size() < PICTURE_MAX) {
            showBottomView();
        } else {
            showToastMsg("风采照片最多上传" + PICTURE_MAX + "张");
        }

    }

    /**
     * 是否有上传失败的图片
     */
    private boolean hasInvalidImage() {
        // Stops at the first item in state "3"; an empty list returns false.
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getIsupload().equals("3")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取要上传的一个
     */
    private boolean hasUpLoadImage() {
        // Claims the first pending item: switches it from "0" to "2" and records its index. Each
        // call consumes one "0" item, so repeated calls end once none are left, which the loop in
        // upload relies on.
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getIsupload().equals("0")) {
                photoList.get(i).setIsupload("2");
                upLoadIndex = i;
                return true;
            }
        }
        return false;
    }

    private void upload() {
        // Without a network, every pending item is claimed and then marked failed in turn, leaving
        // nothing in state "0".
        if (CommonUtils.isNetWorkConnected(mBaseContext)) {
            typeId = 1212;
            mAddPhotoAdapter.setPhoto_type(typeId);
            submitQuestion();
        } else {
            showToastMsg(getString(R.string.network_not_connected));
            while (hasUpLoadImage()) {
                setUploadPictureFail();
            }
        }
        // Both branches clear the shared selection list and post message 1 to redraw the grid with
        // the new items.
        ImageSelection.selectedList.clear();
        cameraHandler.sendEmptyMessage(1);
    }

    /**
     * 单个图片上传过程
     */
    private void submitQuestion() {
        // One step of the sequential upload: the reply handlers in upLoadMyImage call back here,
        // so items are sent one after another. When no "0" item remains, list mode is restored and
        // the list is reloaded from the server.
        if (hasUpLoadImage()) {
            if (CommonUtils.isNetWorkConnected(mBaseContext)) {
                upLoadMyImage(photoList.get(upLoadIndex).getPhotoDir());
            } else {
                showToastMsg(getString(R.string.network_not_connected));
                // If the network drops mid-chain, the claimed item is marked failed and no further
                // item is started, so remaining pending items keep state "0".
                setUploadPictureFail();
            }
        } else {
            typeId = 1210;
            mAddPhotoAdapter.setPhoto_type(typeId);
            getPhotoTask();
        }
    }

    /**
     * 在这个方法中设置图片上传失败
     */
    public void setUploadPictureFail() {
        // Marks the item at upLoadIndex as failed ("3") and returns to list mode; a later getImg
        // call uses that state to clear local items.
        photoList.get(upLoadIndex).setIsupload("3");//失败
        mAddPhotoAdapter.notifyItemChanged(upLoadIndex);
        typeId = 1210;
        mAddPhotoAdapter.setPhoto_type(typeId);
        mAddPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * 上传照片
     *
     * @param dir 本地图片路径
     */
    public void upLoadMyImage(String dir) {//上传userId 本地地址
        // Sends the stored user id, the style type and the file at dir.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(mBaseContext, 2));
        map.put("styleType", "resume");
        HashMap<String, String> fileMap = new HashMap<String, String>();
        File file = new File(dir);
        CommonGetDataDao.upLoadMyImageInfo("http://api.example/styleUpload/upload.do", map, file, new BaseCallBack() {
            @Override
            public void success(Object object) {
                if (object != null) {
                    try {
                        //解析数据
                        JSONObject jb = new JSONObject(object.toString());
                        // Code 0 marks the item uploaded ("1") and starts the next pending item;
                        // the size check covers the list having shrunk since the item was claimed.
                        if (jb.getString("code").equals("0")) {
                            if (upLoadIndex < photoList.size()) {
                                photoList.get(upLoadIndex).setIsupload("1");
                                upLoadImageConut = photoList.size();
                                submitQuestion();
                            }
                            mAddPhotoAdapter.notifyDataSetChanged();
                            UserPrefs.write(mBaseContext, 17, "true");
                        } else {
                            // Any other code shows the server's message, marks the item failed and
                            // still moves on to the next pending item.
                            showToastMsg(jb.getString("msg"));
                            if (upLoadIndex < photoList.size()) {
                                upLoadImageConut = photoList.size();
                                setUploadPictureFail();
                            }
                            submitQuestion();
                        }

                    } catch (JSONException e) {
                        // An unparsable reply marks the item failed without starting the next one,
                        // so later pending items stay in state "0" while the screen returns to
                        // list mode.
                        e.printStackTrace();
                        setUploadPictureFail();
                    }
                } else {
                    setUploadPictureFail();
                }
            }

            @Override
            public void failed(Object object) {
                // A transport failure resets list mode, marks the current item failed and still
                // continues with the next pending item, now in list mode rather than uploading
                // mode.
                showToastMsg("网络连接错误，请检查网络");
                typeId = 1210;
                mAddPhotoAdapter.setPhoto_type(typeId);
                mAddPhotoAdapter.notifyDataSetChanged();
                if (upLoadIndex < photoList.size()) {
                    setUploadPictureFail();
                }
                submitQuestion();
            }
        });
    }

//    -----------------------------图片选择弹框---------------------------------------------------

    /**
     * 底部弹出样式
     */
    private void showBottomView() {
        // The sheet is rebuilt on each call, and the example and default-picture entries of its
        // layout are hidden.
        bottomView = new BottomView(this,
                R.style.BottomViewTheme_head, R.layout.dialog_select_person_headpic);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();

        example_lay = bottomView.getView().findViewById(R.id.example_lay);
        default_headpic_lay = bottomView.getView().findViewById(
                R.id.default_headpic_lay);

        example_lay.setVisibility(View.GONE);//看样例
        default_headpic_lay.setVisibility(View.GONE);
        // 从相机拍摄事件
        bottomView.getView().findViewById(R.id.from_camera_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When the camera permission is missing, an explanation dialog is shown
                        // first; the permission callbacks close it through dissmiss.
                        if (!XXPermissions.isGranted(PersonalMeinActivity.this.mBaseContext, "android.permission.CAMERA")) {
                            //没有权限时先显示权限使用说明
                            showAskCamara();
                        }
                        // The request is made whether or not the permission is already held; the
                        // camera opens only when every requested permission is granted.
                        XXPermissions.with(activity)
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> grantedPermission, boolean isAll) {
                                        if (isAll) {
                                            toAmara();
                                        }
                                        dissmiss();
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermission, boolean never) {
                                        if (never) {
                                            showToastMsg("被永久拒绝授权，请手动授予相机权限");
                                            // A permanent denial opens the app's permission
                                            // settings page after the toast.
                                            XXPermissions.startPermissionActivity(activity, deniedPermission);

                                        } else {
                                            showToastMsg("获取相机权限失败");
                                        }
                                        dissmiss();
                                    }
                                });

                        // The sheet is closed right after the request is issued, before the user
                        // answers.
                        bottomView.dismiss();
                    }
                });
        // 从相册选择照片事件
        bottomView.getView().findViewById(R.id.from_album_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the camera button, with the storage permission and the
                        // album instead of the camera.
                        if (!XXPermissions.isGranted(PersonalMeinActivity.this.mBaseContext, "android.permission.READ_EXTERNAL_STORAGE")) {
                            //没有权限时先显示权限使用说明
                            showAsk();
                        }
                        XXPermissions.with(activity)
                                .permission("android.permission.READ_EXTERNAL_STORAGE")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> grantedPermission, boolean isAll) {
                                        if (isAll) {
                                            toGallery();
                                        }
                                        dissmiss();
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermission, boolean never) {
                                        if (never) {
                                            ToastDialog.showToast(activity, "被永久拒绝授权，请手动授予存储权限");
                                            XXPermissions.startPermissionActivity(activity, deniedPermission);

                                        } else {
                                            ToastDialog.showToast(activity, "获取存储权限失败");
                                        }
                                        dissmiss();
                                    }
                                });
                        bottomView.dismiss();
                    }
                });
        // 取消按钮
        bottomView.getView().findViewById(R.id.cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomView.dismiss();
                    }
                });
    }

    /**
     * Closes whichever explanation dialog showAsk or showAskCamara created last, if any.
     */
    private void dissmiss() {
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
        }
    }

    /**
     * 调用相册
     */
    public void toGallery() {
        // With 3 photos counted, the album allows up to 8 - 3 = 5 selections.
        int maxSelectNum = PICTURE_MAX - upLoadImageConut;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .maxSelectNum(maxSelectNum)
                .isCamera(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia item : result) {
                            String resPath = "";
                            // Compressed output is preferred; a path containing "content" is
                            // turned into a file path so upLoadMyImage can open it as a File.
                            if (item.isCompressed()) {
                                resPath = item.getCompressPath();
                                if (resPath.contains("content")) {
                                    resPath = Util.getFilePathFromContentUri(Uri.parse(resPath), getContentResolver());

                                }
                            } else {
                                resPath = item.getPath();
                                if (resPath.contains("content")) {
                                    resPath = Util.getFilePathFromContentUri(Uri.parse(resPath), getContentResolver());
                                }
                            }
                            // New items start with an empty id and state "0", which hasUpLoadImage
                            // picks up once upload runs.
                            UserStyle userStyle = new UserStyle("", resPath, resPath, resPath, resPath, "0");
                            photoList.add(userStyle);
                        }
                        // Called after the whole selection is added, so all new items go through a
                        // single upload chain.
                        upload();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shared by both explanation dialogs; each showAsk or showAskCamara call replaces the previous
     * reference.
     */
    private LocationToastDialog locationToastDialog;

    private void showAsk() {
        locationToastDialog = new LocationToastDialog(mBaseContext, "存储权限使用说明", "用于选取图片上传公司风采图片");
        locationToastDialog.show();
    }

    private void showAskCamara() {
        locationToastDialog = new LocationToastDialog(mBaseContext, "相机权限使用说明", "用于拍照上传风采图片");
        locationToastDialog.show();
    }

    /**
     * 调用相机
     */
    public void toAmara() {
        // Same flow as toGallery but through the camera, in single mode and without a selection
        // limit; the PICTURE_MAX check in getImg still runs before the sheet opens.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia item : result) {
                            String resPath = "";
                            if (item.isCompressed()) {
                                resPath = item.getCompressPath();
                                if (resPath.contains("content")) {
                                    resPath = Util.getFilePathFromContentUri(Uri.parse(resPath), getContentResolver());

                                }
                            } else {
                                resPath = item.getPath();
                                if (resPath.contains("content")) {
                                    resPath = Util.getFilePathFromContentUri(Uri.parse(resPath), getContentResolver());
                                }
                            }
                            UserStyle userStyle = new UserStyle("", resPath, resPath, resPath, resPath, "0");
                            photoList.add(userStyle);
                        }
                        upload();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Both top-bar buttons run the same mode switch as the back key: close in list mode, leave
     * large view, or refuse while uploading.
     */
    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked() {

        switch (typeId) {
            case 1210://普通
                finish();
                break;
            case 1211://展示
                typeId = 1210;
                mAddPhotoAdapter.setPhoto_type(typeId);
                mAddPhotoAdapter.notifyDataSetChanged();
                break;
            case 1212://上传
                showToastMsg("图片正在上传,请勿退出");
                break;
        }
    }


}
