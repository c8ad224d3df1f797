/*
 * Shows one mobile-bind-required dialog at a time and merges concurrent show requests into a
 * single pending session, whose result goes to every listener registered on it. show checks the
 * host, then under a lock either joins the existing session or creates one and posts
 * showOnMainThread to the UI thread. The buttons, close button and dismiss listener all call
 * finishSession, which keeps only the first result and notifies the callbacks outside the lock.
 * clearSession then frees the slot so that a later show starts fresh, and any build or show
 * failure goes through failSession, which does both with an "open_failed" result.
 */
package com.bytedance.pippit.inputbox.mobilebind

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupTabName
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupType
import com.bytedance.dreamina.report.pippit.homepage.HomepageGuidePopupTracker
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogResult
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlin.jvm.internal.Ref

internal object UnifiedAgentMobileBindRequiredDialogPresenter {

    private const val TAG = "MobileBindRequiredDialog"

    /**
     * Guards pendingSession and each session's result and callbacks list.
     */
    private val lock = Any()

    /**
     * Set from session creation in show until clearSession runs from the dismiss listener or
     * failSession; while it is set, further show calls merge into it instead of opening a second
     * dialog.
     */
    private var pendingSession: DialogSession? = null

    /**
     * result is written once by finishSession, and callbacks is drained at that moment, so a
     * listener that arrives later is answered through show's finishedResult path instead.
     */
    private class DialogSession {
        var result : UnifiedAgentMobileBindRequiredDialogResult? = null
        val callbacks: MutableList<((UnifiedAgentMobileBindRequiredDialogResult) -> Unit)> = mutableListOf<((UnifiedAgentMobileBindRequiredDialogResult) -> Unit)>()
    }

    /**
     * Returns false only for an unusable host, where the listener gets "open_failed" at once and
     * no session is created; otherwise returns true, even when merged or when scheduling later
     * fails, in which case the failure reaches the listener.
     */
    fun show(activity: FragmentActivity?,
             request: UnifiedAgentMobileBindRequiredDialogRequest,
             listener: ((UnifiedAgentMobileBindRequiredDialogResult) -> Unit)? = null): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            BLog.warn(TAG, "show skipped because host is invalid")
            listener?.invoke(UnifiedAgentMobileBindRequiredDialogResult("open_failed", false, "页面不可用，请稍后重试"))
            return false
        }

        var finishedResult: UnifiedAgentMobileBindRequiredDialogResult? = null
        var shouldSchedule = false
        // Three cases: an existing session that already has a result but is not yet cleared hands
        // that result back directly; an unfinished one gets the listener appended; with no
        // session, a new one is created and marked for scheduling.
        val session = synchronized(lock) {
            val existing = pendingSession
            if (existing != null) {
                existing.result?.let {
                    finishedResult = it
                } ?: listener?.let { existing.callbacks.add(it) }
                existing
            } else {
                DialogSession().also {
                    listener?.let { l -> it.callbacks.add(l) }
                    pendingSession = it
                    shouldSchedule = true
                }
            }
        }

        // The merged path calls the listener outside the lock. If the session is still unfinished,
        // finishSession will call the listener later instead.
        if (!shouldSchedule) {
            finishedResult?.let { notifyListener(listener, it) }
            BLog.info(TAG, "show merged because dialog is already showing or pending")
            return true
        }

        // Only an exception thrown while posting fails the session here; a show that is posted but
        // never runs is not detected.
        runCatching {
            activity.runOnUiThread {
                showOnMainThread(activity, request, session)
            }
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "schedule dialog failed", it)
            failSession(session)
        }
        return true
    }

    /**
     * Tries SmartRouter first, otherwise fires an ACTION_VIEW intent carrying the inner deep-link
     * extra. Both branches return true, and exceptions propagate to the caller, which counts them
     * as not navigated.
     */
    fun openSchema(activity: FragmentActivity, schema: String): Boolean {
        return if (SmartRouter.canOpen(schema)) {
            SmartRouter.buildRoute(activity, schema).open()
            true
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
            intent.putExtra("deep_link_from_inner", true)
            ContextCompat.startActivity(activity, intent, null)
            true
        }
    }

    /**
     * Finishes, then clears, so a failed session cannot absorb future show calls.
     */
    private fun failSession(session: DialogSession) {
        finishSession(
            session,
            UnifiedAgentMobileBindRequiredDialogResult(
                action = "open_failed",
                openedSchema = false,
                errorMessage = "页面不可用，请稍后重试"
            )
        )
        clearSession(session)
    }

    /**
     * First result wins. For example, tapping cancel records "cancel"; the later dismiss calls
     * finishSession with "close", which returns at the check, while clearSession still runs.
     */
    private fun finishSession(session: DialogSession, result: UnifiedAgentMobileBindRequiredDialogResult) {
        val listeners = synchronized(lock) {
            if (session.result != null) {
                return
            }

            session.result = result
            // The callbacks are copied and cleared under the lock and invoked outside it. A
            // listener that calls show again before clearing sees the stored result instead of
            // opening a new dialog.
            session.callbacks.toList()
                .also {
                    session.callbacks.clear()
                }
        }
        listeners.forEach {
            notifyListener(it, result)
        }
    }

    private fun clearSession(session: DialogSession) {
        synchronized(lock) {
            if (pendingSession == session) {
                pendingSession = null
            }
        }
    }

    /**
     * Exceptions from a listener are logged and swallowed, so one failing callback does not stop
     * the rest.
     */
    private fun notifyListener(
        listener: ((UnifiedAgentMobileBindRequiredDialogResult) -> Unit)?,
        result: UnifiedAgentMobileBindRequiredDialogResult
    ) {
        runCatching {
            listener?.invoke(result)
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "dispatch dialog result failed", it)
        }
    }

    private fun showOnMainThread(
        activity: FragmentActivity,
        request: UnifiedAgentMobileBindRequiredDialogRequest,
        session: DialogSession
    ) {
        // The host may have finished between posting and running.
        if (activity.isFinishing || activity.isDestroyed) {
            failSession(session)
            return
        }

        // Shared by the positive, negative and close handlers, so only the first user action is
        // tracked; SHOW is reported separately and is not gated by this flag.
        val reported = Ref.BooleanRef()
        val tabName = GuidePopupTabName.from(request.tabName)
        fun reportOnce(action: GuidePopupAction) {
            if (reported.element) {
                return
            }
            reported.element = true
            trackGuidePopup(tabName, action)
        }

        val dialogResult = runCatching {
            DreaminaDialog.Builder()
                .withDimAmount(0.6f)
                .setTitleText("绑定手机号")
                .setMessageText("根据国家法律法规\n 使用AI生成功能需绑定实名手机号")
                .setPositiveButton("去绑定") {
                    reportOnce(GuidePopupAction.AGREE)
                    // The schema is trimmed before the blank check, so a schema of only whitespace
                    // also takes the failure branch.
                    val schema = request.goBindSchema.trim()
                    if (schema.isBlank()) {
                        BLog.warn(TAG, "go bind schema is blank")
                        showToast("页面打开失败，请稍后重试")
                        finishSession(session, UnifiedAgentMobileBindRequiredDialogResult("open_failed", false, "页面打开失败，请稍后重试"))
                    } else {
                        // navigated is false if openSchema throws, and the result's action,
                        // openedSchema and errorMessage all follow it.
                        val navigated = runCatching {
                            openSchema(activity, schema)
                        }.onFailure {
                            BLog.logThrowableWithMessage(TAG, "open go bind schema failed", it)
                        }.getOrDefault(false)
                        if (!navigated) {
                            showToast("页面打开失败，请稍后重试")
                        }
                        finishSession(
                            session,
                            UnifiedAgentMobileBindRequiredDialogResult(
                                action = if (navigated) "go_bind" else "open_failed",
                                openedSchema = navigated,
                                errorMessage = if (navigated) null else "页面打开失败，请稍后重试"
                            )
                        )
                    }
                    true
                }
                .setNegativeButton("取消") {
                    reportOnce(GuidePopupAction.REJECT)
                    finishSession(session, UnifiedAgentMobileBindRequiredDialogResult("cancel", false))
                    true
                }
                .setCloseButton(true) {
                    reportOnce(GuidePopupAction.REJECT)
                    finishSession(session, UnifiedAgentMobileBindRequiredDialogResult("close", false))
                }
                .withOnViewCreated {
                    // Centres the message text on the dialog's message view.
                    it.findViewById<TextView>(R.id.message_tv).gravity = Gravity.CENTER_HORIZONTAL
                }
                .withCanceledOnTouchOutside(true)
                .withCancelable(false)
                .showIn(activity).apply {
                    // Gives the session a "close" result if no button recorded one, and clears
                    // pendingSession on every dismiss.
                    setOnDismissListener {
                        finishSession(session, UnifiedAgentMobileBindRequiredDialogResult("close", false))
                        clearSession(session)
                    }
                }
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "build dialog failed", it)
        }

        if (dialogResult.isSuccess) {
            val dialog = dialogResult.getOrThrow()
            // Both a false isShowing and an exception count as a failed show and end the session
            // through failSession.
            val showResult = runCatching {
                dialog.show()
                dialog.isShowing
            }.onFailure {
                BLog.logThrowableWithMessage(TAG, "show dialog failed", it)
            }.getOrDefault(false)
            if (!showResult) {
                failSession(session)
            } else {
                trackGuidePopup(tabName, GuidePopupAction.SHOW)
            }
        } else {
            failSession(session)
        }
    }

    /**
     * Every event is reported with the REAL_NAME_AUTHENTICATION popup type and the tab taken from
     * the request.
     */
    private fun trackGuidePopup(tabName: GuidePopupTabName, action: GuidePopupAction) {
        HomepageGuidePopupTracker.report(
            action = action,
            popupType = GuidePopupType.REAL_NAME_AUTHENTICATION,
            tabName = tabName
        )
    }
}
