/*
 * Shows an app-update dialog that downloads a new APK with OkDownload and then starts the system
 * installer on it. The dialog builds its views and computes the target file in onCreate, and each
 * tap on the update button goes through openService, which chooses between installing, downloading
 * or ignoring the tap. The three flags mDownloading, mDownloadComplete and mDownloadFailed are
 * shared by openService, the download listener and onStart. The download task and its listener are
 * both keyed by apkName, so onStop can unregister the listener and onStart can register it again.
 * When forceUpdate is "1", the cancel button, the back key and outside touches cannot close the
 * dialog.
 */
package shenzhen.com.cn.update;

import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;

import com.lzy.okserver.OkDownload;

import zhipin.com.cn.view.NumberProgressBar;

public class UpdateDialog extends Dialog {
    /**
     * Raw version number; init turns it into the shown label and into part of the APK file name.
     */
    private int verisonCode;
    private String updateLog;
    private Context mContext;
    private String apkPath;
    private String apkName;
    private ClickListenerInterface clickListenerInterface;
    private NumberProgressBar mProgressView;
    private TextView mUpdateView;
    /**
     * These three flags track download state; openService reads them to pick the action for each
     * tap.
     */
    private boolean mDownloadComplete;
    private boolean mDownloadFailed;
    private boolean mDownloading;
    private String apkDownloadUrl;//apk下载地址
    private String forceUpdate;//强制更新:1
    private View btn_update_cancel;
    private String apkSize;
    private File mApkFile;
    private String mDownloadUrl;

    /**
     * This constructor leaves forceUpdate null, so a dialog built with it is never a forced
     * update.
     */
    public UpdateDialog(Context context, int verisonCode, String updateLog, String apkDownloadUrl) {
        super(context, R.style.BaseDialogStyle);
        this.mContext = context;
        this.verisonCode = verisonCode;
        this.updateLog = updateLog;
        this.apkDownloadUrl = apkDownloadUrl;
    }

    private void init() {
        // The folder and file name must be set before setContentView, because openService and
        // installApk use mApkFile later.
        apkPath = getApkUrl();
        // Example: app name "X" with verisonCode 25 gives "X_25.apk" inside the apk folder.
        apkName = mContext.getString(R.string.app_name) + "_" + verisonCode + ".apk";
        mApkFile = new File(apkPath, apkName);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_update_new, null));
        TextView tvDesc = (TextView) findViewById(R.id.tv_update_desc);
        mProgressView = (NumberProgressBar) findViewById(R.id.pb_dialog_update_progress);
        TextView tvName = (TextView) findViewById(R.id.tv_dialog_update_name);
        TextView tvContent = (TextView) findViewById(R.id.tv_dialog_update_content);
        mUpdateView = (TextView) findViewById(R.id.tv_dialog_update_update);
        btn_update_cancel = findViewById(R.id.ll_dialog_update_cancel);
        btn_update_cancel.setOnClickListener(new clickListener());
        mUpdateView.setOnClickListener(new clickListener());
        //设置不是强制更新显示取消按钮
        if (isForceUpdate()) {
            btn_update_cancel.setVisibility(View.GONE);
        }
        try {
            // Puts a dot between the digits. Example: 123 gives "1.2.3.", the trailing dot is cut,
            // and the label reads "V1.2.3".
            String str_verisonCode = String.valueOf(verisonCode);
            StringBuilder stringBuffer = new StringBuilder();
            if (!TextUtils.isEmpty(str_verisonCode)) {
                char[] verisonChars = str_verisonCode.trim().toCharArray();
                for (int i = 0; i < verisonChars.length; i++) {
                    stringBuffer.append(verisonChars[i]).append(".");
                }
                String versionLast = stringBuffer.toString();
                if (versionLast.endsWith(".")) {
                    tvName.setText("V" + versionLast.substring(0, versionLast.length() - 1));
                }

            } else {
                tvName.setText("V" + verisonCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building the dotted label throws, the plain number is shown instead.
            tvName.setText("V" + verisonCode);
        }
        // updateLog must not be null here. Each full-width semicolon becomes a semicolon plus a
        // line break, so each log item gets its own line.
        if (updateLog.contains("；")) {
            tvContent.setText(updateLog.replace("；", ";\n"));
        } else {
            tvContent.setText(updateLog);
        }

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Mobile data is checked first, so if both networks report connected the description stays
        // visible. The text for the no-network case is set only in the last branch.
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            tvDesc.setVisibility(View.VISIBLE);
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText("当前无网络，请检查网络");
        }

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Example: on a 1080x1920 screen the dialog is 864 pixels wide and 1344 pixels high.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度的80%
        lp.height = (int) (d.heightPixels * 0.70); // 高度为屏幕高度的70%
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Together with the hidden cancel button and onKeyDown, this makes a forced update
        // impossible to dismiss.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Opens the downloaded file with ACTION_VIEW as an Android package archive. This assumes the
     * file at mApkFile exists.
     */
    private void installApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            uri = FileProvider.getUriForFile(mContext, mContext.getString(R.string.app_pkg) + ".fileProvider", mApkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mApkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private class clickListener implements View.OnClickListener {

        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.ll_dialog_update_cancel) {
                dismiss();

            } else if (i == R.id.tv_dialog_update_update) {
                openService();

            }
        }
    }

    /**
     * Called by openService, and by onStart while a download is running, which registers the
     * listener again after onStop removed it.
     */
    protected void downloadApk() {
        // Stops back and outside-touch cancels while a download is in progress.
        setCancelable(false);

        // The same apkName is used as the task tag, the listener tag and the file name; onStop
        // depends on this to find the task.
        DownloadTask task = OkDownload.request(apkName, OkGo.<File>get(apkDownloadUrl)).folder(apkPath).fileName(apkName).save().register(new DownloadListener(apkName) {
            @Override
            public void onStart(Progress progress) {
                mDownloading = true;
                mDownloadComplete = false;
                mProgressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(Progress progress) {
                mProgressView.setMax(10000);
                // Progress uses 10000 steps, so the label shows steps divided by 100. Example:
                // fraction 0.4567 gives 4567 steps and "下载中 45%".
                mProgressView.setProgress((int) (progress.fraction * 10000));
                mProgressView.setVisibility(View.VISIBLE);
                mUpdateView.setText(String.format("下载中 %d%%", mProgressView.getProgress() / 100));
            }

            @Override
            public void onError(Progress progress) {
                mUpdateView.setText("下载失败，重试");
                mDownloading = false;
                mDownloadFailed = true;
                mDownloadComplete = false;
            }

            @Override
            public void onFinish(File file, Progress progress) {
                mUpdateView.setText("立即安装");
                mDownloadComplete = true;
                // Installation starts as soon as the file arrives; a later tap installs again
                // through openService.
                installApk();
                mProgressView.setVisibility(View.GONE);
                mDownloading = false;
                mDownloadFailed = false;
            }

            public void onRemove(Progress progress) {
            }
        });

        // A task that already finished or failed is restarted; otherwise the task is started.
        if (mDownloadComplete || mDownloadFailed) {
            task.restart();
        } else {
            task.start();
        }
    }

    /**
     * Only the exact string "1" means a forced update; null or any other value does not.
     */
    private boolean isForceUpdate() {
        if ("1".equals(forceUpdate)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * App-specific external files folder with an "apk/" subfolder, ending in a slash so the file
     * name can be added.
     */
    public String getApkUrl() {
        return WuerbaApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + "/apk/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes listening after the dialog comes back while a download was running.
        if (mDownloading) {
            downloadApk();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the listener is removed here, looked up by the apkName tag; the task itself is not
        // paused.
        DownloadTask task = OkDownload.getInstance().getTask(apkName);
        if (task != null) {
            task.unRegister(apkName);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For a forced update, back presses are swallowed; otherwise the normal behaviour applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isForceUpdate()) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    public ClickListenerInterface getClickListenerInterface() {
        return clickListenerInterface;
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Full constructor, used when the forced-update flag and the size are known.
     */
    public UpdateDialog(Context context, int verisonCode, String updateLog, String forceUpdate, String apkDownloadUrl, String apkSize) {
        super(context, R.style.BaseDialogStyle);
        this.mContext = context;
        this.verisonCode = verisonCode;
        this.updateLog = updateLog;
        this.forceUpdate = forceUpdate;
        this.apkDownloadUrl = apkDownloadUrl;
        this.apkSize = apkSize;
    }
    /**
     * These package-level static helpers let other code in this package read the views, set the
     * state flags and trigger installing or downloading.
     */
    static NumberProgressBar getProgressView(UpdateDialog updateDialog) {
        return updateDialog.mProgressView;
    }

    static TextView getUpdateView(UpdateDialog updateDialog) {
        return updateDialog.mUpdateView;
    }

    static void setDownloadComplete(UpdateDialog updateDialog, boolean downloadComplete) {
        updateDialog.mDownloadComplete = downloadComplete;
    }

    static void setDownloadFailed(UpdateDialog updateDialog, boolean downloadFailed) {
        updateDialog.mDownloadFailed = downloadFailed;
    }

    static void setDownloading(UpdateDialog updateDialog, boolean downloading) {
        updateDialog.mDownloading = downloading;
    }

    static void triggerInstall(UpdateDialog updateDialog) {
        updateDialog.installApk();
    }

    static void triggerOpenService(UpdateDialog updateDialog) {
        updateDialog.openService();
    }
    /**
     * Done and the file exists and not failed: install. Done but the file is missing: download
     * again. Not done and idle: download. A tap during a running download does nothing.
     */
    private void openService() {
        if (mDownloadComplete) {
            if (mApkFile.isFile() && !mDownloadFailed) {
                installApk();
            } else {
                downloadApk();
            }
        } else {
            if (!mDownloading) {
                downloadApk();
            }
        }
    }
}
