package com.mimenix.ug.common

/**
 * UG SDK 错误处理器
 */
interface UGErrorHandler {
    /**
     * UGDefaultErrorHandler shows a dialog in debug mode and logs otherwise.
     */
    fun handleError(throwable: Throwable)
}
