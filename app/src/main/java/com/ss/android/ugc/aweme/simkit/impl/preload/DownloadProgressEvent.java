/*
 * Carries a preload progress report as a strategy event: the resource key, its total size and the
 * bytes downloaded so far. These are the same arguments as OnPreloadListener.onDownloadProgress,
 * and toString renders all three.
 */
package com.ss.android.ugc.aweme.simkit.impl.preload;

import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IStrategyEvent;

public class DownloadProgressEvent implements IStrategyEvent {
    public String key;
    public long totalBytes;
    public long downloadedBytes;

    @Override
    public String toString() {
        return "DownProgressEvent{" +
                "key='" + key + '\'' +
                ", totalBytes=" + totalBytes +
                ", downloadedBytes=" + downloadedBytes +
                '}';
    }


    public DownloadProgressEvent(String key, long totalBytes, long downloadedBytes) {
        this.key = key;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
    }
}
