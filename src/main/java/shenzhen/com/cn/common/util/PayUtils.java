/*
 * Builds a full-width pay sheet dialog that shows an amount and lets the user pick one of two
 * payment rows, with the choice kept in payType. A constructor inflates the content view once and
 * sets the theme (the three-argument one also sets a window animation). show() or show2() then
 * wires the row clicks, fills the texts and builds a new Dialog around that view. Callers set
 * is_show before show() and read getPayType() from the bt_pay listener passed to setPayOnclick.
 * Each show call makes a fresh Dialog, and dismiss() closes only the most recent one.
 */
package shenzhen.com.cn.common.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.InvoiceEntity;

public class PayUtils {


    private Context context;
    private ImageView ivChooseWei,ivChooseAli;
    /**
     * Inflated once in the constructor and reused by every show call, so setPayOnclick works
     * before or after showing.
     */
    private View convertView;
    private Dialog mDialog;
    /**
     * Picks TOP versus BOTTOM window gravity in both show methods; it has no setter here, so it
     * keeps its initial value.
     */
    private boolean isTop = false;
    private boolean canceledOnTouchOutside = true;
    private String payMoney;
    private String payName;
    /**
     * A value of 0 makes the show methods build an unstyled Dialog; both constructors assign a
     * non-zero style.
     */
    private int theme = R.style.BottomViewTheme_Defalut;//自定义dialog主题样式
    /**
     * 0 means no window animation is applied; only the three-argument constructor sets it.
     */
    private int animationStyle;
    private TextView pay_name;
    /**
     * 0 means the rl_weixin row is chosen and 1 the rl_ali row; starting at 1 treats the rl_ali
     * row as chosen until the user taps.
     */
    private int payType = 1;
    /**
     * Read only when show() runs, so changing it afterwards does not update an open dialog.
     */
    private boolean is_show = false;
    private TextView toast_txt;
    private InvoiceEntity entity;



    /**
     * Safe to call before any show, when mDialog is still null; it closes only the dialog created
     * by the latest show call.
     */
    public void dismiss() {
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    /**
     * Prefixes the amount with a currency sign, e.g. payMoney "12.50" displays "￥12.50".
     */
    public void show(){
        ((TextView)convertView.findViewById(R.id.text_money)).setText("￥" + payMoney);

        ivChooseWei = convertView.findViewById(R.id.img_choose_weixin);
        ivChooseAli = convertView.findViewById(R.id.img_choose_ali);


        convertView.findViewById(R.id.rl_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard makes a tap on the already chosen row do nothing, so the icons are
                // only swapped on a real change.
                if(payType != 0){
                    ivChooseAli.setImageResource(R.drawable.ic_item_unselect);
                    ivChooseWei.setImageResource(R.drawable.ic_item_selected);
                    payType = 0;
                }
            }
        });

        convertView.findViewById(R.id.rl_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType != 1){
                    ivChooseAli.setImageResource(R.drawable.ic_item_selected);
                    ivChooseWei.setImageResource(R.drawable.ic_item_unselect);
                    payType = 1;
                }
            }
        });

        toast_txt = convertView.findViewById(R.id.toast_txt);
        // INVISIBLE rather than GONE keeps the text's space, so the layout does not shift between
        // the two states.
        if(is_show()){
            toast_txt.setVisibility(View.VISIBLE);
        }else {
            toast_txt.setVisibility(View.INVISIBLE);
        }

        //定义Dialog布局和参数
        if (theme == 0) {
            mDialog = new Dialog(context);
        }else{
            mDialog = new Dialog(context, theme);
        }
        //这里点击外部消失
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Must come before setContentView; Android rejects a window feature request once content
        // has been added.
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent; on a second show the view is still attached to the
        // earlier dialog's window and must be detached first.
        if (convertView.getParent() != null) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        mDialog.setContentView(convertView);

        Window win = mDialog.getWindow();
        WindowManager windowManage = win.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManage.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Stretches the window to the display width, e.g. a 1080 px wide display gives lp.width
        // 1080.
        lp.width = displayMetrics.widthPixels;

        if(isTop) {
            lp.gravity = Gravity.TOP;
        }else {
            lp.gravity = Gravity.BOTTOM;
        }
        if(animationStyle!=0){
            win.setWindowAnimations(animationStyle);
        }
        // The changed attributes take effect only when written back to the window.
        win.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Variant for the second layout: shows the amount without a prefix, sets the pay_name label
     * and wires img_close to dismiss(); it does not touch toast_txt.
     */
    public void show2(){
        ((TextView)convertView.findViewById(R.id.text_money)).setText( payMoney);

        pay_name = convertView.findViewById(R.id.pay_name);
        ivChooseWei = convertView.findViewById(R.id.img_choose_weixin);
        ivChooseAli = convertView.findViewById(R.id.img_choose_ali);


        convertView.findViewById(R.id.rl_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType != 0){
                    ivChooseAli.setImageResource(R.drawable.ic_item_unselect);
                    ivChooseWei.setImageResource(R.drawable.ic_item_selected);
                    payType = 0;
                }
            }
        });

        convertView.findViewById(R.id.rl_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payType != 1){
                    ivChooseAli.setImageResource(R.drawable.ic_item_selected);
                    ivChooseWei.setImageResource(R.drawable.ic_item_unselect);
                    payType = 1;
                }
            }
        });
        // pay_name is looked up above, so this must stay after that lookup or it would dereference
        // null.
        pay_name.setText(payName);

        convertView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //定义Dialog布局和参数
        if (theme == 0) {
            mDialog = new Dialog(context);
        }else{
            mDialog = new Dialog(context, theme);
        }
        //这里点击外部消失
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (convertView.getParent() != null) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        mDialog.setContentView(convertView);

        Window win = mDialog.getWindow();
        WindowManager windowManage = win.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManage.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = displayMetrics.widthPixels;

        if(isTop) {
            lp.gravity = Gravity.TOP;
        }else {
            lp.gravity = Gravity.BOTTOM;
        }
        if(animationStyle!=0){
            win.setWindowAnimations(animationStyle);
        }
        win.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Inflates bootm_pay_layout with the default bottom theme and no animation.
     */
    public PayUtils(Context context,String payMoney) {
        theme = R.style.BottomViewTheme_Defalut;
        this.context = context;
        this.payMoney = payMoney;
        convertView = View.inflate(context, R.layout.bootm_pay_layout, null);
    }

    /**
     * Inflates bootm_pay_ui with the dialog theme and the BottomToTopAnim window animation, and
     * stores the label shown by show2().
     */
    public PayUtils(Context context,String payMoney,String payName) {
        theme = R.style.BottomViewTheme_dilog;
        this.context = context;
        this.payMoney = payMoney;
        convertView = View.inflate(context, R.layout.bootm_pay_ui, null);
        this.payName = payName;
        animationStyle = R.style.BottomToTopAnim;
    }

    /**
     * Returns 1 if the user never tapped a row, otherwise the value set by the last row change.
     */
    public int getPayType() {
        return payType;
    }

    public boolean is_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    /**
     * The dialog is not closed automatically when bt_pay is tapped; the passed listener decides
     * that, e.g. by calling dismiss().
     */
    public void setPayOnclick(View.OnClickListener onclick  ){
        convertView.findViewById(R.id.bt_pay).setOnClickListener(onclick);
    }


}
