/*
 * Binds one showcase to its media view inside a RecyclerView and gives the adapter playback
 * controls. bind passes the item, background image, autoplay and prefetch flags, and the expand,
 * end, progress and paused-indicator callbacks straight to the view. Every other method forwards a
 * single call to the view, so position, duration, mode and active state all live there rather than
 * in the holder.
 */
package com.bytedance.ralmedor.skilldetail

import androidx.recyclerview.widget.RecyclerView

class SkillShowcaseViewHolder internal constructor(
    private val mediaView: SkillShowcaseMediaView,
) : RecyclerView.ViewHolder(mediaView) {
    fun bind(
        showcase: SkillShowcase,
        backgroundImageUrl: String,
        autoplayEnabled: Boolean,
        prefetchPriority: Boolean,
        onOpenExpanded: () -> Unit,
        onPlaybackEnd: () -> Unit,
        onProgress: (Long, Long) -> Unit,
        onPausedIndicatorVisibilityChanged: (Boolean) -> Unit,
    ) {
        mediaView.bind(
            showcase,
            backgroundImageUrl,
            autoplayEnabled,
            prefetchPriority,
            onOpenExpanded,
            onPlaybackEnd,
            onProgress,
            onPausedIndicatorVisibilityChanged,
        )
    }

    fun setActive(active: Boolean) = mediaView.setActive(active)

    fun playFromStart() = mediaView.reset()

    fun pause() = mediaView.pause()

    fun play() = mediaView.start()

    fun seekTo(timeMs: Long) = mediaView.seekTo(timeMs)

    fun setTopInset(topInset: Int) = mediaView.setDetailTopInset(topInset)

    fun getPositionMs(): Long = mediaView.getPlaybackPosition()

    fun getDurationMs(): Long = mediaView.getDuration()

    fun setMode(mode: SkillShowcaseMode) = mediaView.setMode(mode)

    fun pauseAndResetToStart() = mediaView.resetToStart()
}
