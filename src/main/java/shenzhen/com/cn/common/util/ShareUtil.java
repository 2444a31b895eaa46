/*
 * Shows a bottom-sheet share dialog and sends the strings and view given to a constructor to a
 * WeChat chat, the WeChat timeline, a WeChat mini program card or QQ. The dialog's buttons call
 * the private send methods. Each WeChat send starts a worker thread that prepares a thumbnail,
 * downloaded from img_url or captured from rootView, and posts it to a Handler built on the
 * calling thread, which builds the request and passes it to WuerbaApplication.api. When the
 * thumbnail cannot be prepared, the bundled about_us_ic icon is sent instead.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.Tencent;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.tencent.BaseUIListener;

/**
 * Also acts as a WeChat event handler, but each of its two callbacks only shows a toast and writes
 * a log line.
 */
public class ShareUtil implements IWXAPIEventHandler {
    private String share_content;
    private String share_desc;
    private String share_url;
    private String sina_content;
    private Activity activity;
    private View rootView;
    private String img_url;
    private String path;
    private String friendsTitle;
    private int flag = 0;//0 好友 1朋友圈
    /**
     * Only the value 1 changes behaviour: the timeline share then uses friendsTitle instead of
     * share_content as its title.
     */
    private int type = 0;//0 产品 1信用卡
    /**
     * Defaults to true, so the timeline button is shown unless the constructor that takes
     * showCircle is given false.
     */
    private boolean showCircle = true;

    /**
     * Leaves every share field null, so this form suits WXLaunchMiniProgram and showMsg, which
     * need only the activity and their own arguments.
     */
    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     *
     * @param activity
     * @param share_content
     * @param share_desc
     * @param sina_content
     * @param share_url
     * @param img_url
     */
    public ShareUtil(Activity activity, String share_content, String share_desc,
                     String sina_content, String  share_url,
                     String img_url) {
        // rootView and path stay null here, so the WeChat button in showChooseDialog sends a
        // webpage card, not a mini program card.
        this.share_content = share_content;
        this.activity = activity;
        this.share_desc = share_desc;
        this.share_url = share_url;
        this.sina_content = sina_content;
        this.img_url = img_url;
    }
    /**
     * Scales each axis on its own to 99 pixels, so the aspect ratio is not kept; the source bitmap
     * is left unchanged.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        int THUMB_SIZE = 99;
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // For example, a 396x198 bitmap gets scale factors 0.25 and 0.5, and both come out as 99.
        matrix.postScale((float) THUMB_SIZE / width, (float) THUMB_SIZE
                / height);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height,
                matrix, true);
    }

    /**
     * Sets only the title text and the link. img_url stays null, so the WeChat sends fail to open
     * a URL and fall back to the bundled icon.
     */
    public ShareUtil(Activity ac, String content, String shareUrl) {
        this.share_content = content;
        this.activity = ac;
        this.share_url = shareUrl;
    }

    /**
     *
     * @param activity
     * @param rootView
     * @param share_content
     * @param share_desc
     * @param sina_content
     * @param share_url
     * @param img_url
     * @param path  小程序路径
     */
    public ShareUtil(Activity activity,View rootView,String share_content, String share_desc,
                     String sina_content, String  share_url,
                     String img_url,String path) {
        // A non-null path makes the WeChat button call sendToWXMini, which captures rootView as
        // the card image. rootView should therefore already be laid out when the button is tapped.
        this.share_content = share_content;
        this.rootView = rootView;
        this.activity = activity;
        this.share_desc = share_desc;
        this.share_url = share_url;
        this.sina_content = sina_content;
        this.img_url = img_url;
        this.path = path;
    }

    /**
     *
     * @param activity
     * @param rootView
     * @param share_content
     * @param share_desc
     * @param sina_content
     * @param share_url
     * @param img_url
     * @param path
     * @param showCircle 是否显示朋友圈
     */
    public ShareUtil(Activity activity,View rootView,String share_content, String share_desc,
                     String sina_content, String  share_url,
                     String img_url,String path,boolean showCircle) {
        this.share_content = share_content;
        this.rootView = rootView;
        this.activity = activity;
        this.share_desc = share_desc;
        this.share_url = share_url;
        this.sina_content = sina_content;
        this.img_url = img_url;
        this.path = path;
        this.showCircle = showCircle;
    }

    /**
     * Holds the dialog while it is open; dismiss sets it back to null.
     */
    private Dialog dialog;

    /**
     * Renders the view through its drawing cache, then returns a mutable ARGB_8888 copy that has a
     * white background.
     */
    public static Bitmap createBitmap(View view) {
        view.setDrawingCacheEnabled(true); //允许当前窗口保存缓存信息，这样据可以返回一个View的透明色图
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // Copies the cache bitmap before the next line turns caching off, because turning it off
        // releases the cache bitmap that b1 refers to.
        Bitmap b = Bitmap.createBitmap(b1);
        view.setDrawingCacheEnabled(false); // 清空
        Bitmap mutableBitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        // Fills the canvas with white and then draws the capture over it, so transparent parts of
        // the view come out white instead of clear.
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(b, 0, 0, null);
        return mutableBitmap;
    }
    /**
     * Cuts a square as wide as the bitmap, starting 80 pixels from the top. The bitmap must be at
     * least width + 80 pixels tall; a 720x1280 capture, for example, yields rows 80 to 799.
     */
    private Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int half = (w > h ? h : w) / 2;
        return Bitmap.createBitmap(bitmap, 0, 80, w, w, null, false);
    }

    /**
     * Opens the release build of the mini program named by userName, or shows a toast when WeChat
     * is not installed.
     */
    public void WXLaunchMiniProgram(String userName, String path) {
        if (Util.hasInstallWechat(activity)) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            // With a null or empty path, req.path is left unset and the mini program opens at its
            // default page.
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            WuerbaApplication.api.sendReq(req);
        } else {
            Toast.makeText(activity, "请安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows the share sheet. Each share button checks that its app is installed, calls
     * its send method, and then closes the sheet.
     */
    public void showChooseDialog() {
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.share_pos, null);
        contentView.findViewById(R.id.sina_share)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                            dismiss();
                    }
                });

        contentView.findViewById(R.id.wechat_share).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Util.hasInstallWechat(ShareUtil.this.activity)) {
                            // Writes entry 5 with "0" through SharedKeeper before the share
                            // starts, the same as the timeline and QQ buttons do.
                            SharedKeeper
                                    .writeInfomation(activity, 5, "0");

                            // Only the path field decides the card type: a mini program card when
                            // it is set, a webpage card when it is null.
                            if (ShareUtil.this.path!=null){
                                sendToWXMini();
                            }else {
                                sendToWX();

                            }
                        } else
                            showMsg("请先安装微信");
                        // Runs whether or not WeChat is installed, so the sheet always closes
                        // after a tap.
                        dismiss();

                    }
                });
        //微信朋友圈
        if (!showCircle){
            // The view is only hidden, so the click listener attached below is still set but
            // cannot be reached.
            contentView.findViewById(R.id.wxcircle_share).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.wxcircle_share)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Util.hasInstallWechat(ShareUtil.this.activity)) {
                            SharedKeeper
                                    .writeInfomation(activity, 5, "0");

                            sendToFriendsCircle();
                        } else
                            showMsg("请先安装微信");
                        dismiss();
                    }
                });
        contentView.findViewById(R.id.qq_share)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Checks for QQ instead of WeChat; the shared content comes from the same
                        // fields.
                        if (Util.hasInstallQQ(ShareUtil.this.activity)) {
                            SharedKeeper.writeInfomation(activity,
                                    5, "0");

                            shareToQQ();
                        } else
                            showMsg("请先安装QQ");
                        dismiss();
                    }

                });
        contentView.findViewById(R.id.tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
        dialog = new Dialog(activity, R.style.BottomViewTheme_dilog);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Fetches the window again after the content is set, and then reads the display size from
        // it.
        mWindow = dialog.getWindow();
        WindowManager windowManager = mWindow.getWindowManager();
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Makes the sheet span the full screen width and sit at the bottom, with the
        // PopupAnimation style for its entry and exit.
        lp.width = mDisplayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setWindowAnimations(R.style.PopupAnimation);
        mWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Setting the field to null makes a second call do nothing, for example when the cancel button
     * is tapped after a share.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // 检查是否安装了非系统的微信应用
    private boolean hasInstallWechat() {
        // Reports WeChat as installed only if the com.tencent.mm package is present and is not a
        // system app; it goes through the whole package list even after a match.
        List<PackageInfo> installedPackages = activity.getPackageManager().getInstalledPackages(0);
        boolean installed = false;
        for (int i = 0; i < installedPackages.size(); i++) {
            ApplicationInfo applicationInfo = installedPackages.get(i).applicationInfo;
            // The flag test is true when the FLAG_SYSTEM bit is clear.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0
                    && applicationInfo.packageName.equals("com.tencent.mm")) {
                installed = true;
            }
        }
        return installed;
    }

    private void shareToQQ() {
        // Shares a link card to QQ, built from share_content as title, share_desc as summary,
        // img_url as image and share_url as target.
        final Tencent tencent = Tencent.createInstance(activity.getString(R.string.qq_app_id), activity);
        Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_TITLE, share_content);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, img_url);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, share_url);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, share_desc);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME,
                activity.getString(R.string.app_name));
        // BaseUIListener receives the QQ result; this class reads nothing back from it.
        tencent.shareToQQ(activity, params, new BaseUIListener(activity));
    }

    private void sendToFriendsCircle() {
        // A Handler created without a Looper is bound to the calling thread, here the UI thread of
        // the click listener, so the request is built there.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = share_url;
                // A webpage card that opens share_url. The title is picked from type and
                // friendsTitle at the moment the message arrives.
                WXMediaMessage msgs = new WXMediaMessage(webpage);
                // 分享标题 ,微信朋友圈只显示标题信息
                if (getType()==1)//信用卡
                    msgs.title = friendsTitle;
                else
                    msgs.title = share_content;
                // 分享描述
                msgs.description = share_desc;

                try {
                    // If converting the thumbnail throws IllegalStateException, the bundled icon
                    // is converted and sent in its place.
                    msgs.thumbData = Util.bmpToByteArray((Bitmap) msg.obj, true);

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    msgs.thumbData = Util.bmpToByteArray(
                            BitmapFactory.decodeResource(activity.getResources(),
                                    R.mipmap.about_us_ic), true);
                }
                // 构造请求
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msgs;
                // 分享到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                // 发起微信SDK请求
                WuerbaApplication.api.sendReq(req);
            }
        };
        // The download runs off the UI thread, because Android does not allow network access on
        // the main thread.
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    URL url = new URL(img_url);
                    InputStream is = url.openStream();
                    Bitmap bmp = BitmapFactory.decodeStream(is);
                    // Scales to a fixed 120x120, so a 600x300 image, for example, is squeezed to a
                    // square, and then frees the full-size bitmap.
                    Bitmap thumb = Bitmap.createScaledBitmap(bmp, 120, 120,
                            true);
                    bmp.recycle();
                    msg.obj = thumb;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a null or malformed img_url, a failed download or an
                    // undecodable stream, sends the bundled icon instead.
                    msg.obj = BitmapFactory.decodeResource(
                            (activity).getResources(),
                            R.mipmap.about_us_ic);
                }
                // Sends the bitmap to the UI-thread handler, which builds the request.
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Follows the same download-then-build flow as sendToFriendsCircle, but always uses
     * share_content as title and sends to a chat session, not the timeline.
     */
    private void sendToWX() {
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = share_url;//跳转链接
                WXMediaMessage msgs = new WXMediaMessage(webpage);
                // 分享标题
                msgs.title = share_content;

                // 分享描述
                msgs.description = share_desc;

                try {
                    msgs.thumbData = Util.bmpToByteArray((Bitmap) msg.obj, true);


                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    msgs.thumbData = Util.bmpToByteArray(
                            BitmapFactory.decodeResource(activity.getResources(),
                                    R.mipmap.about_us_ic), true);
                }


                // 构造请求
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction ID tags the request so that a WeChat response can be matched to
                // it.
                req.transaction = buildTransaction("webpage");
                req.message = msgs;
                // 分享给好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // 发起微信SDK请求
                WuerbaApplication.api.sendReq(req);
            }
        };
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    URL url = new URL(img_url);
                    InputStream is = url.openStream();
                    Bitmap bmp = BitmapFactory.decodeStream(is);
                    Bitmap thumb = Bitmap.createScaledBitmap(bmp, 120, 120,
                            true);
                    bmp.recycle();
                    msg.obj = thumb;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.obj = BitmapFactory.decodeResource(
                            (activity).getResources(),
                            R.mipmap.about_us_ic);
                }
                mHandler.sendMessage(msg);
            }
        }.start();
    }


    /**
     * Sends a mini program card to a WeChat chat, using the top square of the rootView capture as
     * its image and the path field as the page to open.
     */
    private void sendToWXMini() {
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = share_url;
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

                // The mini program to open comes from the mini_id string resource, not from a
                // constructor argument.
                miniProgramObj.userName = activity.getString(R.string.mini_id);  // 跳小程序的原始id
                // 小程序的路径
                miniProgramObj.path = path;
                WXMediaMessage msgs = new WXMediaMessage(miniProgramObj);
                // 分享标题
                msgs.title = share_content;

                // 分享描述
                msgs.description = share_desc;

                try {
                    msgs.thumbData = Util.bmpToByteArray((Bitmap) msg.obj, true);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    msgs.thumbData = Util.bmpToByteArray(
                            BitmapFactory.decodeResource(activity.getResources(),
                                    R.mipmap.about_us_ic), true);
                }
                // 构造请求
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msgs;
                // 分享给好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // 发起微信SDK请求
                WuerbaApplication.api.sendReq(req);
            }
        };
        // The view is drawn here, on the main thread; only the crop runs on the worker thread.
        Bitmap captured = null;
        try {
            captured = createBitmap(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Bitmap card = captured;
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // rootView must be laid out and non-null. Otherwise the capture fails and the
                    // catch below sends the icon instead.
                    Bitmap bmp = card;
                    // A cropBitmap failure, for example a capture shorter than its width plus 80
                    // pixels, is caught below and the icon is used instead.
                    Bitmap thumb = cropBitmap(bmp);
                    bmp.recycle();
                    msg.obj = thumb;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.obj = BitmapFactory.decodeResource(
                            (activity).getResources(),
                            R.mipmap.about_us_ic);
                }
                mHandler.sendMessage(msg);

            }
        }.start();
    }

    protected void showMsg(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefixes the current epoch milliseconds with type, so "webpage" gives "webpage" followed by
     * the digits; a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Shows a fixed toast and logs under the Application's toString as the tag; the request is not
     * inspected.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(activity, "onReqonReqonReqlasdkjflsaj", Toast.LENGTH_LONG).show();
        Log.e(activity.getApplication().toString(), "---------BaseReq-----------------------");
    }

    /**
     * Like onReq, shows a fixed toast and logs; the response code is not read.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Toast.makeText(activity, "onResponResponRespasdkjflsaj", Toast.LENGTH_LONG).show();
        Log.e(activity.getApplication().toString(), "---------onResp-----------------------");


    }

    public String getFriendsTitle() {
        return friendsTitle;
    }

    public int getType() {
        return type;
    }

    /**
     * Takes effect only for the timeline share while type is 1; the value is read when the
     * downloaded thumbnail arrives, not when the button is tapped.
     */
    public void setFriendsTitle(String friendsTitle) {
        this.friendsTitle = friendsTitle;
    }

    /**
     * Set this to 1 before the timeline button is used if friendsTitle should be the timeline
     * title.
     */
    public void setType(int type) {
        this.type = type;
    }
}
