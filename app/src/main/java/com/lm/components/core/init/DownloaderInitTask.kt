/*
 * Initializes the download monitor and then the downloader. It then reports completion to the hook
 * and latch, between timing stages 7 and 8.
 */
package com.lm.components.core.init

import com.lm.components.core.CoreConfig
import com.lm.components.core.downloader.DownloaderLog
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.network.DownloaderReport
import com.lm.components.downloader.DownloadMonitorInitHelper
import com.lm.components.downloader.DownloaderManager
import java.util.concurrent.CountDownLatch

class DownloaderInitTask {


    fun init(coreConfig: CoreConfig, initTaskHook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        TimeMonitor.setStageTime7(System.currentTimeMillis())
        val initParams: MutableMap<String, String?> = LinkedHashMap()

        initTaskHook?.addInitParams(initParams)

        // The monitor is set up first because the next call reads its listener from
        // DownloadMonitorInitHelper.
        DownloadMonitorInitHelper.initMonitor(coreConfig)
        DownloaderManager.getInstance().init(DownloaderLog(coreConfig.debug), coreConfig.application,
            DownloaderReport(), DownloadMonitorInitHelper.getMonitorListener())


        // Both callbacks are optional and run only after the downloader init returns.
        initTaskHook?.onInitDone()
        countDownLatch?.countDown()

        TimeMonitor.setStageTime8(System.currentTimeMillis())
    }
}
