/*
 * Extends the basic player state queries with questions that need the player's view: full-screen
 * and orientation flags, rotation support, the Android context, the texture view, bitmap captures,
 * the start position and the current resolution.
 */
package com.ss.android.layerplayer.api

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.ss.android.metaplayer.clarity.api.IPlayResolution

interface ILayerPlayerStateInquirer : IPlayerStateInquirer {

    val isFullScreening: Boolean
    val isFullScreen: Boolean
    val isPortrait: Boolean

    val isRotateEnable: Boolean

    fun getContext(): Context

    fun getTextureVideoView(): View

    fun getBitmap(width: Int, height: Int): Bitmap?

    fun getBitmapMax(maxWidth: Int, maxHeight: Int, keepRatio: Boolean): Bitmap?

    fun getStartPlayPosition(): Long

    fun getCurrentResolution(): IPlayResolution?
}
