// Stand-in for the Umeng U-Push vendor channel (org.android.agoo.huawei): no vendor push service here, so register does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
