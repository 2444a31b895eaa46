/*
 * Bottom sheet for one community post that offers cancel, edit and delete. Edit opens
 * AddCommunityActivity, passing the bean when there is one. Delete first asks for confirmation in
 * a ResumeToastDialog and only then sends the delete request. Its reply decides whether the
 * changed bean is posted on EventBus, and the sheet closes in every path that gets a response.
 */
package shenzhen.com.cn.bbs.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;

public class BBSEditDialog extends Dialog {
    private Activity context;
    private CommunityBean bean;
    private ResumeToastDialog toastDialog;

    public BBSEditDialog(Activity context, CommunityBean bean) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        this.bean = bean;
    }

    /**
     * Runs once from onCreate, which the platform calls the first time the dialog is shown, so the
     * views and window settings exist only after show().
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.bbs_edit_dialog, null);
        setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The bean travels as the "bean" extra, so the activity can tell an edit from a new post
        // by whether that extra is there. Without a bean, it starts with no extra.
        view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    context.startActivity(new Intent(context, AddCommunityActivity.class).putExtra("bean",bean));
                } else {
                    context.startActivity(new Intent(context, AddCommunityActivity.class));
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does not dismiss this sheet. It stays open under the confirmation until
                // the server replies.
                showDialog(bean.getId());
            }
        });
        // The sheet is made full screen width, pinned to the bottom, animated with PopupAnimation,
        // and closes on a tap outside.
        final Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        wl.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Shows the server's msg whatever its code; only a zero code then marks the bean with type 2
     * and posts it so listeners can react to the removal.
     */
    private void toDelete(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("id", id);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/delete", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    ToastDialog.showToast(context, jsonObject.getString("msg"));
                    if (jsonObject.optInt("code") != 0) {
                        dismiss();
                        return;
                    }
                    bean.setType(2);
                    EventBus.getDefault().post(bean);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure shows no message and just closes the sheet.
            @Override
            public void failed(Object o) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void showDialog(final String id) {
        toastDialog = new ResumeToastDialog(context, "温馨提示", "是否确认删除？", "确定", "取消");
        toastDialog.show();
        toastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The confirmation closes right after the request is sent, without waiting for the
                // reply, because toDelete handles its own response.
                toDelete(id);
                toastDialog.dismiss();
            }

            @Override
            public void doCancel() {
                toastDialog.dismiss();
            }
        });
    }

}
