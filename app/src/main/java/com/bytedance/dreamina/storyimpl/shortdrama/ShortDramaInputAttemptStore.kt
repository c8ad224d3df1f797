/*
 * Keeps submit attempts keyed by run id in insertion order. Every method synchronizes on the
 * store, so threads share one consistent map.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

class ShortDramaInputAttemptStore {
    private val attempts = linkedMapOf<String, ShortDramaSubmitAttempt>()

    @Synchronized
    fun clearAttempts() {
        attempts.clear()
    }

    @Synchronized
    fun getLatestAttempt(): ShortDramaSubmitAttempt? {
        // Latest means most recently inserted; putting an existing run id again keeps that run
        // id's original position.
        return attempts.values.lastOrNull()
    }

    @Synchronized
    fun removeAttempt(runId: String) {
        attempts.remove(runId)
    }

    @Synchronized
    fun getAttempt(runId: String): ShortDramaSubmitAttempt? {
        return attempts[runId]
    }

    @Synchronized
    fun putAttempt(runId: String, attempt: ShortDramaSubmitAttempt) {
        attempts[runId] = attempt
    }
}
