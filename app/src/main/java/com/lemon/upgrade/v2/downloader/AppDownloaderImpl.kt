/*
 * Starts an APK download through the AppDownloader library and forwards the library's events to
 * one DownloadCallback. The init block sets up the library and builds a single listener, and
 * createTaskBuilder attaches that same listener to every task this instance creates. startDownload
 * submits the task and stores the caller's callback only when the task is accepted. The callback
 * is a shared field read at event time, so a later successful startDownload also redirects events
 * from earlier tasks to the new callback.
 */
package com.lemon.upgrade.v2.downloader

import android.content.Context
import com.lemon.upgrade.v2.data.DownloadParams
import com.lemon.upgrade.v2.util.NetworkUtil
import com.ss.android.socialbase.appdownloader.AppDownloader
import com.ss.android.socialbase.appdownloader.AppTaskBuilder
import com.ss.android.socialbase.appdownloader.service.AppDownloadServiceLoader
import com.ss.android.socialbase.downloader.depend.AbsDownloadExtListener
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback
import com.ss.android.socialbase.downloader.downloader.Downloader
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder
import com.ss.android.socialbase.downloader.exception.BaseException
import com.ss.android.socialbase.downloader.model.DownloadInfo
import org.json.JSONObject

class AppDownloaderImpl(context: Context) : IApkDownloader {
    companion object {}

    private var context = context

    /**
     * Holds the id returned by the last addDownloadTask call; 0 means the task was not added.
     */
    private var taskId: Int? = null

    private lateinit var innerCallback: AbsDownloadExtListener

    private var callback: DownloadCallback? = null

    private lateinit var appDownloader: AppDownloader

    /**
     * Loads the download service and initialises Downloader with an empty settings object before
     * AppDownloader itself is initialised with the context.
     */
    init {
        appDownloader = AppDownloader.getInstance()
        Downloader.loadService(AppDownloadServiceLoader())
        val builder = DownloaderBuilder(context)
        val settingsJson = JSONObject()
        builder.downloadSetting { settingsJson }
        Downloader.initOrCover(builder, true)
        AppDownloader.getInstance().init(context, null)
        innerCallback = object : AbsDownloadExtListener() {
            override fun onCanceled(entity: DownloadInfo?) {
                super.onCanceled(entity)
                callback?.onCanceled()
            }

            override fun onPause(entity: DownloadInfo?) {
                super.onPause(entity)
                callback?.onPause()
            }

            override fun onStart(entity: DownloadInfo?) {
                super.onStart(entity)
                callback?.onStart()
            }

            override fun onSuccessed(entity: DownloadInfo?) {
                super.onSuccessed(entity)
                callback?.onSuccess()
            }

            // Converts the byte counts into a percentage with NetworkUtil.calculatePercent;
            // nothing is reported when the library passes a null DownloadInfo.
            override fun onProgress(entity: DownloadInfo?) {
                super.onProgress(entity)
                entity?.run {
                    callback?.onProgress(
                        NetworkUtil.calculatePercent(
                            curBytes,
                            totalBytes
                        )
                    )
                }
            }

            // A failure while the device has no network is reported as onNetworkError instead of
            // onFailed, so callers can tell lost connectivity apart from other errors.
            override fun onFailed(entity: DownloadInfo?, e: BaseException?) {
                super.onFailed(entity, e)
                if (!NetworkUtil.isNetworkConnected(context)) {
                    callback?.onNetworkError()
                } else {
                    callback?.onFailed(e)
                }
            }
        }
    }

    private fun buildDownloadSetting(): JSONObject {
        return (JSONObject().put("enable_notification_ui", 2))
    }

    /**
     * Copies each DownloadParams value onto the builder, using notificationTitle as the task name,
     * and turns off automatic install from the notification. A click on the notification after a
     * successful download calls onInstallClick; all three click handlers return true.
     */
    private fun createTaskBuilder(params: DownloadParams): AppTaskBuilder {
        return AppTaskBuilder(context, params.url)
            .name(params.notificationTitle)
            .notificationItem(params.notificationItem)
            .saveName(params.fileName)
            .savePath(params.savePath)
            .iconUrl(params.iconUrl)
            .md5(params.md5)
            .showNotification(params.showNotification)
            .needWifi(params.needWifi)
            .downloadSetting(buildDownloadSetting())
            .mainThreadListener(innerCallback)
            .autoInstallWithNotification(false)
            .notificationClickCallback(object :
                INotificationClickCallback {
                override fun onClickWhenSuccess(downloadInfo: DownloadInfo?): Boolean {
                    callback?.onInstallClick()
                    return true
                }

                override fun onClickWhenInstalled(downloadInfo: DownloadInfo?): Boolean {
                    return true
                }

                override fun onClickWhenUnSuccess(downloadInfo: DownloadInfo?): Boolean {
                    return true
                }

            })
    }


    /**
     * When the library returns id 0, the caller's callback receives onFailed with an empty
     * Throwable and is not stored, so no later events reach it. Otherwise it replaces any earlier
     * callback as the receiver of all listener events.
     */
    override fun startDownload(
        callback: DownloadCallback?,
        downloadParams: DownloadParams
    ): Boolean {
        val builder = createTaskBuilder(downloadParams)
        taskId = appDownloader.addDownloadTask(builder)
        // 任务 id 为 0 表示添加任务失败
        return if (taskId?.equals(0) == true) {
            callback?.onFailed(Throwable())
            false
        } else {
            this.callback = callback
            true
        }
    }
}
