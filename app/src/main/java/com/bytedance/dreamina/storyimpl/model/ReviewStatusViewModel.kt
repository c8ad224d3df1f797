/*
 * Holds the review-status screen state and turns each InspirationReviewStateIntent into a new
 * InspirationReviewState. It starts from a default state, and every change goes through setState
 * with a block that copies the current state with some fields changed.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class ReviewStatusViewModel : BaseNoEventMviViewModel<InspirationReviewState, InspirationReviewStateIntent>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 42530)
        }
    }

    override fun createInitialState(): InspirationReviewState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 42528)
            if (patchRes.a) {
                return patchRes.b as InspirationReviewState
            }
        }

        return InspirationReviewState()
    }


    /**
     * The patch hook can take over the whole intent. Otherwise one branch runs for each of the
     * three intent subclasses.
     */
    override fun handleIntent(intent: InspirationReviewStateIntent) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(intent, this, redirect, false, 42529).a) {
            return
        }

        if (intent is InspirationReviewStateIntent.InitReviewStatus) {
            // The arguments are positional, so they depend on the parameter order of the state's
            // copy. pageToken and inspirationId are both strings and would swap without a compile
            // error. editType is not carried into the state.
            setState {
                copy(
                    intent.pageToken,
                    intent.inspirationId,
                    intent.isShowFailReason,
                    intent.reviewStatus, intent.failReason
                )
            }
        } else if (intent is InspirationReviewStateIntent.ClickReviewReason) {
            // Only the panel flag changes. Token, id, status and reason keep their current values.
            setState {
                copy(
                    isShowFailReason = true
                )
            }
        } else if (intent is InspirationReviewStateIntent.CloseReviewReason) {
            // Hiding the panel keeps failReason in the state, so a later ClickReviewReason shows
            // the same reason again.
            setState {
                copy(
                    isShowFailReason = false
                )
            }
        }
    }
}
