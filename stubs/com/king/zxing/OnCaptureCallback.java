// Stand-in for ZXingLite 1.x (com.king.zxing): scan result hook.
package com.king.zxing;

public interface OnCaptureCallback {
    /** @return true when the result is handled; false lets the capture screen return it and finish */
    boolean onResultCallback(String result);
}
