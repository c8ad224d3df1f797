/*
 * Maps player callbacks onto the preview's views. Starting hides the play button and enables
 * progress updates, stopping turns the updates off, and completion calls replay. Preparation
 * copies a positive player duration into the media data and shows a duration; errors swap the
 * video container for the missing-file view and may redisplay the media.
 */
package com.mimenix.gallery.preview

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.ext.reportStr
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.player.VideoPlayer
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PreviewPlayerListener(
    private val videoPreview: VideoPreview,
    private val data: BaseMediaData,
    private val path: String
) : VideoPlayer.VideoPlayerListener {

    override fun onStart() {
        // Visibility 8 is View.GONE; 0 below is View.VISIBLE.
        this.videoPreview.playButton.setVisibility(8)
        this.videoPreview.sendProgressUpdates(true)
    }

    override fun onStopped() {
        // Leaves the button hidden while the slider is being dragged.
        if (!this.videoPreview.slider.isDragging()) {
            this.videoPreview.playButton.setVisibility(0)
        }
        this.videoPreview.sendProgressUpdates(false)
    }

    override fun onCompletion() {
        this.videoPreview.replay()
    }

    override fun onPrepared(player: VideoPlayer) {
        val videoPreview = this.videoPreview
        videoPreview.launch {
            // isPrepared is set before the duration is read, even if reading it throws.
            videoPreview.isPrepared = true
            try {
                val duration = videoPreview.player?.getDuration() ?: 0L
                if (duration > 0L && duration != data.duration) {
                    data.duration = duration
                }
                // The preview's own duration wins over the player's when it is set
                val displayDuration = videoPreview.displayDuration
                // Example: displayDuration 0 with player duration 5000 shows 5000 formatted;
                // displayDuration 3000 shows 3000 whatever the player reports.
                val shownDuration: Number = if (displayDuration != 0) displayDuration else duration
                launch(Dispatchers.Main) {
                    videoPreview.durationView.setText(PreviewHelper.formatDuration(shownDuration.toInt(), false))
                    videoPreview.container.visible()
                    videoPreview.fileNotExistView.gone()
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException here is reported rather than thrown, and the views then
                // stay as they were.
                EnsureManager.ensureNotReachHere(e)
            }
        }
    }

    override fun onVideoSizeChanged(player: VideoPlayer, width: Int, height: Int) {
        this.videoPreview.adjustTextureSize(this.videoPreview.textureView, width, height)
    }

    override fun onError(what: Int, extraCode: Int) {
        // Reuses onStopped so the play button can show and progress updates stop before the error
        // is reported.
        onStopped()
        LocalTrace.report(
            "media_player_on_error",
            JSONObject().put("what", what).put("extra_code", extraCode).put("from", "VideoPreview")
                .put("enable_enterprise", VideoPreview.enterpriseForReport.reportStr)
        )
        BLog.i(this.videoPreview.TAG, "onError: " + this.videoPreview.player?.hashCode() + ", what: " + what + ", extraCode: " + extraCode)
        this.videoPreview.container.gone()
        this.videoPreview.fileNotExistView.visible()
        // Only error codes the config selects trigger a fresh display of the same data and path.
        if (GalleryCommonConfig.isReDisplayError(what)) {
            this.videoPreview.display(this.data, this.path)
        }
    }
}
