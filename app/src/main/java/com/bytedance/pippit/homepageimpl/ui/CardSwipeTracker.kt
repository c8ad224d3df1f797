/*
 * Collects a flow of card indices and turns each emitted index into two tracking intents: a card
 * switch, then an exposure for the card at that index. An emission is dropped while tracking is
 * disabled or blockedState is true.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import kotlinx.coroutines.flow.FlowCollector

private class CardSwipeTracker(
    private val enabled: Boolean,
    private val cards: List<HomepageP1GCard>,
    private val onIntent: (HomepageIntent) -> Unit,
    private val blockedState: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        trackCardSwipe(value)
    }

    // Reports a card switch and the newly shown card's exposure after a swipe.
    private fun trackCardSwipe(index: Int) {
        when {
            !enabled -> return
            blockedState.value -> return
            // Out-of-range indices are ignored rather than throwing, and every index is out of
            // range when the card list is empty.
            index !in cards.indices -> return
            else -> {
                onIntent(HomepageIntent.Track(HomepageTrackingIntent.CardSwitch()))
                onIntent(
                    HomepageIntent.Track(
                        HomepageTrackingIntent.CardExposure(
                            card = cards[index],
                            rank = index + 1,
                            showType = "slide",
                        ),
                    ),
                )
            }
        }
    }
}
