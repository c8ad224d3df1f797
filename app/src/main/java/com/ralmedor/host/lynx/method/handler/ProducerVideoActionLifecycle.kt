/*
 * Ties producer action collection to the owner's resumed state.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ProducerVideoActionLifecycle(
    private val owner: FragmentActivity,
    private val handler: VideoEditorHandler,
    private val activity: FragmentActivity,
) {
    suspend fun observeWhileResumed() {
        // Each time the owner resumes, a fresh subscriber starts collecting; pausing cancels it,
        // and the call suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ProducerVideoActionSubscriber(
                handler = handler,
                activity = activity,
            ).collectActions()
        }
    }
}
