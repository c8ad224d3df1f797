/*
 * Bundles a candidate and mode under an id, stamped on the uptime clock for expiry checks.
 */
package com.mimenix.ug_dy_back_tips.data

import android.os.SystemClock

/**
 * 由一个 [ShowCandidate] 和一个 [AutoShowMode] 组成的待弹出请求。
 */
data class AutoShowRequest(
    val id: Long,
    val candidate: ShowCandidate,
    val mode: AutoShowMode,
    private val createUptimeMs: Long,
) {
    /**
     * 创建后是否已超过 [requestTtlMs]。
     */
    fun isExpired(requestTtlMs: Long): Boolean {
        // The test is strictly greater: created at 1000 with a TTL of 500, it expires only after
        // 1500.
        return SystemClock.uptimeMillis() - createUptimeMs > requestTtlMs
    }
}
