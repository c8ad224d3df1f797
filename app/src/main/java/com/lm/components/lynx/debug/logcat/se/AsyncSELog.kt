/*
 * Sealed base for asynchronous SE log events, with their run status.
 */
package com.lm.components.lynx.debug.logcat.se

/**
 * 异步的SE日志事件
 */
sealed class AsyncSELog : SELog() {

    /**
     * 状态
     */
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED,
    }
}
