/*
 * Holds one process-wide full-screen flag that callers can read or reset to false.
 */
package com.bytedance.metaautoplay.v2

object FullScreenStatusHelper {
    private var fullScreen: Boolean = false

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    fun resetFullScreen() {
        fullScreen = false;
    }
}
