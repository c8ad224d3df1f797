/*
 * Holds the selection and scroll state of a tilted card row in Compose state, so readers recompose
 * when it changes. User selections raise numbered events. A programmatic scroll is tracked by a
 * request id and centeredIndex, and settles only after beginProgrammaticScroll,
 * onProgrammaticScrollEnd and then finishProgrammaticScroll run in that order. updateAfterScroll
 * can bump the id so that stale completions are dropped.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.runtime.mutableStateOf

internal class RemakeDimensionInteractionState(
    initialIndex: Int
) {
    private val currentIndexState = mutableStateOf(initialIndex)
    private val visualIndexState = mutableStateOf(initialIndex.toFloat())
    private val isScrollingState = mutableStateOf(false)
    /**
     * -1 means no target and no centred request.
     */
    private val programmaticTargetIndexState = mutableStateOf(-1)
    private val centeredIndexState = mutableStateOf(-1)
    private val programmaticScrollAwaitingIdleState = mutableStateOf(false)
    private val lastUserSelectionEventState = mutableStateOf<RemakeDimensionUserSelectionEvent?>(null)
    /**
     * Bumped by each new request or interrupting scroll, so onProgrammaticScrollEnd ignores
     * results carrying an older id.
     */
    private var scrollRequestId = 0
    /**
     * Gives repeated selections of one index distinct generations: selecting 2, then 3, then 2
     * yields events (2,1), (3,2) and (2,3).
     */
    private var eventSequence = 0

    val currentIndex: Int
        get() = currentIndexState.value

    val visualIndex: Float
        get() = visualIndexState.value

    val isScrolling: Boolean
        get() = isScrollingState.value

    val programmaticTargetIndex: Int
        get() = programmaticTargetIndexState.value

    val centeredIndex: Int
        get() = centeredIndexState.value

    val lastUserSelectionEvent: RemakeDimensionUserSelectionEvent?
        get() = lastUserSelectionEventState.value

    val isProgrammaticScrollAwaitingIdle: Boolean
        get() = programmaticScrollAwaitingIdleState.value

    // Cards follow the finger while scrolling and animate only once the row is still.
    val shouldAnimate: Boolean
        get() = !isScrolling

    // The centred card stands straight; each card further out tilts 6 degrees more and leans 8dp
    // towards the centre, up to two places away.
    fun slotFor(index: Int): RemakeDimensionCardSlot {
        // Example: index 3 at visualIndex 1.5 gives offset 1.5, rotation 9 and translationX -12,
        // while index 5 clamps to 2, rotation 12 and translationX -16.
        val offset = (index - visualIndex).coerceIn(-2f, 2f)
        return RemakeDimensionCardSlot(rotation = offset * 6f, translationX = -offset * 8f)
    }

    private fun setLastUserSelectionEvent(event: RemakeDimensionUserSelectionEvent?) {
        lastUserSelectionEventState.value = event
    }

    private fun setProgrammaticScrollAwaitingIdle(awaitingIdle: Boolean) {
        programmaticScrollAwaitingIdleState.value = awaitingIdle
    }

    private fun setCurrentIndex(index: Int) {
        currentIndexState.value = index
    }

    fun jumpToIndex(target: Int) {
        setCurrentIndex(target)
        setVisualIndex(target.toFloat())
    }

    fun selectIndex(target: Int) {
        // Reselecting the current index raises no event and leaves the generation unchanged.
        if (currentIndex == target) return
        setCurrentIndex(target)
        eventSequence += 1
        setLastUserSelectionEvent(
            RemakeDimensionUserSelectionEvent(
                index = target,
                generation = eventSequence
            )
        )
    }

    fun setVisualIndex(value: Float) {
        visualIndexState.value = value
    }

    fun setProgrammaticTargetIndex(value: Int) {
        programmaticTargetIndexState.value = value
    }

    fun setScrolling(value: Boolean) {
        isScrollingState.value = value
    }

    fun setCenteredIndex(value: Int) {
        centeredIndexState.value = value
    }

    /**
     * Drops any pending user event, moves both indexes to the target at once and returns the id
     * that onProgrammaticScrollEnd must be given.
     */
    fun beginProgrammaticScroll(targetIndex: Int): Int {
        setLastUserSelectionEvent(null)
        setProgrammaticScrollAwaitingIdle(false)
        scrollRequestId += 1
        setCenteredIndex(targetIndex)
        jumpToIndex(targetIndex)
        return scrollRequestId
    }

    fun finishProgrammaticScroll(targetIndex: Int) {
        // This is a no-op unless the target is still centred and a successful end has been
        // reported.
        if (centeredIndex != targetIndex || !isProgrammaticScrollAwaitingIdle) return
        jumpToIndex(targetIndex)
        setCenteredIndex(-1)
        setProgrammaticScrollAwaitingIdle(false)
        setProgrammaticTargetIndex(-1)
    }

    fun updateAfterScroll(
        currentItemIndex: Int,
        previousCenteredIndex: Int
    ) {
        setLastUserSelectionEvent(null)
        jumpToIndex(currentItemIndex)
        // If the list settled on an item other than the previously centred one, that item becomes
        // centred. Otherwise a differing centred request is cancelled. Both branches bump the id
        // so that pending results are ignored.
        when {
            currentItemIndex != previousCenteredIndex -> {
                setProgrammaticScrollAwaitingIdle(false)
                scrollRequestId += 1
                setCenteredIndex(currentItemIndex)
            }
            centeredIndex != -1 && centeredIndex != currentItemIndex -> {
                setProgrammaticScrollAwaitingIdle(false)
                scrollRequestId += 1
                setCenteredIndex(-1)
            }
        }
    }

    fun onProgrammaticScrollEnd(
        targetIndex: Int,
        requestId: Int,
        returnedTrue: Boolean
    ) {
        // Ignore results of scroll requests that have since been superseded.
        if (scrollRequestId != requestId || centeredIndex != targetIndex) return
        // On success, centeredIndex stays set to wait for finishProgrammaticScroll. On failure,
        // the centred request is dropped.
        if (returnedTrue) {
            jumpToIndex(targetIndex)
            setProgrammaticScrollAwaitingIdle(true)
        } else {
            setCenteredIndex(-1)
            setProgrammaticScrollAwaitingIdle(false)
        }
    }
}

/**
 * Values come from slotFor, which keeps rotation within ±12 and translationX within ±16.
 */
internal data class RemakeDimensionCardSlot(val rotation: Float, val translationX: Float)
