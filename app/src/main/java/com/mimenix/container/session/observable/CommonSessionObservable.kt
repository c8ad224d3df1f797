/*
 * Turns a session's native player and draft callbacks into emissions on the subjects inherited
 * from AbsSessionObservable. When a session is created, it registers status, progress, keyframe,
 * frame-rendered, refresh-finished and plugin-message callbacks with PlayerClient. Template scenes
 * get only the refresh-finished one. When the session stops, it registers draft-update,
 * transition-cleanup and undo/redo handlers. One lazily built DraftPerformanceStatics is shared by
 * the status, progress and frame-rendered callbacks, and it reports back through the lambdas set
 * in init. Keyframe responses go through keyFrameSubject to the computation scheduler, where
 * per-segment maps decide what reaches keyFrameEventSubject.
 */
package com.mimenix.container.session.observable

import androidx.core.util.Consumer
import com.bytedance.services.apm.api.EnsureManager
import com.alvalix.ve.data.PerformanceInfo
import com.alvalix.ve.utils.DraftPerformanceStatics
import com.mimenix.container.session.callback.LyraSessionPlayerFrameRenderedCallback
import com.mimenix.container.session.callback.NewSessionPlayerStatusCallback
import com.mimenix.container.session.callback.SessionClearUselessTransitionCallback
import com.mimenix.container.session.callback.SessionDraftUpdateLyraCallback
import com.mimenix.container.session.callback.SessionPlayerProgressCallback
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.Scene
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.container.session.observable.base.FpsChange
import com.mimenix.container.session.observable.base.KeyFrameProcess
import com.mimenix.container.session.observable.base.MemoryChange
import com.mimenix.container.session.observable.base.VEPluginMessage
import com.mimenix.container.session.observable.base.getFirstMaskName
import com.mimenix.container.session.observable.base.toBoundingTransform
import com.mimenix.container.session.observable.base.toTransform
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.client.callback.player.IRegisterPlayProgressCallbackCallback
import com.mimenix.middlebridge.data.OpUndoRedoState
import com.mimenix.middlebridge.swig.EditResult
import com.mimenix.middlebridge.swig.LVVEModule
import com.mimenix.middlebridge.swig.RegisterKeyframeProcessCallbackReqStruct
import com.mimenix.middlebridge.swig.RegisterKeyframeProcessCallbackRespStruct
import com.mimenix.middlebridge.swig.RegisterPlayProgressCallbackReqStruct
import com.mimenix.middlebridge.swig.RegisterPlayProgressCallbackRespStruct
import com.mimenix.middlebridge.swig.RegisterPlayerFrameRenderedReqStruct
import com.mimenix.middlebridge.swig.RegisterPlayerFrameRenderedRespStruct
import com.mimenix.middlebridge.swig.RegisterPlayerStatusReqStruct
import com.mimenix.middlebridge.swig.RegisterRefreshFinishedCallbackReqStruct
import com.mimenix.middlebridge.swig.RegisterRefreshFinishedCallbackRespStruct
import com.mimenix.middlebridge.swig.RegisterVEPluginMessageCallbackReqStruct
import com.mimenix.middlebridge.swig.RegisterVEPluginMessageCallbackRespStruct
import com.mimenix.middlebridge.expand.Transform
import com.mimenix.performance.PerformanceManagerHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class CommonSessionObservable: AbsSessionObservable() {
    companion object{
        private const val TAG = "TimeMonitor"

        /**
         * Forwards a committed draft edit to the handler that registerDraftUpdates built with its
         * preview flag set to false.
         */
        private fun dispatchDraftUpdate(callback: SessionDraftUpdateLyraCallback, result: EditResult) {
            callback.handleEditResult(result)
        }

        /**
         * Does the same forwarding as dispatchDraftUpdate, but is used by the in-preview
         * registration, whose handler was built with its preview flag set to true.
         */
        private fun dispatchDraftPreviewUpdate(callback: SessionDraftUpdateLyraCallback, result: EditResult) {
            callback.handleEditResult(result)
        }

        /**
         * Hands the rendered frame's f and type fields to a callback that already holds the shared
         * statics and longListeners.
         */
        private fun dispatchFrameRendered(callback: LyraSessionPlayerFrameRenderedCallback, struct: RegisterPlayerFrameRenderedRespStruct) {
            callback.onFrameRendered(struct.f, struct.type)
        }

        /**
         * Runs on the native callback and only publishes to keyFrameSubject. The transform and
         * mask work happens later, on the computation scheduler set up in
         * initKeyFrameProcessObservable.
         */
        private fun dispatchKeyFrameProcess(observable: CommonSessionObservable, struct: RegisterKeyframeProcessCallbackRespStruct) {
            // Only forward responses that carry both a parent id and a json payload
            struct.parentId?.let { parentId ->
                struct.json?.let { json ->
                    observable.keyFrameSubject.onNext(KeyFrameProcess(parentId, struct.time, json))
                }
            }
        }

        /**
         * Copies each response field straight into a VEPluginMessage, with isFinished becoming
         * finish.
         */
        private fun dispatchVEPluginMessage(observable: CommonSessionObservable, struct: RegisterVEPluginMessageCallbackRespStruct) {
            observable.pluginMessageSubject.onNext(
                VEPluginMessage(
                    type = struct.type,
                    segmentId = struct.segmentId,
                    messageId = struct.messageId,
                    message = struct.message,
                    finish = struct.isFinished,
                    progress = struct.progress
                )
            )
        }

        /**
         * The session is reached through a weak reference, so the registration never keeps it
         * alive. Object listeners receive null only when the session still exists, is not active
         * and has a lyra session.
         */
        private fun dispatchRefreshFinished(sessionWeakReference: WeakReference<ISession>, observable: CommonSessionObservable, struct: RegisterRefreshFinishedCallbackRespStruct) {
            try {
                val session = sessionWeakReference.get()
                // This return leaves the whole method, so a collected, active or lyra-less session
                // also skips the refresh callbacks below.
                if (session == null || session.isActive || session.lyraSession == null) {
                    return
                }
                if (PerformanceManagerHelper.isSplashOptEnabled) {
                    BLog.debug(TAG, "onRefreshFinished, action_id=${struct.actionId}")
                }
                observable.objectListeners.forEach { listener ->
                    listener.invoke(null)
                }
            } catch (e: Exception) {
                // A throwing listener is reported here instead of propagating, and execution
                // continues to the refresh callbacks.
                EnsureManager.ensureNotReachHere(e)
            }
            // Reached after the listeners ran or after an exception was reported. Each callback
            // receives the action id of the finished refresh.
            observable.refreshCallbacks.forEach { callback ->
                callback.onRefresh(struct.actionId)
            }
        }
    }

    /**
     * Holds the keyframe subscription made in initKeyFrameProcessObservable. It is cleared on
     * pause.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned in init. The lazy statics read it only on first access, which comes after
     * construction.
     */
    private lateinit var performanceCallback: (PerformanceInfo) -> Unit
    private lateinit var lowFpsCallback: (prevAvgFps: Int, currAvgFps: Int, timestamp: Long, sceneAndId: Pair<String, String>) -> Unit
    private lateinit var memoryCallback: (prevMemory: Int, currMemory: Int, timestamp: Long, sceneAndId: Pair<String, String>) -> Unit
    /**
     * Created on the first .value call made by a registration method, so every registration shares
     * one instance. onSessionPause checks isInitialized first, so pausing a session that never
     * registered does not build one just to release it.
     */
    private val draftPerformanceStatics = lazy {
        DraftPerformanceStatics().apply {
            setPerformanceCallback(this@CommonSessionObservable.performanceCallback)
            // The statics may report a scene with no id; that id is passed on as an empty string.
            setDropFrameCallback { prevAvgFps, currAvgFps, timestamp, sceneAndId ->
                lowFpsCallback(prevAvgFps, currAvgFps, timestamp, Pair(sceneAndId.first, sceneAndId.second ?: ""))
            }
            setRiseMemoryCallback { prevMemory, currMemory, timestamp, sceneAndId ->
                memoryCallback(prevMemory, currMemory, timestamp, Pair(sceneAndId.first, sceneAndId.second ?: ""))
            }
        }
    }
    /**
     * Holds the latest transform per segment id. It is written from the computation scheduler,
     * hence the concurrent map.
     */
    private val keyFrameTransforms = ConcurrentHashMap<String, Transform>()
    /**
     * Holds the last mask name seen per segment id, so a repeated name does not emit again.
     */
    private val keyFrameValues = ConcurrentHashMap<String, String>()

    /**
     * Each lambda only wraps its arguments into the matching event and pushes it to the
     * corresponding subject.
     */
    init {
        performanceCallback = {info ->
            performanceInfoSubject.onNext(info)
        }
        lowFpsCallback = { prevAvgFps, currAvgFps, timestamp, sceneAndId ->
            fpsChangeSubject.onNext(FpsChange(prevAvgFps, currAvgFps, timestamp, sceneAndId))
        }
        memoryCallback = { prevMemory, currMemory, timestamp, sceneAndId ->
            memoryChangeSubject.onNext(MemoryChange(prevMemory, currMemory, timestamp, sceneAndId))
        }
    }

    /**
     * Order for non-template scenes: status, progress, keyframe and frame-rendered first, then
     * refresh-finished, then plugin messages. Template scenes register refresh-finished alone.
     */
    override fun onSessionCreated(session: ISession) {
        super.onSessionCreated(session)

        if (session.sessionScene.scene != Scene.Template) {
            registerPlayerStatus(session)
            initPlayerProgressObservable(session)
            initKeyFrameProcessObservable(session)

            registerFrameRendered(session)
        }
        registerRefreshFinished(session)

        if (session.sessionScene.scene != Scene.Template) {
            registerVEPluginMessage(session)
        }
    }

    private fun registerPlayerStatus(session: ISession) {
        // Like the other register methods, this silently skips registration when the session has
        // no lyra session.
        val lyraSession = session.lyraSession.takeIf { it != null } ?: return

        val req = RegisterPlayerStatusReqStruct()
        PlayerClient.registerPlayerStatus(
            lyraSession, req, NewSessionPlayerStatusCallback(session, playerStatusSubject, draftPerformanceStatics.value), false
        )
    }

    private fun registerFrameRendered(session: ISession) {
        val session = session.lyraSession.takeIf { it != null } ?: return
        // The lambda below captures this callback, so it stays reachable for as long as the
        // registration holds the lambda.
        var playerFrameRenderedCallback = LyraSessionPlayerFrameRenderedCallback(draftPerformanceStatics.value, longListeners)
        PlayerClient.registerPlayerFrameRendered(
            session,
            RegisterPlayerFrameRenderedReqStruct(),
            { response -> dispatchFrameRendered(playerFrameRenderedCallback, response) },true
        )
    }

    private fun clearUselessTransitions(session: ISession) {
        // Builds a callback that reports to flagSubject, installs it on LVVEModule, and then calls
        // delete on the local wrapper straight away.
        val clearCb = SessionClearUselessTransitionCallback(flagSubject)
        LVVEModule.setClearUselessTransitionCallback(clearCb)
        clearCb.delete()
    }

    private fun registerRefreshFinished(session: ISession) {
        // Taken before the null check so that dispatchRefreshFinished can later see whether the
        // session has been collected.
        val sessionWeakReference = WeakReference(session)
        val lyraSession = session.lyraSession.takeIf { it != null } ?: return
        PlayerClient.registerRefreshFinishedCallback(
            lyraSession,
            RegisterRefreshFinishedCallbackReqStruct(),
            { response -> dispatchRefreshFinished(sessionWeakReference, this, response) },
            false
        )
    }

    private fun registerUndoRedo(session: ISession) {
        val session = session.lyraSession.takeIf { it != null } ?: return

        // Each history change pushes a fresh OpUndoRedoState built from the two flags.
        DraftClient.addHistoryChangeCallback({ canUndo, canRedo ->
            undoRedoStateSubject.onNext(
                OpUndoRedoState(
                    hasUndo = canUndo,
                    hasRedo = canRedo
                )
            )
        }, session)
    }

    private fun registerVEPluginMessage(session: ISession) {
        val session = session.lyraSession.takeIf { it != null } ?: return
        PlayerClient.registerVEPluginMessageCallback(
            session,
            RegisterVEPluginMessageCallbackReqStruct(),
            { response -> dispatchVEPluginMessage(this, response) },
            false
        )
    }

    override fun onSessionPause(session: ISession) {
        super.onSessionPause(session)

        // Releases the statics only if they were ever built.
        if(draftPerformanceStatics.isInitialized()) {
            draftPerformanceStatics.value.release()
        }
        // clear disposes the current subscriptions but leaves the container usable for later
        // additions.
        disposables.clear()
    }

    /**
     * Draft updates, transition cleanup and undo/redo are registered on stop, not on creation.
     */
    override fun onSessionStop(session: ISession) {
        super.onSessionStop(session)

        registerDraftUpdates(session)
        clearUselessTransitions(session)
        registerUndoRedo(session)
    }

    private fun initPlayerProgressObservable(session: ISession) {
        val lyraSession = session.lyraSession.takeIf { it != null } ?: return
        val sessionRef = WeakReference(session)
        // Reads the flag through the weak reference, and answers false once the session has been
        // collected.
        val autoSaveFlag: () -> Boolean = fun() =
                sessionRef.get()?.autoSaveFlag ?: false

        val progressCallback = SessionPlayerProgressCallback(
            playerProgressSubject,
            draftPerformanceStatics.value,
            autoSaveFlag
        )
        PlayerClient.registerPlayProgressCallback(
            lyraSession,
            RegisterPlayProgressCallbackReqStruct(),
            object : IRegisterPlayProgressCallbackCallback {
                override fun onCallback(output: RegisterPlayProgressCallbackRespStruct?) {
                    // A null response is dropped, so a null never reaches the progress callback.
                    if (output == null) return
                    progressCallback.onPlayerProgress(output.time, output.isSeek)
                }
            },
            false
        )
    }

    private fun registerDraftUpdates(session: ISession) {
        val session = session.lyraSession.takeIf { it != null } ?: return
        // The flag set to false marks committed updates. Only this handler gets a consumer, which
        // forwards its results to draftCallbackResultSubject.
        val draftUpdateLyraCallback = SessionDraftUpdateLyraCallback(draftCallbackSubject, false, session)

        draftUpdateLyraCallback.setConsumer(object : Consumer<DraftCallbackResult> {
            override fun accept(result: DraftCallbackResult) {
                handleResult(result)
            }

            private fun handleResult(result: DraftCallbackResult) {
                val subject = draftCallbackResultSubject
                subject.onNext(result)
            }
        })

        DraftClient.registerUpdateCallback({ editResult ->
            dispatchDraftUpdate(draftUpdateLyraCallback, editResult)
        }, session)
        // A second handler is built with the flag set to true for in-preview updates. It has no
        // consumer set in this code.
        val draftPreviewUpdateLyraCallback = SessionDraftUpdateLyraCallback(draftCallbackSubject, true, session)
        DraftClient.registerInPreviewUpdateCallback({ editResult ->
            dispatchDraftPreviewUpdate(draftPreviewUpdateLyraCallback, editResult)
        }, session)
    }

    private fun initKeyFrameProcessObservable(session: ISession) {
        val lyraSession = session.lyraSession.takeIf { it != null } ?: return
        val queryUtils = session.queryUtils
        // Tries the bounding transform first and the plain transform only if that is null. When
        // either exists, it is stored for the segment and no event is emitted. Only non-transform
        // keyframes go on to the mask check.
        val transform: (KeyFrameProcess) -> Unit = {keyFrameProcess: KeyFrameProcess ->
            val isTransformKeyFrame = (keyFrameProcess.toBoundingTransform()?.also {
                keyFrameTransforms[keyFrameProcess.segmentId] = it
            } ?: keyFrameProcess.toTransform()?.also {
                keyFrameTransforms[keyFrameProcess.segmentId] = it
            }) != null

            if (!isTransformKeyFrame) {
                // A null mask name leaves both maps untouched and emits nothing.
                val maskName: String? = keyFrameProcess.getFirstMaskName(queryUtils)
                if (maskName != null) {
                    // observeOn delivers items one at a time, so this read and the write below are
                    // not interleaved by this subscriber. For example, segment s with mask m1
                    // emits; m1 again does not emit; then m2 emits.
                    val lastMaskName = keyFrameValues[keyFrameProcess.segmentId]
                    keyFrameValues[keyFrameProcess.segmentId] = maskName
                    // Emit only when the mask name is new or has changed
                    if (lastMaskName == null || maskName != lastMaskName) {
                        keyFrameEventSubject.onNext(keyFrameProcess)
                    }
                }
            }
        }

        PlayerClient.registerKeyframeProcessCallback(
            lyraSession,
            RegisterKeyframeProcessCallbackReqStruct(),
            { response -> dispatchKeyFrameProcess(this, response) },
            false
        )
        // observeOn moves the map updates and emissions off the thread that invoked the native
        // callback. The subscription lives until onSessionPause clears disposables.
        val disposable = keyFrameSubject.observeOn(Schedulers.computation()).subscribe { keyFrameProcess ->
            transform(keyFrameProcess)
        }
        disposable.addTo(disposables)
    }
}
