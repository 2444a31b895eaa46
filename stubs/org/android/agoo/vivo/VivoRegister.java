// Stand-in for the Umeng U-Push vendor channel (org.android.agoo.vivo): no vendor push service here, so register does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
