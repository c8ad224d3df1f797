/*
 * A bridge API log for a chat session opening or closing. It is titled from the status and the
 * session id, and its icon is empty.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.logcat.JsbLogEvent

/**
 * session 日志
 */
data class SessionLog(
    val sessionStatus: Status,
    private val event: JsbLogEvent
) : BridgeApiLog(event, null) {
    /**
     * 状态
     */
    enum class Status {
        OPEN, CLOSE
    }

    // Open chatSessionId
    private val title: String = (if (sessionStatus == Status.OPEN) "Open " else "Close ") + (requestParams?.optString("chat_session_id").orEmpty())
    val detail: String = ""

    override val apiName: String
        get() = title
    override val icon: CharSequence
        get() = detail
}
