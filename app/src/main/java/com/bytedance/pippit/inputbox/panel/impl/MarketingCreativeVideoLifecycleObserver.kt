/*
 * Keeps a shared visibility flag in step with lifecycle events, setting it on start or resume and
 * clearing it on pause or stop. The callback runs only on the change from visible to hidden.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class MarketingCreativeVideoLifecycleObserver(
    private val visible: MutableState<Boolean>,
    private val callback: State<() -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Both events mark the flag visible, so ON_START followed by ON_RESUME simply leaves
            // it true.
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME,
             -> writeFlag(visible, true)

            // Fire the callback only once when leaving a visible state.
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
             -> if (readFlag(visible)) {
                // Clearing the flag before invoking means an ON_STOP that follows ON_PAUSE finds
                // it already false and skips the callback.
                writeFlag(visible, false)
                readCallback(callback).invoke()
            }

            else -> Unit
        }
    }
}
