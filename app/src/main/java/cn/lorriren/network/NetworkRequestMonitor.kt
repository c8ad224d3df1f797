/*
 * Measures one request from object creation and sends its path, outcome, duration and retry number
 * to MonitorKit's debug log when report runs.
 */
package cn.lorriren.network

import cn.lorriren.utils.exception.ClientError
import cn.lorriren.utils.exception.EPError
import cn.lorriren.utils.monitor.MonitorKit

class NetworkRequestMonitor(private val path: String, private val retryNo: Int) {

    private val startTime = System.currentTimeMillis()

    fun report(t: Throwable?) {
        // A null throwable means success with code 0. Other exceptions are converted through
        // ClientError so they carry an error code.
        val epError = when {
            t is EPError -> t
            t == null -> null
            else -> ClientError.fromJavaException(t)
        }
        val errCode: Int
        val msg: String

        if (epError != null) {
            errCode = epError.errorCode
            msg = epError.message ?: ""
        } else {
            errCode = 0
            msg = "success"
        }

        MonitorKit.logDebug(
            "request",
            path,
            errCode,
            msg,
            System.currentTimeMillis() - startTime,
            null,
            retryNo
        )
    }
}
