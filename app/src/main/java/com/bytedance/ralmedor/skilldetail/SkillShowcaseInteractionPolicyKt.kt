/*
 * Holds pure rules for how the showcase carousel acts on its own and for when an item may
 * autoplay, expand or show a paused mark. resolveAutoAction maps a trigger and the current item to
 * an action. A finished video advances, or loops when it is the only item. An image asks for a
 * timed advance when the host activates, then advances once that delay elapses. Video and image
 * are told apart only through renderer, so UNKNOWN items follow the image rules.
 */
package com.bytedance.ralmedor.skilldetail

internal fun resolveAutoAction(
    showcases: List<SkillShowcase>,
    currentIndex: Int,
    trigger: SkillShowcaseAutoTrigger,
): SkillShowcaseAutoAction {
    // An index outside the list, including any index on an empty list, yields no action.
    val current = showcases.getOrNull(currentIndex) ?: return SkillShowcaseAutoAction.None
    val currentRenderer = renderer(current)
    val currentIsVideo = currentRenderer == SkillShowcaseRenderer.VIDEO

    return when (trigger) {
        SkillShowcaseAutoTrigger.VideoCompleted ->
            when {
                !currentIsVideo -> SkillShowcaseAutoAction.None
                // A lone video loops instead of advancing to itself.
                showcases.size == 1 -> SkillShowcaseAutoAction.RestartCurrentVideo
                else -> advanceIndex(showcases.size, currentIndex)
            }

        SkillShowcaseAutoTrigger.ImageDelayElapsed ->
            when {
                currentIsVideo || showcases.size <= 1 -> SkillShowcaseAutoAction.None
                else -> advanceIndex(showcases.size, currentIndex)
            }

        // Images advance on their own after a fixed delay
        SkillShowcaseAutoTrigger.HostActivated ->
            when {
                currentIsVideo || showcases.size <= 1 -> SkillShowcaseAutoAction.None
                else -> SkillShowcaseAutoAction.ScheduleImageAdvance(delayMs = 5_000L)
            }
    }
}

fun hasMultipleItems(itemCount: Int): Boolean = itemCount > 1

fun isVideoAutoplayEligible(
    attachedToWindow: Boolean,
    type: SkillShowcaseType?,
    autoplayEnabled: Boolean,
): Boolean = attachedToWindow && type == SkillShowcaseType.VIDEO && autoplayEnabled

// The paused indicator shows only for an active video that the user paused.
fun shouldShowPausedIndicator(active: Boolean, type: SkillShowcaseType?, paused: Boolean): Boolean =
    active && type == SkillShowcaseType.VIDEO && paused

fun renderer(showcase: SkillShowcase): SkillShowcaseRenderer =
    when (showcase.type) {
        SkillShowcaseType.VIDEO -> SkillShowcaseRenderer.VIDEO
        SkillShowcaseType.IMAGE,
        SkillShowcaseType.UNKNOWN,
        -> SkillShowcaseRenderer.IMAGE
    }

fun createExpandRequest(
    mode: SkillShowcaseMode,
    index: Int,
    timeMs: Long,
    itemCount: Int,
): SkillShowcaseExpandRequest? {
    // Expansion works only in detail mode and only for an index in range, and a negative time is
    // clamped to 0.
    if (mode != SkillShowcaseMode.DETAIL || index !in 0 until itemCount) return null
    return SkillShowcaseExpandRequest(index = index, timeMs = timeMs.coerceAtLeast(0L))
}

// Moves to the next item, wrapping around to the first one after the last
private fun advanceIndex(
    size: Int,
    currentIndex: Int,
): SkillShowcaseAutoAction.AdvanceTo {
    val nextIndex = (currentIndex + 1) % size
    // The move is smooth only when it goes forward: with size 3, index 2 wraps to 0 and jumps
    // without animation.
    return SkillShowcaseAutoAction.AdvanceTo(index = nextIndex, smooth = nextIndex > currentIndex)
}
