/*
 * Shows a bottom dialog with a text box for posting either a comment on a community post (type 0)
 * or a reply to a comment (type 1). onCreate builds the view through init and then asks the server
 * for the user's mute status through loadRightData, which stores status and estoppelReason for the
 * send button to check. On send, the trimmed text goes to toReplyCommunity or toReplyCmment. Each
 * posts the form, publishes the returned bean on the EventBus and closes the dialog. The isClick
 * flag is shared by the send handler and both request callbacks, and blocks repeat sends while a
 * request is pending.
 */
package shenzhen.com.cn.bbs.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.ToastDialog;

/**
 * Describe:评论和回复
 */
public class InputDialog extends Dialog {

    /**
     * type =0 评论文章
     * type =1  回复评论
     */
    private int type = 0;
    private Activity context;
    /**
     * Only the constructor matching the target fills these; the others stay as empty strings and
     * are still sent as-is in the request maps.
     */
    private String communityId = "", commentId = "", commentReplyId = "";
    /**
     * Sent as the userId field when saving a post comment; only the first constructor sets it.
     */
    private String userId = "";

    private ArrayList<TitleBean> arrayList = new ArrayList<>();
    /**
     * Set only by the reply constructor; when it is null, the reply success path skips the
     * callback.
     */
    private OnclickListener onclickListener;
    private EditText et_contnt;
    /**
     * Shows the typed length against 100 and is updated on every text change.
     */
    private TextView tv_count;
    private String userName;

    /**
     * True from the moment a save request starts until either of its callbacks runs; while it is
     * true, send taps are ignored.
     */
    private boolean isClick = false;
    /**
     * Mute status from loadRightData, where 2 blocks sending. It stays 0 until that response
     * arrives, so sending is allowed before then.
     */
    private int status;
    private String estoppelReason = "";

    //评论文章
    public InputDialog(Activity context, String communityId,String commentUserId,String commentUserName) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        // type keeps its default of 0, so sending goes to toReplyCommunity with this communityId.
        this.communityId = communityId;
        this.userId = commentUserId;
        this.userName = commentUserName;
    }

    /**
     * The caller's type picks the send path. With type 0, communityId and userId stay empty, and
     * no listener is attached.
     */
    public InputDialog(Activity context, String commentId, String commentReplyId, String commentReplyUserName, int type) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        this.commentId = commentId;
        this.commentReplyId = commentReplyId;
        this.type = type;
        this.userName = commentReplyUserName;
    }

    //回复
    public InputDialog(Activity context, String commentId, String commentReplyId, String commentReplyUserName, OnclickListener onclickListener) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        this.commentId = commentId;
        this.commentReplyId = commentReplyId;
        // Fixed to 1, so send always calls toReplyCmment, which hands the saved reply to this
        // listener.
        this.type = 1;
        this.userName = commentReplyUserName;
        this.onclickListener = onclickListener;
    }

    /**
     * Creates the content view and et_contnt, which the send handler reads, so it must run before
     * the user can interact; onCreate calls it right after super.onCreate.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.bbs_input_dialog, null);
        setContentView(view);
        et_contnt = view.findViewById(R.id.et_contnt);
        // The hint names the target user, with reply wording for type 1 and comment wording for
        // any other type.
        if (this.type == 1) {
            et_contnt.setHint("回复给" + userName);
        } else {
            et_contnt.setHint("评论给" + userName);
        }
        tv_count=view.findViewById(R.id.tv_count);
        et_contnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text, not just the change; for example, typing a fifth
                // character shows 5/100. The 100 is only displayed here; this listener does not
                // stop longer input.
                tv_count.setText(et_contnt.getText().toString().length()+"/"+100);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps while a request is in flight, so one press cannot save the same text
                // twice.
                if (isClick) {
                    return;
                }
                // A muted user sees the reason from loadRightData instead of sending.
                if (status == 2) {
                    ToastDialog.showToast(context, estoppelReason);
                    return;
                }
                // Whitespace-only input counts as empty, and the same trimmed text is what gets
                // sent.
                if (TextUtils.isEmpty(et_contnt.getText().toString().trim())) {
                    ToastDialog.showToast(context, "评论内容不能为空");
                    return;
                }
                // Any type other than 0 or 1 makes send do nothing.
                if (type == 0) {
                    toReplyCommunity(et_contnt.getText().toString().trim());
                } else if (type == 1) {
                    toReplyCmment(et_contnt.getText().toString().trim());
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Full screen width, docked to the bottom edge; touching outside closes the dialog.
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);


    }

    //查询禁言状态
    private void loadRightData() {
        // Asks the server for the current user's mute state. On code 0 it stores status and
        // reason, and shows the reason at once if status is 2. Any other code, a parse error or a
        // failed request leaves status at its previous value.
        HashMap<String, String> hashMap = new HashMap<>();
        // The value stored under UserPrefs key 2 is sent as userId here and as the poster id in
        // both save requests.
        hashMap.put("userId", UserPrefs.read(context, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/estoppel/getEstoppelPower", hashMap, new BaseCallBack() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject object = new JSONObject(data.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject object2 = object.getJSONObject("data");
                        status = object2.getInt("status");
                        estoppelReason = object2.getString("estoppelReason");
                        if (status == 2) {
                            ToastDialog.showToast(context, estoppelReason);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void failed(Object error) {

            }
        });
    }

    /**
     * Saves a reply under comment commentId, answering commentReplyId.
     */
    private void toReplyCmment(String commentContent) {
        // Set before the request, so a second tap is ignored until a callback clears it.
        isClick = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("commentReplyUserId", UserPrefs.read(context, 2));
        hashMap.put("commentReplyId", commentReplyId);
        hashMap.put("commentId", commentId);
        // publishSource is "1" when UserPrefs key 5 holds "1", and "2" for any other value.
        if (UserPrefs.read(context, 5).equals("1")) {
            hashMap.put("publishSource", "1");
        } else {
            hashMap.put("publishSource", "2");
        }
        hashMap.put("commentContent", commentContent);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/communityCommentReply/save", hashMap, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Cleared first, so the send button works again even if parsing below throws.
                isClick = false;
                try {
                    JSONObject object = new JSONObject(data.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject object1 = object.getJSONObject("data");
                        CommentReplyBean bean = (CommentReplyBean) JsonUitl.StringToObject(object1.getString("communityCommentReply"), CommentReplyBean.class);
                        // Marks the bean as added before it is posted, so both EventBus
                        // subscribers and the listener receive it flagged.
                        bean.setAdd(true);
                        EventBus.getDefault().post(bean);
                        if (onclickListener != null) {
                            onclickListener.onsuccess(bean);
                        }
                        ToastDialog.showToast(context, "回复发表成功");

                    } else {
                        ToastDialog.showToast(context, object.getString("msg"));
                    }
                    // Closes after both a saved reply and a server error message; a parse
                    // exception skips this and leaves the dialog open.
                    dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object error) {
                // A network failure also closes the dialog, discarding the typed text without a
                // message.
                isClick = false;
                dismiss();
            }
        });
    }

    /**
     * Saves a new comment on communityId with userId. It follows the same flow as toReplyCmment,
     * but sets setNew and makes no listener call.
     */
    private void toReplyCommunity(String commentContent) {
        isClick = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("commentUserId", UserPrefs.read(context, 2));
        hashMap.put("userId",userId);
        hashMap.put("communityId", communityId);
        if (UserPrefs.read(context, 5).equals("1")) {
            hashMap.put("publishSource", "1");
        } else {
            hashMap.put("publishSource", "2");
        }
        hashMap.put("commentContent", commentContent);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/communityComment/save", hashMap, new BaseCallBack() {
            @Override
            public void success(Object data) {
                isClick = false;
                try {
                    JSONObject object = new JSONObject(data.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject object1 = object.getJSONObject("data");
                        CommentBean bean = (CommentBean) JsonUitl.StringToObject(object1.getString("communityComment"), CommentBean.class);
                        // Flags the comment as just created for whichever EventBus subscriber
                        // receives it.
                        bean.setNew(true);
                        EventBus.getDefault().post(bean);
                        ToastDialog.showToast(context, "评论发表成功");

                    } else {
                        ToastDialog.showToast(context, object.getString("msg"));
                    }
                    dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object error) {
                isClick = false;
                dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come first so the view and fields exist; the mute check then runs while the
        // user types.
        init();
        loadRightData();
    }

    /**
     * Receives the saved reply after it has been posted to the EventBus; only the reply
     * constructor registers it.
     */
    public interface OnclickListener {
        void onsuccess(CommentReplyBean bean);

    }
}
