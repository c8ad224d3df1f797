/*
 * Wraps a lazily created LyraSession behind ISession, forwarding playback, seek, surface, canvas,
 * preview and draft-save requests to the player, canvas and draft clients, and skipping most of
 * them while no live LyraSession exists. The session's life cycle runs through
 * SessionStateManager: handlers registered for SessionCreated, SetSurface, FirstFrameRendered,
 * InitPlayer and SessionDestroyed assign surfaceIndex, fire the LiteStateMachine gates that
 * require() waits on, and run destroy callbacks. Teardown runs destroy, then
 * SessionManager.destroySession, then performDestroySession, then recycleSomething. On the main
 * thread that last step marks the session destroyed, releases the native surface, lets the state
 * manager run its destroy step, disposes the three gates and resets state. isDestroyed, playing,
 * surfacePointer and canvasSize are shared by these paths.
 */
package com.mimenix.container.session

import android.util.Size
import android.view.Surface
import com.bytedance.android.broker.Broker
import com.mimenix.config.EditE2EImportOptConfig
import com.mimenix.config.EditE2EImportOptConfigSetting
import com.mimenix.config.obtainConfig
import com.mimenix.container.session.action.SessionActionMonitor
import com.mimenix.container.session.callback.DraftRepeatBackReqCallbackManager
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.companion.SessionCompanionManager
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.core.SessionScope
import com.mimenix.container.session.ext.findSegment
import com.mimenix.container.session.ext.previewSegment
import com.mimenix.container.session.ext.seek
import com.mimenix.container.session.lifecycle.DefaultSessionLifecycleOwnerContract
import com.mimenix.container.session.lifecycle.ISessionLifecycleOwnerContract
import com.mimenix.container.session.observable.AbsSessionObservable
import com.mimenix.container.session.observable.CommonSessionObservable
import com.mimenix.container.session.resource.ISessionResourceProvider
import com.mimenix.container.session.resource.SessionResourceManager
import com.mimenix.container.session.save.ISaveDraftLogic
import com.mimenix.container.session.save.ISaveDraftProcessor
import com.mimenix.container.session.save.SaveDraftLogicCollection
import com.mimenix.container.session.state.LiteStateMachine
import com.mimenix.container.session.state.SessionState
import com.mimenix.container.session.state.SessionStateManager
import com.mimenix.core.utils.performance.PerformanceLog
import com.mimenix.core.utils.performance.StageDefine
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CanvasClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.NativeBridge
import com.mimenix.middlebridge.swig.PauseReqStruct
import com.mimenix.middlebridge.swig.FlushSeekCmdReqStruct
import com.mimenix.middlebridge.swig.PlayReqStruct
import com.mimenix.middlebridge.swig.PreviewInTimeRangeReqStruct
import com.mimenix.middlebridge.swig.ResumePlayerReqStruct
import com.mimenix.middlebridge.swig.ResumePlayerRespStruct
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct
import com.mimenix.middlebridge.swig.SetSurfaceReqStruct
import com.mimenix.middlebridge.swig.StopReqStruct
import com.mimenix.middlebridge.swig.getNullVoidPointer
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.utils.CanvasSizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Property initializers run in declaration order, so companionManager must stay above stateManager
 * and stateManager above observable; moving them would hand a null listener to addListener.
 */
class CommonSession(
    var lyraSessionLazy: Lazy<LyraSession>,
    override val sessionScene: ISessionScene,
    companionList: List<ISessionCompanion> = emptyList(),
    private var saveDraftProcessor: ISaveDraftProcessor,
    private val resourceProviderLazy: Lazy<ISessionResourceProvider>? = null,
) : ISession {

    /**
     * Volatile because it is written on the main dispatcher in recycleSomething and read from
     * whatever thread calls performDestroySession, recycleSomething or the SessionCreated handler.
     */
    @Volatile
    override var isDestroyed: Boolean = false
    var isInitialized: Boolean = false
    /**
     * Index of the surface last bound; set when the InitPlayer state action runs.
     */
    var surfaceIndex: Int = 0

    /**
     * Reports the surface index, which stays 0 until an InitPlayer state action has assigned it.
     */
    override fun getPosition(): Int = surfaceIndex
    /**
     * Native surface handle; releaseSurfacePointer treats 0 as "nothing bound" and resets it to 0
     * after releasing.
     */
    var surfacePointer: Long = 0L
    /**
     * Hash of the surface last attached; a release for any other surface is ignored.
     */
    var surfaceHashCode: Int = 0
    /**
     * When set, recycling leaves the LyraSession alive for another owner to destroy.
     */
    var keepLyraSession: Boolean = false
    val sessionScope: SessionScope by lazy {
        SessionScope()
    }
    override val scope: SessionScope get() = sessionScope
    /**
     * Without an injected provider, the default one reads draft!!.id on first access, so it
     * throws if no draft exists yet.
     */
    override val resourceProvider: ISessionResourceProvider by (resourceProviderLazy ?: lazy {
        SessionResourceManager.createProvider(sessionScene, draft!!.id)
    })
    override val companionManager: SessionCompanionManager = SessionCompanionManager(this).apply {
        addCompanions(companionList)
    }
    override val stateManager: SessionStateManager = SessionStateManager().apply {
        addListener(companionManager)
    }
    override val actionMonitor: SessionActionMonitor = SessionActionMonitor()
    val lifecycleOwnerContract: ISessionLifecycleOwnerContract by lazy {
        DefaultSessionLifecycleOwnerContract(this)
    }
    override val lifecycleOwner: ISessionLifecycleOwnerContract get() = lifecycleOwnerContract
    override val observable: AbsSessionObservable = CommonSessionObservable().apply {
        this@CommonSession.stateManager.addListener(this)
    }
    /**
     * Built at most once, on the first queryUtils() call that finds a live LyraSession, and kept
     * afterwards.
     */
    private val queryUtilsDelegate: Lazy<IQueryUtils> = lazy {
        DraftClient.getQueryUtils(lyraSession())
    }
    /**
     * Updated by setCanvasSizeWithoutSeek right after it sends the request, whatever the native
     * side does with it.
     */
    override var canvasSize: Size = Size(0, 0)
        private set
    private var muted: Boolean = true
    private var saveEnabled: Boolean = true
    /**
     * The supplier calls realLyraSession(), so it creates the LyraSession on first use and returns
     * it even when it has been destroyed.
     */
    private val repeatBackReqCallbackManager: DraftRepeatBackReqCallbackManager by lazy {
        DraftRepeatBackReqCallbackManager {
            realLyraSession()
        }
    }

    /**
     * Gate for require(): runOnce is reached only from the SessionCreated state action, and only
     * while the session is not destroyed.
     */
    val requireCaller: LiteStateMachine = LiteStateMachine().also { machine ->
        stateManager.addStateAction(SessionState.SessionCreated) {
            sessionScope.launch(Dispatchers.Main.immediate) {
                if (!isDestroyed) {
                    machine.runOnce {}
                }
            }
        }
    }

    /**
     * Fired from the SetSurface state action; unlike requireCaller it does not check isDestroyed
     * first.
     */
    val requireSetSurfaceCaller: LiteStateMachine = LiteStateMachine().also { machine ->
        stateManager.addStateAction(SessionState.SetSurface) {
            sessionScope.launch(Dispatchers.Main.immediate) {
                machine.runOnce {}
            }
        }
    }

    val requireFirstFrameRenderCaller: LiteStateMachine = LiteStateMachine().also { machine ->
        stateManager.addStateAction(SessionState.FirstFrameRendered) {
            sessionScope.launch(Dispatchers.Main.immediate) {
                machine.runOnce {}
            }
        }
    }

    /**
     * Re-reads the setting on every access; the cast throws if the broker returns something that
     * is not an ISessionSetting.
     */
    val sessionEnabled: Boolean?
        get() {
            return (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).isSessionEnabled()
        }

    override fun executeWithSession(function: (ISession) -> Unit) = require(function)

    /**
     * The block is handed to requireCaller.invokeOnCompletion on the main dispatcher, so its
     * timing depends on when the SessionCreated action has fired requireCaller's runOnce.
     */
    fun require(block: (ISession) -> Unit) {
        sessionScope.launch(Dispatchers.Main.immediate) {
            requireCaller.invokeOnCompletion {
                block.invoke(this@CommonSession)
            }
        }
    }

    override fun saveDraft(
        isInternalSave: Boolean,
        editType: String,
        isUserSave: Boolean,
        logic: ISaveDraftLogic?,
        isFastShoot: Boolean,
        function: ((Boolean) -> Unit)?
    ) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "saveDraft")
        }
        // Checked in this order: a disabled save returns silently, and a draft that is not ready
        // only logs a warning; in both cases the callback is never called.
        if (!saveEnabled) {
            return
        }
        if (!stateManager.isStateReady(SessionState.InitDraft)) {
            BLog.warn(TAG, "not init draft, can not save draft")
            return
        }
        // bit 1: internal save, bit 2: user save
        val flag = (if (isInternalSave) 1 else 0) or
                (if (isUserSave) 2 else 0)

        // The action monitor's logic is always first, and the caller's optional logic is added
        // after it.
        val logicList = mutableListOf<ISaveDraftLogic>().apply {
            add(actionMonitor.dispatchOnSaveDraft(this@CommonSession))
            logic?.let { add(it) }
        }

        saveDraftProcessor.process(
            this,
            editType,
            flag,
            SaveDraftLogicCollection(logicList),
            isFastShoot,
            // A request merged into a running save (null) is not reported to this caller.
            function?.let { callback -> { result: Boolean? -> if (result != null) callback(result) } }
        )
    }

    /**
     * Does nothing when no live LyraSession exists.
     */
    fun showSegment(segment: Segment) {
        lyraSession()?.previewSegment(segment)
    }

    override fun setSurface(surface: Surface?, index: Int, flag: Boolean) {
        PerformanceLog.startStage(StageDefine.DRAFT_SET_SURFACE)
        actionMonitor.dispatchOnSetSurface(this, surface, index)
        // surfaceIndex is not set here. It is assigned only when the InitPlayer state action runs.
        stateManager.addStateAction(SessionState.InitPlayer) {
            surfaceIndex = index
        }

        // Only with this config flag does setting a surface mark the SetSurface state ready, which
        // in turn fires requireSetSurfaceCaller.
        if ((obtainConfig(EditE2EImportOptConfigSetting::class) as EditE2EImportOptConfig).enableDelayInitViewOpt) {
            this.stateManager.makeSetSurfaceStateReady(this)
        }

        PerformanceLog.finishStage(StageDefine.DRAFT_SET_SURFACE)
    }

    /**
     * The callback is attached as a SessionDestroyed state action before teardown starts, so it
     * runs only when that state is reached, not when this method returns.
     */
    override fun destroy(function: (() -> Unit)?) {
        BLog.info("session-leak", "destroy: ${hashCode()}")
        stateManager.addStateAction(SessionState.SessionDestroyed) {
            function?.invoke()
        }
        SessionManager.destroySession(this) {
            sessionScope.launch(Dispatchers.Main.immediate) {
                performDestroySession()
            }
        }
    }

    /**
     * Reading the lazy value creates the LyraSession on first call; later calls return the same
     * instance, destroyed or not.
     */
    fun realLyraSession(): LyraSession {
        return lyraSessionLazy.value
    }

    override val lyraSession: LyraSession? get() = lyraSession()

    /**
     * Returns null for a destroyed session or one whose sid is 0, so every caller that goes
     * through here treats such a session as absent.
     */
    fun lyraSession(): LyraSession? {
        if (realLyraSession().isDestroyed || realLyraSession().sid == 0L) {
            return null
        }
        return realLyraSession()
    }

    override val queryUtils: IQueryUtils? get() = queryUtils()

    fun queryUtils(): IQueryUtils? {
        val sess = lyraSession()
        return if (sess == null || sess.sid == 0L) null
        else queryUtilsDelegate.value
    }

    /**
     * The draft getter is given to the state manager, so fetching the draft happens in its restore
     * step and only with a live session.
     */
    fun restoreDraft() {
        lyraSession()?.let { sess ->
            stateManager.performRestoreDraft(this) {
                DraftClient.getDraft(sess)
            }
        }
    }

    override fun play() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "play")
        }
        // playing changes only when a LyraSession is present; with none, the call and the monitor
        // notification are skipped.
        lyraSession()?.let { sess ->
            PlayerClient.play(sess, PlayReqStruct(), null, false)
            playing = true
            actionMonitor.dispatchOnPlay(this)
        }
    }

    override fun pause() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "pause")
        }
        lyraSession()?.let { sess ->
            PlayerClient.pause(sess, PauseReqStruct(), null, false)
            playing = false
            actionMonitor.dispatchOnPause(this)
        }
    }

    fun stop() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "stop")
        }
        lyraSession()?.let { sess ->
            PlayerClient.stop(sess, StopReqStruct(), null, false)
            playing = false
            actionMonitor.dispatchOnStop(this)
        }
    }

    /**
     * Unlike play and pause, this passes lyraSession() even when it is null and always calls the
     * player client; the response only feeds the log.
     */
    fun resumePlayer() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "resumePlayer")
        }
        PlayerClient.resumePlayer(
            lyraSession(),
            ResumePlayerReqStruct(),
            ::onResumeCallback,
            true
        )
    }

    private fun onResumeCallback(resp: ResumePlayerRespStruct) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info(TAG, "resumePlayer callback")
        }
    }

    /**
     * Set by play() and cleared by pause() and stop(), each only when a LyraSession exists.
     */
    @Volatile
    private var playing: Boolean = false

    override val isPlaying: Boolean get() = playing

    /**
     * Follows the same switch saveDraft checks first.
     */
    override val autoSaveFlag: Boolean? get() = saveEnabled

    /**
     * Sends the player's queued seek commands; does nothing without a LyraSession.
     */
    override fun flush() {
        lyraSession()?.let { sess ->
            PlayerClient.flushSeekCmd(sess, FlushSeekCmdReqStruct(), null, false)
        }
    }

    /**
     * Redraws the current frame through a seek with no target time.
     */
    override fun refresh() {
        seek()
    }

    override fun release() = destroy(null)

    /**
     * Shows the updated segment in the preview; the draft itself is changed through the
     * action clients, not here.
     */
    override fun updateSegment(segment: Segment) = showSegment(segment)

    override fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    /**
     * Safe to call repeatedly: once the pointer is released it is reset to 0, so later calls do
     * nothing. lyraSession() may be null here and is passed on as is.
     */
    fun releaseSurfacePointer() {
        if (surfacePointer != 0L) {
            // 先解绑，然后再销毁nativeSurfacePointer
            val sess = lyraSession()
            PlayerClient.setSurface(
                sess,
                SetSurfaceReqStruct().apply {
                    setSurface(getNullVoidPointer())
                },
                null,
                false
            )
            NativeBridge.nativeReleaseSurfacePointer(surfacePointer)
            surfacePointer = 0L
        }
    }

    override fun findSegment(segmentId: String): Segment? = getSegment(segmentId)

    fun getSegment(segmentId: String): Segment? {
        return this.findSegment(segmentId, true)
    }

    /**
     * Quick guard before queueing; recycleSomething checks isDestroyed again because it runs later
     * through sendAction.
     */
    suspend fun performDestroySession() {
        if (isDestroyed) {
            BLog.warn(TAG, "session has destroyed")
            return
        }
        sessionScope.sendAction {
            recycleSomething()
        }
    }

    suspend fun recycleSomething() {
        if (isDestroyed) {
            BLog.warn(TAG, "session has destroyed")
            return
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.debug(TAG, "recycle something")
        }
        withContext(Dispatchers.Main.immediate) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.debug(TAG, "destroySession, launch")
            }
            // Set before any release step, so calls to performDestroySession or recycleSomething
            // that arrive later stop at their guard.
            isDestroyed = true
            releaseSurfacePointer()
            // Only a LyraSession that was already created is handed to the state manager's destroy
            // step; this avoids creating one just to tear it down.
            if (lyraSessionLazy.isInitialized()) {
                stateManager.performDestroySession(this@CommonSession)
            }

            // Each gate is disposed here, after the destroy step has run.
            requireCaller.dispose()
            requireSetSurfaceCaller.dispose()
            requireFirstFrameRenderCaller.dispose()

            stateManager.reset()
        }

        // Runs on the IO dispatcher and only acts if surfacePointer became nonzero again after the
        // main-thread release set it to 0.
        withContext(Dispatchers.IO) {
            releaseSurfacePointer()
        }
    }

    override fun setTimeRange(startTime: Long, endTime: Long) = previewInTimeRange(startTime, endTime)

    /**
     * Passes lyraSession() even when it is null; example: start 1000 and end 5000 are copied
     * unchanged into the request.
     */
    fun previewInTimeRange(start: Long, end: Long) {
        PlayerClient.previewInTimeRange(
            lyraSession(), PreviewInTimeRangeReqStruct().apply {
                setStart(start)
                setEnd(end)
            }, null, true
        )
    }

    override fun updateSurface(surface: Surface?, width: Int) = setSurfaceAsync(surface, width)

    /**
     * Differs from setSurface: it does not touch the SetSurface state or performance stages, and
     * the InitPlayer action posts the surfaceIndex assignment to the main dispatcher instead of
     * making it inline.
     */
    fun setSurfaceAsync(surface: Surface?, index: Int) {
        actionMonitor.dispatchOnSetSurface(this, surface, index)
        stateManager.addStateAction(SessionState.InitPlayer) {
            sessionScope.launch(Dispatchers.Main.immediate) {
                surfaceIndex = index
            }
        }
    }

    override fun setCanvasSizeWithoutSeek(width: Int, height: Int, isFirstSet: Boolean) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.debug(TAG, "SetCanvasSizeWithoutSeek width: $width height: $height")
        }
        // The requested size is applied as given: this tree has no maximum canvas resolution
        // setting to cap it with.
        val result = Pair(width.toFloat(), height.toFloat())
        // Example: a request of 1080 by 1920 sends w 1080 and h 1920 and then sets canvasSize to
        // 1080x1920, whether or not a LyraSession exists.
        CanvasClient.setCanvasSizeWithoutSeek(
            lyraSession(),
            SetCanvasSizeWithoutSeekReqStruct().apply {
                setW(result.first.toInt())
                setH(result.second.toInt())
                setIsFirstSet(isFirstSet)
                setDeque()
            }, null, true
        )
        canvasSize = Size(result.first.toInt(), result.second.toInt())
    }

    /**
     * The log line is launched on Main.immediate, so it runs inline only when the caller is
     * already on the main thread. Pausing first also clears playing. The result is the seek
     * extension's return value, or 0 when no live LyraSession exists.
     */
    override fun seek(timestamp: Long?, seekFlag: Int, firstRatio: Float, secondRatio: Float): Long {
        sessionScope.launch(Dispatchers.Main.immediate) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info(TAG, "seek $timestamp $seekFlag $firstRatio $secondRatio")
            }
        }
        pause()
        return lyraSession()?.seek(timestamp, seekFlag, firstRatio, secondRatio) ?: 0L
    }

    companion object {

        private const val TAG = "NewSession.CommonSession"
    }
}
