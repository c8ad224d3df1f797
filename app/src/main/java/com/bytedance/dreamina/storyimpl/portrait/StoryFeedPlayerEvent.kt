/*
 * Defines the player events a story feed page emits as MVI UI events: page selection, play or
 * pause, loading, seeking, buffering, render start, display mode and play speed. Each event class
 * that carries data overrides equals, hashCode and toString by hand, so two instances with the
 * same field values compare equal, as a data class would. The events without data are singleton
 * objects, compared by identity. Because the hierarchy is sealed, a consumer can match every
 * subtype exhaustively in a when expression.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.utils.struct.Coverage
import com.mimenix.ui.mvi.MviUiEvent

sealed class StoryFeedPlayerEvent : MviUiEvent {

    /**
     * Equality includes coverage through its own equals, so two selection events for equal
     * coverages are equal even when they are different objects.
     */
    class OnPageSelectedEvent(val pageSelected: Boolean, val coverage: Coverage?) : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPageSelectedEvent) return false
            if (pageSelected != other.pageSelected) return false
            if (coverage != other.coverage) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the usual multiplier of 31, and a null coverage contributes
            // 0. For example, pageSelected true with null coverage gives 31 * 1 + 0 = 31.
            var result = if (pageSelected) 1 else 0
            result = 31 * result + (coverage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnPageSelectedEvent(pageSelected=$pageSelected, coverage=$coverage)"
        }
    }

    class OnPlayButtonVisibilityUpdated(val visible: Boolean, val doAnim: Boolean)
        : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPlayButtonVisibilityUpdated) return false
            if (visible != other.visible) return false
            if (doAnim != other.doAnim) return false
            return true
        }

        override fun hashCode(): Int {
            var result = if (visible) 1 else 0
            // With visible true and doAnim false this gives 31 * 1 + 0 = 31. With both true it
            // gives 32, so the two flags hash apart.
            result = 31 * result + (if (doAnim) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "OnPlayButtonVisibilityUpdated(visible=$visible, doAnim=$doAnim)"
        }
    }

    class OnPlayLoading(val loading: Boolean) : StoryFeedPlayerEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPlayLoading) return false
            return this.loading == other.loading
        }

        override fun hashCode(): Int {
            return if (loading) 1 else 0
        }

        override fun toString(): String {
            return "OnPlayLoading(loading=$loading)"
        }
    }

    class OnPlayOrPauseEvent(val play: Boolean, val fromUser: Boolean, val currentTime: Long) : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPlayOrPauseEvent) return false
            if (play != other.play) return false
            if (fromUser != other.fromUser) return false
            // currentTime is compared exactly, so two play events that differ only in timestamp
            // are unequal.
            if (currentTime != other.currentTime) return false
            return true
        }

        override fun hashCode(): Int {
            var result = if (play) 1 else 0
            result = 31 * result + (if (fromUser) 1 else 0)
            // Long.hashCode xors the high and low 32 bits, so a timestamp fits into the Int hash
            // without overflow concerns.
            result = 31 * result + currentTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnPlayOrPauseEvent(play=$play, fromUser=$fromUser, currentTime=$currentTime)"
        }

    }

    /**
     * isSlide is private, so outside code can read it only through equals and toString.
     */
    class OnVideoPlayReportEvent(private val isSlide: Boolean) : StoryFeedPlayerEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnVideoPlayReportEvent) return false
            return isSlide == other.isSlide
        }

        override fun hashCode(): Int {
            return if (isSlide) 1 else 0
        }

        override fun toString(): String {
            return "OnVideoPlayReportEvent(isSlide=$isSlide)"
        }
    }

    /**
     * The default startTime is the wall-clock millisecond at construction. Two default-built
     * events created in different milliseconds are therefore unequal, while passing an explicit
     * time makes them comparable.
     */
    class OnStartPlayEvent(val startTime : Long = System.currentTimeMillis()) : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnStartPlayEvent) return false
            return startTime == other.startTime
        }

        override fun hashCode(): Int {
            return startTime.hashCode()
        }

        override fun toString(): String {
            return "OnStartPlayEvent(startTime=$startTime)"
        }
    }

    /**
     * Each of these objects has exactly one instance, so equality is identity and needs no
     * override.
     */
    object OnVideoPlayTriggerReportEvent : StoryFeedPlayerEvent()
    object OnReadyForDisplayEvent : StoryFeedPlayerEvent()
    /**
     * seekDuration defaults to 0, so OnSeekEvent(true) equals OnSeekEvent(true, 0L).
     */
    class OnSeekEvent(val begin: Boolean, val seekDuration: Long = 0L) : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSeekEvent) return false

            if (begin != other.begin) return false
            if (seekDuration != other.seekDuration) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (begin) 1 else 0
            result = 31 * result + seekDuration.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnSeekEvent(begin=$begin, seekDuration=$seekDuration)"
        }
    }
    object ProgressReachedTailThreshold : StoryFeedPlayerEvent()
    /**
     * All four fields take part in equality. Two buffering events with the same flag but a
     * different reason or action are distinct.
     */
    class OnBufferingEvent(
        val buffering: Boolean,
        val reason: Int,
        val afterFirstFrame: Int,
        val action: Int
    ) : StoryFeedPlayerEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBufferingEvent) return false

            if (buffering != other.buffering) return false
            if (reason != other.reason) return false
            if (afterFirstFrame != other.afterFirstFrame) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (buffering) 1 else 0
            // The Int fields are added directly. Any overflow wraps silently in Int arithmetic,
            // which keeps the hash valid.
            result = 31 * result + reason
            result = 31 * result + afterFirstFrame
            result = 31 * result + action
            return result
        }

        override fun toString(): String {
            return "OnBufferingEvent(buffering=$buffering, reason=$reason, afterFirstFrame=$afterFirstFrame, action=$action)"
        }
    }
    object OnStartRenderEvent : StoryFeedPlayerEvent()
    /**
     * The constructor is protected in a final class, so only code inside this class can create an
     * instance.
     */
    class OnSetDisplayMode protected constructor(): StoryFeedPlayerEvent() {
        /**
         * displayMode is fixed at 0 for every instance. Any two instances are therefore equal, and
         * hashCode is always 0.
         */
        val displayMode = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This compares runtime classes rather than using an is check. Since the class is
            // final, the result is the same.
            if (javaClass != other?.javaClass) return false

            other as OnSetDisplayMode

            if (displayMode != other.displayMode) return false

            return true
        }

        override fun hashCode(): Int {
            return displayMode
        }

        override fun toString(): String {
            return "OnSetDisplayMode(displayMode=$displayMode)"
        }

    }

    class OnSetPlaySpeed(private val speed : Float) : StoryFeedPlayerEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSetPlaySpeed) return false

            // Float.compareTo uses a total order: NaN equals NaN and 0.0 differs from -0.0. That
            // keeps equals consistent with speed.hashCode below.
            if (speed.compareTo(other.speed) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return speed.hashCode()
        }

        override fun toString(): String {
            return "OnSetPlaySpeed(speed=$speed)"
        }
    }
}
