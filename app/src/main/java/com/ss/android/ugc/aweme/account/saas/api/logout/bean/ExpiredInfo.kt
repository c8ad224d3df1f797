/*
 * Session-expiry cause: an ErrorCode with optional request details, or a Frontier carrying raw
 * data.
 */
package com.ss.android.ugc.aweme.account.saas.api.logout.bean

sealed class ExpiredInfo {

    data class ErrorCode(
        val host: String? = null,
        val path: String? = null,
        val logId: String? = null
    ) : ExpiredInfo()

    data class Frontier(
        val data: String
    ) : ExpiredInfo()
}
