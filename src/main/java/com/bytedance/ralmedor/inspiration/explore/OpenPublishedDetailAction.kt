/*
 * Action that forwards each call to the fragment's openPublishedDetail.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class OpenPublishedDetailAction(
    private val receiver: InspirationExplorePageFragment,
) : () -> Unit {
    override fun invoke() = receiver.openPublishedDetail()
}
