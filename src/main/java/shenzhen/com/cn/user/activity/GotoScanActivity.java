/*
 * Shows the user's attached resume and lets them upload a new one. On create, loadData asks the
 * server whether an attachment exists; if one does, its URL is shown in the WebView and the upload
 * layout is hidden, otherwise the upload layout stays visible. Tapping the upload button first
 * checks MANAGE_EXTERNAL_STORAGE, explaining the need in a ResumeToastDialog when it is missing,
 * then opens a system file chooser. onActivityResult checks the picked file's type and size and
 * posts it to the server, and on success the WebView switches to the new file.
 */
package shenzhen.com.cn.user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GetFilePathFromUri;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.user.entity.UserConfig;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class GotoScanActivity extends BaseActivity implements View.OnClickListener {
    private UserConfig config;
    private WebView webview;
    private View upload_lay;
    private TextView bt_goscan;
    private ResumeToastDialog resumeToastDialog;

    /**
     * Request code that links the chooser started in showFileChooser to the result handled in
     * onActivityResult; results with any other request code are ignored there.
     */
    private int FILE_SELECT_CODE = 100;

    private void initView() {
        initTop("附件简历");
        upload_lay = findViewById(R.id.upload_lay);
        bt_goscan = (TextView) findViewById(R.id.bt_goscan);
        findViewById(R.id.bt_goscan).setOnClickListener(this);

        // JavaScript and DOM storage are enabled for pages that need them, and zoom with built-in
        // controls lets the user enlarge the shown file.
        webview = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // The custom client keeps link navigation inside this WebView; see
        // shouldOverrideUrlLoading.
        webview.setWebViewClient(new MyCustomWebViewClient());

    }

    /**
     * 拿到用户是否上传过简历
     */
    private void loadData() {
        // Both callbacks hide this dialog; in success it is hidden after the try/catch, so a
        // malformed response still dismisses it.
        showProgressDialog(this, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(this, 2));
        // Posts the userId read from UserPrefs. The reply is JSON with an integer code, where 0
        // means an attachment exists and data holds a tip and a url.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/view/resume/attach/file", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    int code = json.getInt("code");
                    // With a stored file, the button switches to its re-upload text, the tip
                    // appears as a toast and the file URL replaces the upload layout.
                    if (code == 0) {
                        bt_goscan.setText("重新上传简历");
                        JSONObject data = json.getJSONObject("data");
                        String tip = data.getString("tip");
                        showToastMsg(tip);
                        String url = data.getString("url");
                        webview.loadUrl(url);
                        webview.setVisibility(View.VISIBLE);
                        upload_lay.setVisibility(View.GONE);
                    } else {
                        // Any non-zero code means there is no attachment, so only the upload
                        // layout is visible.
                        webview.setVisibility(View.GONE);
                        upload_lay.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
            }
        });
    }

    private class MyCustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            super.onPageStarted(webview, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView and returns true, so links open here
            // instead of being handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    /**
     * Explains why file access is needed before asking for it. Confirm dismisses the dialog and
     * requests MANAGE_EXTERNAL_STORAGE through XXPermissions; cancel only dismisses it.
     */
    private void showAsk() {
        resumeToastDialog = new ResumeToastDialog(mBaseContext, "文件管理权限使用说明", "用于选取文件上传", "去授权", "取消");
        resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (resumeToastDialog != null) {
                    resumeToastDialog.dismiss();
                }
                XXPermissions.with(mBaseContext)
                        .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showToastMsg("被永久拒绝授权，请手动授予文件管理权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mBaseContext, permissions);
                                } else {
                                    // A plain refusal only shows a toast; the next button tap
                                    // finds the permission still missing and shows the explanation
                                    // dialog again.
                                    showToastMsg("获取文件管理权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The chooser opens only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (all) {
                                    //获取拥有存储权限
                                    showFileChooser();
                                }
                            }
                        });
            }

            @Override
            public void doCancel() {
                if (resumeToastDialog != null) {
                    resumeToastDialog.dismiss();
                }
            }
        });
        resumeToastDialog.show();
    }

    /**
     * 跳转手机文件
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            // When no installed app can handle the intent, the user gets a toast instead of a
            // crash.
            Toast.makeText(this, "很抱歉，您的手机暂不支持", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, where resultCode is not RESULT_OK, and results for other request codes
        // pass through with no action.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                try {
                    // Get the Uri of the selected file
                    Uri uri = data.getData();
                    LogUtil.log("==file=", data.getData().toString());
                    // For a file-scheme URI the path is used directly; a URI whose string contains
                    // content is resolved through GetFilePathFromUri, because a content URI's path
                    // is not a file-system path.
                    String path = uri.getPath();
                    if (data.getData().toString().contains("content")) {
                        path = GetFilePathFromUri.getFileAbsolutePath(mBaseContext, uri);
                    }
                    LogUtil.log("==path=", path);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", UserPrefs.read(this, 2));

                    File resumeFile = new File(path);
                    // The extension is the text after the last dot, lowercased: Resume.PDF gives
                    // pdf. With no dot, lastIndexOf returns -1 and the whole name becomes the
                    // extension, which fails the check below unless the name is itself one of the
                    // accepted words.
                    int dotPos = resumeFile.getName().lastIndexOf(".");
                    String fileExt = resumeFile.getName().substring(dotPos + 1, resumeFile.getName().length()).toLowerCase();
                    // Only pdf, doc, docx, jpg and png pass; anything else gets a format toast and
                    // no upload.
                    if (!"pdf".equals(fileExt) && !"doc".equals(fileExt) && !"docx".equals(fileExt) && !"jpg".equals(fileExt) && !"png".equals(fileExt)) {
                        showToastMsg("请按规定格式上传");
                        return;
                    }
                    // The limit is 1024 * 1024 * 10 = 10,485,760 bytes: a file of exactly that
                    // size passes, one byte more is rejected. File.length() returns 0 for a path
                    // that does not exist, so such a path passes this check.
                    if (1024 * 1024 * 10 < resumeFile.length()) {
                        showToastMsg("请选择10M以内的文件");
                        return;
                    }

                    showProgressDialog(this, "");
                    // Uploads the file together with the userId parameter. Unlike loadData's
                    // reply, a successful response here carries the new file URL directly as the
                    // data string.
                    HttpNet.doHttpRequestWithFile("http://jobs.example/upload/resume/attach/file", params, resumeFile, new BaseCallBack() {
                        @Override
                        public void success(Object obj) {
                            hideProgressDialog();
                            try {
                                JSONObject json = new JSONObject(obj.toString());
                                int code = json.getInt("code");
                                if (code == 0) {
                                    showToastMsg("上传成功");
                                    String url = json.getString("data");
                                    // History is cleared so back navigation inside the WebView
                                    // cannot return to the page of the previous file.
                                    webview.clearHistory();
                                    webview.loadUrl(url);
                                    webview.setVisibility(View.VISIBLE);
                                    upload_lay.setVisibility(View.GONE);
                                } else {
                                    // A non-zero code shows the server's msg and leaves the
                                    // current view unchanged.
                                    showToastMsg(json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failed(Object obj) {
                            hideProgressDialog();
                        }
                    });
                } catch (Exception e) {
                    // Any exception while reading the result, such as a null Intent or a path that
                    // cannot be resolved, ends in a failure toast and nothing is uploaded.
                    e.printStackTrace();
                    showToastMsg("文件选择失败，请重新或选择PC上传");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only bt_goscan is registered with this listener, so the view is not inspected. Without
        // the permission the explanation dialog comes first; with it the chooser opens at once.
        if (!XXPermissions.isGranted(mBaseContext, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showAsk();
        } else {
            showFileChooser();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gotoscan);
        this.config = UserConfig.getInstance();
        // initView must run before loadData, because loadData's callback writes to bt_goscan,
        // webview and upload_lay.
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a permission dialog that is still open from outliving the
        // activity.
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
    }
}
