// Stand-in for Umeng U-Push (com.umeng.message): result of enable/disable.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
