/*
 * Lifecycle observer that uses a shared boolean to remember a pause. ON_PAUSE sets the flag. An
 * ON_RESUME that finds it set clears it and calls onResumeCallback(true). The Job it returns is
 * discarded. Any resume without a pause in between is ignored, and other events are ignored as
 * well.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class HalfScreenAlbumContentObserver(
    private val state: MutableState<Boolean>,
    private val onResumeCallback: (Boolean) -> Job
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                state.value = true
            }
            Lifecycle.Event.ON_RESUME -> {
                // Only react to a resume that follows a pause
                if (state.value) {
                    // Clearing the flag first means repeated resumes cannot fire the callback
                    // twice for one pause.
                    state.value = false
                    onResumeCallback(true)
                }
            }
            else -> Unit
        }
    }
}
