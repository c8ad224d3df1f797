/*
 * Builds and prepares an editing session. buildSession wraps the given companions in a
 * CommonSession that saves drafts through an EditSaveDraftProcessor. onCreateSession then runs the
 * setup steps in a fixed order: VE config, draft init, VE wrapper and player, attachments, and
 * finally reset. Each step is bracketed by PerformanceDebug marks under one trace name. A
 * GENERATE-type session also gets its own "trace_gen_project" trace, but only when costReport is
 * true.
 */
package com.mimenix.container.session.creator

import com.mimenix.container.session.CommonSession
import com.mimenix.container.session.SessionType
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.ext.configVE
import com.mimenix.container.session.ext.initDraftFromConfig
import com.mimenix.container.session.ext.initPlayer
import com.mimenix.container.session.ext.initVeWrapper
import com.mimenix.container.session.ext.loadAttachments
import com.mimenix.container.session.save.EditSaveDraftProcessor
import com.mimenix.core.utils.PerformanceDebug
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.setValue
import com.mimenix.middlebridge.lyrasession.LyraSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
    创建编辑的会话
 */
class EditSessionCreator(private val costReport: Boolean = true) : BaseSessionCreator() {

    /**
     * When costReport is false only the base tracing runs. Otherwise a GENERATE session also marks
     * "onCreateStart" on "trace_gen_project".
     */
    override fun startPerfTrace(config: CreateSessionConfig) {
        super.startPerfTrace(config)
        if (!costReport) {
            return
        }
        if (config.sessionType == SessionType.GENERATE) {
            PerformanceDebug.recordTrace("trace_gen_project", "onCreateStart")
        }
    }

    /**
     * Ends "trace_gen_project" under the same costReport and GENERATE checks as startPerfTrace, so
     * the two conditions must stay in step.
     */
    override fun endPerfTrace(config: CreateSessionConfig) {
        super.endPerfTrace(config)
        if (!costReport) {
            return
        }
        if (config.sessionType == SessionType.GENERATE) {
            PerformanceDebug.endTrace("trace_gen_project")
        }
    }

    private fun configureSession(session: ISession, config: CreateSessionConfig) {
        session.configVE()
    }

    private fun loadAttachments(session: ISession, config: CreateSessionConfig) {
        session.loadAttachments()
    }

    /**
     * Runs last in onCreateSession, after attachments are loaded. It only calls session.reset(),
     * and config is not read.
     */
    private fun restoreDraft(session: ISession, config: CreateSessionConfig) {
        session.reset()
    }

    private fun initDraft(session: ISession, config: CreateSessionConfig) {
        session.initDraftFromConfig(config)
        // The id is read into a local before the coroutine starts, so the write uses the draft
        // present right after initDraftFromConfig. An empty string is stored when the session has
        // no draft.
        val draftId = session.draft?.id ?: ""
        // The key-value write runs on the IO dispatcher and is not awaited, so onCreateSession
        // returns before the project id is persisted.
        scope.launch(Dispatchers.IO) {
            KvStorage(ModuleCommon.instance.getApp(), "npth_crash_info_data")
                .setValue("project_id", draftId)
        }
    }

    private fun initVeWrapperAndPlayer(session: ISession, config: CreateSessionConfig) {
        // One params object, built from both config and session, feeds both calls. The wrapper is
        // initialized before the player.
        val params = buildGetVeConfig(config, session)
        session.initVeWrapper(params)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "initVeWrapper")
        session.initPlayer(params)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "initPlayer")
    }

    override fun buildSession(
        lyraSessionLazy: Lazy<LyraSession>,
        scene: ISessionScene,
        companionList: List<ISessionCompanion>
    ): ISession {
        // Copies the caller's companions into a new mutable list, so the session holds its own
        // list rather than the caller's.
        val mutableList = mutableListOf<ISessionCompanion>()
        mutableList.addAll(companionList)
        val saveDraftProcessor = EditSaveDraftProcessor()
        return CommonSession(lyraSessionLazy, scene, mutableList, saveDraftProcessor)
    }

    /**
     * Every step is followed by a recordTrace mark under "NewSession.EditSessionCreator", so the
     * gaps between marks give per-step timings. beginTrace and endTrace bracket the whole
     * sequence.
     */
    override fun onCreateSession(session: ISession, config: CreateSessionConfig) {
        PerformanceDebug.beginTrace("NewSession.EditSessionCreator")
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "before onCreateSession")

        configureSession(session, config)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "processConfigVE")

        initDraft(session, config)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "processInitDraft")

        initVeWrapperAndPlayer(session, config)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "processInitPlayer")

        loadAttachments(session, config)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "processLoadAttachments")

        restoreDraft(session, config)
        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "processRestoreDraft")

        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "startHistoryTracing")

        PerformanceDebug.recordTrace("NewSession.EditSessionCreator", "after onCreateSession")
        PerformanceDebug.endTrace("NewSession.EditSessionCreator")
    }
}
