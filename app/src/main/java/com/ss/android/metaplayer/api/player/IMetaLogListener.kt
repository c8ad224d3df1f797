package com.ss.android.metaplayer.api.player

/**
 * Receives the player SDK's log lines; level is an android.util.Log priority (2 verbose to 6 error).
 */
fun interface IMetaLogListener {
    fun onLog(level: Int, tag: String, msg: String)
}
