/*
 * Declares a thumbnail download hook whose default passes the URL and target path to the shared
 * Downloader instance, with a callback that takes no action on success or failure.
 */
package com.ss.android.ugc.aweme.simkit.config.player.thumb;

public interface IThumbDownloader {

    /**
     * 默认使用{@link Downloader}下载，也可以外部自定义
     */
    default void downloadThumb(String url, String targetPath) {
        Downloader.INSTANCE.download(url, targetPath, new Downloader.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
