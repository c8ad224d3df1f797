/*
 * Receives configuration changes, which may be null, and window focus changes for full-screen
 * handling.
 */
package com.ss.android.layerplayer.fullscreen

import android.content.res.Configuration

interface IFullScreenExecutor {
    fun onConfigurationChanged(newConfig: Configuration?)
    fun onWindowFocusChanged(hasWindowFocus: Boolean)
}
