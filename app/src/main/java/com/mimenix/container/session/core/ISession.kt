package com.mimenix.container.session.core

import android.util.Size
import android.view.Surface
import com.mimenix.container.session.action.SessionActionMonitor
import com.mimenix.container.session.companion.SessionCompanionManager
import com.mimenix.container.session.lifecycle.ISessionLifecycleOwnerContract
import com.mimenix.container.session.observable.AbsSessionObservable
import com.mimenix.container.session.resource.ISessionResourceProvider
import com.mimenix.container.session.save.ISaveDraftLogic
import com.mimenix.container.session.state.SessionState
import com.mimenix.container.session.state.SessionStateManager
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.GetHistoryInfoReqStruct
import com.mimenix.middlebridge.swig.HistoryQueryType
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.Segment

interface ISession {

    val observable: AbsSessionObservable
    val lyraSession: LyraSession?
    val scope: SessionScope

    val actionMonitor: SessionActionMonitor

    val stateManager: SessionStateManager

    val lifecycleOwner: ISessionLifecycleOwnerContract

    val isPlaying: Boolean

    val companionManager: SessionCompanionManager

    fun play()

    fun pause()

    fun flush()

    fun refresh()

    /**
     * Does nothing when there is no session; redo behaves the same way.
     */
    fun undo() {
        lyraSession?.let { DraftClient.undo(it) }
    }

    fun closeSession() {
        lyraSession?.apply {
            DraftClient.startHistoryTracing(this)
            actionMonitor.dispatchOnStartHistoryTracing(this@ISession)
        }
    }

    // Id of the current commit in the draft's history; empty when there is no session
    val historyId: String
        get() {
            val historyInfoReqStruct = GetHistoryInfoReqStruct().apply {
                setType(HistoryQueryType.CURRENT_COMMIT)
            }
            val session = lyraSession ?: return ""
            // Takes the first key of the returned map; Kotlin's first() throws
            // NoSuchElementException if the query returns no entries.
            return DraftClient.getHistoryInfo(historyInfoReqStruct, session).historyIdToDraft.keys.first()
        }

    val isEditable: Boolean
        get() = lyraSession?.let {
            DraftClient.canRedo(it)
        } ?: false

    /**
     * Follows isPlaying unless an implementation overrides it.
     */
    val isActive: Boolean
        get() = isPlaying

    /**
     * True once the SessionDestroyed state was reached.
     */
    val isDestroyed: Boolean
        get() = stateManager.isStateReady(SessionState.SessionDestroyed)

    /**
     * True once a LyraSession exists.
     */
    val isLoaded: Boolean
        get() = lyraSession != null

    /**
     * True once the player has been initialised (the InitPlayer state was reached).
     */
    val isPrepared: Boolean
        get() = stateManager.isStateReady(SessionState.InitPlayer)

    /**
     * The LyraSession's native id as text; null without a session.
     */
    val sessionId: String?
        get() = lyraSession?.sid?.toString()

    /**
     * Index of the surface the session renders into; 0 unless an implementation tracks it.
     */
    fun getPosition(): Int = 0

    /**
     * Returns the player to the start: pauses, then seeks to 0.
     */
    fun reset() {
        pause()
        seek(0L)
    }

    /**
     * Records the current draft as a history step; does nothing without a session.
     */
    fun commit() {
        lyraSession?.let { DraftClient.recordDraft(it) }
    }

    /**
     * Sends the queued player commands, then redraws the current frame.
     */
    fun sync() {
        flush()
        refresh()
    }

    /**
     * Binds the surface at the given index, then seeks so the current frame is drawn on it.
     */
    fun setSurfaceAndSeek(surface: Surface?, index: Int, flush: Boolean = false) {
        setSurface(surface, index, flush)
        seek()
    }

    fun release()

    fun executeWithSession(function: (ISession) -> Unit)

    fun seek(time: Long? = null, mode: Int = 0, startTime: Float = 0f, endTime: Float = 0f): Long

    fun updateSegment(segment: Segment)

    fun findSegment(segmentId: String): Segment?

    fun updateSurface(surface: Surface?, width: Int)

    fun setSurface(surface: Surface?, width: Int, flush: Boolean = false)

    fun setMuted(mute: Boolean)

    fun saveDraft(isUpdate: Boolean = false, draftName: String = "", force: Boolean = false, logic: ISaveDraftLogic? = null, isClose: Boolean = false, callback: ((success: Boolean) -> Unit)? = null)

    fun setCanvasSizeWithoutSeek(width: Int, height: Int, flush: Boolean = false)

    fun setTimeRange(startTime: Long, endTime: Long)

    /**
     * Defaults to 0 unless an implementation overrides it.
     */
    val version: Int
        get() = 0

    val resourceProvider: ISessionResourceProvider

    fun destroy(onComplete: (() -> Unit)? = null)

    /**
     * Fetched again on every access; null whenever there is no session.
     */
    val queryUtils: IQueryUtils?
        get() = lyraSession?.run {
            DraftClient.getQueryUtils(this)
        }

    val sessionScene: ISessionScene

    /**
     * Fetched again on every access and never cached; null whenever there is no session.
     */
    val draft: Draft?
        get() = lyraSession?.run {
            DraftClient.getDraft(this)
        }

    val draftDuration: Long?
        get() = draft?.duration

    val canvasSize: Size


    /**
     * Delegates to hashCode(), so an implementation that overrides hashCode changes this value
     * too.
     */
    fun identityHash() = hashCode()

    val autoSaveFlag: Boolean?

    fun draftUuid(): String? {
        return lyraSession?.run {
            DraftClient.getCurrentDraftJson(this)
        }
    }

    val isSaved: Boolean
        get() = lyraSession?.run {
            DraftClient.canUndo(this)
        } ?: false

    fun redo() {
        lyraSession?.let {
            DraftClient.redo(it)
        }
    }
}
