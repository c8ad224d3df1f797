/*
 * Keeps the state of an inspiration video screen: it starts from a default state and turns each
 * incoming intent into a state update that changes one field.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class InspirationVideoViewModel : BaseNoEventMviViewModel<InspirationVideoFragmentState, InspirationVideoIntent>() {

    override fun createInitialState(): InspirationVideoFragmentState {
        return InspirationVideoFragmentState()
    }

    override fun handleIntent(uiIntent: InspirationVideoIntent) {
        // Each intent type maps to one setState call whose copy replaces a single field (item,
        // description visibility or video preview) and keeps the rest of the current state.
        when (uiIntent) {
            is InspirationVideoIntent.Init -> setState { copy(item = uiIntent.item) }
            is InspirationVideoIntent.UpdateDescTextStatus -> setState { copy(isShowDescTextView = uiIntent.show) }
            is InspirationVideoIntent.UpdateVideoStatus -> setState { copy(enablePreviewVideo = uiIntent.enable) }
        }
    }
}
