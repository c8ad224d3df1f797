/*
 * Callback notified when a surface texture has been destroyed.
 */
package com.ss.android.layerplayer.view

interface IRebuildListener {
    fun onSurfaceTextureDestroyed()
}
