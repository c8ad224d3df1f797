/*
 * Callback that hands each footer state it receives to the fragment's onFooterAction.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class FooterActionCallback(
    private val receiver: InspirationExplorePageFragment,
) : (InspirationExploreFooterState) -> Unit {
    override fun invoke(state: InspirationExploreFooterState) {
        receiver.onFooterAction(state)
    }
}
