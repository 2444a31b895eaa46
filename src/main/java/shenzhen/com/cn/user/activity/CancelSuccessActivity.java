/*
 * Shown after an account cancellation. Both its confirm button and the back key log the user out:
 * local user data is cleared, the Hyphenate chat session ends through DemoHelper, the login flow
 * starts, and this screen closes.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

public class CancelSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_success);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * Overwrites several UserPrefs slots, one with "-1" and the rest with empty strings. It also
     * empties the UserConfig and CompanyConfig singletons and sets two SharedKeeper flags to
     * "false" before the chat logout.
     */
    private void logout() {
        //清除本地保存的用户信息
        UserPrefs.write(mBaseContext, 3, "-1");
        UserPrefs.write(mBaseContext, 2, "");
        UserPrefs.write(mBaseContext, 8, "");
        UserPrefs.write(mBaseContext, 10, "");
        UserPrefs.write(mBaseContext, 19, "");
        UserConfig.getInstance().clearUser();
        CompanyConfig.getInstance().clear();
        SharedKeeper.writeInfomation(mBaseContext, 21, "false");
        SharedKeeper.writeInfomation(mBaseContext, 22, "false");

        DemoHelper.getInstance().logout(false, null);//环信退出
        LoginAuthUtil.login(mBaseContext);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default back handling never runs and
        // leaving by back always goes through logout.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {//返回键同样退出登录
            logout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
