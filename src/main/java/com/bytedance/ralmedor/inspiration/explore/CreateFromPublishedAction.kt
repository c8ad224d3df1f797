/*
 * Action that forwards each call to the fragment's createFromPublished.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class CreateFromPublishedAction(
    private val receiver: InspirationExplorePageFragment,
) : () -> Unit {
    override fun invoke() = receiver.createFromPublished()
}
