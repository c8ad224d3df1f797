/*
 * Action that first signals it has started, then suspends until the idle signal completes.
 */
package com.mimenix.operation.action

import kotlinx.coroutines.CompletableDeferred

class WaitForIdle : Action() {

    private lateinit var startSignal: CompletableDeferred<Int>

    private lateinit var idleSignal: CompletableDeferred<Int>

    suspend fun execute(actionService: ActionService, ignore: Boolean): Response? {
        // Signals start before waiting, so anything awaiting startSignal resumes first.
        startSignal.complete(0)
        idleSignal.await()
        return null
    }
}
