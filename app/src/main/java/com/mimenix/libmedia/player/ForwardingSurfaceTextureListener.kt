/*
 * Forwards every SurfaceTexture callback to an optional delegate, which may be null; only the
 * availability callback also reaches the player.
 */
package com.mimenix.libmedia.player

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * 将 [TextureView] 的 SurfaceTexture 事件转发给业务监听器，
 * 并在 Surface 可用时通知 [DreaminaPlayer]。
 */
internal class ForwardingSurfaceTextureListener(
    private val delegate: TextureView.SurfaceTextureListener?,
    private val player: DreaminaPlayer
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        delegate?.onSurfaceTextureAvailable(surface, width, height)
        // The player gets the surface only after the delegate has seen it.
        player.setSurfaceTexture(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        delegate?.onSurfaceTextureSizeChanged(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // With no delegate this returns false, which tells TextureView not to release the
        // SurfaceTexture itself.
        return delegate?.onSurfaceTextureDestroyed(surface) ?: false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        delegate?.onSurfaceTextureUpdated(surface)
    }
}
