/*
 * Shows a one-off promotional popup as a Compose overlay and feeds its timings to
 * PopupPerformanceKmpBridge. start() opens a TraceSession, fetches popup data on the IO
 * dispatcher, and passes the result back on the UI thread to handleResourceResult, which queues
 * showGuideDialog through NewMaterialIMCDialogDelegate. A session moves from active, to pending
 * while loading, to guide while its view is attached. The first frame, a 1500 ms timer or a
 * dismissal ends the pending stage. Every callback first checks that its session is still the
 * current one, so late callbacks from a replaced or finished session do nothing.
 */
package com.ralmedor.main.newmaterial

import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopState
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * 新素材 IMC 弹窗 Delegate。
 *
 * 拉取弹窗数据后以 Compose 弹窗展示，并上报弹窗性能追踪。
 */
class NewMaterialIMCDelegate(
    host: AppCompatActivity,
) : BaseDelegate(host) {

    private val logTag = "NewMaterialIMCDelegate"
    /**
     * The Compose view currently attached to the container, owned by guideSession; both are set
     * and cleared together.
     */
    private var guideView: ComposeView? = null
    /**
     * Compose state, so the dialog's visible and loading arguments recompose when these change.
     */
    private val guideVisibleState = mutableStateOf(false)
    private val guideLoadingState = mutableStateOf(false)
    private var autoDismissView: ComposeView? = null
    private var dismissRunnable: Runnable? = null
    /**
     * True from activateSession until releaseSession; first frame, the timer and an aborted first
     * frame act only while it is true, so only the first of them takes effect.
     */
    private var guideShowing: Boolean = false
    private var sessionCounter: Long = 0L
    /**
     * Compared with ==, so two sessions match only when both generation and traceId match; the
     * counter makes each new generation distinct.
     */
    data class TraceSession(
        val generation: Long,
        val traceId: String?,
    )

    @Volatile
    private var activeSession: TraceSession? = null
    private var guideSession: TraceSession? = null
    /**
     * The session whose loading flag and auto-dismiss timer are still live; releaseSession clears
     * it.
     */
    private var pendingSession: TraceSession? = null
    /**
     * materialShown is set by the first frame and gates media-ready markers; reported keeps the
     * media-ready marker to at most one per shown guide.
     */
    private var materialShown = false
    private var reported = false
    private var laboratoryReportCall: IMCMaterialReport = object : IMCMaterialReport {
        override fun reportShow(target: String, materialStyle: String, dialogKey: String?, arg: String?) {}
        override fun reportClick(target: String, materialStyle: String, dialogKey: String?, arg: String?) {}
        override fun reportClose(target: String, materialStyle: String, dialogKey: String?, arg: String?) {}
        override fun reportConfirm(target: String, materialStyle: String, dialogKey: String?, arg: String?) {}
    }
    private var scene = "NewMaterialIMC"

    val isGuideVisible: Boolean get() = guideVisibleState.value

    fun handleResourceResult(
        session: TraceSession,
        resourceList: List<PlayMaterial>,
        imcMaterialReport: IMCMaterialReport,
    ) {
        // Stale results from a replaced or finished session are dropped.
        if (!isActiveSession(session)) return
        if (resourceList.isEmpty()) {
            finishSession(session)
            return
        }
        val traceId = session.traceId?.takeIf { it.isNotBlank() }
        // With a non-blank traceId the traced path returns whether the show was accepted; the
        // untraced path is always treated as accepted.
        val accepted = if (traceId != null) {
            NewMaterialIMCDialogDelegate.showSyncTraced(traceId) {
                if (isActiveSession(session)) {
                    showGuideDialog(resourceList, session, imcMaterialReport)
                }
            }
        } else {
            NewMaterialIMCDialogDelegate.showSuspend {
                if (isActiveSession(session)) {
                    showGuideDialog(resourceList, session, imcMaterialReport)
                }
            }
            true
        }
        // A refused show clears the session without finishSession, so the bridge's give-up call
        // and markNoNeed are skipped.
        if (!accepted && isActiveSession(session)) {
            activeSession = null
        }
    }

    private fun showGuideDialog(
        resourceList: List<PlayMaterial>,
        session: TraceSession,
        imcMaterialReport: IMCMaterialReport,
    ) {
        if (!isActiveSession(session)) return
        if (resourceList.isEmpty()) {
            finishSession(session)
            return
        }
        val bridge = PopupPerformanceKmpBridge
        // The claim is passed back with the measured cost in the finally block.
        val claimedSession = bridge.claimMainSyncCostForTrace(
            NewMaterialIMCDialogDelegate, session.traceId,
        )
        val startedAtNanos = SystemClock.elapsedRealtimeNanos()
        // The guide starts hidden and stays hidden until scheduleVisibilityCheck sets it visible
        // after the first frame or the timer.
        setGuideVisible(false)
        // Releases any earlier pending session first; if that one was still showing, its trace is
        // cancelled.
        activateSession(session)
        try {
            // 弹窗挂载的容器视图
            val container = host.findViewById<ViewGroup>(2131951743)
            if (container == null) {
                releaseSession(session)
                finishSession(session)
                return
            }
            val composeView = ComposeView(host).apply {
                setContent {
                    MaterialTheme {
                        // Local flag, so the dialog leaves composition at once on dismiss, before
                        // the view is detached.
                        var shouldShow by remember { mutableStateOf(true) }
                        if (shouldShow) {
                            NewMaterialDialog(
                                playMaterials = resourceList,
                                visible = this@NewMaterialIMCDelegate.isGuideVisible,
                                showFirstFrame = this@NewMaterialIMCDelegate.isLoading,
                                reportCall = imcMaterialReport,
                                onFirstFrame = { markerSource -> onFirstFrame(session, markerSource, resourceList.first()) },
                                onFirstFrameAborted = { dismissIfShown(session) },
                                onInitialMediaReady = { markerSource -> onMarker(session, markerSource) },
                                onDismiss = {
                                    shouldShow = false
                                    dismiss(session)
                                },
                            )
                        }
                    }
                }
            }
            guideView = composeView
            // Set before addView so that callbacks fired during attachment already see this
            // session as the current guide.
            guideSession = session
            container.addView(composeView)
            scheduleAutoDismiss(view = composeView, traceSession = session)
        } catch (e: RuntimeException) {
            releaseSession(session)
            // Detaches the view only if this session had got as far as owning it.
            if (guideSession == session) {
                guideView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                guideView = null
                guideSession = null
            }
            BLog.logThrowableWithMessage(logTag, "showGuideDialog failed", e)
            finishSession(session)
        } finally {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Whole milliseconds, truncated: 12_500_000 ns elapsed gives 12 ms.
                // coerceAtLeast(0) keeps the cost from going negative. Only main-thread runs are
                // recorded.
                val costMs = SystemClock.elapsedRealtimeNanos()
                    .minus(startedAtNanos)
                    .div(1_000_000)
                    .coerceAtLeast(0)
                bridge.markMainSyncCostForTrace(
                    NewMaterialIMCDialogDelegate,
                    session.traceId,
                    claimedSession,
                    costMs,
                )
            }
        }
    }

    /**
     * Passed as a callback into the report wrapper; a null activityId falls back to
     * "onboarding_popup".
     */
    fun reportNotificationPopup(
        clickType: String,
        assetId: String,
        materialTypeString: String,
        actionType: String?,
        activityId: String?,
    ) {
        NotificationPopupReporter(
            clickType,
            activityId ?: "onboarding_popup",
            assetId,
            materialTypeString,
            actionType,
        ).report()
    }

    fun dismissCurrentGuide() {
        guideSession?.let { dismiss(it) }
    }

    /**
     * Ends a session that never reached a shown guide. For an untraced session it also moves the
     * dialog state to NO_NEED, unless the state is already NO_NEED.
     */
    @Synchronized
    fun finishSession(session: TraceSession) {
        if (!isActiveSession(session)) return
        PopupPerformanceKmpBridge.giveUpShowIfCurrent(
            delegate = NewMaterialIMCDialogDelegate,
            traceId = session.traceId,
        )
        if (session.traceId.isNullOrBlank() &&
            NewMaterialIMCDialogDelegate.state != ColdStartPopState.NO_NEED &&
            isActiveSession(session)
        ) {
            NewMaterialIMCDialogDelegate.markNoNeed()
        }
        activeSession = null
    }

    /**
     * Reuses the active session if one exists, so calling start() twice does not open a second
     * trace.
     */
    fun start() {
        val session = obtainSession()
        host.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val service = Commerce.pippitResourcePositionService
                val data = service.fetchActivityPopupData()
                if (data == null) {
                    host.runOnUiThread { finishSession(session) }
                    return@launch
                }
                val reportCall = VimoIMCMaterialReport(
                    data,
                    service::reportImcActivityPopupExposure,
                    service::reportImcActivityPopupClick,
                    service::reportImcActivityPopupClose,
                    this@NewMaterialIMCDelegate::reportNotificationPopup,
                )
                host.runOnUiThread {
                    handleResourceResult(session, listOf(data.toPlayMaterial()), reportCall)
                }
            } catch (e: CancellationException) {
                // Clears the session on cancellation too, then rethrows so the coroutine still
                // completes as cancelled.
                host.runOnUiThread { finishSession(session) }
                throw e
            } catch (e: Exception) {
                host.runOnUiThread { finishSession(session) }
            }
        }
    }

    val isLoading: Boolean get() = guideLoadingState.value

    private fun setGuideVisible(visible: Boolean) {
        guideVisibleState.value = visible
    }

    private fun setLoading(loading: Boolean) {
        guideLoadingState.value = loading
    }

    /**
     * Each new session increments the counter and starts a bridge trace; the returned traceId may
     * be null.
     */
    @Synchronized
    private fun obtainSession(): TraceSession {
        activeSession?.let { return it }
        sessionCounter += 1L
        val session = TraceSession(
            generation = sessionCounter,
            traceId = PopupPerformanceKmpBridge.beginPopupTrace(
                NewMaterialIMCDialogDelegate,
            ),
        )
        activeSession = session
        return session
    }

    /**
     * Posting defers the visibility change to a later main-loop turn, after the view has been
     * attached.
     */
    private fun scheduleVisibilityCheck(traceSession: TraceSession) {
        val composeView = guideView ?: return
        composeView.post { checkVisibleOnView(traceSession, composeView) }
    }

    private fun checkVisibleOnView(session: TraceSession, view: ComposeView) {
        // The identity check stops a post queued for a replaced view from showing the new one.
        if (isCurrentGuide(session) && guideView === view) {
            setGuideVisible(true)
        }
    }

    private fun isCurrentGuide(session: TraceSession): Boolean =
        isActiveSession(session) && guideSession == session

    private fun isActiveSession(session: TraceSession): Boolean =
        activeSession == session

    /**
     * Acts only on the pending session. It returns whether the guide was still showing, which
     * activateSession uses to decide whether to cancel the earlier trace.
     */
    private fun releaseSession(session: TraceSession): Boolean {
        if (pendingSession != session) return false

        val wasShowing = guideShowing
        guideShowing = false
        setLoading(false)
        dismissRunnable?.let { autoDismissView?.removeCallbacks(it) }
        autoDismissView = null
        dismissRunnable = null
        pendingSession = null
        return wasShowing
    }

    private fun activateSession(session: TraceSession) {
        val previous = pendingSession
        if (previous != null && releaseSession(previous)) {
            PopupPerformanceKmpBridge.cancelPopupTraceIfCurrent(
                delegate = NewMaterialIMCDialogDelegate,
                traceId = previous.traceId,
            )
        }
        pendingSession = session
        guideShowing = true
        setLoading(true)
        materialShown = false
        reported = false
    }

    /**
     * Runs from the 1500 ms timer when no first frame arrived first. It cancels the trace and sets
     * reported, so later media markers are ignored, then reveals the guide.
     */
    private fun markShown(session: TraceSession) {
        if (!isCurrentGuide(session)) return
        if (!guideShowing) return
        releaseSession(session)
        PopupPerformanceKmpBridge.cancelPopupTraceIfCurrent(
            delegate = NewMaterialIMCDialogDelegate,
            traceId = session.traceId,
        )
        reported = true
        scheduleVisibilityCheck(session)
    }

    private fun onMarker(traceSession: TraceSession, markerSource: String) {
        val view = guideView ?: return
        // Bounces to the main thread through the view, then repeats the same checks there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view.post { onMarker(traceSession, markerSource) }
            return
        }
        if (!isCurrentGuide(traceSession) || reported) return
        // Media-ready is reported only after the first frame, because materialShown is set in
        // onFirstFrame.
        if (!materialShown) return
        reportMarker(traceSession, markerSource)
    }

    private fun reportMarker(session: TraceSession, kind: String) {
        if (!isCurrentGuide(session) || reported) return
        reported = true
        PopupPerformanceKmpBridge.markMediaReadyForTrace(
            delegate = NewMaterialIMCDialogDelegate,
            traceId = session.traceId,
            markerSource = kind,
        )
    }

    /**
     * The first frame cancels the pending timer through releaseSession. Material with a blank
     * cover and a blank video has nothing to load, so media-ready is reported at once with the
     * static marker.
     */
    private fun onFirstFrame(session: TraceSession, kind: String, material: PlayMaterial) {
        if (!isCurrentGuide(session)) return
        if (!guideShowing) return
        releaseSession(session)
        materialShown = true
        PopupPerformanceKmpBridge.markFirstFrameForTrace(
            delegate = NewMaterialIMCDialogDelegate,
            traceId = session.traceId,
            markerSource = kind,
        )
        val hasMedia = !material.cover.isNullOrBlank() || !material.video.isNullOrBlank()
        if (!hasMedia) {
            reportMarker(session, "android_first_frame_static")
        }
        scheduleVisibilityCheck(session)
    }

    /**
     * Acts only before the first frame or the timer, while guideShowing is still true.
     */
    private fun dismissIfShown(session: TraceSession) {
        if (!isCurrentGuide(session)) return
        if (!guideShowing) return
        releaseSession(session)
        dismiss(session)
    }

    /**
     * Only the session owning the view may dismiss. The closing report is sent before the view and
     * session fields are cleared.
     */
    fun dismiss(session: TraceSession) {
        if (guideSession != session) return
        releaseSession(session)
        reportDismissal(session)
        val view = guideView
        guideSession = null
        guideView = null
        setGuideVisible(false)
        materialShown = false
        reported = false
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        if (isActiveSession(session)) activeSession = null
    }

    @Synchronized
    private fun reportDismissal(session: TraceSession) {
        if (!isActiveSession(session)) return
        PopupPerformanceKmpBridge.onClosedIfCurrent(
            delegate = NewMaterialIMCDialogDelegate,
            traceId = session.traceId,
        )
        // markClosed applies only to an untraced session whose dialog state is SHOWING.
        if (NewMaterialIMCDialogDelegate.state != ColdStartPopState.SHOWING) return
        if (session.traceId.isNullOrBlank() && isActiveSession(session)) {
            NewMaterialIMCDialogDelegate.markClosed()
        }
    }

    private fun scheduleAutoDismiss(view: ComposeView, traceSession: TraceSession) {
        autoDismissView = view
        val runnable = Runnable { markShown(traceSession) }
        dismissRunnable = runnable
        // If neither the first frame nor a dismissal removes this callback within 1500 ms,
        // markShown runs.
        view.postDelayed(runnable, 1500L)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A guide on screen is dismissed; otherwise a session still waiting for data or a show is
        // finished.
        val session = guideSession
        if (session != null) dismiss(session)
        else activeSession?.let { finishSession(it) }
    }
}
