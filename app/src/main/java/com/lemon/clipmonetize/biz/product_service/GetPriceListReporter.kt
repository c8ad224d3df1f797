/*
 * Carries one price-list request's outcome and timing, and turns it into a flat key-value map for
 * event reporting.
 */
package com.lemon.clipmonetize.biz.product_service

data class GetPriceListReporter(
    val event: String,
    val costTime: Long,
    val errorCode: String?,
    val errorMsg: String?,
    val logId: String?,
    val scene: String,
    val path: String?
) {
    fun buildReportParams(): Map<String, Any?> {
        // A null error code, message or log id becomes an empty string, and stage is always
        // request.
        return mapOf(
            "event" to event,
            "cost_time" to costTime,
            "error_code" to (errorCode ?: ""),
            "error_msg" to (errorMsg ?: ""),
            "log_id" to (logId ?: ""),
            "stage" to "request",
            "scene" to scene,
        )
    }
}
