package com.bytedance.dreamina.report.pippit

/**
 * Load events of a list embedded in the history tab (the asset library), sent as
 * "product_history_page" events with module as the primary tab.
 */
object ProductHistoryEmbeddedLoadReporter {

    fun reportLoadStart(module: String, tabName: String, source: String, startSize: Int, pageSize: Int, curSize: Int) {
        ProductHistoryPageReporter(
            action = "load_start",
            primaryTab = module,
            tabName = tabName,
            routeSource = source,
            loadStatus = "start",
            requestOffset = startSize,
            pageSize = pageSize,
            itemCount = curSize,
        ).report()
    }

    fun reportLoadSuccess(
        module: String,
        tabName: String,
        source: String,
        costTime: Long,
        curSize: Int,
        hasMore: Boolean,
        startSize: Int,
        pageSize: Int,
    ) {
        ProductHistoryPageReporter(
            action = "load_success",
            primaryTab = module,
            tabName = tabName,
            routeSource = source,
            loadStatus = "success",
            networkCostMs = costTime,
            itemCount = curSize,
            hasMore = if (hasMore) "1" else "0",
            requestOffset = startSize,
            pageSize = pageSize,
        ).report()
    }

    fun reportLoadFail(
        module: String,
        tabName: String,
        source: String,
        costTime: Long,
        curSize: Int,
        hasMore: Boolean,
        startSize: Int,
        pageSize: Int,
        errorCode: String,
        errorMsg: String,
    ) {
        ProductHistoryPageReporter(
            action = "load_fail",
            primaryTab = module,
            tabName = tabName,
            routeSource = source,
            loadStatus = "fail",
            networkCostMs = costTime,
            itemCount = curSize,
            hasMore = if (hasMore) "1" else "0",
            requestOffset = startSize,
            pageSize = pageSize,
            errorCode = errorCode,
            errorMsg = errorMsg,
        ).report()
    }
}
