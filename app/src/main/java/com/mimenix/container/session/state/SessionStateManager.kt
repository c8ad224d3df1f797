/*
 * Coordinates session lifecycle steps: each perform method hands a closure to that state's entry
 * in SessionStateStore, and the closure runs any caller block and then notifies every registered
 * ISessionStateListener. The shared instance owns one store and one listener list, so reset,
 * isStateReady and addStateAction act on the same per-state machines that the perform methods
 * drive. Callers choose the order of perform calls; this class pairs each state with its
 * notifications.
 */
package com.mimenix.container.session.state

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.creator.CreateSessionConfig
import java.util.concurrent.CopyOnWriteArrayList

class SessionStateManager {
    companion object {
        /**
         * Shared instance: code that uses it, rather than building its own, sees the same
         * listeners and state machines.
         */
        val instance = SessionStateManager()
    }

    private lateinit var listeners: MutableList<ISessionStateListener>

    private lateinit var store: SessionStateStore

    init {
        store = SessionStateStore()
        // A CopyOnWriteArrayList lets addListener run while a notify loop is iterating without
        // ConcurrentModificationException; a listener added mid-loop is not seen by that loop.
        listeners = CopyOnWriteArrayList()
    }

    /**
     * Resets the state machines of all session states.
     */
    fun reset() {
        store.reset()
    }

    fun performSessionCreated(session: ISession) {
        store.onStateReached(SessionState.SessionCreated) {
            notifySessionStateCreated(session)
        }
    }

    fun performDestroySession(session: ISession) {
        store.onStateReached(SessionState.SessionDestroyed) {
            notifySessionStateDestroyed(session)
        }
    }

    fun makeSetSurfaceStateReady(session: ISession) {
        // Only marks the state as reached; there is nothing else to run.
        store.onStateReached(SessionState.SetSurface) {

        }
    }

    fun addListener(listener: ISessionStateListener) {
        listeners.add(listener)
    }

    /**
     * Answers from the state's machine through isCompleted, the same machine that the matching
     * perform method runs through.
     */
    fun isStateReady(state: SessionState): Boolean {
        return store.isReady(state)
    }

    /**
     * The block runs before listeners hear onSessionStart, so they see its effects.
     * LoadAttachments, InitVeWrapper and ConfigVE use the same block-then-notify order.
     */
    fun performInitPlayer(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.InitPlayer) {
            block()
            notifySessionStarted(session)
        }
    }

    fun performLoadAttachments(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.LoadAttachments) {
            block()
            notifySessionReady(session)
        }
    }

    /**
     * Listeners hear onSessionError before the block runs and onSessionRelease after it, so the
     * two notifications bracket the block.
     */
    fun performRestoreDraft(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.RestoreDraft) {
            notifySessionError(session)
            block()
            notifySessionRelease(session)
        }
    }

    /**
     * There is no caller block here; the config reaches listeners unchanged through
     * onSessionConfigured.
     */
    fun performSessionPreCreate(session: ISession, config: CreateSessionConfig) {
        store.onStateReached(SessionState.SessionPreCreate) {
            notifySessionConfigured(session, config)
        }
    }

    fun performInitDraft(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.InitDraft) {
            // The block runs only when the session has no draft yet; onSessionStop is sent
            // either way.
            if (session.draft == null) {
                block()
            }
            notifySessionStopped(session)
        }
    }

    fun performInitVeWrapper(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.InitVeWrapper) {
            block()
            notifySessionPause(session)
        }
    }

    fun performConfigVE(session: ISession, block: () -> Unit) {
        store.onStateReached(SessionState.ConfigVE) {
            block()
            notifySessionResumed(session)
        }
    }

    /**
     * Passes the block to the state's machine through invokeOnCompletion, tying it to the same
     * entry that the matching perform method runs through.
     */
    fun addStateAction(state: SessionState, block: () -> Unit) {
        store.addStateAction(state, block)
    }

    /**
     * Each notify helper walks the listeners in registration order; an exception from one listener
     * stops the loop, so later listeners miss that call.
     */
    private inline fun notifySessionStateCreated(session: ISession) {
        listeners.forEach {
            it.onSessionCreated(session)
        }
    }

    private inline fun notifySessionStateDestroyed(session: ISession) {
        listeners.forEach {
            it.onSessionDestroy(session)
        }
    }

    private inline fun notifySessionStarted(session: ISession) {
        listeners.forEach {
            it.onSessionStart(session)
        }
    }

    private inline fun notifySessionReady(session: ISession) {
        listeners.forEach {
            it.onSessionReady(session)
        }
    }

    private inline fun notifySessionError(session: ISession) {
        listeners.forEach {
            it.onSessionError(session)
        }
    }

    private inline fun notifySessionConfigured(session: ISession, config: CreateSessionConfig) {
        listeners.forEach {
            it.onSessionConfigured(session, config)
        }
    }

    private inline fun notifySessionStopped(session: ISession) {
        listeners.forEach {
            it.onSessionStop(session)
        }
    }

    private inline fun notifySessionPause(session: ISession) {
        listeners.forEach {
            it.onSessionPause(session)
        }
    }

    private inline fun notifySessionResumed(session: ISession) {
        listeners.forEach {
            it.onSessionResume(session)
        }
    }

    private inline fun notifySessionRelease(session: ISession) {
        listeners.forEach {
            it.onSessionRelease(session)
        }
    }
}
