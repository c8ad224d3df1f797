/*
 * Turns sticker intents into new StickerSegmentState values: each intent overwrites only its own
 * fields through setState and copy, and every other field keeps its value.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel

class StickerViewModel : BaseMviViewModel<StickerSegmentState, StickerSegmentIntent, StickerSegmentEvent>() {
    override fun createInitialState(): StickerSegmentState = StickerSegmentState()

    override fun handleIntent(intent: StickerSegmentIntent) {
        when (intent) {
            is StickerSegmentIntent.UpdateSession -> {
                setState { copy(session = intent.session) }
            }

            is StickerSegmentIntent.UpdateSegment -> {
                setState { copy(segment = intent.segment) }
            }

            is StickerSegmentIntent.UpdateCurrentShotIndex -> {
                // The index and the shot id go into one copy call, so the new state never pairs a
                // new index with the old id.
                setState { copy(currentShotIndex = intent.index, shotId = intent.shotId) }
            }
        }

        return
    }
}
