/*
 * Shows a list of ads one at a time in a fixed-size window. The first item is rendered in
 * onCreate, and setImage swaps in another item by index. The dialog never advances the index
 * itself: taps on the close icon, the image or title, and the next button are reported to
 * ClickListenerInterface with the current index, leaving paging and dismissal to the callback.
 * Each time an item whose record flag is 1 is displayed, its ad id is merged through
 * StringUtils.saveHistory into one of two SharedKeeper slots, chosen by a UserPrefs value.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import picker.PickerItem;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

public class CustomAdvertDialog extends Dialog {
    private Context context;
    /**
     * Must hold at least one item before the dialog is shown, because init reads element 0
     * unconditionally. The list is kept by reference.
     */
    private List<PickerItem> list;
    /**
     * Index of the ad currently displayed. It changes only through setImage or setIndex and is
     * passed back in doConfirm and next.
     */
    private int index = 0;
    private ClickListenerInterface clickListenerInterface;
    private RequestOptions myOptions;
    private ImageView adv_img;
    private TextView tv_lf;

    public interface ClickListenerInterface {
        public void doConfirm(int index);
        public void next(int current_index);
        public void doCancle();
    }


    public CustomAdvertDialog(Context context, List<PickerItem> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.list = list;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.advert_dialog, null);
        setContentView(view);
        adv_img = (ImageView) findViewById(R.id.adv_img);
        // An empty URL skips loading and leaves the layout's default image. Otherwise the mipmap
        // adv drawable is shown while loading and on error.
        if (!TextUtils.isEmpty(list.get(0).getImageUrl())) {//广告图
           myOptions = new RequestOptions().dontAnimate();
            Glide.with(context).load(list.get(0).getImageUrl()).apply(RequestOptions.placeholderOf(R.mipmap.adv).error(R.mipmap.adv)).into(adv_img);
        }
        if (list.get(0).getRecordFlag()==1){//需要记录已看广告id
            saveAdvId(list.get(0).getAdvId());
        }
        findViewById(R.id.img_close).setOnClickListener(new clickListener());//关闭
        adv_img.setOnClickListener(new clickListener());
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        View lay_btn = findViewById(R.id.lay_btn);
        TextView tv_go = (TextView) findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new clickListener());
        findViewById(R.id.tv_next).setOnClickListener(new clickListener());//下一个
        // The row holding the next button is shown only when there is more than one ad; tv_go
        // stays hidden in both cases.
        if (list.size() == 1) {//只有一个
            lay_btn.setVisibility(View.GONE);
            tv_go.setVisibility(View.GONE);
        } else {
            lay_btn.setVisibility(View.VISIBLE);
            tv_go.setVisibility(View.GONE);
        }
        tv_lf = (TextView) findViewById(R.id.tv_lf);
        tv_lf.setOnClickListener(new clickListener());
        tv_lf.setText(list.get(0).getTitle());
        tv_go.setText(list.get(0).getTitle());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        // The height is fixed as well as the width; for example, a 1920 px tall screen gives a
        // 1344 px window.
        p.height = (int) (d.heightPixels * 0.7); // 高度
        p.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(p);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Uses slot 15 when UserPrefs key 5 reads "1", and slot 16 otherwise. The new id is combined
     * with the stored value by StringUtils.saveHistory and written back to the same slot.
     */
    private void saveAdvId(String s) {
        if (UserPrefs.read(context, 5).equals("1")){
            String nan =  SharedKeeper.readInfomation(context, 15);
            SharedKeeper.writeInfomation(context, 15, StringUtils.saveHistory(nan, s));
        }else{
            String nv = SharedKeeper.readInfomation(context, 16);
            SharedKeeper.writeInfomation(context, 16, StringUtils.saveHistory(nv, s));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private class clickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_close://关闭广告
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doCancle();
                    }
                    break;
                case R.id.adv_img:
                // Tapping either the image or the title counts as confirming the ad at the current
                // index.
                case R.id.tv_lf:
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doConfirm(index);
                    }
                    break;
                case R.id.tv_next://下一个
                    if (clickListenerInterface != null) {
                        // Only reports the current index. The next ad appears only if the callback
                        // then calls setImage, for example next(0) followed by setImage(1).
                        clickListenerInterface.next(index);
                    }
                    break;
            }

        }
    }


    /**
     * Requires onCreate to have run, since adv_img and tv_lf are assigned there, and an index from
     * 0 to list.size()-1. The index is updated first, so later taps report the newly shown ad.
     */
    public void setImage(int index) {
        setIndex(index);
        if (!TextUtils.isEmpty(list.get(index).getImageUrl())) {
            Glide.with(context).load(list.get(index).getImageUrl()).into(adv_img);
        } else {
            // Clearing removes the previous ad's picture, so an item without a URL does not keep
            // showing it; unlike init, no placeholder is applied here.
            Glide.with(context).clear(adv_img);
        }
        tv_lf.setText(list.get(index).getTitle());
        if (list.get(index).getRecordFlag()==1){//需要记录已看广告id
            saveAdvId(list.get(index).getAdvId());
        }
    }

    public ClickListenerInterface getClickListenerInterface() {
        return clickListenerInterface;
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
