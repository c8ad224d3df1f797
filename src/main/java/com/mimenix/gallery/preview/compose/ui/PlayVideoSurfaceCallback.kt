/*
 * Connects a SurfaceView's holder callbacks to the player: the surface is attached on creation
 * with the view's current size, later size changes are forwarded, and the surface is cleared once
 * it is destroyed.
 */
package com.mimenix.gallery.preview.compose.ui

import android.view.SurfaceHolder
import android.view.SurfaceView

fun PlayVideoSurfaceCallback(player: VideoPlayer, view: SurfaceView) = object : SurfaceHolder.Callback {
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player.clearSurface()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setSurface(holder.surface, view.width, view.height)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        player.onSizeChanged(width, height)
    }
}
