package com.lm.components.push.depend

/**
 * 推送组件的日志输出，由宿主注入。
 */
interface IPLog {
    fun logInfo(tag: String, text: String)

    fun logWarn(tag: String, text: String)

    fun logError(tag: String, text: String)

    fun logErrorWithCause(tag: String, text: String, tr: Throwable)

    fun logDebug(tag: String, text: String)
}
