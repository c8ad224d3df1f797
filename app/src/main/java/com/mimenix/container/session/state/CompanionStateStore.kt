/*
 * Keeps one LiteStateMachine per CompanionState, so each state can be marked ready only once.
 */
package com.mimenix.container.session.state

class CompanionStateStore {

    /**
     * Every enum value gets an entry, so the !! lookups below always find one.
     */
    private val stateMachines = CompanionState.values().associateWith { LiteStateMachine() }

    fun isReady(state: CompanionState): Boolean {
        return stateMachines[state]!!.isCompleted()
    }

    fun markStateReady(state: CompanionState, success: () -> Unit = {}): Boolean {
        return stateMachines[state]!!.runOnce(success)
    }
}
