/*
 * Gives the preview a Surface built from its texture once the texture is available and attaches it
 * to the player if one exists; the other texture events are ignored.
 */
package com.mimenix.gallery.preview

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

class PreviewSurfaceTextureListener(private val videoPreview: VideoPreview) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        this.videoPreview.surface = Surface(texture)
        val player = this.videoPreview.player
        if (player != null) {
            player.setSurface(this.videoPreview.surface!!)
        }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning false leaves releasing the SurfaceTexture to the app rather than to
        // TextureView.
        return false
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }
}
