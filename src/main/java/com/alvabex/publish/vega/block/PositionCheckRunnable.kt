/*
 * Polls the block's MediaPlayer position, writes it to the progress seek bar as a percentage of
 * videoDuration, and reposts itself every progressInterval milliseconds while a player exists.
 */
package com.alvabex.publish.vega.block

import com.alvabex.publish.common.util.TimeUtils

class PositionCheckRunnable(private val block: VGPlayerAndCoverBlock) : Runnable {
    override fun run() {
        if (block.mediaPlayer != null) {
            try {
                val currentPosition = block.mediaPlayer!!.currentPosition
                block.progressSeekBar.setProgress(TimeUtils.calculatePercent(
                    currentPosition.toLong(), block.videoDuration
                ))
            } catch (e: IllegalStateException) {
            }
            // The loop ends only once mediaPlayer is null or stopProgressUpdates clears
            // progressHandler.
            block.progressHandler.postDelayed(this, block.progressInterval)
        }
    }
}
