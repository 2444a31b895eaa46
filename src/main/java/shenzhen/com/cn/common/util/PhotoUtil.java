package shenzhen.com.cn.common.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saving pictures to the device.
 */
public class PhotoUtil {

    /** Writes bmp as JPEG to dir/name (dir is created); true when written. */
    public static boolean savePhotoToLocal(Bitmap bmp, String dir, String name) {
        if (bmp == null) {
            return false;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, name));
            return bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
