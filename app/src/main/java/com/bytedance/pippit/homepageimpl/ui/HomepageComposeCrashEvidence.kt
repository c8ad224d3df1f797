/*
 * Collects homepage view-lifecycle and login-continuation evidence into two trails and reports
 * each resulting trace as crash tags plus an info log line. Login statuses go straight to the
 * login trail. View events come from trackView, watchView and onActivityDestroyed, which all
 * funnel into recordEvent. recordEvent builds a snapshot of the activity, then adds it to the
 * compose trail and reports it under the shared lock. Every public path runs inside runCatching,
 * so a failure is handed to debugFailure instead of reaching the caller.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lm.components.npth.NpthManager
import com.mimenix.log.BLog

/** 首页 compose 证据的显式采集入口。 */
object HomepageComposeCrashEvidence {

    /**
     * Shared by both recording paths, so each trail update and the report that follows it happen
     * as one step, and reports go out in the order they were recorded.
     */
    private val lock = Any()
    /**
     * The trace string returned by this trail is the value reported under the compose trace tag.
     */
    private val composeTrail = HomepageComposeCrashEvidenceTrail()
    private val loginTrail = HomepageLoginContinuationEvidenceTrail()

    /**
     * Given three callbacks: one sets crash tags, one writes info logs under the
     * "HomepageComposeCrash" tag, and one sends failures to debugFailure.
     */
    private val reporter = HomepageCrashEvidenceReporter(
        npthReporter = { tags ->
            NpthManager.setTags(tags)
        },
        infoReporter = { message ->
            BLog.i("HomepageComposeCrash", message)
        },
        failureReporter = ::debugFailure,
    )

    /** 记录登录延续的状态并上报轨迹。 */
    fun recordLoginContinuation(status: String) {
        runCatching {
            synchronized(lock) {
                // The timestamp is read inside the lock, so consecutive login entries get
                // non-decreasing uptimes.
                val trace = loginTrail.recordStatus(SystemClock.uptimeMillis(), status)
                reporter.reportStage(
                    stage = "login_continuation",
                    tags = mapOf(
                        "homepage_compose_issue" to "a44bf84c",
                        "homepage_login_continuation_trace" to trace,
                    ),
                    releaseInfo = "issue=a44bf84c, type=login_continuation, trace=$trace",
                )
            }
        }.onFailure { throwable ->
            debugFailure("login_continuation", throwable)
        }
    }

    /** 监听关键首页 owner 的挂载生命周期，不读取组件状态。 */
    fun watchView(view: View, activity: Activity?) {
        trackView(HomepageComposeCrashEvidenceOwner.HOMEPAGE_ROOT, view, activity)
    }

    /** 监听指定 owner 的挂载生命周期；owner 固定来自枚举。 */
    fun trackView(
        owner: HomepageComposeCrashEvidenceOwner,
        view: View,
        activity: Activity?,
    ) {
        // Recorded before the listener is added, so VIEW_CREATE still appears if adding the
        // listener fails. Each call adds another listener, so tracking the same view twice doubles
        // its attach and detach events.
        recordEvent(owner, HomepageComposeCrashEvidenceEvent.VIEW_CREATE, activity)
        runCatching {
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // Uses the activity captured when trackView was called, read again at the
                        // moment of attach.
                        recordEvent(owner, HomepageComposeCrashEvidenceEvent.VIEW_ATTACH, activity)
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        recordEvent(owner, HomepageComposeCrashEvidenceEvent.VIEW_DETACH, activity)
                    }
                }
            )
        }.onFailure { throwable ->
            debugFailure("listener", throwable)
        }
    }

    /** 页面销毁只记录活动状态，不参与 compose 清理逻辑。 */
    fun onActivityDestroyed(activity: Activity?) {
        recordEvent(
            owner = HomepageComposeCrashEvidenceOwner.HOMEPAGE_ROOT,
            event = HomepageComposeCrashEvidenceEvent.VIEW_DESTROY,
            activity = activity,
        )
    }

    /** 同步记录一个固定事件，供关键 compose 边界和 Activity 生命周期使用。 */
    fun recordEvent(
        owner: HomepageComposeCrashEvidenceOwner,
        event: HomepageComposeCrashEvidenceEvent,
        activity: Activity?,
    ) {
        runCatching {
            // Built before the lock is taken, so its uptime can be earlier than that of a snapshot
            // another thread recorded just ahead of it.
            val snapshot = captureSnapshot(activity, owner, event)
            synchronized(lock) {
                val trace = composeTrail.recordSnapshot(snapshot)
                reporter.reportStage(
                    stage = "compose",
                    tags = mapOf(
                        "homepage_compose_issue" to "a44bf84c",
                        "homepage_compose_trace" to trace,
                    ),
                    releaseInfo = "issue=a44bf84c, type=compose, trace=$trace",
                )
                saveTrace(owner, event, trace)
            }
        }.onFailure { throwable ->
            debugFailure("record", throwable)
        }
    }

    /**
     * With a null activity, both strings become "none" and all four flags become false. Lifecycle
     * is read only if the activity is a LifecycleOwner, and a blank simple class name also maps to
     * "none".
     */
    private fun captureSnapshot(
        activity: Activity?,
        owner: HomepageComposeCrashEvidenceOwner,
        event: HomepageComposeCrashEvidenceEvent,
    ): HomepageComposeCrashEvidenceSnapshot {
        val decorView = activity?.window?.decorView
        return HomepageComposeCrashEvidenceSnapshot(
            uptimeMs = SystemClock.uptimeMillis(),
            owner = owner,
            event = event,
            activityClass = activity?.javaClass?.simpleName?.takeIf { it.isNotBlank() } ?: "none",
            lifecycle = (activity as? LifecycleOwner)?.lifecycle?.currentState?.name ?: "none",
            decorAttached = decorView?.isAttachedToWindow == true,
            windowFocus = activity?.hasWindowFocus() == true,
            finishing = activity?.isFinishing == true,
            destroyed = activity?.isDestroyed == true,
        )
    }

    private fun saveTrace(
        owner: HomepageComposeCrashEvidenceOwner,
        event: HomepageComposeCrashEvidenceEvent,
        trace: String,
    ) {
    }

    /**
     * The status names the failing path; this object uses "login_continuation", "listener" and
     * "record".
     */
    fun debugFailure(status: String, throwable: Throwable) {
    }

}
