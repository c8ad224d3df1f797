/*
 * Chooses which item in an AutoStatus should play by visibility. Items are scanned once in the
 * order getItemStatuses gives. The first item that meets its own threshold and is allowed to play
 * returns at once. The item at the current position is remembered and checked afterwards against a
 * looser threshold.
 */
package com.bytedance.metaautoplay.util

import com.bytedance.metaautoplay.pinterface.AutoItemStatus
import com.bytedance.metaautoplay.pinterface.AutoStatus

class PlayStrategyUtils {

    companion object {

        /**
         * Returns the position of the first item that is visible enough and allowed to play,
         * else the current item's position if it is still visible enough, else -1.
         */
        fun pickPlayableIndex(
            autoStatus: AutoStatus,
            defaultThreshold: Float = 1.0f,
            fallbackThreshold: Float = 0.5f
        ): Int {
            var currentPosition: AutoItemStatus? = null

            for (itemStatus in autoStatus.getItemStatuses()) {
                // A positive play ratio overrides the default, e.g. ratio 0 with default 1.0 needs
                // the item fully visible.
                val requiredVisibility = if (itemStatus.getPlayRatio() > 0.0f) {
                    itemStatus.getPlayRatio()
                } else {
                    defaultThreshold
                }
                // && binds tighter than ||, so an item may play if it is auto-play itself, or if
                // the config is enabled in mode 2.
                val playByConfig = itemStatus.isAutoPlay() || autoStatus.getConfig().getMode() == 2 && autoStatus.getConfig().isEnabled()

                if (itemStatus.getVisibleRatio() >= requiredVisibility && playByConfig) {
                    return itemStatus.getPosition()
                }

                if (itemStatus.getPosition() == autoStatus.getCurrentPosition()) {
                    currentPosition = itemStatus
                }
            }

            // The fallback prefers keep-play ratio, then play ratio, then fallbackThreshold; e.g.
            // keep 0 and play 0.6 needs 0.6 visible.
            val fallbackVisibility = if ((currentPosition?.getKeepPlayRatio() ?: -1f) > 0.0f) {
                (currentPosition?.getKeepPlayRatio() ?: -1f)
            } else if ((currentPosition?.getPlayRatio() ?: -1f) > 0.0f) {
                currentPosition?.getPlayRatio() ?: -1f
            } else {
                fallbackThreshold
            }

            // If no item matched the current position, the result is -1 regardless of the
            // threshold.
            if (currentPosition != null && currentPosition.getVisibleRatio() >= fallbackVisibility) {
                return currentPosition.getPosition()
            }

            return -1
        }
    }
}
