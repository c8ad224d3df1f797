// Stand-in for the downloader SDK's INotificationClickCallback
// (com.ss.android.socialbase.downloader.depend), which no registry serves: told of a click on a
// task's notification; true means the click was handled.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface INotificationClickCallback {
    boolean onClickWhenSuccess(DownloadInfo downloadInfo);

    boolean onClickWhenInstalled(DownloadInfo downloadInfo);

    boolean onClickWhenUnSuccess(DownloadInfo downloadInfo);
}
