package com.bytedance.salamander.anniex

/**
 * The AnnieX monitor's log of page loads, bridge calls and requests, each under its session.
 */
internal interface ISLLogService {
    fun logPageLoadStart(sessionId: String, schema: String)
    fun logPageLoadSuccess(sessionId: String, duration: Long)
    fun logPageLoadFailed(sessionId: String, stage: String, errorCode: Int, errorMsg: String)
    fun logJsbCallSuccess(sessionId: String, method: String, input: Any, output: Any, duration: Long)
    fun logJsbCallError(sessionId: String, method: String, input: Any, output: Any, code: Int)
    fun logRequest(
        sessionId: String, url: String, clientCode: Int, statusCode: Int,
        tracerId: String, logId: String, duration: Long
    )
}
