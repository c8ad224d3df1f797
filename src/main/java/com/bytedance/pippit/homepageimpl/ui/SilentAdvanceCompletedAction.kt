/*
 * Moves autoplay to COMPLETED for one card, but only when that card is the one currently held as
 * the autoplay card.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SilentAdvanceCompletedAction(
    private val cardId: String?,
    private val autoplayCardId: MutableState<String?>,
    private val autoplayStartTime: MutableState<Long>,
    private val autoplayPhase: MutableState<HomepageVideoAutoplayPhase?>,
    private val revision: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The null check comes first so that a null id cannot match a null autoplay id, and a
        // different id leaves another card's autoplay state untouched.
        if (cardId == null || cardId != autoplayCardId.getAutoplayCardId()) return
        interruptAutoplay(
            activeCardId = autoplayCardId,
            activeStartTime = autoplayStartTime,
            activePhase = autoplayPhase,
            revision = revision,
            nextPhase = HomepageVideoAutoplayPhase.COMPLETED
        )
    }
}
