/*
 * Shows one Compose dialog fragment at a time for cold-start popup delegates and tracks each
 * request as a DialogSession that moves from pending to active. Requests enter through show and
 * showWithTag (gated), showAt (direct) or showWithSession (deferred replay). Each request creates
 * a new pending session, so only the latest request can proceed. showInternal either hands the
 * display lambda to the delegate or schedules it on the main thread. presentSession then checks
 * liveness, the activity and saved state, and promotes pending to active, and showOnMain builds
 * the fragment. Dismiss paths and fragment callbacks write the outcome back to the delegate or the
 * native bridge, and they clear a session only if it is still the one recorded.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizViewAbility
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceNativeBridge
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import com.mimenix.ui.util.toFragmentActivity

/**
 * [IClientBizViewAbility] 的 Android 单 Activity 单对话框版实现，统管对话框显隐。
 *
 * 设计要点：
 * - 同一时刻只允许一个活跃对话框（新对话框激活时关闭旧 Fragment）。
 * - 渲染前做活跃性判定：trace 已失效时不渲染。
 *
 * [onDialogDismissed] 在对话框关闭后，按 activeSession 记录的归属回写状态机。
 */
object ClientBizViewAbilityImpl : IClientBizViewAbility {

    /**
     * @property owner 对话框归属的状态机实例；可为 null。
     * @property traceBinding trace 绑定信息；defer 恢复时内容 trace 保留原请求的值，
     *   性能追踪改用 owner 当前 traceId。
     */
    data class DialogSession(
        private val generation: Long,
        val owner: BaseColdPopDelegate?,
        val traceBinding: DialogTraceBinding,
        val isDetached: Boolean,
    ) {
        /** 本 session 的性能 traceId；null 表示无 trace 链路。 */
        val traceId: String?
            get() = traceBinding.performanceTraceId
    }

    /**
     * Carries the session that was active before activation so presentSession can tear down its
     * fragment and settle its delegate state.
     */
    private data class DialogActivation(
        val previousSession: DialogSession?,
    )

    /**
     * Incremented on every session creation. Because generation is a constructor property, it
     * takes part in DialogSession equality, so two requests with the same owner and trace are
     * still different sessions under ==.
     */
    private var generation = 0L
    /**
     * The latest requested session; each createSession overwrites it, so older requests fail
     * isPending. activateSession does not clear it, and showOnMain requires the session to be both
     * pending and active.
     */
    private var pendingSession: DialogSession? = null
    /** 当前已呈现/正在呈现的 session。 */
    private var activeSession: DialogSession? = null
    /**
     * The fragment currently shown. Callbacks compare against it by identity to ignore a replaced
     * fragment.
     */
    private var dialogFragment: AppCompatDialogFragment? = null

    /**
     * Reads under the object's monitor so callers see the value written by the synchronized
     * helpers.
     */
    @Synchronized
    private fun getActiveSession(): DialogSession? = activeSession

    /**
     * Only a non-blank traceId is accepted. For example, "  " trims to empty, becomes null, and
     * the call returns without touching the delegate.
     */
    override fun showWithTag(
        androidContext: View,
        delegate: BaseColdPopDelegate?,
        traceId: String,
    ) {
        val tid = traceId.trim().ifEmpty { null }
        if (tid == null) {
            BLog.warn("ClientBizViewAbilityImpl", "dialogForTrace ignored: traceId is empty")
            return
        }
        showGated(androidContext, delegate, tid)
    }

    /**
     * defer 唤醒入口：携带原 [requestSession] 恢复显示；仅当它仍是待处理请求时才生效。
     */
    fun showWithSession(
        androidContext: View,
        fallbackDelegate: BaseColdPopDelegate?,
        requestSession: DialogSession,
    ) {
        // A newer request has replaced the deferred one since it was parked, so the replay does
        // nothing.
        if (!isPending(requestSession)) return
        // The flushed trace becomes the replay's performance trace. An exception yields null, and
        // the replay then proceeds untraced.
        val recoveryTraceId = fallbackDelegate?.let {
            runCatching { it.flushPendingTraces() }.getOrNull()
        }
        // The session is detached only when a recovery trace exists, and it keeps the original
        // content trace. It returns null if the pending request changed in the meantime, a check
        // done under the monitor.
        val owner = createSessionIfCurrent(
            fallbackDelegate,
            recoveryTraceId,
            recoveryTraceId != null,
            requestSession,
            requestSession.traceBinding.contentTraceId,
        )
        if (owner == null) {
            // Give up the freshly recovered trace so it is not left open after the replay is
            // dropped.
            if (fallbackDelegate != null && recoveryTraceId != null) {
                dismissDelegate(fallbackDelegate, recoveryTraceId)
            }
            return
        }
        // Passing alreadyOnMainThread=true skips the delegate queue and sends a detached session
        // through showDeferredContent.
        showInternal(androidContext, true, owner)
    }

    /**
     * Runs as the display lambda. Each failed check settles the delegate or trace and drops the
     * pending request, so no request is left half open.
     */
    private fun presentSession(
        androidContext: View,
        session: DialogSession,
    ) {
        // The request was superseded. releaseSession finishes it unless a newer pending or active
        // session stands for the same owner and trace.
        if (!isPending(session)) {
            releaseSession(session)
            return
        }
        // The same owner and trace is already on screen. Only the pending entry is dropped, so the
        // visible dialog's trace is not given up.
        if (isDuplicateActive(session)) {
            clearPending(session)
            return
        }
        if (!canShow(session)) {
            dismissSession(session)
            clearPending(session)
            return
        }
        val delegate = session.owner
        // A detached session must attach its marker first. A false result or an exception abandons
        // the request.
        if (session.isDetached && delegate != null) {
            val displayTraceId = session.traceId.orEmpty()
            val attached = runCatching {
                delegate.markTraceMarker(
                    displayTraceId,
                    "android_deferred_main_dispatch",
                )
            }.getOrDefault(false)
            if (!attached) {
                dismissSession(session)
                clearPending(session)
                return
            }
        }
        val activeActivity = AppActivityRecorder.getAliveActivityExcludeLynx()
        val fragmentActivity = activeActivity?.toFragmentActivity()

        if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) {
            dismissSession(session)
            clearPending(session)
            return
        }

        // Committing a fragment transaction after state is saved is not allowed, so the request is
        // abandoned instead.
        if (fragmentActivity.supportFragmentManager.isStateSaved) {
            dismissSession(session)
            clearPending(session)
            BLog.info("ClientBizViewAbilityImpl", "isStateSave: true")
            return
        }
        // activateSession re-checks pending under the lock, because a newer request may have
        // arrived after the isPending check above.
        val activation = activateSession(session) ?: run {
            releaseSession(session)
            return
        }
        // The previous dialog is dismissed and its delegate state written back before the new
        // fragment is created.
        resetDialog(activation.previousSession)
        showOnMain(fragmentActivity, androidContext, session)
    }

    /**
     * Untraced request: canShow passes without a trace check, and the dialog can be closed with
     * dismiss().
     */
    override fun show(androidContext: View, delegate: BaseColdPopDelegate?) {
        showGated(androidContext, delegate, traceId = null)
    }

    /**
     * 关闭当前活跃对话框；带 traceId 的对话框须经 [dismissByTag] 关闭。
     */
    override fun dismiss() {
        val session = getActiveSession()
        // Traced dialogs are closed only through dismissByTag, so their performance trace is
        // settled.
        if (session?.traceId != null) {
            BLog.warn(
                "ClientBizViewAbilityImpl",
                "dialogClose ignored: scoped dialog requires dialogCloseForTrace",
            )
            return
        }
        // The fragment is removed even when there is no session or it is no longer active. Only
        // the delegate write-back depends on the session.
        dismissFragment()
        if (session != null && isActive(session)) {
            session.owner?.markClosed()
            clearSession(session)
        }
    }

    override fun dismissByTag(traceId: String) {
        val requestedTraceId = traceId.trim().ifEmpty { null }
        val session = getActiveSession()
        // The request is rejected when the id is blank, the active binding does not match it, or
        // the session stopped being active.
        if (
            requestedTraceId == null ||
            session?.traceBinding?.matchesTraceId(requestedTraceId) != true ||
            !isActive(session)
        ) {
            BLog.warn(
                "ClientBizViewAbilityImpl",
                "dialogCloseForTrace ignored: traceId does not match current dialog",
            )
            return
        }
        // The fragment is removed before trace settlement, so a failing bridge call still leaves
        // the dialog closed, and finally clears the session either way.
        dismissFragment()
        try {
            val contentTraceId = session.traceBinding.contentTraceId
            // These differ after a deferred replay, where the content trace comes from the
            // original request and the performance trace from the flush.
            if (contentTraceId != session.traceId) {
                BLog.info(
                    "ClientBizViewAbilityImpl",
                    "dialogCloseForTrace accepted: deferred content trace mapped to display trace",
                )
            }
            // The performance trace is closed through the owner when present, otherwise through
            // the native bridge. Without a trace, only the owner is marked closed.
            val closeTraceId = session.traceId
            if (closeTraceId != null) {
                val owner = session.owner
                if (owner != null) {
                    PopupPerformanceKmpBridge.onClosedIfCurrent(owner, closeTraceId)
                } else {
                    PopupPerformanceNativeBridge.endTrace(closeTraceId)
                }
            } else {
                session.owner?.markClosed()
            }
        } catch (error: RuntimeException) {
            BLog.logThrowableWithMessage(
                "ClientBizViewAbilityImpl",
                "dialog closed but trace settlement failed",
                error,
            )
        } finally {
            clearSession(session)
        }
    }

    /**
     * 对话框关闭时调用。
     *
     * 仅当该 Fragment 仍是当前绑定对话框时才回写归属状态机，
     * 避免旧 Fragment 延迟的回调误改新对话框的分流状态。
     */
    fun onDialogDismissed(session: DialogSession, fragment: ComposeDialogFragment) {
        // Identity check on the fragment stops a late callback from an old fragment from settling
        // the session of a newer dialog.
        if (!isActive(session) || dialogFragment !== fragment) return
        dialogFragment = null
        updateDelegateState(session)
        clearSession(session)
    }

    /**
     * 标记 compose 弹窗首屏帧可见。
     *
     * 仅当 [fragment] 仍是当前绑定的对话框时才回录，避免旧 Fragment 延迟触发的首帧
     * 回调给新 trace 打点。
     */
    fun markFirstFrame(
        session: DialogSession,
        fragment: ComposeDialogFragment,
        markerSource: String,
    ) {
        // Untraced sessions record no first-frame marker.
        if (!isActive(session) || dialogFragment !== fragment) return
        val traceId = session.traceId ?: return
        val owner = session.owner
        if (owner != null) {
            owner.markFirstFrameForTraceFromNative(traceId, markerSource)
        } else {
            PopupPerformanceNativeBridge.recordMarker(traceId, markerSource)
        }
    }

    /**
     * Tells whether some pending or active session other than ignoredSession is the same owner and
     * trace. For example, after two showWithTag calls with one delegate and "t1", releasing the
     * first session finds the second pending and leaves t1 open.
     */
    @Synchronized
    private fun isMatchingPending(session: DialogSession, ignoredSession: DialogSession?): Boolean {
        val pending = pendingSession?.takeIf { it != ignoredSession }
        if (pending != null && isSameRequest(pending, session)) return true

        val active = activeSession?.takeIf { it != ignoredSession }
        return active != null && isSameRequest(active, session)
    }

    /**
     * Only an added fragment is dismissed, using the state-loss variant so it works after state is
     * saved. The reference is cleared in every case.
     */
    private fun dismissFragment() {
        dialogFragment?.let { fragment ->
            if (fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
        dialogFragment = null
    }

    /**
     * No previous session means nothing was on screen, so there is nothing to tear down.
     */
    private fun resetDialog(previousSession: DialogSession?) {
        previousSession ?: return
        dismissFragment()
        updateDelegateState(previousSession)
    }

    /**
     * Uses data-class equality, which includes generation, so only this exact request matches.
     */
    @Synchronized
    private fun isActive(session: DialogSession): Boolean = activeSession == session

    @Synchronized
    private fun isPending(session: DialogSession): Boolean = pendingSession == session

    /**
     * Finishes a dropped request unless another session still represents the same owner and trace.
     */
    @Synchronized
    private fun releaseSession(session: DialogSession) {
        if (isMatchingPending(session, null)) return
        finishSession(session)
    }

    /**
     * 结束请求 trace：带 traceId 时放弃展示，否则将 delegate 标记为无需展示。
     */
    private fun finishSession(session: DialogSession) {
        // Traced requests give up the trace; untraced ones mark the delegate as not needing
        // display.
        if (session.traceId != null) {
            dismissSession(session)
            return
        }
        session.owner?.markNoNeed()
    }

    /**
     * Returns null when the session is no longer pending. Otherwise it becomes active and pending
     * stays set.
     */
    @Synchronized
    private fun activateSession(session: DialogSession): DialogActivation? {
        if (pendingSession != session) return null
        val previousSession = activeSession
        activeSession = session
        return DialogActivation(previousSession)
    }

    /**
     * Untraced sessions are always showable. Traced ones need the trace to still be live in the
     * owner or native bridge.
     */
    private fun canShow(session: DialogSession): Boolean {
        val traceId = session.traceId ?: return true
        val owner = session.owner
        return if (owner != null) {
            owner.hasActiveTrace(traceId)
        } else {
            PopupPerformanceNativeBridge.isTraceActive(traceId)
        }
    }

    /**
     * Untraced sessions never count as duplicates.
     */
    private fun isDuplicateActive(session: DialogSession): Boolean {
        session.traceId ?: return false
        val active = getActiveSession()
        return active != null && isSameRequest(active, session)
    }

    /**
     * Does nothing unless this session is active. A different, newer pending request is kept.
     */
    @Synchronized
    private fun clearSession(session: DialogSession) {
        if (!isActive(session)) return
        activeSession = null
        if (pendingSession == session) pendingSession = null
    }

    @Synchronized
    private fun clearPending(session: DialogSession) {
        if (pendingSession == session) pendingSession = null
    }

    /**
     * Passes itself as ignoredSession so only other sessions can keep its trace alive.
     */
    @Synchronized
    private fun retireSession(session: DialogSession) {
        if (!isMatchingPending(session, session)) {
            finishSession(session)
        }
        if (activeSession == session) activeSession = null
        if (pendingSession == session) pendingSession = null
    }

    /**
     * 回写状态机分流状态并结束请求 trace：
     * - delegate 非空 + 带 traceId：SHOWING 时走 [PopupPerformanceKmpBridge.onClosedIfCurrent]，
     *   否则走 [PopupPerformanceKmpBridge.giveUpShowIfCurrent]。
     * - delegate 非空 + 无 traceId：SHOWING 时标记关闭，否则标记无需展示。
     * - delegate 为 null：结束自身挂起的 trace。
     */
    private fun updateDelegateState(session: DialogSession) {
        val delegate = session.owner
        if (delegate == null) {
            session.traceId?.let { PopupPerformanceNativeBridge.endTrace(it) }
            return
        }
        // A blank traceId is treated as untraced here, unlike the null-only checks elsewhere.
        val showing = delegate.state == ColdStartPopState.SHOWING
        val traceId = session.traceId
        when {
            traceId.isNullOrBlank() -> {
                if (showing) delegate.markClosed() else delegate.markNoNeed()
            }

            showing -> PopupPerformanceKmpBridge.onClosedIfCurrent(delegate, traceId)

            else -> PopupPerformanceKmpBridge.giveUpShowIfCurrent(delegate, traceId)
        }
    }

    /**
     * Abandons a request that never reached the screen, without reading the delegate's SHOWING
     * state.
     */
    private fun dismissSession(session: DialogSession) {
        val delegate = session.owner
        if (delegate != null) {
            dismissDelegate(delegate, session.traceId)
        } else {
            session.traceId?.let { PopupPerformanceNativeBridge.endTrace(it) }
        }
    }

    /**
     * Compares owner identity and traceId but not generation, unlike ==, so a re-request of the
     * same popup counts as the same.
     */
    private fun isSameRequest(active: DialogSession, requested: DialogSession): Boolean =
        active.owner === requested.owner && active.traceId == requested.traceId

    /**
     * A blank trace is treated as none, so the delegate is marked as not needing display.
     */
    private fun dismissDelegate(delegate: BaseColdPopDelegate, executedTraceId: String?) {
        if (executedTraceId.isNullOrBlank()) {
            delegate.markNoNeed()
        } else {
            PopupPerformanceKmpBridge.giveUpShowIfCurrent(delegate, executedTraceId)
        }
    }

    private fun showInternal(
        androidContext: View,
        alreadyOnMainThread: Boolean,
        session: DialogSession,
    ) {
        // A request superseded before dispatch is released at once.
        if (!isPending(session)) {
            releaseSession(session)
            return
        }
        val display = { presentSession(androidContext, session) }
        val delegate = session.owner
        // When the caller is off the main thread and a delegate exists, the delegate decides when
        // display runs. showSyncTraced may refuse, and enqueueSync is treated as always accepted.
        if (
            delegate != null &&
            !alreadyOnMainThread
        ) {
            val traceId = session.traceId
            val accepted =
                if (traceId != null) {
                    delegate.showSyncTraced(traceId, display)
                } else {
                    delegate.enqueueSync(display)
                    true
                }
            if (!accepted) {
                dismissSession(session)
                clearPending(session)
            }
        } else {
            // A detached session must reserve its deferred content before display is scheduled. A
            // refusal or an exception abandons it.
            if (session.isDetached && delegate != null) {
                val displayTraceId = session.traceId.orEmpty()
                val reserved =
                    runCatching { delegate.showDeferredContent(displayTraceId) }.getOrDefault(false)
                if (!reserved) {
                    dismissSession(session)
                    clearPending(session)
                    return
                }
            }
            postOrRunOnMainThread { display() }
        }
    }

    /**
     * 统一门禁：积分领取弹窗在新装登录前或注册引导期间延后，延后恢复经 [showWithSession]；
     * 门禁放行后经 [showInternal] 分流展示。
     */
    private fun showGated(androidContext: View, delegate: BaseColdPopDelegate?, traceId: String?) {
        // The session is made pending before the gates run, so a later replay can still match it
        // through isPending, unless a newer request replaces it first.
        val session = createSession(delegate, traceId, detached = false, traceId)
        // Both gates apply only to this bizId. Other popups go straight to showInternal.
        if (delegate?.bizId == "clipmonetize_credits_collect") {
            val deferHandled = HomepageNewInstallPreHomeLoginGate.instance().deferIfNewInstallPreHome(
                isLoggedIn = SPIService.get<IAccountService>().isLoggedIn,
                replay = { showWithSession(androidContext, delegate, session) },
            )
            if (deferHandled) {
                BLog.info("ClientBizViewAbilityImpl", "defer credits collect dialog for new install pre-home login")
                // The current trace is given up while deferred, and the replay flushes pending
                // traces to get a new one.
                dismissDelegate(delegate, traceId)
                return
            }
        }
        if (delegate?.bizId == "clipmonetize_credits_collect") {
            val deferHandled = HomepageRegistrationKmpPopupGate.instance().deferIfRegistrationActive {
                showWithSession(androidContext, delegate, session)
            }
            if (deferHandled) {
                BLog.info("ClientBizViewAbilityImpl", "defer credits collect dialog until registration onboarding terminal")
                dismissDelegate(delegate, traceId)
                return
            }
        }
        showInternal(androidContext, alreadyOnMainThread = false, session = session)
    }

    /**
     * 直接展示入口：跳过 [showGated] 的门禁与 delegate 排队。
     */
    override fun showAt(androidContext: View, delegate: BaseColdPopDelegate?, traceId: String) {
        val tid = traceId.trim().ifEmpty { null }
            ?: run {
                BLog.warn("ClientBizViewAbilityImpl", "dialogDirectForTrace ignored: traceId is empty")
                return
            }
        // alreadyOnMainThread=true skips the delegate queue, and the session is made pending
        // immediately.
        showInternal(androidContext, alreadyOnMainThread = true, session = createSession(delegate, tid, detached = false, tid))
    }

    private fun showOnMain(
        activity: FragmentActivity,
        androidContext: View,
        session: DialogSession,
    ) {
        // The session must still be both active and pending. Otherwise it is retired, finishing
        // its trace unless another session shares it.
        if (!isActive(session) || !isPending(session)) {
            retireSession(session)
            return
        }
        // Checks are repeated because posting to the main thread can delay this call past a trace
        // expiry or a state save.
        if (!canShow(session)) {
            dismissSession(session)
            clearSession(session)
            return
        }

        if (activity.supportFragmentManager.isStateSaved) {
            dismissSession(session)
            clearSession(session)
            BLog.info("ClientBizViewAbilityImpl", "isStateSave: true")
            return
        }

        // The claim result is passed later as markerSource for the main-thread cost marker.
        val deferredTraceId = session.owner?.let { owner ->
            PopupPerformanceKmpBridge.claimMainSyncCostForTrace(owner, session.traceId)
        }
        val mainSyncStartNs = SystemClock.elapsedRealtimeNanos()
        try {
            try {
                val fragment = ComposeDialogFragment(
                    composeView = androidContext,
                    onTerminal = { onDialogDismissed(session, it) },
                    onFirstFrame = { fragment, markerSource ->
                        markFirstFrame(
                            session = session,
                            fragment = fragment,
                            markerSource = markerSource,
                        )
                    },
                )
                // Stored before the show call, so terminal or first-frame callbacks fired during
                // it pass the identity check.
                dialogFragment = fragment
                FragmentUtils.show(fragment, activity.supportFragmentManager, "compose_dialog")
                BLog.info("ClientBizViewAbilityImpl", "isStateSave: false")
            } catch (e: RuntimeException) {
                // On failure the delegate gives up the trace, or the native trace is ended when
                // there is no owner.
                session.owner?.let { dismissDelegate(it, session.traceId) }
                    ?: (session.traceId?.let { PopupPerformanceNativeBridge.endTrace(it) })
                dialogFragment = null
                clearSession(session)
                BLog.logThrowableWithMessage(
                    "ClientBizViewAbilityImpl",
                    "show compose dialog failed",
                    e,
                )
            }
        } finally {
            // Cost is recorded only on the main looper. For example, 1_000_000_000 ns to
            // 1_004_500_000 ns gives 4 ms, because integer division truncates.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val elapsedMs =
                    (SystemClock.elapsedRealtimeNanos() - mainSyncStartNs) / 1_000_000L
                session.owner?.let { owner ->
                    PopupPerformanceKmpBridge.markMainSyncCostForTrace(
                        delegate = owner,
                        traceId = session.traceId,
                        markerSource = deferredTraceId,
                        costMs = elapsedMs.coerceAtLeast(0L),
                    )
                }
            }
        }
    }

    /**
     * Replaces any pending request. For example, generation 3 becomes 4, and the new session is
     * now the only one passing isPending.
     */
    @Synchronized
    private fun createSession(
        owner: BaseColdPopDelegate?,
        performanceTraceId: String?,
        detached: Boolean,
        contentTraceId: String?,
    ): DialogSession {
        generation += 1
        return DialogSession(
            generation = generation,
            owner = owner,
            traceBinding = DialogTraceBinding(contentTraceId, performanceTraceId),
            isDetached = detached,
        ).also { pendingSession = it }
    }

    @Synchronized
    private fun createSessionIfCurrent(
        owner: BaseColdPopDelegate?,
        performanceTraceId: String?,
        detached: Boolean,
        requestSession: DialogSession,
        contentTraceId: String?,
    ): DialogSession? {
        // The replay is stale if its original request is no longer pending. The check runs under
        // the same lock that creates the new session.
        if (pendingSession != requestSession) return null
        generation += 1
        return DialogSession(
            generation = generation,
            owner = owner,
            traceBinding = DialogTraceBinding(contentTraceId, performanceTraceId),
            isDetached = detached,
        ).also { pendingSession = it }
    }

}
