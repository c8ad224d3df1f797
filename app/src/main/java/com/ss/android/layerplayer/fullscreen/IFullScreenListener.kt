/*
 * Three callbacks around a full-screen change: onPreFullScreen and onFullScreen receive the target
 * orientation with gravity and back-button flags, and onInterceptFullScreen also receives the
 * current orientation and returns a Boolean.
 */
package com.ss.android.layerplayer.fullscreen

interface IFullScreenListener {
    fun onPreFullScreen(
        fullscreen: Boolean,
        targetOrientation: Int,
        gravity: Boolean,
        backBtn: Boolean,
    )

    fun onInterceptFullScreen(
        fullscreen: Boolean,
        currentOrientation: Int,
        targetOrientation: Int,
        gravity: Boolean,
    ): Boolean

    fun onFullScreen(
        fullscreen: Boolean,
        targetOrientation: Int,
        gravity: Boolean,
        backBtn: Boolean,
    )
}
