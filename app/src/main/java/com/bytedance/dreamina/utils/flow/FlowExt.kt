/*
 * Launches a coroutine that collects a flow in a given scope and returns its Job; in lifecycle
 * scopes, collection is paused while the lifecycle is below STARTED.
 */
package com.bytedance.dreamina.utils.flow

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectInScope(
    scope: CoroutineScope,
    action: suspend (value: T) -> Unit
): Job {
    // Lifecycle scopes collect through their lifecycle-bound launcher
    if (scope is LifecycleCoroutineScope) {
        scope.launchWhenStarted {
            collect { action(it) }
        }?.let {
            return it
        }
    }

    // Start undispatched, then yield once before collecting
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED runs this block on the caller's thread until it first suspends. The yield
        // suspends here, so launch returns first and collection resumes on the scope's dispatcher.
        yield()
        collect { action(it) }
    }
}
