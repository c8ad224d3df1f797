// Stand-in for the effect manager SDK's logger hook (com.ss.android.ugc.effectmanager.common.logger.ILogger),
// which no registry serves.
package com.ss.android.ugc.effectmanager.common.logger

interface ILogger {
    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String)
    fun e(msg: String?, e: Throwable?)
}
