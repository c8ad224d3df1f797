package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class ProducerImageFragmentModel : BaseMviViewModel() {

    /**
     * Each view model starts from the defaults of a new state.
     */
    override fun initialState(): MviUiState {
        return getState()
    }

    fun getState(): ProducerImageFragmentState {
        return ProducerImageFragmentState()
    }

    override fun handleIntent(intent: MviUiIntent) {
        // Throws ClassCastException for an intent of any other type.
        handleIntent(intent as ProducerImageFragmentIntent)
    }

    fun handleIntent(intent: ProducerImageFragmentIntent) {
        if (intent is ProducerImageFragmentIntent.UpdatePicDownloadState) {
            // Works on a copy, so the previous state's map is never changed.
            val map = (currentState() as ProducerImageFragmentState).imageState.toMutableMap()
            map[intent.getUrl()] = intent.getState()
            setState {
                copy(imageState = map)
            }
        } else if (intent is ProducerImageFragmentIntent.UpdateImageSelect) {
            // A tab with no url mapping looks up an empty key.
            val key =
                (currentState() as ProducerImageFragmentState).picIndexMap.get(intent.getIndex()) ?: ""
            val state = (currentState() as ProducerImageFragmentState).imageState.get(key)
                ?: ImageLoadState.None
            // The button is enabled only if the selected tab's image has state Success; a missing
            // state counts as None.
            setState {
                copy(
                    selectTab = intent.getIndex(),
                    buttonEnable = state == ImageLoadState.Success
                )
            }
        } else if (intent is ProducerImageFragmentIntent.UpdatePicIndex) {
            // Leaves selectTab and buttonEnable as they are.
            setState {
                copy(picIndexMap = intent.getMapping())
            }
        }
    }
}
