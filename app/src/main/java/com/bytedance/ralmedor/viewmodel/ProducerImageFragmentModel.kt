/*
 * Keeps the image-tab screen state and updates it from intents. A download result is stored under
 * its URL, and a mapping intent replaces the whole index map. Selecting a tab enables the button
 * only if that tab's image has already loaded. A download that finishes later does not recompute
 * buttonEnable.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class ProducerImageFragmentModel : BaseNoEventMviViewModel<ProducerImageFragmentState, ProducerImageFragmentIntent>() {

    override fun createInitialState(): ProducerImageFragmentState {
        return ProducerImageFragmentState()
    }

    override fun handleIntent(intent: ProducerImageFragmentIntent) {
        if (intent is ProducerImageFragmentIntent.UpdatePicDownloadState) {
            // Copies the map into a new mutable map, so the current state's map is left unchanged.
            val map = currentState().imageState.toMutableMap()
            map[intent.getUrl()] = intent.getState()
            setState {
                copy(imageState = map)
            }
        } else if (intent is ProducerImageFragmentIntent.UpdateImageSelect) {
            val key =
                currentState().picIndexMap.get(intent.getIndex()) ?: ""
            // A missing mapping or load state counts as None; for example, selecting tab 2 before
            // it has a URL leaves the button disabled.
            val state = currentState().imageState.get(key)
                ?: ImageLoadState.None
            setState {
                copy(
                    selectTab = intent.getIndex(),
                    buttonEnable = state == ImageLoadState.Success
                )
            }
        } else if (intent is ProducerImageFragmentIntent.UpdatePicIndex) {
            setState {
                copy(picIndexMap = intent.getMapping())
            }
        }
    }
}
