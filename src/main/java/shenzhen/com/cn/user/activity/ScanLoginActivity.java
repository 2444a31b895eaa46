/*
 * A QR-code login scanner built on the library's CaptureActivity, with its own layout and a back
 * button. initUI turns on the transparent, full-screen status bar and sets up the capture helper.
 * It limits the scan area instead of using the full screen, reads QR formats only, and accepts
 * inverted and vertical codes, beeping on a hit.
 */
package shenzhen.com.cn.user.activity;

import android.view.View;

import com.king.zxing.CaptureActivity;

import shenzhen.com.cn.common.util.StatusBarHelper;

import shenzhen.com.cn.R;

public class ScanLoginActivity extends CaptureActivity {

    @Override
    public void initUI() {
        super.initUI();
        setStatus();
        getCaptureHelper().fullScreenScan(false).decodeFormats(com.king.zxing.DecodeFormatManager.QR_CODE_FORMATS).supportLuminanceInvert(true).playBeep(true).supportVerticalCode(true);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setStatus() {
        StatusBarHelper.setLightStatusBar(this, false);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setFullScreen(this, true);
    }

    /**
     * The layout returned here must contain iv_back, which initUI looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.scan_login_ui;
    }
}
