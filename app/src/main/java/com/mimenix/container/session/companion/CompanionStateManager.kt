/*
 * Replays session lifecycle states onto one companion. The manager's shared store records which
 * states the session has reached, and this object's own store records which states the companion
 * has already run. runStateLoop walks the states in a fixed order. For each state the manager
 * holds but the companion lacks, it passes the state and a companion callback to markStateReady on
 * the own store. attach starts the loop once, and once Detached is in the own store the loop does
 * nothing.
 */
package com.mimenix.container.session.companion

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.creator.CreateSessionConfig
import com.mimenix.container.session.state.CompanionState
import com.mimenix.container.session.state.CompanionStateStore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 状态转换动作不可逆，比如Attach动作执行完成后就不能再重复执行
 * */
class CompanionStateManager(
    private var companion: ISessionCompanion,
    private var companionManager: SessionCompanionManager
) {

    /**
     * Per-companion record of the states already run, compared against the manager's store by
     * isStatePending.
     */
    private var stateStore = CompanionStateStore()

    /**
     * Set to true by the first attach call and never reset in this class; while it is false, the
     * loop can replay only Attached and Detached.
     */
    private var sessionActive = AtomicBoolean(false)

    fun getCompanion(): ISessionCompanion {
        return companion
    }

    private fun getStateStore(): CompanionStateStore {
        return companionManager.stateStore
    }

    /**
     * Each schedule method pairs one fixed state with one fixed companion callback and hands both
     * to markStateReady on the own store.
     */
    private fun scheduleAttached(session: ISession) {
        stateStore.markStateReady(CompanionState.Attached) {
            getCompanion().onAttach(session)
        }
    }

    private fun scheduleSessionCreated(session: ISession) {
        stateStore.markStateReady(CompanionState.SessionCreated) {
            getCompanion().onSessionStart(session)
        }
    }

    private fun scheduleSessionDestroyed(session: ISession) {
        stateStore.markStateReady(CompanionState.SessionDestroyed) {
            getCompanion().onSessionPause(session)
        }
    }

    private fun scheduleConfigVE(session: ISession) {
        stateStore.markStateReady(CompanionState.ConfigVE) {
            getCompanion().onSessionResume(session)
        }
    }

    private fun scheduleInitDraft(session: ISession) {
        stateStore.markStateReady(CompanionState.InitDraft) {
            getCompanion().onSessionStop(session)
        }
    }

    private fun scheduleInitVeWrapper(session: ISession) {
        stateStore.markStateReady(CompanionState.InitVeWrapper) {
            getCompanion().onSessionDestroy(session)
        }
    }

    private fun scheduleInitPlayer(session: ISession) {
        stateStore.markStateReady(CompanionState.InitPlayer) {
            getCompanion().onSessionCreated(session)
        }
    }

    private fun scheduleLoadAttachments(session: ISession) {
        stateStore.markStateReady(CompanionState.LoadAttachments) {
            getCompanion().onSessionReady(session)
        }
    }

    private fun scheduleRestoreDraftPre(session: ISession) {
        stateStore.markStateReady(CompanionState.RestoreDraftPre) {
            getCompanion().onSessionError(session)
        }
    }

    private fun scheduleRestoreDraft(session: ISession) {
        stateStore.markStateReady(CompanionState.RestoreDraft) {
            getCompanion().onSessionRelease(session)
        }
    }

    fun detach(session: ISession) {
        // If Attached was never recorded for this companion, it gets no Detached mark and no
        // onDetach call.
        if (!stateStore.isReady(CompanionState.Attached)) {
            return
        }
        stateStore.markStateReady(CompanionState.Detached) {
            getCompanion().onDetach(session)
        }
    }

    // A state is pending when the manager has reached it but this companion has not run it yet
    private fun isStatePending(state: CompanionState): Boolean {
        val isExecutedInManager = getStateStore().isReady(state)
        val notExecuted = !stateStore.isReady(state)
        // Example: the manager has ConfigVE and the own store does not, so the result is true; if
        // both have it, or only the own store has it, the result is false.
        return isExecutedInManager && notExecuted
    }

    fun attach(session: ISession) {
        // compareAndSet lets only the first attach call start the loop; later calls see the flag
        // already true and return.
        if (sessionActive.compareAndSet(false, true)) {
            runStateLoop(session)
        }
    }

    // Replays every pending state on the companion until nothing is left to run
    fun runStateLoop(session: ISession) {
        if (stateStore.isReady(CompanionState.Detached)) {
            return
        }
        while (true) {
            // Detach comes first, except while the session is active and SessionDestroyed is still
            // pending; then the remaining states, SessionDestroyed included, are replayed before
            // detaching.
            if (isStatePending(CompanionState.Detached) &&
                !(sessionActive.get() && isStatePending(CompanionState.SessionDestroyed))
            ) {
                detach(session)
                break
            }
            if (isStatePending(CompanionState.Attached)) {
                scheduleAttached(session)
                // Every handled state uses continue, so each pass re-checks Detached and Attached
                // before any later state.
                continue
            }
            if (!sessionActive.get()) {
                break
            }
            // States replay in this order, whatever order the manager reached them. Example: the
            // manager holds Attached, InitPlayer and ConfigVE, the own store holds none, and the
            // session is active. The passes run Attached, then ConfigVE, then InitPlayer, then
            // find nothing pending and break.
            if (isStatePending(CompanionState.SessionPreCreate)) {
                schedulePreCreate(session, companionManager.createConfig)
                continue
            }
            if (isStatePending(CompanionState.ConfigVE)) {
                scheduleConfigVE(session)
                continue
            }
            if (isStatePending(CompanionState.InitDraft)) {
                scheduleInitDraft(session)
                continue
            }
            if (isStatePending(CompanionState.InitVeWrapper)) {
                scheduleInitVeWrapper(session)
                continue
            }
            if (isStatePending(CompanionState.InitPlayer)) {
                scheduleInitPlayer(session)
                continue
            }
            if (isStatePending(CompanionState.LoadAttachments)) {
                scheduleLoadAttachments(session)
                continue
            }
            if (isStatePending(CompanionState.RestoreDraftPre)) {
                scheduleRestoreDraftPre(session)
                continue
            }
            if (isStatePending(CompanionState.RestoreDraft)) {
                scheduleRestoreDraft(session)
                continue
            }
            if (isStatePending(CompanionState.SessionCreated)) {
                scheduleSessionCreated(session)
                continue
            }
            if (isStatePending(CompanionState.SessionDestroyed)) {
                scheduleSessionDestroyed(session)
                continue
            }
            break
        }
    }

    /**
     * Unlike the other schedule methods, this one also passes the manager's createConfig to
     * onSessionConfigured.
     */
    private fun schedulePreCreate(session: ISession, config: CreateSessionConfig) {
        stateStore.markStateReady(CompanionState.SessionPreCreate) {
            getCompanion().onSessionConfigured(session, config)
        }
    }

}
