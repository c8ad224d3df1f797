/*
 * Tracks the lifecycle of material-panel resource downloads and reports one analytics event for
 * each finished download. A caller first passes a DownloadStartInfo to markStartDownload, which
 * stores a DownloadStat keyed by panel id and then resource id. Later, a DownloadFinishInfo passed
 * to markFinishDownload fills in the outcome and timings on a background coroutine, calls
 * reportDownloadStat, and removes the entry. The start call must come first for the same panel and
 * resource pair, or the finish call reports nothing.
 */
package com.mimenix.util

import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MaterialPanelDownloadReporter {

    private const val TAG = "MaterialPanelDownloadReporter"

    /**
     * Created on first use, so no coroutine machinery exists until a download finishes.
     * SupervisorJob keeps one failing launch from cancelling the others.
     */
    private val coroutineScopeLazy = lazy{
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }
    private val coroutineScope by coroutineScopeLazy

    /**
     * Outer key is the panel id and inner key is the resource id, so each panel can track several
     * downloads in flight at once.
     */
    val downloadStats = ConcurrentHashMap<String, ConcurrentHashMap<String, DownloadStat>>()
    private val downloadEnterFrom = ConcurrentHashMap<String, String>()

    init {
        downloadStats.clear()
    }

    /**
     * Returns immediately and does the work on Dispatchers.Default, so the report is sent after
     * this call returns. Any Throwable inside is logged and swallowed.
     */
    fun markFinishDownload(info: DownloadFinishInfo) {
        coroutineScope.launch {
            try {
                // A finish with no matching start, or a second finish for the same pair, is
                // dropped silently.
                val downloadStat = downloadStats[info.panelId]?.get(info.resourceId) ?: return@launch
                downloadStat.downloadStatus = if (info.success) "success" else "failure"
                downloadStat.errorCode = info.errorCode
                downloadStat.errorMessage = info.errorMessage
                // Only 0 maps to "remote"; any other value, such as 1, maps to "disk".
                downloadStat.dataSource = if (info.dataSource == 0) "remote" else "disk"
                downloadStat.downloader = info.downloader
                downloadStat.fileSize = info.fileSize
                downloadStat.fetchCostTime = info.fetchCostTime
                downloadStat.downloadCostTime = info.downloadCostTime
                downloadStat.writeFileCostTime = info.writeFileCostTime
                downloadStat.unzipCostTime = info.unzipCostTime
                // Measured when the coroutine runs, not when the finish was called: a start at
                // 1000 ms and a run at 1450 ms give 450.
                downloadStat.totalCostTime = System.currentTimeMillis() - downloadStat.startTime

                reportDownloadStat(downloadStat)

                // Drops the finished resource, then the panel's map once it is empty, so the outer
                // map holds only panels with downloads in flight.
                downloadStats[info.panelId]?.remove(info.resourceId)
                if (downloadStats[info.panelId]?.isEmpty() == true) downloadStats.remove(info.panelId)
            } catch (e: Throwable) {
                BLog.error(TAG, "report material download fail: $e")
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. enterFrom is read from downloadEnterFrom for the
     * panel, or left blank when that panel has no entry.
     */
    fun markStartDownload(info: DownloadStartInfo) {
        val downloadStat = DownloadStat()
        downloadStat.panelId = info.panelId
        downloadStat.panelSource = info.panelSource
        downloadStat.categoryId = info.categoryId
        downloadStat.resourceId = info.resourceId
        downloadStat.resourceName = info.resourceName
        downloadStat.rank = info.rank
        downloadStat.enterFrom = downloadEnterFrom[info.panelId] ?: ""
        downloadStat.startTime = System.currentTimeMillis()
        // A second start for the same pair replaces the earlier stat, which also resets its start
        // time.
        downloadStats.getOrPut(info.panelId) { ConcurrentHashMap() }[info.resourceId] = downloadStat

    }

    /**
     * Flattens every stat field into one map and sends it as a "tech_material_download_event"
     * event.
     */
    fun reportDownloadStat(downloadStat: DownloadStat) {
        val event = mutableMapOf<String, Any?>().apply {
            put("panel_id", downloadStat.panelId)
            put("rank", downloadStat.rank)
            put("panel_source", downloadStat.panelSource)
            put("category_id", downloadStat.categoryId)
            put("resource_id", downloadStat.resourceId)
            put("resource_name", downloadStat.resourceName)
            put("enter_from", downloadStat.enterFrom)
            put("download_status", downloadStat.downloadStatus)
            put("error_message", downloadStat.errorMessage)
            put("error_code", downloadStat.errorCode)
            put("data_source", downloadStat.dataSource)
            put("start_time", downloadStat.startTime)
            put("downloader", downloadStat.downloader)
            put("fetch_cost_time", downloadStat.fetchCostTime)
            put("download_cost_time", downloadStat.downloadCostTime)
            put("write_file_cost_time", downloadStat.writeFileCostTime)
            put("unzip_cost_time", downloadStat.unzipCostTime)
            put("total_cost_time", downloadStat.totalCostTime)
            put("file_size", downloadStat.fileSize)
        }

        ReportManagerWrapper.instance.reportEvent("tech_material_download_event", event)
        BLog.debug(TAG, "finish download: $event")
    }


    data class DownloadStartInfo(
        val panelId: String ,
        val panelSource: String,
        val categoryId: String,
        val resourceId: String,
        val resourceName: String,
        val rank: Int
    )

    data class DownloadFinishInfo(
        val panelId: String,
        val resourceId: String,
        val success: Boolean,
        val errorCode: String,
        val errorMessage: String,
        val dataSource: Int,
        val downloader: String,
        val fetchCostTime: Long,
        val downloadCostTime: Long,
        val writeFileCostTime: Long,
        val unzipCostTime: Long,
        val fileSize: Long
    )

    /**
     * Mutable record filled in two stages: identity fields at start, then outcome and timing
     * fields at finish.
     */
    class DownloadStat {
        var panelId: String = ""
        var panelSource: String = ""
        var categoryId: String = ""
        var resourceId: String = ""
        var resourceName: String = ""
        var rank: Int = 0
        var enterFrom: String = ""
        /**
         * markStartDownload overwrites this default with its own timestamp.
         */
        var startTime: Long = System.currentTimeMillis()
        var downloadStatus: String = ""
        var errorMessage: String = ""
        var errorCode: String = ""
        var dataSource: String = ""
        var downloader: String = ""
        var fetchCostTime: Long = 0
        var downloadCostTime: Long = 0
        var writeFileCostTime: Long = 0
        var unzipCostTime: Long = 0
        var totalCostTime: Long = 0
        var fileSize: Long = 0
    }

}
