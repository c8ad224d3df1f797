/*
 * Collects timing, source and error details for a material panel's category (panel info) request
 * and for each keyed list fetch, and sends them as "tech_panel_load_event" events. Callers feed
 * each step through the report methods or their shorter onLoad, onFetch and set forms.
 * categoryStat holds the single category request, while listStats keeps one ListStat per key,
 * created on first use. reportCategoryTickerEnd and reportTickerEnd merge these stats with
 * panelParams and optional per-call params, then send the event from a coroutine on
 * Dispatchers.Default. initPanel starts a panel session, and isFirstTab, cleared after a first-tab
 * list report, decides how later cost and scene are chosen.
 */
package com.mimenix.util

import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaterialPanelLoadReporter {

    companion object {
        private const val TAG = "MaterialPanelLoadReporter"
        private const val EVENT_NAME = "tech_panel_load_event"
    }

    /**
     * Shared panel-wide fields such as panel_id, enter_from, category_id and the enterprise keys.
     * Both report methods merge this map after their own keys, so any key here replaces the same
     * key set earlier.
     */
    var panelParams: HashMap<String, Any> = HashMap()

    /**
     * Starts at construction time and is only refreshed by initPanel when resetTime is true;
     * first-tab costs are measured from it.
     */
    var panelOpenTime = System.currentTimeMillis()

    /**
     * One record for the whole panel's category request. initPanel does not replace it, so its
     * values carry across panel sessions unless overwritten.
     */
    var categoryStat = CategoryStat()

    /**
     * Concurrent map because the report coroutines read ListStat entries off the calling thread.
     */
    private var listStats = ConcurrentHashMap<String, ListStat>()

    /**
     * True until a report coroutine sees a successful list load or a retryable error code; then
     * later reports use page-select or fetch-start times and the "shift" scene.
     */
    var isFirstTab = true

    /**
     * State of one category request; fillReportParams turns it into report keys.
     */
    inner class CategoryStat {
        private var startTime = 0L
        private var endTime = 0L
        private var fromRetry = false
        private var panelInfoStatus: Boolean? = null
        private var panelSource: String = ""
        private var errorMessage: String = ""
        private var errorCode: String = ""
        private var panelInfoDataSource: String = ""
        private var requestLogId: String = ""

        fun isFromRetry(): Boolean {
            return fromRetry
        }

        /**
         * The cost here is the raw end minus start, even when one is unset, unlike the guarded
         * value sent by fillReportParams.
         */
        override fun toString(): String {
            return "CategoryStat: {panelSource = $panelSource}, isFromRetry = $fromRetry" +
                ", errorMessage = $errorMessage, errorCode = $errorCode, requestLogId = $requestLogId" +
                ", panelInfoDataSource = $panelInfoDataSource, panelInfoStatus = $panelInfoStatus" +
                ", cost = ${endTime.minus(startTime)}"
        }

        fun setStartTime(startTime: Long) {
            this.startTime = startTime
        }

        fun setEndTime(endTime: Long) {
            this.endTime = endTime
        }

        fun setPanelInfoStatus(panelInfoStatus: Boolean?) {
            this.panelInfoStatus = panelInfoStatus
        }

        fun setFromRetry(fromRetry: Boolean) {
            this.fromRetry = fromRetry
        }

        fun setPanelSource(panelSource: String) {
            this.panelSource = panelSource
        }

        fun setErrorMessage(errorMessage: String) {
            this.errorMessage = errorMessage
        }

        fun setErrorCode(errorCode: String) {
            this.errorCode = errorCode
        }

        fun setPanelInfoDataSource(panelInfoDataSource: String) {
            this.panelInfoDataSource = panelInfoDataSource
        }

        fun setRequestLogId(requestLogId: String) {
            this.requestLogId = requestLogId
        }

        /**
         * Writes only what is known: panel_info_status only once a status was set, error keys only
         * when non-empty, log id only when present.
         */
        fun fillReportParams(params: HashMap<String, Any>) {
            panelInfoStatus?.let {
                params["panel_info_status"] = if (it) "success" else "failure"
            }
            params["panel_source"] = panelSource
            // An unset or reversed time pair reports a cost of 0; for example start 1000 and end
            // 1350 reports 350.
            if (startTime == 0L || endTime == 0L || startTime > endTime) {
                params["panel_info_cost_time"] = 0
            } else {
                params["panel_info_cost_time"] = endTime.minus(startTime)
            }
            if (errorCode.isNotEmpty()) {
                params["error_code"] = errorCode
            }
            if (errorMessage.isNotEmpty()) {
                params["error_message"] = errorMessage
            }
            params["panel_info_data_source"] = panelInfoDataSource
            if (requestLogId.isNotEmpty()) {
                params["panel_info_log_id"] = requestLogId
            }
        }
    }

    /**
     * Timing and error state of one keyed list fetch, plus flags for retry and whether the first
     * successful load has been reported.
     */
    inner class ListStat(key: String) {
        private var pageSelectTime = 0L
        private var fetchStartTime = 0L
        private var fetchEndTime = 0L
        private var isRetry = false
        private var isReported = false

        private var key: String = ""

        private var errorMessage: String = ""
        private var errorCode: String = ""
        private var fetchResDataSource: String = ""
        private var requestLogId: String = ""

        init {
            this.key = key
        }

        fun getPageSelectTime(): Long {
            return pageSelectTime
        }

        fun getFetchStartTime(): Long {
            return fetchStartTime
        }

        fun isReported(): Boolean {
            return isReported
        }

        fun isRetry(): Boolean {
            return isRetry
        }

        /**
         * Only these two codes count; reportTickerEnd uses this to leave the first tab even when
         * the load failed.
         */
        fun isRetryableErrorCode(): Boolean {
            return errorCode == "2002"
                || errorCode == "2001"
        }

        override fun toString(): String {
            return "listState: {" +
                "errorCode = $errorCode, errorMessage = $errorMessage" +
                ", requestLogId = $requestLogId, fetchResDataSource = $fetchResDataSource" +
                ", cost = ${fetchEndTime.minus(fetchStartTime)}}"
        }

        fun setFetchEndTime(value: Long) {
            fetchEndTime = value
        }

        fun setPageSelectTime(value: Long) {
            pageSelectTime = value
        }

        fun setFetchStartTime(value: Long) {
            fetchStartTime = value
        }

        fun setRetry(value: Boolean) {
            isRetry = value
        }

        fun setReported(value: Boolean) {
            isReported = value
        }

        fun setErrorMessage(value: String) {
            errorMessage = value
        }

        fun setErrorCode(value: String) {
            errorCode = value
        }

        fun setFetchResDataSource(value: String) {
            fetchResDataSource = value
        }

        fun setRequestLogId(value: String) {
            requestLogId = value
        }

        /**
         * Called after categoryStat.fillReportParams, so the list's error_code and error_message
         * replace the category's when both are set.
         */
        fun fillReportParams(params: HashMap<String, Any>) {
            // Same guard as the category cost: a missing start or end, or start after end, gives
            // 0, otherwise end minus start.
            if (fetchStartTime == 0L || fetchEndTime == 0L || fetchStartTime > fetchEndTime) {
                params["fetch_res_cost_time"] = 0
            } else {
                params["fetch_res_cost_time"] = fetchEndTime.minus(fetchStartTime)
            }
            if (errorCode.isNotEmpty()) {
                params["error_code"] = errorCode
            }
            if (errorMessage.isNotEmpty()) {
                var extra = ""
                // for error code -2606 the current network state is appended to the message
                if (errorCode == "-2606") {
                    val isWifiNet = NetworkUtils.isWifiConnected()
                    // Strict availability is only checked when a wifi connection is reported;
                    // otherwise it is false without asking.
                    val isStrictWifiNetAvailable =
                        if (isWifiNet) com.lm.components.utils.NetworkUtils.isNetworkAvailable(
                            getHostEnv().context
                        ) else false
                    extra = "reallyCon=[$isStrictWifiNetAvailable][con=${isWifiNet}][vpn=${
                        NetworkUtils.isVpnOn()
                    }][4g=${NetworkUtils.is4G()}][wifi=${NetworkUtils.isWifi()}][type=${NetworkUtils.networkType}]"
                }
                // The network details are joined straight onto the message with no separator.
                params["error_message"] = "$errorMessage$extra"
            }
            params["fetch_res_data_source"] = fetchResDataSource
            if (requestLogId.isNotEmpty()) {
                params["fetch_res_log_id"] = requestLogId
            }
        }
    }

    /**
     * putIfAbsent keeps one instance per key when two threads miss at once: the loser drops its
     * new object and uses the stored one.
     */
    private fun getOrCreateListStat(key: String): ListStat {
        var listState = listStats[key]
        if (listState == null) {
            listState = ListStat(key)
            val value = listStats.putIfAbsent(key, listState)
            if (value != null) {
                listState = value
            }
        }
        return listState
    }

    /**
     * Clears error code, message and log id so a new attempt does not carry the previous attempt's
     * failure; source, data source, status and the retry flag stay as they were.
     */
    fun reportCategoryRequestStart() {
        BLog.debug(TAG, "onCategoryRequestStart panelId = ${panelParams["panel_id"]}")
        categoryStat.setStartTime(System.currentTimeMillis())
        categoryStat.setErrorCode("")
        categoryStat.setErrorMessage("")
        categoryStat.setRequestLogId("")
    }

    /**
     * A later reportCategoryTickerEnd overwrites this with its own result.
     */
    fun reportCategoryRequestStatus(status: Boolean) {
        BLog.debug(TAG, "onCategoryRequestStatus panelId = ${panelParams["panel_id"]} $status")
        categoryStat.setPanelInfoStatus(status)
    }

    fun reportCategoryRequestEnd() {
        BLog.debug(TAG, "onCategoryRequestEnd panelId = ${panelParams["panel_id"]}")
        categoryStat.setEndTime(System.currentTimeMillis())
    }

    /**
     * Once set, nothing shown clears it, so every later category report uses the "retry" scene.
     */
    fun reportCategoryNeedRetry() {
        BLog.debug(TAG, "onCategoryNeedRetry panelId = ${panelParams["panel_id"]}")
        categoryStat.setFromRetry(true)
    }

    fun reportCategoryPanelSource(source: String) {
        BLog.debug(TAG, "onCategoryPanelSource panelId = ${panelParams["panel_id"]} $source")
        categoryStat.setPanelSource(source)
    }

    fun reportCategoryErrorMessage(errorMessage: String) {
        BLog.debug(TAG, "onCategoryErrorMessage panelId = ${panelParams["panel_id"]} $errorMessage")
        categoryStat.setErrorMessage(errorMessage)
    }

    fun reportCategoryErrorCode(errorCode: String) {
        BLog.debug(TAG, "onCategoryErrorCode panelId = ${panelParams["panel_id"]} $errorCode")
        categoryStat.setErrorCode(errorCode)
    }

    fun reportCategoryDataSource(source: String) {
        BLog.debug(TAG, "onCategoryDataSource panelId = ${panelParams["panel_id"]} $source")
        categoryStat.setPanelInfoDataSource(source)
    }

    fun reportCategoryRequestLogId(requestLogId: String) {
        BLog.debug(TAG, "onCategoryRequestLogId panelId = ${panelParams["panel_id"]} $requestLogId")
        categoryStat.setRequestLogId(requestLogId)
    }

    /**
     * Empty keys are ignored here and in the other list setters below. The reset mirrors the
     * category start: errors and log id clear, while page-select time, data source, retry and
     * reported flags stay.
     */
    fun reportListRequestStart(key: String) {
        BLog.debug(TAG, "onListRequestStart: panelId = ${panelParams["panel_id"]} key = $key")
        if (key.isEmpty()) {
            return
        }
        val stat = getOrCreateListStat(key)
        stat.setFetchStartTime(System.currentTimeMillis())
        stat.setErrorCode("")
        stat.setErrorMessage("")
        stat.setRequestLogId("")
    }

    fun reportListRequestEnd(key: String) {
        BLog.debug(TAG, "onListRequestEnd: panelId = ${panelParams["panel_id"]} key = $key")
        if (key.isEmpty()) {
            return
        }
        getOrCreateListStat(key).setFetchEndTime(System.currentTimeMillis())
    }

    fun reportListErrorMessage(key: String, errorMessage: String) {
        BLog.debug(TAG, "onListErrorMessage: panelId = ${panelParams["panel_id"]} key = $key, errorMessage = $errorMessage")
        if (key.isEmpty()) {
            return
        }
        getOrCreateListStat(key).setErrorMessage(errorMessage)
    }

    fun reportListErrorCode(key: String, errorCode: String) {
        BLog.debug(TAG, "onListErrorCode: panelId = ${panelParams["panel_id"]} key = $key, errorCode = $errorCode")
        if (key.isEmpty()) {
            return
        }
        getOrCreateListStat(key).setErrorCode(errorCode)
    }

    fun reportListRequestLogId(key: String, requestLogId: String) {
        BLog.debug(
            TAG,
            "onListRequestLogId: panelId = ${panelParams["panel_id"]} key = $key, requestLogId = $requestLogId"
        )
        if (key.isEmpty()) {
            return
        }
        getOrCreateListStat(key).setRequestLogId(requestLogId)
    }

    fun reportListDataSource(key: String, source: String) {
        BLog.debug(
            TAG,
            "onListDataSource panelId = ${panelParams["panel_id"]} key=$key, source = $source"
        )
        if (key.isEmpty()) {
            return
        }
        getOrCreateListStat(key).setFetchResDataSource(source)
    }

    /**
     * Marks the key for the "retry" scene and changes which start time the total cost uses.
     */
    fun reportPageNeedRetry(key: String) {
        BLog.debug(TAG, "onPageNeedRetry panelId = ${panelParams["panel_id"]} key = $key")
        getOrCreateListStat(key).setRetry(true)
    }

    /**
     * Creates the key's stat as a side effect. A key is rejected when empty, already reported, on
     * the first tab without a positive panel open time, or off the first tab without a page-select
     * time.
     */
    private fun isListStatValid(key: String): Boolean {
        if (key.isEmpty()) {
            BLog.debug(TAG, "panelId = ${panelParams["panel_id"]} key invalid")
            return false
        }
        var listState = getOrCreateListStat(key)
        if (listState.isReported()) {
            BLog.debug(
                TAG,
                "panelId = ${panelParams["panel_id"]} list invalid, already report, key = $key"
            )
            return false
        }
        if (isFirstTab && panelOpenTime <= 0) {
            BLog.debug(
                TAG,
                "panelId = ${panelParams["panel_id"]} list invalid, panelOpenTime = 0, key = $key"
            )
            return false
        }
        if (!isFirstTab && listState.getPageSelectTime() <= 0) {
            BLog.debug(
                TAG,
                "panelId = ${panelParams["panel_id"]} list invalid, pageSelectTime = 0, key = $key"
            )
            return false
        }
        return true
    }

    /**
     * Off the first tab this time is the main start point for total_cost_time.
     */
    fun reportPageSelect(key: String) {
        BLog.debug(TAG, "onPageSelect panelId = ${panelParams["panel_id"]} key = $key")
        getOrCreateListStat(key).setPageSelectTime(System.currentTimeMillis())
    }

    /**
     * Cache hit means memory, miss means remote. Only the last data-source call before the report
     * is sent.
     */
    fun reportCategoryCacheHit(hit: Boolean) {
        BLog.debug(TAG, "hitCategoryCache: panelId = ${panelParams["panel_id"]} hit = $hit")
        if (hit) {
            reportCategoryDataSource("memory")
        } else {
            reportCategoryDataSource("remote")
        }
    }

    /**
     * Here a hit means remote and a miss means disk, so calling this after reportCategoryCacheHit
     * replaces its value.
     */
    fun reportCategorySdkNetHit(hit: Boolean) {
        BLog.debug(TAG, "hitCategorySdkNet: panelId = ${panelParams["panel_id"]} hit = $hit")
        if (hit) {
            reportCategoryDataSource("remote")
        } else {
            reportCategoryDataSource("disk")
        }
    }

    /**
     * Hit maps to remote, miss to disk, for the given list key.
     */
    fun reportListDataSdkHit(hit: Boolean, key: String) {
        BLog.debug(TAG, "hitListDataSdk: panelId = ${panelParams["panel_id"]} hit = $hit, key = $key")
        if (hit) {
            reportListDataSource(key, "remote")
        } else {
            reportListDataSource(key, "disk")
        }
    }

    /**
     * Hit maps to memory, miss to remote for the key, mirroring the category cache mapping.
     */
    fun hitListDataCache(hit: Boolean, key: String) {
        BLog.debug(TAG, "hitListDataCache: panelId = ${panelParams["panel_id"]} hit = $hit, key = $key")
        if (hit) {
            reportListDataSource(key, "memory")
        } else {
            reportListDataSource(key, "remote")
        }
    }

    /** Enterprise details recorded per category; they join that category's list report. */
    private val categoryEnterpriseParams = ConcurrentHashMap<String, HashMap<String, Any>>()

    /**
     * A null category id is stored under the empty string, matching how report turns a null id
     * into an empty one before the lookup.
     */
    private fun setCategoryParam(categoryId: String?, name: String, value: String) {
        categoryEnterpriseParams.getOrPut(categoryId.orEmpty()) { HashMap() }[name] = value
    }

    /**
     * Sent only with list reports whose category id matches.
     */
    fun setCategoryEnterpriseId(categoryId: String?, enterpriseId: String) = setCategoryParam(categoryId, "enterprise_id", enterpriseId)

    fun setCategoryEnterpriseMsg(categoryId: String?, enterpriseMsg: String) = setCategoryParam(categoryId, "enterprise_msg", enterpriseMsg)

    fun setCategoryLoadStatus(categoryId: String?, loadStatus: String) = setCategoryParam(categoryId, "load_status", loadStatus)

    // These join the panel params, so every later report of this panel carries them.
    fun reportEnterpriseId(enterpriseId: String) {
        panelParams["enterprise_id"] = enterpriseId
    }

    fun reportEnterpriseMsg(enterpriseMsg: String) {
        panelParams["enterprise_msg"] = enterpriseMsg
    }

    /** The category of the page now shown, sent with the panel's load reports. */
    fun setCategoryId(categoryId: String) {
        // Because panelParams is merged last, this value replaces the category id passed to
        // reportTickerEnd in that report.
        panelParams["category_id"] = categoryId
    }

    /**
     * Stored under enterprise_category_id, so it sits beside category_id rather than replacing it.
     */
    fun reportCategoryId(categoryId: String) {
        panelParams["enterprise_category_id"] = categoryId
    }

    // The forms the material layout's view model calls, handing on to the report steps above.
    fun onLoadStart() = reportCategoryRequestStart()

    fun onLoadEnd() = reportCategoryRequestEnd()

    fun onLoadFailed() = reportCategoryRequestStatus(false)

    /**
     * Sends the category event at once with this result as the panel info status.
     */
    fun reportLoaded(result: Boolean) = reportCategoryTickerEnd(result)

    fun setLoadSource(source: String) = reportCategoryPanelSource(source)

    /** A failed category load: its code, message, log id and where the panel came from. */
    fun reportError(code: String, message: String, logId: String, source: String?) {
        reportCategoryErrorCode(code)
        reportCategoryErrorMessage(message)
        reportCategoryRequestLogId(logId)
        source?.let { reportCategoryPanelSource(it) }
    }

    /**
     * Null keys become empty and are then ignored by the list setters.
     */
    fun onFetchStart(key: String?) = reportListRequestStart(key.orEmpty())

    fun onFetchEnd(key: String?) = reportListRequestEnd(key.orEmpty())

    fun setErrorCode(key: String?, errorCode: String) = reportListErrorCode(key.orEmpty(), errorCode)

    fun setErrorMsg(key: String?, errorMessage: String) = reportListErrorMessage(key.orEmpty(), errorMessage)

    fun setLogId(key: String?, logId: String) = reportListRequestLogId(key.orEmpty(), logId)

    /**
     * Null key or category id become empty strings. An empty key fails validation, but a failed or
     * load-more report is still sent.
     */
    fun report(key: String?, categoryId: String?, result: Boolean, isLoadMore: Boolean) =
        reportTickerEnd(key.orEmpty(), categoryId.orEmpty(), result, isLoadMore)

    /**
     * The end time is taken before the coroutine starts, but categoryStat and panelParams are read
     * when it runs, so changes made in between show up in the event.
     */
    fun reportCategoryTickerEnd(result: Boolean, panelParams: Map<String, Any>? = null) {
        categoryStat.setPanelInfoStatus(result)
        val currentTimeMillis = System.currentTimeMillis()
        CoroutineScope(Dispatchers.Default).launch {
            BLog.info(
                TAG,
                "onCategoryTickerEnd,panelId = ${
                    this@MaterialPanelLoadReporter.panelParams["panel_id"]
                } result = $result, categoryStat = $categoryStat"
            )
            val reportParams = HashMap<String, Any>()
            categoryStat.fillReportParams(reportParams)
            // Measured from panel open rather than the request start; for example opening at 1000
            // and finishing at 2400 gives 1400.
            val totalCostTime = currentTimeMillis.minus(panelOpenTime)
            reportParams["total_cost_time"] = totalCostTime
            // The scene depends only on whether a retry was ever flagged.
            reportParams["scene"] = if (categoryStat.isFromRetry()) "retry" else "launch"
            if (this@MaterialPanelLoadReporter.panelParams.isNotEmpty()) {
                reportParams.putAll(this@MaterialPanelLoadReporter.panelParams)
            }
            // Per-call params go in last and replace any key already set, including panel_id.
            if (!panelParams.isNullOrEmpty()) {
                reportParams.putAll(panelParams)
            }
            ReportManagerWrapper.reportEvent(EVENT_NAME, reportParams)
        }
    }

    /**
     * Sends one list event for a key, combining the category state, the list state and the panel
     * params.
     */
    fun reportTickerEnd(
        key: String,
        categoryId: String,
        result: Boolean,
        isLoadMore: Boolean,
        panelParams: Map<String, Any>? = null
    ) {
        // An invalid key only stops a successful non-load-more report; failures and load-more
        // events still go through.
        if (!isListStatValid(key)) {
            if (result && !isLoadMore) {
                BLog.info(
                    TAG,
                    "onTickerEnd, panelId = ${
                        this@MaterialPanelLoadReporter.panelParams["panel_id"]
                    }, categoryId = $categoryId, result = $result, isFirstTab = $isFirstTab, key = $key return"
                )
                return
            }
        }
        val listState = getOrCreateListStat(key)
        // Only the first successful non-load-more result marks the key reported, so later
        // successful loads of the same key are dropped by the check above.
        if (result && !isLoadMore) {
            listState.setReported(true)
        }
        CoroutineScope(Dispatchers.Default).launch {
            // Unlike the category report, the end time is read inside the coroutine.
            val currentTimeMillis = System.currentTimeMillis()
            val reportParams = HashMap<String, Any>()
            categoryStat.fillReportParams(reportParams)
            listState.fillReportParams(reportParams)
            reportParams["category_id"] = categoryId
            // Enterprise details recorded for this category id are added after the list fields, so
            // their keys replace any earlier ones.
            categoryEnterpriseParams[categoryId]?.let { reportParams.putAll(it) }
            reportParams["fetch_res_status"] = if (result) "success" else "failure"
            // First-tab retry measures from the key's fetch start, or from panel open when no
            // fetch start was recorded. For example, fetch start 3000 and now 3900 give 900.
            if (listState.isRetry() && isFirstTab) {
                val fetchStart = if (listState.getFetchStartTime() == 0L) {
                    panelOpenTime
                } else {
                    listState.getFetchStartTime()
                }
                if (fetchStart > 0) {
                    val totalCostTime = currentTimeMillis.minus(fetchStart)
                    if (totalCostTime >= 0) {
                        reportParams["total_cost_time"] = totalCostTime
                    }
                }
            } else if (isFirstTab) {
                if (panelOpenTime > 0) {
                    val totalCostTime = currentTimeMillis.minus(panelOpenTime)
                    if (totalCostTime >= 0) {
                        reportParams["total_cost_time"] = totalCostTime
                    }
                }
            } else if (isLoadMore || listState.isRetry()) {
                val fetchStart = listState.getFetchStartTime()
                if (fetchStart > 0) {
                    val totalCostTime = currentTimeMillis.minus(fetchStart)
                    if (totalCostTime >= 0) {
                        reportParams["total_cost_time"] = totalCostTime
                    }
                }
            } else {
                val pageSelectTime = if (listState.getPageSelectTime() == 0L) {
                    listState.getFetchStartTime()
                } else {
                    listState.getPageSelectTime()
                }
                if (pageSelectTime > 0) {
                    val totalCostTime = currentTimeMillis.minus(pageSelectTime)
                    if (totalCostTime >= 0) {
                        reportParams["total_cost_time"] = totalCostTime
                    }
                }
            }
            // Scene precedence: loadmore, then retry, then launch on the first tab, otherwise
            // shift.
            if (isLoadMore) {
                reportParams["scene"] = "loadmore"
            } else {
                if (listState.isRetry()) {
                    reportParams["scene"] = "retry"
                } else {
                    if (isFirstTab) {
                        reportParams["scene"] = "launch"
                    } else {
                        reportParams["scene"] = "shift"
                    }
                }
            }
            if (this@MaterialPanelLoadReporter.panelParams.isNotEmpty()) {
                reportParams.putAll(this@MaterialPanelLoadReporter.panelParams)
            }
            if (!panelParams.isNullOrEmpty()) {
                reportParams.putAll(panelParams)
            }
            BLog.info(TAG, "onTickerEnd params: $reportParams")
            // With no usable start time or a negative cost, no event is sent and isFirstTab stays
            // as it was.
            if (reportParams["total_cost_time"] == null) {
                BLog.error(TAG, "onTickerEnd, totalCostTime is invalid")
                return@launch
            }
            ReportManagerWrapper.reportEvent(EVENT_NAME, reportParams)
            // Only a sent event can end the first tab: either a successful load or a failure with
            // one of the retryable codes.
            if (result || listState.isRetryableErrorCode()) {
                isFirstTab = false
            }
        }
    }

    /**
     * Starts a panel session. Other keys already in panelParams and the categoryStat values are
     * kept. Clearing listStats drops every key's reported flag and timings, so each tab can report
     * again.
     */
    fun initPanel(panelId: String, enterFrom: String, resetTime: Boolean) {
        BLog.debug(TAG, "init panelId = $panelId, enterFrom = $enterFrom")

        this.panelParams["panel_id"] = panelId
        this.panelParams["enter_from"] = enterFrom
        if (resetTime) {
            this.panelOpenTime = System.currentTimeMillis()
        }
        isFirstTab = true
        listStats.clear()
    }
}
