// Stand-in for the downloader SDK's DownloaderBuilder
// (com.ss.android.socialbase.downloader.downloader), which no registry serves: the context and global
// settings the downloader is set up with.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.IDownloadSettings;

public class DownloaderBuilder {
    private final Context context;
    private IDownloadSettings downloadSettings;

    public DownloaderBuilder(Context context) {
        this.context = context;
    }

    public DownloaderBuilder downloadSetting(IDownloadSettings settings) {
        this.downloadSettings = settings;
        return this;
    }
}
