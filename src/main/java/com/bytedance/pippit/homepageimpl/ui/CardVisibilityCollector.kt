/*
 * Collects a boolean flow and turns each emitted value into an update of shared carousel Compose
 * state. A true value hands the autoplay, seed, focus, highlight, start-time and index states to
 * resetCarouselFocus. A false value copies the card id from focusedPosition into
 * highlightedCardId. suppressFlag is read on every emission and disables both branches while it is
 * true.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class CardVisibilityCollector(
    private val suppressFlag: MutableState<Boolean>,
    private val autoplayCardId: MutableState<String?>,
    private val seedCardId: MutableState<String?>,
    private val focusedCardId: MutableState<String?>,
    private val focusedPosition: State<HomepageFocusedCardPosition?>,
    private val highlightedCardId: MutableState<String?>,
    private val focusStartTime: MutableState<Long?>,
    private val cardIndex: MutableIntState,
) : FlowCollector<Boolean> {
    /**
     * Every collected value goes unchanged through onCardVisibilityChanged.
     */
    override suspend fun emit(value: Boolean) {
        onCardVisibilityChanged(value)
    }

    // Unless suppressed: a true value resets the carousel focus, a false one records the focused card's id.
    suspend fun onCardVisibilityChanged(visible: Boolean) {
        if (visible && !suppressFlag.getBooleanState()) {
            resetCarouselFocus(
                autoplayCardId = autoplayCardId,
                seedCardId = seedCardId,
                focusedCardId = focusedCardId,
                focusedPosition = focusedPosition,
                highlightedCardId = highlightedCardId,
                focusStartTime = focusStartTime,
                cardIndex = cardIndex,
            )
            return
        }
        // Because suppressFlag is read here too, a false value does nothing while it is true. A
        // null focused position passes null to setHighlightedCardId.
        if (!visible && !suppressFlag.getBooleanState()) {
            highlightedCardId.setHighlightedCardId(focusedPosition.getFocusedCardPosition()?.cardId)
        }
    }
}
