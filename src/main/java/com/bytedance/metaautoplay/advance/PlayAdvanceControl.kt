/*
 * Picks the next item to play and starts it when a prediction confirms it. The control remembers
 * the attached position. While active and idle, after a resume or any progress tick, it marks the
 * following position as pending if the provider has a source there. A predicted position can
 * overwrite the pending one when forced. A prediction that matches the pending position asks the
 * processor to play it. Attaching or releasing an item deactivates the control until the next
 * resume, and attaching also clears the pending position.
 */
package com.bytedance.metaautoplay.advance

import android.view.View
import com.bytedance.metaautoplay.AutoProcessor
import com.bytedance.metaautoplay.Logger
import com.bytedance.metaautoplay.control.InternalControl
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider

class PlayAdvanceControl(
    private val playAdvanceConfig: PlayAdvanceConfig,
    processor: AutoProcessor,
    private val sourceProvider: IVideoSourceProvider
) :
    InternalControl(processor) {
    /**
     * Holds the last value given to setScrollState; prepareNextPosition only picks a next item
     * while this is 0.
     */
    private var scrollState = 0
    /**
     * Holds -1 when nothing is pending.
     */
    private var pendingPosition = -1
    private var currentPosition = -1
    /**
     * Only onResume sets this, and attach or release clear it.
     */
    private var active = false

    override fun onResume() {
        active = true
        prepareNextPosition()
    }

    override fun onItemAttached(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        active = false
        this.pendingPosition = -1
        this.currentPosition = position
    }

    override fun onPositionPredicted2(position: Int, forceUpdatePosition: Boolean) {
        Logger.debug(TAG, "onPositionPredicted() called with: position = ${position}, forceUpdatePosition = ${forceUpdatePosition}")
        // Out-of-range positions are ignored; with 5 sources, position 5 returns here.
        if (position < 0 || position >= sourceProvider!!.getSourceCount()) return
        if (position == currentPosition) return
        if (!(sourceProvider!!.hasSource(position))) return
        // Without force, a prediction only triggers play when it already equals the position
        // chosen by prepareNextPosition.
        if (forceUpdatePosition) updatePendingPosition2(position)
        if (position == pendingPosition) tryPlay2()
    }

    override fun onItemReleased(position: Int, view: View?, source: IVideoSource?) {
        active = false
        this.currentPosition = -1
    }

    override fun onScrollChanged(velocityY: Int, velocityX: Int) {
        /* no-op */
    }

    override fun onPlayProgress(position: Int, progress: Int, percent: Int, duration: Long) {
        prepareNextPosition()
    }

    override fun setScrollState(scrollState: Int) {
        this.scrollState = scrollState
    }

    private fun tryPlay2() {
        // The pending position is not cleared after playing; it resets on the next onItemAttached.
        if (pendingPosition != -1 && sourceProvider!!.hasSource(
                pendingPosition
            ) && processor!!.canPlay(pendingPosition)
        ) {
            Logger.debug(TAG, "tryPlay() called position:"+ pendingPosition)
            processor!!.play(pendingPosition, true)
        }
    }

    override fun onChildAttached(view: View, position: Int) {
        /* no-op */
    }

    /**
     * With current 3 and 5 sources, next is 4 and becomes pending if it has a source; with current
     * 4, next 5 exceeds count - 1 and nothing changes.
     */
    private fun prepareNextPosition() {
        val nextPosition = currentPosition + 1
        if (active &&
            pendingPosition != nextPosition &&
            scrollState == 0 &&
            nextPosition <= sourceProvider!!.getSourceCount() - 1 &&
            sourceProvider!!.hasSource(nextPosition)
        ) {
            updatePendingPosition2(nextPosition)
        }
    }

    private fun updatePendingPosition2(position: Int) {
        Logger.debug(TAG, "updatePendingPosition() called with: position = $position")
        pendingPosition = position
    }

    companion object {
        private const val TAG = "PlayAdvanceControl"
    }
}
