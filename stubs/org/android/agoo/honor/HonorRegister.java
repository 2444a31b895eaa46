// Stand-in for the Umeng U-Push vendor channel (org.android.agoo.honor): no vendor push service here, so register does nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
