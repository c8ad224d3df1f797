/*
 * Initialises the global Downloader when a Context is supplied. It builds a JSON settings object
 * and passes it, with the optional monitor listener, through a DownloaderBuilder that first goes
 * through applyFlavor.
 */
package com.lm.components.downloader

import android.content.Context
import com.ss.android.socialbase.downloader.downloader.Downloader
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener
import org.json.JSONObject

/**
 * Description: 初始化 IDownloader
 */

object DownloadInitHelper {

    fun initDownloader(context: Context?, listener: IDownloadMonitorListener?) {
        val setting = JSONObject()
        val bugFixSetting = JSONObject()
        // put throws JSONException only for a null key or a non-finite double, and neither occurs
        // with these literals, so the empty catch is not reached.
        try {
            bugFixSetting.put("default", 1)
            setting.put("bugfix", bugFixSetting)
            setting.put("monitor_download_io", 1)
            setting.put("monitor_download_connect", 3)
            setting.put("monitor_rw", 1)

            // 通知栏配置
            setting.put("enable_notification_ui", 2)
        } catch (e: Exception) {
        }
        // A null context silently skips both the builder and the Downloader.init call.
        context?.let {
            val builder: DownloaderBuilder = DownloaderBuilder(it)
            // The lambda returns the same setting object built above each time it is invoked.
            Downloader.init(applyFlavor(builder).downloadSetting {
                setting
            }
                .downloadMonitorListener(listener))
        }
    }

}
