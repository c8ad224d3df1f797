/*
 * Turns navigation intents into either state changes or one-off events. Init and UpdateDestId copy
 * the graph resource id or the current destination id into NavigationState. Navigate packs its
 * four fields into NavParams and emits them as an event, and NavigateNext is forwarded as an event
 * without touching state.
 */
package com.bytedance.dreamina.ui.activity.navigation

import com.bytedance.dreamina.ui.navigation.NavParams
import com.mimenix.ui.mvi.BaseMviViewModel

class NavigationViewModel: BaseMviViewModel<NavigationState, NavigationIntent, NavigationEvent>() {

    private var tag: String

    init {
        // The tag carries the creation time in milliseconds, so instances created in different
        // milliseconds get different tags.
        tag = "NavigationViewModel-${System.currentTimeMillis()}"
    }

    override fun createInitialState(): NavigationState {
        return NavigationState()
    }

    override fun handleIntent(intent: NavigationIntent) {
        if (intent is NavigationIntent.Init) {
            setState { copy(graphResId = intent.graphResId) }
        } else if (intent is NavigationIntent.Navigate) {
            val navParams = NavParams(
                intent.destId,
                intent.args,
                intent.option,
                intent.extras
            )
            sendEvent(NavigationEvent.OnNavParamsChanged(navParams))
        } else if (intent is NavigationIntent.UpdateDestId) {
            setState { copy(currentDestId = intent.destId) }
        } else if (intent is NavigationIntent.NavigateNext) {
            sendEvent(NavigationEvent.NavigateNext)
        }
    }

    companion object
}
