/*
 * Reacts to live-photo decode results by playing the decoded video in the preview. Playback starts
 * on the main thread, and when the texture view already has its surface texture, a new Surface
 * built from it is stored on the preview and handed to its player.
 */
package com.mimenix.gallery.preview

import android.view.Surface
import com.mimenix.gallery.DecodeLiveResult
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.log.BLog

class DecodeResultListener(private val videoPreview: VideoPreview) : (List<DecodeLiveResult>) -> Unit {

    override fun invoke(decodeResults: List<DecodeLiveResult>) {
        // Only the first result counts; an empty list or a failed result leaves the preview
        // unchanged.
        val firstOrNull = decodeResults.firstOrNull()
        if (firstOrNull != null) {
            val videoPreview = this.videoPreview
            if (firstOrNull.success) {
                postOnMainThread {
                    videoPreview.startVideo(firstOrNull.videoPath, "")
                    // Attach the player to the texture if it is already available
                    if (videoPreview.textureView.surfaceTexture != null) {
                        videoPreview.surface = Surface(videoPreview.textureView.surfaceTexture)
                        val player = videoPreview.player
                        if (player != null) {
                            player.setSurface(videoPreview.surface!!)
                        }
                    }
                    BLog.i("VideoPreview", " after startVideo")
                }
            }
        }
    }
}
