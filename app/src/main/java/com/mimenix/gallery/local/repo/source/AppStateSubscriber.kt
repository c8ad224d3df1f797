/*
 * Turns a stream of foreground/background flags into dispatcher work: each collected value is
 * logged, and each true value dispatches an Inspect action tagged AppForeground.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.flow.FlowCollector

class AppStateSubscriber(private val dispatcher: LocalMediaDispatcher) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onForegroundChanged(value)
    }

    suspend fun onForegroundChanged(foreground: Boolean) {
        val msg = "appForegroundEvents: $foreground"
        Logger.debugFunc("LocalMediaDispatcher", "appForegroundEvents", msg)
        // A false value (app went to background) is only logged, and nothing is dispatched.
        if (foreground) {
            dispatcher.dispatch(LocalMediaAction.Inspect("AppForeground"))
        }
    }
}
