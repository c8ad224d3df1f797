// Stand-in for the downloader SDK's AbsDownloadExtListener
// (com.ss.android.socialbase.downloader.depend), which no registry serves: a download task's events,
// each with the task's record; every event does nothing unless overridden.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class AbsDownloadExtListener {
    public void onStart(DownloadInfo entity) {
    }

    public void onProgress(DownloadInfo entity) {
    }

    public void onPause(DownloadInfo entity) {
    }

    public void onCanceled(DownloadInfo entity) {
    }

    public void onSuccessed(DownloadInfo entity) {
    }

    public void onFailed(DownloadInfo entity, BaseException e) {
    }
}
