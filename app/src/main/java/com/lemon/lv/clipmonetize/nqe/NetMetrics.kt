/*
 * Mutable record of one request's network metrics across the initialization, request and result
 * stages. It is filled by fillRequestInfo and markResult and aggregated by buildReportMap.
 */
package com.lemon.lv.clipmonetize.nqe

data class NetMetrics(
    // 初始化阶段
    var hitLocal: Boolean? = null,
    // 请求阶段
    var requestPath: String = "",
    var netRequestStartTime: Long? = null,
    var rawResponseEndTime: Long? = null,
    var rawMetrics: Map<String, Any?> = emptyMap(),
    var rawSuccess: Boolean = true,
    var rawMsg: String = "success",
    // 结果阶段
    var responseEndTime: Long? = null,
    var responseSuccess: Boolean = true,
    var responseMsg: String = "success"
)
