/*
 * Wraps one PopupWindow around a content view and drives two pickers with it: a single-choice
 * industry list, and a pair of tag grids for sex and either settlement or working time. Each show
 * method first finds views inside contentView and wires their listeners. It then calls
 * showAsDropDown or showAtLocation, which builds a new PopupWindow and posts the actual show onto
 * the anchor's message queue. The type field decides whether an industry pick only fills the text
 * view (0) or is also posted to the server and copied into UserConfig or CompanyConfig. dismiss()
 * nulls the window, so the dismiss-listener setters work only after a show method has run and
 * before the next dismiss.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.adapter.CallingAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.TagItemEnity;
import shenzhen.com.cn.user.entity.UserConfig;

/**个人中心修改信息提示框封装
 *
 *
 */
public class PopupWindowUtil {

    //上下文
    private Context context;
    //视图
    private View contentView;

    /**
     * Created afresh by each showAsDropDown/showAtLocation call and set to null by dismiss(); the
     * null checks in isShowing and dismiss depend on this.
     */
    private PopupWindow popupWindow;
    //监听点击事件
    private ClickListener onItemClickListener;

    /**
     * Stays 0 unless setAnimation is called; the show methods skip it only when it is -1, so 0 is
     * passed through and turns the window's animation off.
     */
    private int animationStyle;

    // 0 只回填选择  1 求职中心   2 招聘中心
    private int type = 0;

    /**
     * Current settlement/time id, seeded by showSelectPop, replaced on each grid tap, and reported
     * by the confirm button.
     */
    private String settleStyle = "0"; //结算方式
    /**
     * Current sex id ("0", "1" or "2" from the sex tags), seeded and updated the same way as
     * settleStyle.
     */
    private String reqSex = "0"; //求职 招聘者的性别 默认全
    //单选适配器
    private List<TagItemEnity> sexList = new ArrayList<TagItemEnity>();
    /**
     * Holds ids 0–4 for part-time settlement, or ids 1–3 for working-time options, depending on
     * jzOrzzType.
     */
    private List<TagItemEnity> settStyleList = new ArrayList<TagItemEnity>();

    /**
     * Uses a view the caller has already built; type stays 0 and no ClickListener is set.
     */
    public PopupWindowUtil(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    public View getView() {
        return contentView;
    }

    /**
     * 是否在显示
     *
     * @return:boolean
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**把动画通过弹窗传过来
     * @param animationStyle
     */
    public void setAnimation(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /**
     * 添加监听
     *
     * @param listener
     */
    public void setDissMissClick(final PopupWindow.OnDismissListener listener) {
        // Needs popupWindow to exist, so call it after a show method; it replaces any listener set
        // earlier by setDissmiss or setOndissmiss.
        popupWindow.setOnDismissListener(listener);
    }

    /**消失的时候改底部的drowable
     * @param tv_light 设置这个tv的drowableRight为idNormal
     * @param idNormal
     */
    public void setDissmiss(final TextView tv_light,final int idNormal){
        // Runs on every close, whether by outside tap, back key or dismiss(), and puts idNormal
        // back as tv_light's right drawable.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.setDrowableRight(context, tv_light, idNormal);
            }
        });
    }

    /**
     * Same as setDissmiss, but resets an ImageView's image to src when the window closes.
     */
    public void setOndissmiss(final ImageView iv, final int src){
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv.setImageResource(src);
            }
        });
    }


    /**
     * 销毁弹出框
     *
     * @return:void
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Nulling makes a second call a no-op and makes isShowing report false; the next show
            // builds a new window.
            popupWindow = null;
        }
    }

    public PopupWindowUtil(Context context, int contentViewId) {
        this.context = context;
        this.contentView = View.inflate(context, contentViewId, null);
    }

    public PopupWindowUtil(Context context, int contentViewId, int type) {
        this.contentView = View.inflate(context, contentViewId, null);
        this.context = context;
        this.type = type;
    }

    /**
     * Only constructor that stores a ClickListener; without it the confirm and reset buttons of
     * showSelectPop just close the window.
     */
    public PopupWindowUtil(int contentViewId, Context context, int type, ClickListener onItemClickListener) {
        this.context = context;
        this.contentView = View.inflate(context, contentViewId, null);
        this.type = type;
        this.onItemClickListener = onItemClickListener;

    }


    /**
     * 显示行业单选
     *
     * @param textView  弹窗依附的控件  且设置当前控件的文字
     * @param hy        标题
     * @param callingss 行业
     * @return:void
     */
    public void show(final TextView textView, String hy, final ArrayList<CallingEntity> callingss) {

        // The layout must contain listview, comm_top_bar_mid_text and comm_top_bar_left_btn, or
        // the lookups return null and the next calls throw.
        final ListView listView = (ListView) contentView.findViewById(R.id.listview);
        TextView titleTv = (TextView) contentView.findViewById(R.id.comm_top_bar_mid_text);
        titleTv.setText(hy);
        contentView.findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long rowId) {

                // Type 0 only writes the chosen name and its id (as the view's tag) and closes,
                // with no network call.
                if (type == 0) {
                    textView.setText(callingss.get(position).getPName());
                    textView.setTag(callingss.get(position).getId());
                    dismiss();
                } else {
                    String calling = callingss.get(position).getPName();
                    String calling_id = callingss.get(position).getId();
                    //如果选择从新,不进行保存
                    if (calling_id.equals(textView.getTag().toString())) {
                        dismiss();
                    } else {
                        textView.setText(callingss.get(position).getPName());
                        textView.setTag(callingss.get(position).getId());
                        // The text view shows the new choice before the server answers; the window
                        // stays open until saveData succeeds. The name is passed for both name
                        // arguments.
                        saveData(calling, calling_id, calling);
                    }
                }
            }
        });

        // If the list is null, the click listener is already set but no adapter or window is
        // created, and only a toast appears.
        if (callingss != null) {
            CallingAdapter callingAdapter = new CallingAdapter(context, callingss, 0);
            listView.setAdapter(callingAdapter);
            showAtLocation(textView);
        }else {
            ToastDialog.showToast(context, "请检查sdk读取权限");
        }

    }

    /**
     * 显示在控件下面
     *
     * @param anchor        ：依靠的view
     * @param displayViewId ：点击去dismiss窗口时窗口以下区域的id
     * @return:void
     */
    public void showAsDropDown(final View anchor, final int displayViewId) {
        //点击窗口消失
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // On ACTION_UP, compares the finger's y (relative to contentView) with the bottom of the
        // displayViewId child; e.g. bottom 600 and a lift at y=750 closes, y=400 keeps it open.
        contentView.setOnTouchListener(new View.OnTouchListener() {
                                           @Override
                                           public boolean onTouch(View v, MotionEvent event) {
                                               //得到自己显示部分的最下端的y坐标
                                               int localy = contentView.findViewById(displayViewId).getBottom();
                                               //得到当前手指的y坐标
                                               int y = (int) event.getY();
                                               if (event.getAction() == MotionEvent.ACTION_UP) {
                                                   //如果手指抬起的坐标在范围内，那么不dismiss 否则消失
                                                   if (y > localy) {
                                                       dismiss();
                                                   }
                                               }

                                               // Returning true consumes ACTION_DOWN, so the later
                                               // MOVE and UP events of the gesture keep arriving at
                                               // this listener.
                                               return true;
                                           }
                                       }
        );

        popupWindow.setFocusable(true);// 取得focus
        popupWindow.setOutsideTouchable(true);
        // With setOutsideTouchable(true), a non-null background lets a tap outside the window
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The show is posted to run later on the anchor's queue, but the window already exists
        // when this method returns, so the dismiss-listener setters can be called right away.
        anchor.post(new Runnable() {
            public void run() {
                popupWindow.showAsDropDown(anchor, 0, 0);
            }
        });
    }

    /**
     * 保存
     * @param calling 名字
     * @param calling_id id
     * @param pname 行业名称
     */
    private void saveData( final String calling,final String calling_id , String pname) {
        // 1 求职中心   其它 招聘中心
        String url = type == 1 ? "https://boss.example/resume/updateMyResume.do"
                : "https://boss.example/company/updateMyCompany.do";
        // Sends the user id, the industry id and the industry name as form values; userId comes
        // from UserPrefs.read(context, 2).
        HashMap<String, String> params = new HashMap<>();
        String userId = UserPrefs.read(context, 2);
        params.put("userId", userId);
        params.put("calling", calling_id);
        params.put("callingName", pname);

        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void success(Object response) {
                String pRes = response.toString();
                // A raw response of "0" counts as failure before any JSON parsing.
                if (!"0".equals(pRes)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(pRes);
                        // Code "0" means success. Type 1 updates the resume in UserConfig, type 2
                        // updates CompanyConfig, and any other type only shows the success toast.
                        if (object.getString("code").equals("0")) {
                            if(type == 1){
                                UserConfig.getInstance().resume.setCallingName(calling);
                                UserConfig.getInstance().resume.setCalling(calling_id);
                            }else if(type == 2){
                                CompanyConfig.getInstance().setCallings(calling);
                                CompanyConfig.getInstance().setCallings_id(calling_id);
                            }
                        } else {
                            ToastDialog.showToast(context, object.getString("msg"));
                            // Returning here skips the success toast and leaves the window open so
                            // the user can pick again.
                            return;
                        }
                        ToastDialog.showToast(context, "修改成功");
                        dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
                    }
                } else {
                    ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object error) {
                ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
            }
        });
    }


    /**居中显示
     * @param anchor  弹窗依附的控件
     */
    public void showAtLocation(final View anchor) {
        // Filling the screen in both directions and centring on the anchor makes the content view
        // cover the whole screen.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(true);// 取得focus
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        anchor.post(new Runnable() {
            public void run() {
                popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            }
        });
    }


    /**显示性别选择
     * @param reqSex   招聘者的性别
     * @param settleStyle 结算方式
     * @param jzOrzzType  0兼职 1招聘
     */
    public void showSelectPop(final String reqSex, final String settleStyle, int jzOrzzType) {
        // Seeding the fields with the incoming values means pressing confirm without tapping
        // anything returns them unchanged.
        this.reqSex = reqSex;
        this.settleStyle = settleStyle;
        sexList.clear();
        settStyleList.clear();
        TagItemEnity teeSex0 = new TagItemEnity("0", "男女不限");
        sexList.add(teeSex0);
        TagItemEnity teeSex1 = new TagItemEnity("1", "男生可做");
        sexList.add(teeSex1);
        TagItemEnity teeSex2 = new TagItemEnity("2", "女生可做");
        sexList.add(teeSex2);
        //0兼职  1招聘
        if (jzOrzzType == 0) {
            TagItemEnity teeSt0 = new TagItemEnity("0", "不限");
            settStyleList.add(teeSt0);
            TagItemEnity teeSt1 = new TagItemEnity("1", "日结");
            settStyleList.add(teeSt1);
            TagItemEnity teeSt2 = new TagItemEnity("2", "周结");
            settStyleList.add(teeSt2);
            TagItemEnity teeSt3 = new TagItemEnity("3", "月结");
            settStyleList.add(teeSt3);
            TagItemEnity teeSt4 = new TagItemEnity("4", "小时结");
            settStyleList.add(teeSt4);
        } else {
            TagItemEnity teeSt1 = new TagItemEnity("1", "任意时间");
            settStyleList.add(teeSt1);
            TagItemEnity teeSt2 = new TagItemEnity("2", "工作日");
            settStyleList.add(teeSt2);
            TagItemEnity teeSt3 = new TagItemEnity("3", "双休日");
            settStyleList.add(teeSt3);
        }

        //设置默认的选择
        for (int i = 0; i < sexList.size(); i++) {
            if (sexList.get(i).id.equals(reqSex)) {
                sexList.get(i).tag = 1;
            } else {
                sexList.get(i).tag = 0;
            }
        }

        for (int i = 0; i < settStyleList.size(); i++) {
            if (settStyleList.get(i).id.equals(settleStyle)) {
                settStyleList.get(i).tag = 1;
            } else {
                settStyleList.get(i).tag = 0;
            }
        }

        GridView wel_sex = (GridView) contentView.findViewById(R.id.wel_sex);
        final TagSelectAdapter sexAdapter = new TagSelectAdapter(sexList, context);
        wel_sex.setAdapter(sexAdapter);
        wel_sex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: the tapped item gets tag 1, every other item gets 0, and the
                // adapter then redraws.
                for (int i = 0; i < sexList.size(); i++) {
                    if (i == position) {
                        sexList.get(i).tag = 1;
                    } else {
                        sexList.get(i).tag = 0;
                    }
                }
                // Writes to the outer field, not to the final parameter of the same name, so the
                // confirm button reads the latest choice.
                PopupWindowUtil.this.reqSex = sexList.get(position).id;
                sexAdapter.notifyDataSetChanged();
            }
        });

        GridView wel_settt = (GridView) contentView.findViewById(R.id.wel_settle);
        final TagSelectAdapter settSAdapter = new TagSelectAdapter(settStyleList, context);
        wel_settt.setAdapter(settSAdapter);
        wel_settt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < settStyleList.size(); i++) {
                    if (i == position) {
                        settStyleList.get(i).tag = 1;
                    } else {
                        settStyleList.get(i).tag = 0;
                    }
                }
                PopupWindowUtil.this.settleStyle = settStyleList.get(position).id;
                settSAdapter.notifyDataSetChanged();
            }
        });

        // Closes first, then reports the selected ids as strings, e.g. ("2", "1") for the female
        // option and the first non-zero id of the current list.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onSaveClick(PopupWindowUtil.this.reqSex, PopupWindowUtil.this.settleStyle);
                }
            }
        });
        // Reports no values; the listener decides what a reset means, and the fields here keep
        // their current ids.
        contentView.findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onResertClick();
                }
            }
        });

    }

    /**
     * 监听事件接口
     */
    public interface ClickListener {

        /**
         * Gets the chosen sex id and settlement/time id from the confirm button; onResertClick is
         * called by the reset button.
         */
        void onSaveClick(String reqSex, String settleStyle);
        void onResertClick();
    }

}
