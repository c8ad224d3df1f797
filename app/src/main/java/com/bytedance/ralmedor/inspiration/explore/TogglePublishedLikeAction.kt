/*
 * Action that forwards each call to the fragment's togglePublishedLike.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class TogglePublishedLikeAction(
    private val receiver: InspirationExplorePageFragment,
) : () -> Unit {
    override fun invoke() = receiver.togglePublishedLike()
}
