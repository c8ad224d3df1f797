/*
 * Measures how long material cover images take to load and reports one event per URI path.
 * markCoverStart stores the event fields and a start time under the path of the cover URL.
 * markCoverFinish is public, and the init listener calls it for tracked loads that did not hit the
 * network. It runs reportCoverFinish in a coroutine, which takes the pending entry, adds cost,
 * status, source and size, sends the event and marks the path completed. A completed path is not
 * tracked again.
 */
package com.mimenix.util

import android.net.Uri
import android.util.Pair
import com.optimize.statistics.FrescoMonitor
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object MaterialCoverReporter {

    /**
     * SupervisorJob keeps one failed report from cancelling other reports in this scope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    private val loadInfoByUri = ConcurrentHashMap<String, HashMap<String, Any>>()

    // 避免重复上报
    private val completedUris = CopyOnWriteArrayList<String>()

    init {
        // 监听 fresco 图片加载，未请求网络且正在跟踪的封面在此结束上报
        FrescoMonitor.registerListener { request, _, _, attachInfo, success, _ ->
            val isRequestNetwork = attachInfo?.optBoolean("is_request_network", false) ?: false
            if (isRequestNetwork) {
                // 请求了网络时不在此处理
                return@registerListener Pair(false, mutableMapOf())
            } else {
                val uri = request?.sourceUri.toString()
                val uriPath = uri.parseUriPath() ?: ""
                // Only paths still pending from markCoverStart are finished here;
                // reportCoverFinish re-reads the path from attachInfo's "uri".
                if (uriPath.isNotEmpty() && loadInfoByUri.containsKey(uriPath)) {
                    markCoverFinish(success, attachInfo)
                }
                return@registerListener Pair(false, mutableMapOf())
            }
        }
    }

    data class CoverParam(
        val url: String,
        val panelId: String,
        val panelSource: String,
        val categoryId: String,
        val resourceId: String,
        val resourceName: String
    ) {
        override fun toString(): String {
            return "CoverParam(url=$url, panelId=$panelId, panelSource=$panelSource, " +
                "categoryId=$categoryId, resourceId=$resourceId, resourceName=$resourceName)"
        }
    }

    private fun String.parseUriPath() = Uri.parse(this)?.path

    /**
     * url, panelId, panelSource, categoryId and resourceId must be non-empty; resourceName may be
     * empty.
     */
    fun markCoverStart(param: CoverParam) {
        // EMPTY
        if (
            param.url.isEmpty() || param.panelId.isEmpty() ||
            param.panelSource.isEmpty() || param.categoryId.isEmpty() ||
            param.resourceId.isEmpty()
        ) return

        val uriPath = param.url.parseUriPath() ?: ""
        if (completedUris.contains(uriPath)) {
            return
        }

        // A second start before finish reuses the entry and resets start_time, so the cost counts
        // from the latest start.
        val loadInfo = loadInfoByUri.getOrPut(uriPath) { HashMap() }
        loadInfo["category_id"] = param.categoryId
        loadInfo["panel_id"] = param.panelId
        loadInfo["panel_source"] = param.panelSource.ifEmpty { "loki" }
        loadInfo["resource_id"] = param.resourceId
        loadInfo["resource_name"] = param.resourceName
        loadInfo["start_time"] = System.currentTimeMillis()
        loadInfo["path"] = uriPath

        BLog.d("MaterialCoverReporter", "start load cover: $param")
    }

    fun markCoverFinish(success: Boolean, attachInfo: JSONObject?) {
        // With no attachInfo nothing is reported and the entry stays pending.
        if (attachInfo == null) return

        // 在协程中完成上报
        coroutineScope.launch {
            try {
                // Exceptions are dropped, so a failed report is simply lost.
                reportCoverFinish(success, attachInfo)
            } catch (e: Throwable) {
                // 忽略上报异常
            }
        }
    }

    private fun reportCoverFinish(success: Boolean, attachInfo: JSONObject) {
        val uri = attachInfo.optString("uri", "")
        val uriPath = uri.parseUriPath() ?: ""

        // Removing first means a second finish for the same path finds no entry and returns, so it
        // is not reported twice.
        val loadInfo = loadInfoByUri.remove(uriPath)
            ?: return
        // duplicate / exception
        val startTime =
            loadInfo.remove("start_time") as? Long
                ?: return
        if (completedUris.contains(uriPath)) {
            return
        }

        val endTime = System.currentTimeMillis()
        // For example, a start at 1000 ms and an end at 1350 ms gives a cost_time of 350.
        loadInfo["cost_time"] = endTime - startTime
        loadInfo["load_status"] = if (success) "success" else "fail"
        if (!success) {
            loadInfo["error_code"] = attachInfo.optString("err_code")
            loadInfo["error_message"] = attachInfo.optString("err_desc")
        }
        // A missing "is_request_network" key counts as disk.
        val isDiskData = !attachInfo.optBoolean("is_request_network")
        loadInfo["data_source"] = if (isDiskData) "disk" else "remote"
        // 单位为kb
        @Suppress("MagicNumber")
        loadInfo["file_size"] = attachInfo.optLong("file_size") / 1024

        ReportManagerWrapper.onEvent("tech_cover_load_event", loadInfo)
        // This runs only after onEvent returns; if onEvent throws, the entry is already gone and
        // the path is not marked completed.
        completedUris.add(uriPath)

        BLog.d("MaterialCoverReporter", "finish load cover: $loadInfo")
    }
}
