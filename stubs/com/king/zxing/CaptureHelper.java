// Stand-in for ZXingLite 1.x (com.king.zxing): scan settings and result hand-off; no camera or decoder, so it never produces a result by itself.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import java.util.Collection;

public class CaptureHelper {
    public static final String KEY_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final View ivTorch;
    private OnCaptureCallback onCaptureCallback;
    private Collection<?> decodeFormats;
    private boolean isPlayBeep;
    private boolean isSupportVerticalCode;
    private boolean isFullScreenScan;
    private boolean isSupportLuminanceInvert;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.ivTorch = ivTorch;
    }

    public void onCreate() {
        // no flash to offer without a camera
        if (ivTorch != null) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        isPlayBeep = playBeep;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<?> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        isSupportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        isFullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        isSupportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /** Text of a decoded code: the callback may take it, else the screen returns it as SCAN_RESULT and finishes. */
    public void onResult(String text) {
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT, text);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
