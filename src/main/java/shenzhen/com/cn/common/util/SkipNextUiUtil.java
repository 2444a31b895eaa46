/*
 * Routes the user from a start-up screen to the next screen and opens the target of a tapped
 * banner. nomalMode and visitorMode first check preference slot 3. When it is "0", they POST the
 * stored user id to a check endpoint. On code 0 they re-register the device token, start a
 * settings load, restore or log in the chat client, mark the role's first entry, open the main
 * screen for the role in slot 5, and finish the current activity; other outcomes go to
 * LoginAuthUtil.login. toAdv reads one PickerItem and picks a native screen, a mini program, a web
 * page or a job list from its type and strings.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


import picker.PickerItem;

import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.company.AccseWebActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SpecialJobsActivity;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;

/**
 * 跳转到不同的界面
 */
public class SkipNextUiUtil {

    /**
     * The activity used as the Context for preference reads and requests, as the starter of every
     * next screen, and as the screen finished after a successful check.
     */
    private Activity context;

    public SkipNextUiUtil(Activity context) {
        this.context = context;
    }

    // 普通模式
    public void nomalMode() {
        // Slot 3 must hold exactly "0" for the server check to run; a null or any other value goes
        // straight to login.
        if ("0".equals(UserPrefs.read(context, 3))) {
            checkStatu1();
        } else {
            LoginAuthUtil.login(context);
        }
    }

    /**
     * Differs from checkStatu in two ways. A role's main screen opens only when its slot holds
     * "100" (slot 22 for role 1, slot 23 for role 2); otherwise the two-choice screen opens. A
     * rejected check also shows the message and goes to login without signing the chat client out.
     */
    private void checkStatu1() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userId", UserPrefs.read(context, 2));
        // Asks the server whether the stored user id still exists; the reply is parsed as JSON
        // with an int code and, when rejected, a msg string.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/user/checkUserExist", maps, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject json = new JSONObject(o.toString());
                    // getInt throws if code is absent or not numeric; the catch below then
                    // swallows it, no screen is opened and the user stays on the current one.
                    int code = json.getInt("code");

                    if (code == 0) {
                        // updateToken sends its request without acting on the reply, so the
                        // navigation below never waits for it.
                        updateToken(context);

                        UpdateDataUtil.loadSettingTask(context);
                        if ("1".equals(UserPrefs.read(context, 5))) {
                            //1-user个人，2-hr招聘者
                            if ("100".equals(UserPrefs.read(context, 22))) {
                                // If the chat client is already logged in, its conversations and
                                // groups are loaded; otherwise LoginTask logs in with the id in
                                // slot 15 for role 1 (slot 16 for role 2 below).
                                if (DemoHelper.getInstance().isLoggedIn()) {
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                } else {
                                    LoginTask.login(context, UserPrefs.read(context, 15));
                                }
                                //首次进user端
                                if ("".equals(SharedKeeper.readInfomation
                                        (context, 21))) {
                                    // Code 21 reads as "" only until it is first written, so
                                    // "true" is stored once, on the first entry to the user side;
                                    // later runs skip this write.
                                    SharedKeeper.writeInfomation(context,
                                            21, "true");
                                }
                                Intent meIntent1 = new Intent(context,
                                        NewUserMainAcivity.class);
                                meIntent1.putExtra("type", 1);
                                context.startActivity(meIntent1);
                            } else {
                                // Reached when slot 22 is not "100"; the two-choice screen opens
                                // instead of the user main screen.
                                context.startActivity(new Intent(context,
                                        TwoChoiceActivity.class));
                            }

                        } else if ("2".equals(UserPrefs.read(context, 5))) {
                            if ("100".equals(UserPrefs.read(context, 23))) {
                                if (DemoHelper.getInstance().isLoggedIn()) {
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                } else {
                                    LoginTask.login(context,
                                            UserPrefs.read(context, 16));
                                }
                                //首次进com端
                                if ("".equals(SharedKeeper.readInfomation
                                        (context, 22))) {
                                    SharedKeeper.writeInfomation(context,
                                            22, "true");
                                }
                                Intent meIntent2 = new Intent(context,
                                        CompanyMainActivity.class);
                                meIntent2.putExtra("type", 1);
                                context.startActivity(meIntent2);
                            } else {
                                context.startActivity(new Intent(context,
                                        TwoChoiceActivity.class));
                            }

                        } else {
                            context.startActivity(new Intent(context,
                                    TwoChoiceActivity.class));
                        }
                        // Runs on every code-0 path after whichever screen was started, removing
                        // this activity so back does not return to it.
                        context.finish();
                    } else {
                        // A non-zero code shows the server's msg and restarts login; if msg is
                        // missing, getString throws and the catch skips the login call.
                        ToastDialog.showToast(context, json.getString("msg"));
                        LoginAuthUtil.login(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {
                // A failed request of any kind leads to login, with no message shown.
                LoginAuthUtil.login(context);
            }
        });
    }

    /**
     * Same slot-3 gate as nomalMode, but checkStatu routes by role alone, without the "100" slots.
     */
    public void visitorMode() {
        if ("0".equals(UserPrefs.read(context, 3))) {
            checkStatu();
        } else {
            LoginAuthUtil.login(context);
        }
    }

    private void checkStatu() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userId", UserPrefs.read(context, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/user/checkUserExist", maps, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject json = new JSONObject(o.toString());
                    int code = json.getInt("code");

                    if (code == 0) {
                        updateToken(context);

                        UpdateDataUtil.loadSettingTask(context);
                        // Only the role in slot 5 decides the screen here: "1" opens the user main
                        // screen and "2" the company main screen, each with type 1; any other
                        // value, null included, opens the two-choice screen.
                        if ("1".equals(UserPrefs.read(context, 5))) {
                            //1-user个人，2-hr招聘者
                            if (DemoHelper.getInstance().isLoggedIn()) {
                                EMClient.getInstance().chatManager().loadAllConversations();
                                EMClient.getInstance().groupManager().loadAllGroups();
                            } else {
                                LoginTask.login(context,
                                        UserPrefs.read(context, 15));
                            }
                            //首次进user端
                            if ("".equals(SharedKeeper.readInfomation
                                    (context, 21))) {
                                SharedKeeper.writeInfomation(context,
                                        21, "true");
                            }
                            Intent meIntent1 = new Intent(context,
                                    NewUserMainAcivity.class);
                            meIntent1.putExtra("type", 1);
                            context.startActivity(meIntent1);
                        } else if ("2".equals(UserPrefs.read(context, 5))) {
                            if (DemoHelper.getInstance().isLoggedIn()) {
                                EMClient.getInstance().chatManager().loadAllConversations();
                                EMClient.getInstance().groupManager().loadAllGroups();
                            } else {
                                LoginTask.login(context,
                                        UserPrefs.read(context, 16));
                            }
                            //首次进com端
                            if ("".equals(SharedKeeper.readInfomation
                                    (context, 22))) {
                                SharedKeeper.writeInfomation(context,
                                        22, "true");
                            }
                            Intent meIntent2 = new Intent(context,
                                    CompanyMainActivity.class);
                            meIntent2.putExtra("type", 1);
                            context.startActivity(meIntent2);

                        } else {
                            context.startActivity(new Intent(context,
                                    TwoChoiceActivity.class));
                        }
                        context.finish();
                    } else {
                        //退出环信
                        final String msg = json.getString("msg");
                        // On a rejected check the chat client is signed out first; both logout
                        // outcomes show the message and open login, so a failed logout still
                        // reaches the login screen.
                        DemoHelper.getInstance().logout(false, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // The logout callbacks are not assumed to arrive on the main
                                // thread, so the toast and the login start are posted to it
                                // through runOnUiThread.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastDialog.showToast(context, msg);
                                        LoginAuthUtil.login(context);
                                    }
                                });
                            }

                            @Override
                            public void onError(int i, String s) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastDialog.showToast(context, msg);
                                        LoginAuthUtil.login(context);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request also signs the chat client out and then opens login, with no toast
            // since there is no server message.
            @Override
            public void failed(Object o) {
                //退出环信
                DemoHelper.getInstance().logout(false, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoginAuthUtil.login(context);
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoginAuthUtil.login(context);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }
        });

    }

    //更新token
    private void updateToken(Context context) {
        // Sends the user id from slot 2 and the device token from slot 14, with platForm fixed to
        // "1". Both callbacks are empty, so success and failure are ignored and nothing retries.
        HashMap<String, String> upMaps = new HashMap<>();
        upMaps.put("userId", UserPrefs.read(context, 2));
        upMaps.put("deviceToken", UserPrefs.read(context, 14));
        upMaps.put("platForm", "1");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/send/saveDeviceToken", upMaps, new BaseCallBack() {
            @Override
            public void success(Object o) {

            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    //跳转到招聘或活动详情页面
    public void toAdv(List<PickerItem> imgADs, int position) {
        // position must be a valid index into imgADs; get throws IndexOutOfBoundsException
        // otherwise, before any branch runs.
        String extra = imgADs.get(position).getContent();
        String extraTow = imgADs.get(position).getExtra();
        // Type 2 opens an in-app screen and type 3 a mini program; any other type treats the
        // content as a link or a job-list code.
        if (imgADs.get(position).getType() == 2) {//原生
            // extraTow is dereferenced, so a null throws NullPointerException. The literal text
            // "null" counts as empty, and both empty cases fall through to the content branch
            // below.
            if (!extraTow.equals("null") && !extraTow.equals("")) {
                try {
                    JSONObject jo = new JSONObject(extraTow);
                    String code = jo.getString("code");
                    // contains, not equals, so a code such as "xtoCompanyDetail" still matches.
                    // The checks run in this order and the first match wins; a code matching none
                    // opens nothing.
                    if (code.contains("toCompanyDetail")) {
                        Intent intent1 = new Intent(context, ZpCompanyDetailActivity.class);
                        intent1.putExtra("userId", jo.getString("userId"));
                        intent1.putExtra("type", 1);
                        context.startActivity(intent1);

                    } else if (code.contains("toPositionDetail")) {
                        Intent intent1 = new Intent(context, PostDetailActivity.class);
                        intent1.putExtra("posId", jo.getString("posId"));
                        intent1.putExtra("userId", jo.getString("userId"));
                        intent1.putExtra("type", 1);
                        context.startActivity(intent1);

                    } else if (code.contains("toResumeDetail")) {
                        Intent intent = new Intent(context, UserDetailActivity.class);
                        intent.putExtra("userId", jo.getString("userId"));
                        intent.putExtra("fromUri", "1");
                        context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Fallback when extraTow is empty: content must be JSON whose android field holds
                // a fully qualified activity class name, loaded by Class.forName. A missing field
                // or unknown class is caught, and nothing opens.
                if (!extra.equals("")) {
                    try {
                        JSONObject json = new JSONObject(extra);
                        String androids = json.getString("android");
                        Intent intent = new Intent(context, Class.forName(androids));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        } else if (imgADs.get(position).getType() == 3) {
            // 打开微信小程序
            new ShareUtil(context, "", "").WXLaunchMiniProgram(imgADs.get(position).getMiniProgramId(), imgADs.get(position).getMiniPath());
        } else {
            // Empty content and the literal text "null" open nothing.
            if (!"".equals(extra) && !"null".equals(extra)) {
                if (extra.startsWith("http")) {
                    if (extra.contains("lottery/index")) {
                        //到转盘
                        Intent intent2 = new Intent(context, AccseWebActivity.class);
                        intent2.putExtra("flag", 6);
                        // userId is appended with "&", so the link is expected to carry a query
                        // already: content ending "index?a=1" with user id 42 becomes
                        // "index?a=1&userId=42".
                        intent2.putExtra("url", extra + "&userId=" + UserPrefs.read(context, 2));
                        intent2.putExtra("title", imgADs.get(position).getTitle());
                        context.startActivity(intent2);
                    } else {
                        // Every other link starting with "http", including https, goes to
                        // CommonUtils.toWeb.
                        CommonUtils.toWeb(context, extra);
                    }
                } else if (!extra.equals("loan")) {
                    // Non-link content is passed as the job-list extra "code"; the exact value
                    // "loan" is excluded and opens nothing.
                    context.startActivity(new Intent(context, SpecialJobsActivity.class).putExtra("code", extra));
                }
            }
        }

    }
}
