/*
 * Singleton whose getMonitorListener always returns null and whose initMonitor accepts a
 * CoreConfig but has an empty body.
 */
package com.lm.components.downloader

import com.lm.components.core.CoreConfig
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener

/**
 * Description: 下载内核日志上报
 */
object DownloadMonitorInitHelper {

    fun initMonitor(coreConfig: CoreConfig) {
    }

    fun getMonitorListener() : IDownloadMonitorListener? {
        return null
    }

}
