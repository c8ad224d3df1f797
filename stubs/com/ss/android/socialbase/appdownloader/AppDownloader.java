// Stand-in for the downloader SDK's AppDownloader (com.ss.android.socialbase.appdownloader), which no
// registry serves: runs download tasks. Each task downloads its url over HTTP on a background thread
// into savePath/saveName (resuming a partial file), checks the md5 when one is given, and reports
// start, progress, success or failure to the task's listener on the main thread.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.AbsDownloadExtListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppDownloader {
    private static final AppDownloader INSTANCE = new AppDownloader();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Context context;

    public static AppDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config) {
        this.context = context;
    }

    /** Starts the task; answers its id, or 0 when the task lacks a url or a place to save to. */
    public int addDownloadTask(AppTaskBuilder builder) {
        if (builder == null || builder.url == null || builder.url.isEmpty()
                || builder.savePath == null || builder.saveName == null) {
            return 0;
        }
        int id = (builder.url + "/" + builder.savePath + "/" + builder.saveName).hashCode();
        if (id == 0) {
            id = 1;
        }
        final int taskId = id;
        executor.execute(() -> run(taskId, builder));
        return taskId;
    }

    private void run(int id, AppTaskBuilder task) {
        File dir = new File(task.savePath);
        File target = new File(dir, task.saveName);
        long start = System.currentTimeMillis();
        long[] bytes = {target.exists() ? target.length() : 0L, -1L};
        post(task, listener -> listener.onStart(info(id, task, target, bytes, start, 0, null)));
        HttpURLConnection connection = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            if (bytes[0] > 0) {
                connection.setRequestProperty("Range", "bytes=" + bytes[0] + "-");
            }
            int status = connection.getResponseCode();
            boolean append = status == HttpURLConnection.HTTP_PARTIAL;
            if (status != HttpURLConnection.HTTP_OK && !append) {
                throw new IOException("HTTP " + status + " for " + task.url);
            }
            if (!append) {
                bytes[0] = 0L;
            }
            long length = connection.getContentLengthLong();
            bytes[1] = length < 0 ? -1L : bytes[0] + length;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                long lastReport = 0L;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    bytes[0] += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        DownloadInfo progress = info(id, task, target, bytes, start, status, null);
                        post(task, listener -> listener.onProgress(progress));
                    }
                }
            }
            if (task.md5 != null && !task.md5.isEmpty() && !task.md5.equalsIgnoreCase(md5(target))) {
                target.delete();
                throw new IOException("md5 mismatch for " + target);
            }
            DownloadInfo done = info(id, task, target, bytes, start, status, null);
            post(task, listener -> {
                listener.onProgress(done);
                listener.onSuccessed(done);
            });
        } catch (IOException | RuntimeException e) {
            DownloadInfo failed = info(id, task, target, bytes, start, 0, e.getMessage());
            BaseException error = new BaseException(1000, e);
            post(task, listener -> listener.onFailed(failed, error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static DownloadInfo info(int id, AppTaskBuilder task, File target, long[] bytes, long start,
                                     int status, String message) {
        return new DownloadInfo(id, task.saveName, task.name, task.url, task.savePath, task.md5,
                target.getAbsolutePath(), bytes[1], bytes[0], System.currentTimeMillis() - start, status, message);
    }

    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private interface Event {
        void send(AbsDownloadExtListener listener);
    }

    private void post(AppTaskBuilder task, Event event) {
        AbsDownloadExtListener listener = task.mainThreadListener;
        if (listener != null) {
            mainHandler.post(() -> event.send(listener));
        }
    }
}
