/*
 * Shows a bottom dialog listing five report reasons for a community post. Tapping one opens a
 * confirmation dialog, and confirming posts the chosen reason's type with the post id and the
 * current user's id. init builds the list from the parallel reports and reportIds arrays. The item
 * click passes through showDialog to toReport, and the server's response closes this dialog.
 */
package shenzhen.com.cn.bbs.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.ReportAdapter;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * Describe:举报弹窗
 */
public class ReportDialog extends Dialog  {

    private Activity context;
    private String communityId;
    private ArrayList<TitleBean> arrayList = new ArrayList<>();
    /**
     * Labels and ids pair by index, so both arrays must keep the same length; init reads
     * reportIds[i] for each reports[i].
     */
    private String[] reports={"垃圾广告","涉黄信息","违法信息","人身攻击","其他内容"};
    private String[] reportIds={"1","2","3","4","5"};
    /**
     * Replaced on each showDialog call; the confirm and cancel handlers dismiss whichever one is
     * current.
     */
    private ResumeToastDialog toastDialog;

    public ReportDialog(Activity context, String communityId) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        this.communityId=communityId;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.bbs_report_dialog, null);
        setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recycleview=view.findViewById(R.id.recycleview);
        ReportAdapter adapter=new ReportAdapter(context);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int pos) {
                // The tapped item's type is what the confirmation later sends as the report type.
                TitleBean bean=adapter.getItem(pos);
                showDialog(bean.type);
            }
        });
        recycleview.setAdapter(adapter);
        // Builds one item per label; for example, index 0 pairs the first label with id "1".
        for (int i = 0; i <reports.length ; i++) {
            TitleBean bean=new TitleBean(reports[i],reportIds[i]);
            arrayList.add(bean);
        }
        adapter.setData(arrayList);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        // Takes 40% of the screen height; on a 2000-pixel-tall screen that is 800 pixels.
        lp.height = (int) (dm.heightPixels * 0.4);
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);


    }

    /**
     * Posts the report. A server success or error message closes the dialog, a parse exception
     * leaves it open, and a network failure closes it silently.
     */
    private void toReport(String type){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("reportUserId", UserPrefs.read(context,2));
        hashMap.put("type",type);
        hashMap.put("communityId",communityId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/communityReport/save", hashMap, new BaseCallBack() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject object=new JSONObject(data.toString());
                    if(object.getInt("code")==0){
                        ToastDialog.showToast(context,"举报成功");
                    }else {
                        ToastDialog.showToast(context,object.getString("msg"));
                    }
                    dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(Object error) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Public, so callers can open the confirmation directly with a report id; the id is sent only
     * after the user confirms.
     */
    public void showDialog(String reportId) {
        toastDialog = new ResumeToastDialog(context, "温馨提示", "是否确认举报？", "确定", "取消");
        toastDialog.show();
        toastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Starts the report request before closing the confirmation; this dialog stays
                // open until the response arrives.
                toReport(reportId);
                toastDialog.dismiss();
            }

            @Override
            public void doCancel() {
                toastDialog.dismiss();
            }
        });
    }

}
