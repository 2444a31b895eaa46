// Stand-in for ZXingLite 1.x (com.king.zxing): capture screen that shows its layout; with no camera it delivers no scan by itself.
package com.king.zxing;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    public static final String KEY_RESULT = CaptureHelper.KEY_RESULT;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private View ivTorch;
    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (isContentView(layoutId)) {
            setContentView(layoutId);
        }
        initUI();
        mCaptureHelper.onCreate();
    }

    public void initUI() {
        surfaceView = findViewById(getSurfaceViewId());
        viewfinderView = findViewById(getViewfinderViewId());
        int ivTorchId = getIvTorchId();
        if (ivTorchId != 0) {
            ivTorch = findViewById(ivTorchId);
            if (ivTorch != null) {
                ivTorch.setVisibility(View.INVISIBLE);
            }
        }
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
    }

    public boolean isContentView(int layoutId) {
        return layoutId != 0;
    }

    /** The library's own layout is not shipped; subclasses supply theirs. */
    public int getLayoutId() {
        // If the app has no layout of that name, getIdentifier gives 0 and onCreate sets no
        // content view; the library instead ships its own zxl_capture layout and refers to it by
        // its R id.
        return libraryId("zxl_capture", "layout");
    }

    public int getViewfinderViewId() {
        return libraryId("viewfinderView", "id");
    }

    public int getSurfaceViewId() {
        return libraryId("surfaceView", "id");
    }

    public int getIvTorchId() {
        return libraryId("ivTorch", "id");
    }

    // The library's R ids, looked up by name in the app's merged resources.
    private int libraryId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
