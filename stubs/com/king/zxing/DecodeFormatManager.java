// Stand-in for ZXingLite 1.x (com.king.zxing): barcode format sets. ZXing core is not on the class path, so formats are named by their BarcodeFormat names.
package com.king.zxing;

import java.util.Collections;
import java.util.Set;

public final class DecodeFormatManager {
    public static final Set<String> QR_CODE_FORMATS = Collections.singleton("QR_CODE");

    private DecodeFormatManager() {
    }
}
