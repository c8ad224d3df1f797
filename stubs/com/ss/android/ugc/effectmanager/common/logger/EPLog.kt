// Stand-in for the effect manager SDK's log switchboard (com.ss.android.ugc.effectmanager.common.logger.EPLog),
// which no registry serves: holds the app's logger and hands each line to it.
package com.ss.android.ugc.effectmanager.common.logger

object EPLog {
    private var logger: ILogger? = null

    @JvmStatic
    fun setLogger(logger: ILogger?) {
        this.logger = logger
    }

    @JvmStatic
    fun d(msg: String) { logger?.d(msg) }

    @JvmStatic
    fun e(msg: String?, e: Throwable?) { logger?.e(msg, e) }
}
