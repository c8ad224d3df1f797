/*
 * Defines suspend callbacks for a task's lifecycle, each with an empty default body so an
 * implementer overrides only the ones it needs.
 */
package com.bytedance.dreamina.utils.task

interface TaskListener {
    suspend fun onStart(task: DreaminaTask) {

    }

    suspend fun onComplete(task: DreaminaTask, value: Any?) {

    }

    suspend fun onSuccess(task: DreaminaTask, value: Any?) {

    }

    suspend fun onError(task: DreaminaTask, exception: Exception) {

    }

    suspend fun onUpdate(task: DreaminaTask, value: Any?) {

    }

    suspend fun onStop(task: DreaminaTask) {

    }

    /**
     * Returns false unless a listener overrides it.
     */
    suspend fun shouldSkip(task: DreaminaTask): Boolean {
        return false
    }
}
