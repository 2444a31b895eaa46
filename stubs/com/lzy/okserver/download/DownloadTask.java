// Stand-in for OkGo okserver 2.x (com.lzy.okserver): downloads one URL into folder/fileName on a worker thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final long REFRESH_MS = 300;

    public final Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Real okserver stores the task in its database; here it lives in OkDownload's map. */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    public void start() {
        int status = progress.status;
        if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR) {
            progress.status = Progress.WAITING;
            progress.exception = null;
            post(l -> l.onStart(progress));
            EXECUTOR.execute(this);
        } else if (status == Progress.FINISH) {
            File file = progress.filePath == null ? null : new File(progress.filePath);
            if (file != null && file.exists() && file.length() == progress.totalSize) {
                post(l -> l.onFinish(file, progress));
            } else {
                progress.exception = new IOException("the file of the task with tag:" + progress.tag
                        + " may be invalid or damaged, please call the method restart() to download again！");
                post(l -> l.onError(progress));
            }
        }
    }

    public void restart() {
        pause();
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        progress.exception = null;
        start();
    }

    public void pause() {
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    public void remove() {
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            call = request.getRawCall();
            Response response = call.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("network error! http response code is " + response.code());
            }
            if (progress.fileName == null) {
                // Only the last path segment of the final URL names the file here, while okserver
                // first looks for a name in the Content-Disposition header.
                String path = response.request().url().encodedPath();
                progress.fileName = path.substring(path.lastIndexOf('/') + 1);
            }
            File folder = new File(progress.folder);
            if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
                throw new IOException("cannot create folder " + folder);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            in = body.byteStream();
            // Each run truncates the file and counts from zero, so a paused task downloads again
            // from the start; okserver instead resumes from currentSize with a Range request.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long lastRefresh = 0;
            long lastSize = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                if (progress.status != Progress.LOADING) {
                    return;
                }
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastRefresh >= REFRESH_MS) {
                    long span = lastRefresh == 0 ? REFRESH_MS : now - lastRefresh;
                    progress.speed = (progress.currentSize - lastSize) * 1000 / span;
                    lastSize = progress.currentSize;
                    lastRefresh = now;
                    updateFraction();
                    post(l -> l.onProgress(progress));
                }
            }
            out.flush();
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            if (progress.status == Progress.PAUSE) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(l -> l.onError(progress));
        } finally {
            call = null;
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private void updateFraction() {
        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private interface Event {
        void call(DownloadListener listener);
    }

    private void post(final Event event) {
        Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : copy) {
                event.call(listener);
            }
        });
    }
}
