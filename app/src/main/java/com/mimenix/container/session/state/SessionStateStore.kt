/*
 * Routes each call to the LiteStateMachine kept for the given SessionState.
 */
package com.mimenix.container.session.state

class SessionStateStore {

    /**
     * Filled with an entry for every SessionState value when the store is built, so the !! lookups
     * below find a machine for any state.
     */
    private var machines = mutableMapOf<SessionState, LiteStateMachine>().apply {
        SessionState.values().forEach {
            put(it, LiteStateMachine())
        }
    }

    fun reset() {
        machines.forEach {
            it.value.dispose()
        }
    }

    fun isReady(state: SessionState): Boolean {
        return machines[state]!!.isCompleted()
    }

    fun onStateReached(state: SessionState, success: () -> Unit) {
        machines[state]!!.runOnce(success)
    }

    fun addStateAction(state: SessionState, block: () -> Unit) {
        machines[state]!!.invokeOnCompletion(block)
    }
}
