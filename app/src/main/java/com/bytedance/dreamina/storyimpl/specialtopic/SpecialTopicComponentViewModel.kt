/*
 * Holds MVI state for a special topic component and fills it from a repository when a Load intent
 * arrives. handleIntent sends Load to a one-shot fetch on viewModelScope, and the result, or null
 * on any failure, is written into state through setState.
 */
package com.bytedance.dreamina.storyimpl.specialtopic

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.storyimpl.specialtopic.data.SpecialTopicComponentRepository
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import kotlinx.coroutines.launch

class SpecialTopicComponentViewModel :
    BaseMviViewModel<SpecialTopicComponentState, SpecialTopicComponentIntent, MviUiEvent>() {

    companion object {
        @JvmField
        val logTag = "SpecialTopicComponentVM".withChgPrefix()
    }

    private var loaded = false

    @JvmField
    var repository = SpecialTopicComponentRepository()

    override fun createInitialState(): SpecialTopicComponentState = SpecialTopicComponentState()

    // Loads the component model only on the first Load intent; a failed load leaves the model null.
    private fun loadOnce() {
        if (loaded) {
            return
        }
        // The flag is set before the coroutine starts, so a Load that arrives while the first
        // fetch is running is also ignored, and a failed fetch is never retried.
        loaded = true
        viewModelScope.launch {
            val model = runCatching { repository.fetchComponentModel() }.getOrNull()
            setState { copy(model) }
        }
    }

    override fun handleIntent(uiIntent: SpecialTopicComponentIntent) {
        if (uiIntent == SpecialTopicComponentIntent.Load) {
            loadOnce()
        }
    }
}
