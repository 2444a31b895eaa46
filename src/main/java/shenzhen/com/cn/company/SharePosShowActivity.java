/*
 * Builds a shareable job-poster card and sends a snapshot of it to WeChat. onCreate binds the
 * views, fills the date fields from the current date, fills the position, salary and publisher
 * from the PostEntity passed in the intent, then fetches a QR image from the server; initData must
 * run before loadData, because both use entity. The user can cycle through eight backgrounds. Each
 * share captures the card view on the calling thread, copies it on a worker thread, and hands the
 * bitmap to a main-thread Handler that builds a WXMediaMessage with a 150×150 thumbnail and sends
 * it through WuerbaApplication.api.
 */
package shenzhen.com.cn.company;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

public class SharePosShowActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_xiao_code)
    ImageView iv_xiao_code;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_pos_name)
    TextView tv_pos_name;
    @BindView(R.id.tv_pos_desc)
    TextView tv_pos_desc;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.show_lay)
    View rootView;

    private String share_url,img_url,share_content,share_desc,path;
    /**
     * Backgrounds cycled by btn_another in order; index picks one.
     */
    private int[] imgs = new int[]{R.mipmap.img_share_bg1,R.mipmap.img_share_bg2,R.mipmap.img_share_bg3,
            R.mipmap.img_share_bg4,R.mipmap.img_share_bg5,R.mipmap.img_share_bg6,R.mipmap.img_share_bg7,R.mipmap.img_share_bg8};
    private int index = 0;
    private PostEntity entity;
    /**
     * Maps the weekday name produced by the "EEEE" pattern to an English label; it matches only
     * when the default locale formats weekdays as these names, otherwise tv_week keeps its layout
     * text.
     */
    private String[][] weeks = new String[][]{{"星期一","MONDAY"},{"星期二","TUESDAY"},{"星期三","WEDNESDAY"},{"星期四","THURSDAY"},{"星期五","FRIDAY"},
        {"星期六","SATURDAY"},{"星期日","SUNDAY"}};
    /**
     * Maps the two-digit month from the "MM" pattern to an English abbreviation.
     */
    private String[][] months = new String[][]{{"01","Jan"},{"02","Feb"},{"03","Mar"},{"04","Apr"},{"05","May"},{"06","Jun"},{"07","Jul"},
        {"08","Aug"},{"09","Sep"},{"10","Oct"},{"11","Nov"},{"12","Dec"}};
    private CompanyConfig config;

    @OnClick({R.id.btn_another,R.id.wechat_share,R.id.wxcircle_share,R.id.comm_top_bar_left_btn})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_another:
                // Wraps past the last entry: at index 7 a press gives 8, which resets to 0 and
                // shows img_share_bg1.
                ++index;
                if (index > 7) {
                    index = 0;
                }
                iv_bg.setBackgroundResource(imgs[index]);
                break;
            case R.id.wechat_share:
                // Both share buttons write the same two stored values before sending and differ
                // only in which send method they call.
                if (Util.hasInstallWechat(mBaseContext)) {
                    SharedKeeper.writeInfomation(mBaseContext, 5,"0");
                    UserPrefs.write(mBaseContext, 28,"position");
                    sendToWXImg();
                } else {
                    showToastMsg("请先安装微信");
                }
                break;
            case R.id.wxcircle_share:
                if (Util.hasInstallWechat(mBaseContext)) {
                    SharedKeeper.writeInfomation(mBaseContext, 5,"0");
                    UserPrefs.write(mBaseContext, 28,"position");
                    sendToFriendsCircle();
                } else {
                    showToastMsg("请先安装微信");
                }
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pos_show);
        ButterKnife.bind(this);
        setStatus();
        initViews();
        initData();
        loadData();
    }

    private void initViews() {
        // The date string "yyyy-MM-dd EEEE" is split on the space into date and weekday, and the
        // date is split on "-" into year, month and day, so beans[2] is the day and beans[1] the
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        String[] dates = date.split(" ");
        String[] beans = dates[0].split("-");
        tv_date.setText(beans[2]);
        for (int j = 0;j<weeks.length;j++) {
            if (weeks[j][0].equals(dates[1])) {
                tv_week.setText(weeks[j][1]);
                break;
            }
        }
        for (int m = 0;m<months.length;m++) {
            if (months[m][0].equals(beans[1])) {
                // For month "03" this shows "Mar/" followed by the year.
                tv_month.setText(months[m][1]+"/"+beans[0]);
                return;
            }
        }
    }

    private void initData() {
        // The intent must carry "entity"; initData and loadData both dereference it without a null
        // check.
        entity = (PostEntity) getIntent().getSerializableExtra("entity");
        // Shows "面议" when either bound is "0"; otherwise bounds "8" and "15" show "8K - 15K".
        if ("0".equals(entity.getLatestSalary()) || "0".equals(entity.getHighestSalary())) {
            tv_salary.setText("面议");
        } else {
            tv_salary.setText(entity.getLatestSalary() + "K - " + entity.getHighestSalary() + "K");
        }
        // When stored value 5 is "2", the head image, name and company come from the CompanyConfig
        // singleton and the position fields from getPosName and the raw work year. Otherwise they
        // come from the entity's publisher fields, with the work year formatted by
        // CommonUtils.initWorkYearByPos.
        if (UserPrefs.read(mBaseContext, 5).equals("2")) {
            config = CompanyConfig.getInstance();
            ImageLoader.loadImage(mBaseContext, config.getHead_img(), R.drawable.ic_head, iv_head);
            tv_name.setText(config.getUser_name());
            tv_company.setText(config.getCom_simple_name());
            tv_pos_desc.setText(entity.getCityName() + "·" + entity.getWorkYear() + "·" + entity.getDegreeName());
            tv_pos_name.setText(entity.getPosName());
        } else {
            tv_pos_name.setText(entity.getPostName());
            ImageLoader.loadImage(mBaseContext, entity.getPublisherPhoto(), R.drawable.ic_head, iv_head);
            tv_name.setText(entity.getPublisherName());
            tv_company.setText(entity.getCompanyName());
            tv_pos_desc.setText(entity.getCityName() + "·" + CommonUtils.initWorkYearByPos(entity.getWorkYear()) + "·" + entity.getDegreeName());
        }
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("posId", entity.getPosId());
        // The same check selects bossId: stored value 2 in that case, otherwise the entity's
        // company id.
        if (UserPrefs.read(mBaseContext, 5).equals("2")) {
            params.put("bossId", UserPrefs.read(mBaseContext, 2));
        } else {
            params.put("bossId", entity.getCompanyId());
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/position/wechat/share/details", params, new BaseCallBack() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    // Only a response with code 0 replaces the QR image; parse errors are logged,
                    // and failure does nothing, so the img_xiao_code placeholder stays.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject obj = jsonObject.getJSONObject("data");
                        String img = obj.getString("image");
                        ImageLoader.loadImage(mBaseContext, img, R.mipmap.img_xiao_code, iv_xiao_code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object data) {

            }
        });
    }

    /**
     * 发送图片至好友圈
     */
    private void sendToFriendsCircle() {
        // The handler is created without a Looper on the thread that runs click, which is the main
        // thread. The capture and the send below therefore run there, while the thumbnail copy
        // runs on the worker thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap bmp = (Bitmap) msg.obj;
                //初始化WXImageObject和WXMediaMessage对象
                WXImageObject imgObj = new WXImageObject((bmp));
                WXMediaMessage msgObj = new WXMediaMessage();
                msgObj.mediaObject = imgObj;
                //设置缩略图
                Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msgObj.thumbData = Util.bmpToByteArray(bitmap, true);
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msgObj;
                // The only difference from sendToWXImg, which uses WXSceneSession; changes to one
                // method's flow apply equally to the other.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;// 朋友圈场景
                WuerbaApplication.api.sendReq(req);
            }
        };
        Bitmap captured = null;
        try {
            // If capture throws, card stays null, so the worker's createBitmapThumbnail call
            // throws and the catch sends the ic_head drawable instead.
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
                    Bitmap newBM = createBitmapThumbnail(card);
                    // The captured card is recycled once copied; the Handler later recycles the
                    // copy after scaling its thumbnail.
                    card.recycle();
                    msg.obj = newBM;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.obj = BitmapFactory.decodeResource(getResources(), R.drawable.ic_head);
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Same flow as sendToFriendsCircle: capture on the calling thread, copy on a worker, build and
     * send on the Handler, here to the chat-session scene.
     */
    private void sendToWXImg() {
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap bmp = (Bitmap) msg.obj;
                //初始化WXImageObject和WXMediaMessage对象
                WXImageObject imgObj = new WXImageObject((bmp));
                WXMediaMessage msgObj = new WXMediaMessage();
                msgObj.mediaObject = imgObj;
                //设置缩略图
                Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msgObj.thumbData = Util.bmpToByteArray(bitmap, true);
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msgObj;
                req.scene = SendMessageToWX.Req.WXSceneSession;// 微信好友场景
                WuerbaApplication.api.sendReq(req);
            }
        };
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
                    Bitmap newBM = createBitmapThumbnail(card);
                    card.recycle();
                    msg.obj = newBM;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.obj = BitmapFactory.decodeResource(getResources(), R.drawable.ic_head);
                }
                handler.sendMessage(msg);
            }
        }.start();
    }


    private String buildTransaction(final String type) {
        // Yields "img" followed by the current milliseconds, or the milliseconds alone when type
        // is null, giving each request its own transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Snapshots a view's drawing cache into a new opaque bitmap with white behind any transparent
     * pixels.
     */
    public static Bitmap createBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // The cache is copied before the cache is disabled on the next line, since disabling it
        // may release the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);
        // Filling white first and then drawing the snapshot on top turns transparent areas white
        // rather than black in the shared image.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return bmp;
    }

    /**
     * With newWidth and newHeight equal to the source size, both scale factors are 1.0, so a
     * 720×1280 input yields a filtered 720×1280 copy rather than a smaller thumbnail.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = width;
        int newHeight = height;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }
}
