/*
 * Binds one card, its list position and a set of carousel and autoplay state holders into a
 * no-argument click function that hands everything to handleCardClick. Mutable state is passed as
 * holders rather than as values, so handleCardClick can read and write selection, autoplay, seed,
 * pending, highlight and advance state, and other readers of those holders see the change. Plain
 * values such as carouselCenterIndex, viewportCenterPx, cardIds and scope are fixed when the
 * instance is built, so a changed value needs a new instance.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import kotlinx.coroutines.CoroutineScope

/**
 * Several parameters share the type MutableState<String?>, so swapping two of them at construction
 * still compiles but changes which state handleCardClick updates.
 */
internal class CardClickAction(
    private val index: Int,
    private val card: HomepageP1GCard,
    private val scope: CoroutineScope,
    private val cardIds: List<String>,
    private val onIntent: (HomepageIntent) -> Unit,
    private val selectedCardId: MutableState<String?>,
    private val autoplayStartTime: MutableState<Long>,
    private val autoplayPhase: MutableState<HomepageVideoAutoplayPhase?>,
    private val autoplayCardId: MutableState<String?>,
    private val seedCardId: MutableState<String?>,
    private val pendingCardId: MutableState<String?>,
    private val focusedCardPosition: State<HomepageFocusedCardPosition?>,
    private val highlightedCardId: MutableState<String?>,
    private val lastAdvanceTime: MutableState<Long>,
    private val counter: MutableIntState,
    private val carouselState: LazyListState,
    private val carouselCenterIndex: Int,
    private val viewportCenterPx: Float,
    private val indexState: MutableIntState,
    private val prefetchFlag: MutableState<Boolean>,
    private val pendingAdvance: MutableState<HomepagePendingSilentAdvance?>
) : () -> Unit {
    override fun invoke() {
        // Named arguments keep the same-typed state holders from being matched by position, which
        // matters when handleCardClick's parameter order differs from this constructor's.
        handleCardClick(
            scope = scope,
            cardIds = cardIds,
            onIntent = onIntent,
            selectedCardId = selectedCardId,
            autoplayStartTime = autoplayStartTime,
            autoplayPhase = autoplayPhase,
            autoplayCardId = autoplayCardId,
            seedCardId = seedCardId,
            pendingCardId = pendingCardId,
            focusedCardPosition = focusedCardPosition,
            highlightedCardId = highlightedCardId,
            lastAdvanceTime = lastAdvanceTime,
            counter = counter,
            carouselState = carouselState,
            carouselCenterIndex = carouselCenterIndex,
            viewportCenterPx = viewportCenterPx,
            indexState = indexState,
            prefetchFlag = prefetchFlag,
            pendingAdvance = pendingAdvance,
            index = index,
            card = card
        )
    }
}
