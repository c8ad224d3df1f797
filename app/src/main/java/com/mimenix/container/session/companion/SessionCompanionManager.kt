/*
 * Maps each session lifecycle callback to one companion state (pause maps to two) and marks it
 * ready in a CompanionStateStore. Only when marking succeeds does its CompanionStore drive every
 * companion toward its expected state. Adding, restoring and setting up companions pass straight
 * through to that store, which reads this manager's session.
 */
package com.mimenix.container.session.companion

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionProxy
import com.mimenix.container.session.creator.CreateSessionConfig
import com.mimenix.container.session.state.CompanionState
import com.mimenix.container.session.state.CompanionStateStore
import com.mimenix.container.session.state.ISessionStateListener

/**
 * Session伴侣管理器
 *
 * 接管session的状态
 */
class SessionCompanionManager(session: ISession) : ISessionStateListener {
    companion object {
        /**
         * A single shared manager over a SessionProxy, exposed to Java as a static field.
         */
        @JvmField
        val instance: SessionCompanionManager = SessionCompanionManager(SessionProxy())
    }

    /**
     * Attached is ready from construction, before any callback has run.
     */
    val stateStore: CompanionStateStore = CompanionStateStore().also {
        it.markStateReady(CompanionState.Attached)
    }

    /**
     * Reading it before a successful onSessionConfigured throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createConfig: CreateSessionConfig
        private set
    val session: ISession = session


    /**
     * The store keeps this manager and reads its session each time it drives companions.
     */
    private val companionStore = CompanionStore(
        companionManager = this
    )

    /**
     * Only the first call attaches; companions added afterwards are attached as they arrive.
     */
    fun restoreCompanions() {
        companionStore.restoreState()
    }

    fun addCompanions(companionList: List<ISessionCompanion>) {
        companionStore.addCompanions(companionList)
    }

    fun setupCompanions(block: ISessionCompanion.() -> Unit) {
        companionStore.setupCompanions(block)
    }


    override fun onSessionCreated(session: ISession) {
        // 标记状态为已准备好 InitPlayer 状态
        if (!stateStore.markStateReady(CompanionState.InitPlayer)) return
        companionStore.moveToExpectedState()
    }

    override fun onSessionConfigured(session: ISession, config: CreateSessionConfig) {
        // 标记状态为已准备好 SessionPreCreate 状态
        if (!stateStore.markStateReady(CompanionState.SessionPreCreate)) return

        // Set only after the mark succeeds, so a rejected call keeps any earlier config.
        createConfig = config.copy()

        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionStart(session: ISession) {
        // 标记状态为已准备好 SessionCreated 状态
        if (!stateStore.markStateReady(CompanionState.SessionCreated)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionPause(session: ISession) {
        // 第一阶段：标记 SessionDestroyed 状态
        if (!stateStore.markStateReady(CompanionState.SessionDestroyed)) return

        // 第二阶段：标记 Detached 状态
        if (!stateStore.markStateReady(CompanionState.Detached)) return

        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionResume(session: ISession) {
        // 标记状态为已准备好 ConfigVE 状态
        if (!stateStore.markStateReady(CompanionState.ConfigVE)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionStop(session: ISession) {
        // 标记状态为已准备好 InitDraft 状态
        if (!stateStore.markStateReady(CompanionState.InitDraft)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionDestroy(session: ISession) {
        // 标记状态为已准备好 InitVeWrapper 状态
        if (!stateStore.markStateReady(CompanionState.InitVeWrapper)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }


    override fun onSessionReady(session: ISession) {
        // 标记状态为已准备好 LoadAttachments 状态
        if (!stateStore.markStateReady(CompanionState.LoadAttachments)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    /**
     * Errors take the same path as the other callbacks: one mark, then a drive, with no detach.
     */
    override fun onSessionError(session: ISession) {
        // 标记状态为已准备好 RestoreDraftPre 状态
        if (!stateStore.markStateReady(CompanionState.RestoreDraftPre)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

    override fun onSessionRelease(session: ISession) {
        // 标记状态为已准备好 RestoreDraft 状态
        if (!stateStore.markStateReady(CompanionState.RestoreDraft)) return
        // 尝试推动伴侣到期望的状态
        companionStore.moveToExpectedState()
    }

}
