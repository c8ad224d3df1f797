/*
 * Turns review intents into a new InspirationReviewState through setState and emits no one-off
 * events. Initialisation writes the review fields in one step, while the two reason intents only
 * change isShowFailReason.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class InspirationReviewStatusViewModel :
    BaseNoEventMviViewModel<InspirationReviewState, InspirationReviewStateIntent>() {

    override fun createInitialState(): InspirationReviewState = InspirationReviewState()

    /**
     * Each intent subtype has its own branch, so a new subtype added to the sealed class needs a
     * branch here too.
     */
    override fun handleIntent(uiIntent: InspirationReviewStateIntent) {
        when (uiIntent) {
            is InspirationReviewStateIntent.InitReviewStatus -> {
                // copy keeps every field not listed, so a repeated init replaces these five values
                // and leaves the rest of the state untouched.
                setState {
                    copy(
                        pageToken = uiIntent.pageToken,
                        inspirationId = uiIntent.inspirationId,
                        isShowFailReason = uiIntent.isShowFailReason,
                        reviewStatus = uiIntent.reviewStatus,
                        failReason = uiIntent.failReason
                    )
                }
            }
            is InspirationReviewStateIntent.ClickReviewReason -> {
                // Sets the flag rather than toggling it, so repeated clicks keep the reason shown.
                setState {
                    copy(isShowFailReason = true)
                }
            }
            is InspirationReviewStateIntent.CloseReviewReason -> {
                setState {
                    copy(isShowFailReason = false)
                }
            }
        }
    }
}
