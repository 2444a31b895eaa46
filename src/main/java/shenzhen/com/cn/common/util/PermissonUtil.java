/*
 * Asks for Android runtime permissions through XXPermissions before opening the phone dialer, the
 * SMS screen, the image gallery or the camera. Each public entry checks whether the permission is
 * already granted. If it is, the action runs at once. If not, a ResumeToastDialog explains the
 * need, and only its confirm button starts the request or the action. Phone flows use context and
 * finalPhone, so they need the (Context, String) constructor. Image flows use activity and desc
 * from the other constructors, run through PictureSelector, and report each chosen image as a file
 * path through RequestInterface.doConfirm.
 */
package shenzhen.com.cn.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import shenzhen.com.cn.common.view.ResumeToastDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;

public class PermissonUtil {
    /**
     * Used only by the image flows; set by the Activity constructors.
     */
    private Activity activity;
    /**
     * Used only by the phone flows; set only by the (Context, String) constructor.
     */
    private Context context;
    /**
     * Explanation dialog of the image flows; each flow replaces it, and dissmiss() closes it and
     * clears it.
     */
    private ResumeToastDialog resumeToastDialog;
    /**
     * An empty value lets each image flow fill in its own default text; once filled it is kept for
     * later calls on the same instance.
     */
    private String desc = "";
    private String finalPhone;
    /**
     * Explanation dialog of the phone flows; the permission callbacks close it whatever the
     * outcome.
     */
    private ResumeToastDialog dialog;

    /**
     * Requests CALL_PHONE and opens the dialer only if it is granted. A plain refusal shows a
     * toast. A permanent refusal also opens the permission settings screen, since the system will
     * no longer prompt.
     */
    private void requestCallPermission(final String finalPhone) {
        XXPermissions.with(context).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                // doNotAskAgain is true when the system will not show the prompt again, so the
                // settings screen is the only way to grant it.
                if (!doNotAskAgain) {
                    ToastDialog.showToast(context, "获取拨打权限失败");
                } else {
                    ToastDialog.showToast(context, "被永久拒绝授权，请手动授予拨打权限");
                    XXPermissions.startPermissionActivity(context, permissions);
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only part of the requested list was granted; then the dialer
                // is not opened.
                if (all) {
                    startTel(finalPhone);
                } else {
                    ToastDialog.showToast(context, "获取部分权限成功，但部分权限未正常授予");
                }

                // Closing the dialog here rather than in doConfirm keeps the explanation visible
                // until the system prompt has an answer.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as requestCallPermission for SEND_SMS, ending in the SMS screen.
     */
    private void requestSmsPermission(final String finalPhone) {
        XXPermissions.with(context).permission(Manifest.permission.SEND_SMS).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                if (!doNotAskAgain) {
                    ToastDialog.showToast(context, "获取短信权限失败");
                } else {
                    ToastDialog.showToast(context, "被永久拒绝授权，请手动授予短信权限");
                    XXPermissions.startPermissionActivity(context, permissions);
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    startSMS(finalPhone);
                } else {
                    ToastDialog.showToast(context, "获取部分权限成功，但部分权限未正常授予");
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    // 发短信
    private void startSMS(String finalPhone) {
        try {
            // An empty number skips launching. Failures such as no app handling the intent are
            // caught and printed, so the caller sees no exception.
            if (!"".equals(finalPhone)) {
                Uri smsToUri = Uri.parse("smsto:" + finalPhone);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                context.startActivity(sendIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 打电话
    private void startTel(String finalPhone) {
        try {
            if (!"".equals(finalPhone)) {
                Uri mobileUri = Uri.parse("tel:" + finalPhone);
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // e.g. "123" becomes the URI "tel:123".
                Intent intent = new Intent(Intent.ACTION_DIAL, mobileUri);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The constructor for showTelAsk and showSMSAsk; activity stays null, so the image methods
     * cannot be used with it.
     */
    public PermissonUtil(Context context, String finalPhone) {
        this.context = context;
        this.finalPhone = finalPhone;
    }

    /**
     * Image flows with their default explanation texts; context stays null, so the phone methods
     * cannot be used with it.
     */
    public PermissonUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like the single-argument constructor, but desc replaces the default explanation text in the
     * image flows.
     */
    public PermissonUtil(Activity activity, String desc, int mode) {
        this.activity = activity;
        this.desc = desc;
    }

    /**
     * Closes only the image-flow dialog; the phone-flow dialog is not affected.
     */
    public void dissmiss() {
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
    }

    /**
     * Pick one image without cropping. It goes straight to toGalleryCompress if
     * READ_EXTERNAL_STORAGE is already granted, otherwise it shows the explanation dialog first.
     */
    public void showAskGalleryCompress(final RequestInterface requestInterface) {
        if (!XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (desc.equals("")) {
                desc = "用于选取图片上传头像";
            }

            resumeToastDialog = new ResumeToastDialog(activity, "存储权限使用说明", desc, "去授权", "取消");
            resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();

                }

                @Override
                public void doConfirm() {
                    // The request is only started here; the dialog is dismissed right after,
                    // before the asynchronous result arrives.
                    XXPermissions.with(activity).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastDialog.showToast(activity, "被永久拒绝授权，请手动授予存储权限");
                                XXPermissions.startPermissionActivity(activity, permissions);//查看权限使用
                            } else {
                                ToastDialog.showToast(activity, "获取存储权限失败");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does nothing, with no toast and no callback to
                            // requestInterface.
                            if (all) {
                                toGalleryCompress(requestInterface);
                            }
                        }
                    });
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();
                }
            });
            resumeToastDialog.show();
        } else {
            toGalleryCompress(requestInterface);
        }
    }

    /**
     * The same permission flow as showAskGalleryCompress, but it ends in toGallery, so the image
     * is cropped 1:1.
     */
    public void showAskGalleryCrop(final RequestInterface requestInterface) {
        if (!XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (desc.equals("")) {
                desc = "用于选取图片上传头像";
            }

            resumeToastDialog = new ResumeToastDialog(activity, "存储权限使用说明", desc, "去授权", "取消");
            resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();

                }

                @Override
                public void doConfirm() {
                    XXPermissions.with(activity).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastDialog.showToast(activity, "被永久拒绝授权，请手动授予存储权限");
                                XXPermissions.startPermissionActivity(activity, permissions);//查看权限使用
                            } else {
                                ToastDialog.showToast(activity, "获取存储权限失败");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                toGallery(requestInterface);
                            }
                        }
                    });
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();
                }


            });
            resumeToastDialog.show();
        } else {
            toGallery(requestInterface);
        }
    }


    /**
     * Skips the dialog only when both CAMERA and READ_EXTERNAL_STORAGE are granted. Confirming
     * calls toCamara directly, with no XXPermissions request in between.
     */
    public void showAskCamaraCrop(final RequestInterface requestInterface) {
        if (desc.equals("")) {
            desc = "需要相机权限用于拍照，需要存储权限是用来剪切图片保存后上传,两个权限都需要允许后才可使用头像上传功能";
        }
        if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA) && XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            toCamara(requestInterface);//直接进入相机
        } else {

            resumeToastDialog = new ResumeToastDialog(activity, "相机权限和存储权限使用说明", desc, "去授权", "取消");
            resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();

                }

                @Override
                public void doConfirm() {
                    toCamara(requestInterface);
                    if (resumeToastDialog != null)
                        resumeToastDialog.dismiss();
                }


            });
            resumeToastDialog.show();
        }
    }


    /**
     * Opens the camera for one photo, with compression and a 1:1 crop, and hands back the
     * resulting path.
     */
    private void toCamara(final RequestInterface requestInterface) {

        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage()) // 选择 mime 的类型, 详见配置
                .isPreviewImage(true)
                .isCompress(true) // 压缩
                .isEnableCrop(true) // 裁剪
                .withAspectRatio(1, 1) // 裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String temp = "";
                            if (media.isCut()) {
                                temp = media.getCutPath();
                                if (temp.contains("content")) {
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            } else {
                                temp = media.getPath();
                                // content:// 形式的路径转换为文件路径
                                if (temp.contains("content")) {
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            }
                            // doConfirm runs once per returned media; a cancelled capture reaches
                            // onCancel, which does nothing, so the caller gets no call at all.
                            if (requestInterface != null)
                                requestInterface.doConfirm(temp);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Single-image gallery pick (min and max 1) with preview, compression and a 1:1 crop. Unlike
     * toGalleryCompress, isSingleDirectReturn is off.
     */
    public void toGallery(final RequestInterface requestInterface) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1) // 裁剪比例
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {

                            String temp = "";

                            // Same path rule as toCamara: cropped path first, then the original,
                            // with content URIs resolved to file paths.
                            if (media.isCut()) {
                                temp = media.getCutPath();
                                if (temp.contains("content")) {
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            } else {
                                temp = media.getPath();
                                // content:// 形式的路径转换为文件路径
                                if (temp.contains("content")) {
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            }
                            if (requestInterface != null)
                                requestInterface.doConfirm(temp);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Single-image gallery pick with compression but no crop, returning directly once the image is
     * chosen.
     */
    public void toGalleryCompress(final RequestInterface requestInterface) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isSingleDirectReturn(true)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String temp = "";
                            // Here the compressed path takes the place of the cropped one. The
                            // original path is used only when no compressed copy was made.
                            if (media.isCompressed()) {
                                temp = media.getCompressPath();
                                if (temp.contains("content")) {
                                    // content:// 形式的路径转换为文件路径
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            } else {
                                temp = media.getPath();
                                // content:// 形式的路径转换为文件路径
                                if (temp.contains("content")) {
                                    temp = Util.getFilePathFromContentUri(Uri.parse(temp), activity.getContentResolver());
                                }
                            }
                            if (requestInterface != null)
                                requestInterface.doConfirm(temp);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Receives one file path per selected or captured image.
     */
    public interface RequestInterface {
        void doConfirm(String path);
    }

    /**
     * Opens the dialer at once if CALL_PHONE is granted. Otherwise it shows the explanation
     * dialog, where cancel only closes it and confirm starts the request.
     */
    public void showTelAsk() {
        if (!XXPermissions.isGranted(context, Manifest.permission.CALL_PHONE)) {
            dialog = new ResumeToastDialog(context, "拨打权限使用说明", "用于唤起拨打电话界面", "去授权", "取消");
            dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                    if (dialog != null)
                        dialog.dismiss();

                }

                @Override
                public void doConfirm() {
                    // The dialog is not closed here; requestCallPermission's callbacks close it
                    // once the user has answered.
                    requestCallPermission(finalPhone);
                }
            });
            dialog.show();
        } else {
            startTel(finalPhone);
        }
    }

    /**
     * The SMS counterpart of showTelAsk, checking SEND_SMS and ending in startSMS.
     */
    public void showSMSAsk() {

        if (!XXPermissions.isGranted(context, Manifest.permission.SEND_SMS)) {
            dialog = new ResumeToastDialog(context, "短信权限使用说明", "用于唤起发送短信界面", "去授权", "取消");
            dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                    if (dialog != null)
                        dialog.dismiss();

                }

                @Override
                public void doConfirm() {
                    // As in showTelAsk, the dialog stays open until requestSmsPermission's
                    // callback dismisses it.
                    requestSmsPermission(finalPhone);
                }
            });
            dialog.show();
        } else {
            startSMS(finalPhone);
        }

    }
}
