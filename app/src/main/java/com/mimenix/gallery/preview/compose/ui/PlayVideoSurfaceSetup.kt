/*
 * Prepares a SurfaceView for video: its buffer follows the layout size, is opaque, sits beneath
 * the window and is not marked secure.
 */
package com.mimenix.gallery.preview.compose.ui

import android.graphics.PixelFormat
import android.view.SurfaceView

object PlayVideoSurfaceSetup : (SurfaceView) -> Unit {
    override fun invoke(view: SurfaceView) {
        view.holder.apply {
            setSizeFromLayout()
            setFormat(PixelFormat.OPAQUE)
            view.setZOrderOnTop(false)
            view.setSecure(false)
        }
    }
}
