package com.ss.android.ugc.aweme.simkit.config.player.thumb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for the SimKit player kit's thumbnail downloader (ByteDance simkit SDK, not served): fetches a URL
// to a file on a background thread and reports true on success, the error on failure.
public final class Downloader {
    public static final Downloader INSTANCE = new Downloader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Downloader() {
    }

    public void download(String url, String targetPath, Callback<Boolean> callback) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    File target = new File(targetPath);
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                callback.onSuccess(true);
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }

    public interface Callback<T> {
        void onSuccess(T data);

        void onFailure(Throwable e);
    }
}
