/*
 * Exposes static debug, error and info logging calls, each passing its tag and message unchanged
 * to MetaVideoPlayerLog at the matching level.
 */
package com.ss.android.ttvideoplayer.utils

import com.ss.android.metaplayer.player.MetaVideoPlayerLog

object VideoPlayerLog {
    @JvmStatic
    fun debugLog(tag: String, logInfo: String) {
        MetaVideoPlayerLog.debug(tag, logInfo)
    }

    @JvmStatic
    fun errorLog(tag: String, logInfo: String) {
        MetaVideoPlayerLog.error(tag, logInfo)
    }

    @JvmStatic
    fun infoLog(tag: String, logInfo: String) {
        MetaVideoPlayerLog.info(tag, logInfo)
    }
}
