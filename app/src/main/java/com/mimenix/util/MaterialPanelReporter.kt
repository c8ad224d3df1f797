/*
 * Measures how long a material panel's data takes to load and how long each tab stays shown, then
 * sends one report per list. Category request timing lives in a single CategoryStat; list request
 * timing, cache flag and tab-select time live in a ListStat per caller-supplied key.
 * setCommonParams begins a panel session by resetting the first-tab flag and clearing the list
 * stats, and the on* callbacks then fill the stats. onTickerEnd checks the key and marks it
 * reported. It captures the time, the first-tab flag and params on the calling thread, and then
 * builds a tech_material_panel_open_v2 event on Dispatchers.Default. The first report of a session
 * includes the category request time and measures tab time from panelStartTime; later reports use
 * the list request time and page-select time.
 */
package com.mimenix.util

import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 面板打开埋点
 * 包含分类、列表请求耗时、面板/列表停留时长的埋点
 *
 * 面板打开埋点策略：
 * 面板打开 -> 列表加载流程 -> 上报数据
 * 1. 第一个列表：上报 category 请求耗时、list 请求耗时、tab 停留时长
 * 2. 非第一个列表：上报 list 请求耗时、tab 停留时长
 *
 * 上报条件：
 * 1. key 非空
 * 2. 第一个列表，面板展示开始时间 > 0
 * 3. 非第一个列表，pageSelectTime > 0
 * 4. 只上报一次
 *
 */
class MaterialPanelReporter {

    /**
     * Panel-wide values from setCommonParams and setCategoryId. onTickerEnd adds a copy last, so a
     * category_id set here replaces the categoryId argument in the event.
     */
    var params = hashMapOf<String, Any>()

    /**
     * Taken once at construction; the first tab's tab_duration is measured from it, and
     * isListValid refuses a first-tab report while it is zero or negative.
     */
    var panelStartTime = System.currentTimeMillis()
    /**
     * Sent as panel_start_mark exactly as it stands; nothing in this class assigns it.
     */
    var panelOpenTime : Long = 0 // 面板打开时间

    /**
     * Shared by every report, but its duration only counts toward net_duration on the first tab.
     */
    var categoryStat = CategoryStat()
    /**
     * putIfAbsent in getOrCreateListStat relies on this map being concurrent, so callbacks on
     * different threads end up with one ListStat per key.
     */
    private val listStats = ConcurrentHashMap<String, ListStat>()

    /**
     * Cleared by the first accepted onTickerEnd and set back to true only by setCommonParams.
     */
    var isFirstTab = true

    inner class CategoryStat {

        private var requestStartTime: Long = 0
        private var requestEndTime: Long = 0
        private var cache = false
        private var errorCode = ""
        private var logId = ""

        /**
         * 分类列表请求时间
         * 请求开始时调用
         */
        fun setRequestStartTime(time: Long) {
            this.requestStartTime = time
        }

        /**
         * 分类列表停止时间
         * 请求结束后调用
         */
        fun setRequestEndTime(time: Long) {
            this.requestEndTime = time
        }

        /**
         * 是否有缓存
         */
        fun setCache(cache: Boolean) {
            this.cache = cache
        }

        fun fillReportParams(params: HashMap<String, Any>) {
            // For example, start 1000 and end 1350 give 350; a missing time or an end at or before
            // the start stores Int 0.
            if (requestEndTime == 0L || requestStartTime == 0L || requestStartTime >= requestEndTime) {
                params["get_category_mark"] = 0 // 时间缺失或异常时记为 0
            } else {
                params["get_category_mark"] = requestEndTime - requestStartTime
            }
            params["category_cache"] = if (cache) 1 else 0
            if (errorCode.isNotEmpty()) {
                params["category_error_code"] = errorCode
            }
            if (logId.isNotEmpty()) {
                params["category_log_id"] = logId
            }
        }
    }

    /**
     * Once reported is true, the request and cache callbacks stop writing to this stat, because
     * the launched report reads it later.
     */
    inner class ListStat(private val key: String) {

        private var pageSelectTime: Long = 0
        private var reported = false
        private var requestStartTime: Long = 0
        private var requestEndTime: Long = 0
        private var cache = false
        private var errorCode = ""
        private var logId = ""

        fun getPageSelectTime() = pageSelectTime
        fun isReported() = reported

        /**
         * 列表请求开始时间
         */
        fun setRequestStartTime(time: Long) {
            this.requestStartTime = time
        }

        /**
         * 列表请求停止时间
         * 请求结束后调用
         */
        fun setRequestEndTime(time: Long) {
            this.requestEndTime = time
        }

        /**
         * 面板tab切换时间
         */
        fun setPageSelectTime(time: Long) {
            this.pageSelectTime = time
        }

        /**
         * 标记已上报
         */
        fun setReported(reported: Boolean) {
            this.reported = reported
        }

        /**
         * 是否有缓存
         */
        fun setCache(cache: Boolean) {
            this.cache = cache
        }

        fun fillReportParams(params: HashMap<String, Any>) {
            // Same rule as the category stat: start 2000 and end 2400 give 400, and bad or missing
            // times give Int 0.
            if (requestEndTime == 0L || requestStartTime == 0L || requestStartTime >= requestEndTime) {
                params["get_list_mark"] = 0 // 时间缺失或异常时记为 0
            } else {
                params["get_list_mark"] = requestEndTime - requestStartTime
            }
            params["list_cache"] = if (cache) 1 else 0
            if (errorCode.isNotEmpty()) {
                params["list_error_code"] = errorCode
            }
            if (logId.isNotEmpty()) {
                params["list_log_id"] = logId
            }
        }
    }

    /**
     * 分类列表缓存
     */
    fun onCategoryCache(cache: Boolean) {
        BLog.debug(TAG, "onCategoryCache cache = $cache")
        categoryStat.setCache(cache)
    }

    // The forms the material layout's view model calls for the category request.
    fun onLoadStart() = onCategoryRequestStart()

    fun onLoadEnd() = onCategoryRequestEnd()

    fun setUseCache(useCache: Boolean) = onCategoryCache(useCache)

    /**
     * 请求分类列表结束
     */
    fun onCategoryRequestEnd() {
        BLog.debug(TAG, "onCategoryRequestEnd")
        categoryStat.setRequestEndTime(System.currentTimeMillis())
    }

    /**
     * 请求分类列表开始
     */
    fun onCategoryRequestStart() {
        BLog.debug(TAG, "onCategoryRequestStart")
        categoryStat.setRequestStartTime(System.currentTimeMillis())
    }

    /**
     * 请求列表开始
     * @param key categoryId + categoryKey + panelType，区分唯一请求
     */
    fun onListRequestStart(key: String) {
        BLog.debug(TAG, "onListRequestStart: key = $key")
        // An empty key is dropped before any stat is created.
        if (key.isEmpty()) {
            return
        }
        val listStat = getOrCreateListStat(key)
        // Freezes the values after onTickerEnd, so a repeated request with the same key cannot
        // change numbers the pending coroutine has yet to read.
        if (listStat.isReported()) {
            return
        }
        listStat.setRequestStartTime(System.currentTimeMillis())
    }

    /**
     * 请求列表结束
     * @param key categoryId + categoryKey + panelType，区分唯一请求
     */
    fun onListRequestEnd(key: String) {
        BLog.debug(TAG, "onListRequestEnd: key = $key")
        if (key.isEmpty()) {
            return
        }
        val listStat = getOrCreateListStat(key)
        if (listStat.isReported()) {
            return
        }
        listStat.setRequestEndTime(System.currentTimeMillis())
    }

    /**
     * 选中 page 标识
     * @param key categoryId + categoryKey + panelType，区分唯一请求
     */
    fun onPageSelect(key: String) {
        BLog.debug(TAG, "onPageSelect key = $key")
        // Unlike the other list callbacks, this one creates a stat for any key and still updates
        // the time after a report.
        getOrCreateListStat(key).setPageSelectTime(System.currentTimeMillis())
    }

    // mark 异常数据认为是 0
    fun Any?.toLongOrDefault(default: Long): Long {
        // The Int 0 written for bad timings is not a Long, so it also falls back to the default,
        // which keeps the sums in onTickerEnd as Long.
        return if (this is Long) this else default
    }

    /**
     * 列表数据缓存
     * @param key categoryId + categoryKey + panelType，区分唯一请求
     */
    fun onListCache(key: String, cache: Boolean) {
        BLog.debug(TAG, "onListCache key = $key, cache = $cache")
        if (key.isEmpty()) {
            return
        }
        val listStat = getOrCreateListStat(key)
        if (listStat.isReported()) {
            return
        }
        listStat.setCache(cache)
    }

    private fun getOrCreateListStat(key: String): ListStat{
        var listStat = listStats[key]
        if (listStat == null) {
            listStat = ListStat(key)
            // If another thread inserted first, putIfAbsent returns that stat and it replaces the
            // local one, so both callers share one object.
            listStats.putIfAbsent(key, listStat)?.let {
                listStat = it
            }
        }
        return listStat!!
    }

    /** The category of the page now shown, sent with the panel's reports. */
    fun setCategoryId(categoryId: String) {
        params["category_id"] = categoryId
    }

    /**
     * 设置参数
     */
    fun setCommonParams(materialType: String, panelEnterFrom: String?, enterFrom: String = "", level: String = "L3") {
        params["material_type"] = materialType
        // A null panel source is reported as "edit".
        params["enter_from"] = panelEnterFrom ?: "edit"
        params["business_enter_from"] = enterFrom
        params["level"] = level
        // A new session: the next report counts as the first tab, and earlier keys can report
        // again. panelStartTime is not reset here.
        isFirstTab = true
        listStats.clear()
    }

    /**
     * 上报面板打开埋点
     * @param key categoryId + categoryKey + panelType，区分唯一请求
     */
    fun onTickerEnd(key: String, categoryId: String, categoryKey: String, panelType: String, result: Int, extra: Map<String, Any>? = null) {
        // Invalid keys, keys that already reported, and missing start times end the call with
        // nothing sent.
        if (!isListValid(key)) {
            return
        }
        val listStat = getOrCreateListStat(key)
        listStat.setReported(true)
        // The flag and params are captured before the launch so the coroutine sees this call's
        // values.
        val currentTime = System.currentTimeMillis() // 切换线程前记录结束时间
        // Read and cleared before the launch, so only the first report since setCommonParams
        // counts as the first tab; setCommonParams sets it back to true.
        val isFirstTab = this.isFirstTab
        this.isFirstTab = false
        // A copy, so setCategoryId or setCommonParams calls made after this point do not alter
        // this report.
        val panelParams = HashMap(this.params)
        // Each call launches in a new scope that nothing cancels or awaits.
        CoroutineScope(Dispatchers.Default).launch {
            BLog.info(TAG, "onTickerEnd, categoryId = $categoryId, categoryKey = $categoryKey, panelType = $panelType, result = $result, isFirstTab = $isFirstTab, key = $key")
            val params = hashMapOf<String, Any>()
            categoryStat.fillReportParams(params)
            listStat.fillReportParams(params)
            val getCategoryMark = params["get_category_mark"].toLongOrDefault(0L)
            val getListMark = params["get_list_mark"].toLongOrDefault(0L)
            // For example, category 200 and list 350 give net_duration 550 on the first tab and
            // 350 on any later tab.
            if (isFirstTab) {
                params["net_duration"] = getCategoryMark + getListMark
            } else {
                params["net_duration"] = getListMark
            }
            params["panel_start_mark"] = panelOpenTime
            if (isFirstTab) {
                 // For example, panelStartTime 10000 and currentTime 12500 give 2500.
                 params["tab_duration"] = currentTime - panelStartTime
            } else {
                params["tab_duration"] = currentTime - listStat.getPageSelectTime()
            }
            // 0 means the panel was just opened, and 1 means the user switched to an already shown
            // panel's tab.
            params["panel_has_show"] = if (isFirstTab) 0 else 1
            params["material_tab"] = panelType
            params["category_key"] = categoryKey
            params["category_id"] = categoryId
            params["is_new"] = if (getHostEnv().appProperty.isFirstLaunch) 1 else 0
            params["tab_result"] = result

            // Panel params override any same-named key built above.
            if (panelParams.isNotEmpty()) {
                params.putAll(panelParams)
            }
            // extra is added last, so it wins over every other key.
            if (!extra.isNullOrEmpty()) {
                params.putAll(extra)
            }
            ReportManagerWrapper.reportEvent("tech_material_panel_open_v2", params)
        }
    }

    /**
     * Also creates the stat for a new non-empty key as a side effect.
     */
    private fun isListValid(key: String): Boolean {
        if (key.isEmpty()) {
            BLog.debug(TAG, "key invalid")
            return false
        }
        val listStat = getOrCreateListStat(key)
        if (listStat.isReported()) {
            BLog.debug(TAG, "list invalid, already report, key = $key")
            return false
        }
        // The first tab needs a panel start time, and later tabs need the time their page was
        // selected.
        if (isFirstTab && panelStartTime <= 0) {
            BLog.debug(TAG, "list invalid, panelOpenTime = 0, key = $key")
            return false
        }
        if (!isFirstTab && listStat.getPageSelectTime() <= 0) {
            BLog.debug(TAG, "list invalid, pageSelectTime = 0, key = $key")
            return false
        }
        return true
    }

    companion object {
        const val TAG = "MaterialPanelReporter"
    }
}
