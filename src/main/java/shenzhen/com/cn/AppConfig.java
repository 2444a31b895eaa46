/*
 * Persists string settings in one Properties file in a private app directory. Each get reads the
 * whole file again. Each set reads the file, changes one key and rewrites it all. There is a
 * single instance, and get and set are synchronized on it, so calls through that instance do not
 * interleave a read with a write.
 */
package shenzhen.com.cn;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Small key/value settings kept as a Properties file in the app's private "config" folder
 * (used through WuerbaApplication.getProperty/setProperty).
 */
public class AppConfig {

    private static final String APP_CONFIG = "config";
    private static AppConfig appConfig;

    private final File file;

    private AppConfig(Context context) {
        // getDir creates the private directory if needed, and the settings file inside it is also
        // named "config".
        file = new File(context.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
    }

    public static synchronized AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            // The application context is stored in preference to the caller's, so the static
            // instance does not hold an Activity.
            appConfig = new AppConfig(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return appConfig;
    }

    /** Default folder for saved pictures. */
    public static String getSaveImagePath() {
        // Ends with a separator, so callers can append a file name directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "DCIM" + File.separator + "Camera" + File.separator;
    }

    public synchronized String get(String key) {
        return load().getProperty(key);
    }

    public synchronized void set(String key, String value) {
        Properties props = load();
        // A null key or value throws NullPointerException here, before the file is opened.
        props.setProperty(key, value);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Any I/O error is printed and dropped, so set returns normally whether or not the
            // write succeeded.
            props.store(out, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private Properties load() {
        Properties props = new Properties();
        // With no file yet, an empty Properties is returned, so get gives null for every key and
        // the first set creates the file.
        if (!file.exists()) {
            return props;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            props.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(in);
        }
        return props;
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
