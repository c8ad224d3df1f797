/*
 * Logging entry points for the player; each one checks SimContext's debug flag first and returns
 * at once when it is off. The single-argument d and e overloads use the PlayerLog tag.
 */
package com.ss.android.ugc.aweme.playkit.common

import com.ss.android.ugc.playerkit.simapicommon.SimContext

object Logger {
    fun d(msg: String) {
        d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        if (!SimContext.appConfig().isDebug) return
    }

    fun i(msg: String) {
        if (!SimContext.appConfig().isDebug) return
    }

    fun v(msg: String) {
        if (!SimContext.appConfig().isDebug) return
    }

    fun e(msg: String) {
        e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        e(tag, msg, null)
    }

    /**
     * Both shorter e overloads end up here, with a null throwable.
     */
    fun e(tag: String, msg: String, tr: Throwable?) {
        if (!SimContext.appConfig().isDebug) return
    }

    private const val TAG = "PlayerLog"
}
