// Stand-in for the Umeng U-Push vendor channel (org.android.agoo.mezu): no vendor push service here, so register does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
