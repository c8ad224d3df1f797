/*
 * Records login-flow breadcrumbs for crash reports. Each app event or lifecycle event takes a
 * snapshot of the activity's lifecycle state, finishing and destroyed flags, decor-view
 * attachment, window focus and uptime. The snapshot is written as NPTH crash tags and as a
 * one-line log. The app-event recorders update lastEvent, which becomes the stage tag. Lifecycle
 * callbacks log under their own stage name and leave lastEvent unchanged. Lifecycle events arrive
 * only after registerLifecycleObserver is called, and the observer removes itself on destroy.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.account.LoginResultStatus
import com.lm.components.npth.NpthManager
import com.mimenix.log.BLog

/**
 * Holds per-activity state: whether it is observing, the last app event, and how many auth starts
 * there have been.
 */
class LoginCrashBreadcrumbs(
    private val activity: AppCompatActivity
) : LifecycleEventObserver {
    private var observerRegistered = false
    /**
     * Tags written before any app event is recorded show this initial value as the stage.
     */
    private var lastEvent = "activity_created"
    /**
     * This count only goes up and appears in the log line, not in the tags.
     */
    private var authAttemptCount = 0

    // 记录一次授权开始，并累计授权次数。
    fun recordAuthStart() {
        authAttemptCount += 1
        recordBreadcrumb("auth_start")
    }

    // 记录交接到注册 onboarding 的节点。
    fun recordOnboardingHandoff() {
        recordBreadcrumb("registration_onboarding_handoff")
    }

    // 注册生命周期观察者，只注册一次。
    fun registerLifecycleObserver() {
        // The flag is never reset, even after the observer removes itself on ON_DESTROY. Later
        // calls therefore stay no-ops.
        if (observerRegistered) return
        observerRegistered = true
        activity.lifecycle.addObserver(this)
    }

    // 记录 finish 请求及其原因。
    fun recordFinishRequest(reason: String) {
        recordBreadcrumb("finish_request", "reason=$reason")
    }

    // 更新最近事件并上报一个面包屑点。
    private fun recordBreadcrumb(
        event: String,
        detail: String = ""
    ) {
        // lastEvent is set before reporting, so the tags and the log's event field already carry
        // the new event.
        lastEvent = event
        reportCrashBreadcrumb(stage = event, detail = detail)
    }

    // 记录授权结果以及是否进入 onboarding。
    fun recordAuthResult(
        status: LoginResultStatus,
        hasOnboarding: Boolean
    ) {
        recordBreadcrumb(
            event = "auth_result",
            detail = "status=${status.name} hasOnboarding=$hasOnboarding"
        )
    }

    // 记录关键 Android 生命周期节点。
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // ON_CREATE and ON_ANY produce no breadcrumb.
        val stage = when (event) {
            Lifecycle.Event.ON_START -> "onStart"
            Lifecycle.Event.ON_RESUME -> "onResume"
            Lifecycle.Event.ON_PAUSE -> "onPause"
            Lifecycle.Event.ON_STOP -> "onStop"
            Lifecycle.Event.ON_DESTROY -> "onDestroy"
            else -> return
        }
        // lastEvent is left unchanged here. After ON_STOP following an auth result, the tag stage
        // stays "auth_result" while the log shows stage=onStop.
        reportCrashBreadcrumb(stage)
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaching on destroy keeps the lifecycle from holding this observer after the
            // activity ends.
            source.lifecycle.removeObserver(this)
        }
    }

    // 组装并写入 NPTH tag 与控制台日志。
    private fun reportCrashBreadcrumb(stage: String, detail: String = "") {
        // Every value is read once, so the tags and the log line describe the same moment.
        val lifecycleState = activity.lifecycle.currentState.name
        val isFinishing = activity.isFinishing
        val isDestroyed = activity.isDestroyed
        val attachedToWindow = ViewCompat.isAttachedToWindow(activity.window.decorView)
        val hasWindowFocus = activity.hasWindowFocus()
        val uptimeMs = SystemClock.uptimeMillis()
        // Tag writing and logging are wrapped separately. A failure in setTags is swallowed and
        // does not stop the log line.
        runCatching {
            NpthManager.setTags(
                buildLoginStageFields(
                    stage = lastEvent,
                    lifecycle = lifecycleState,
                    finishing = isFinishing,
                    decorAttached = attachedToWindow,
                    destroyed = isDestroyed,
                    windowHasFocus = hasWindowFocus,
                    uptimeMs = uptimeMs
                )
            )
        }
        runCatching {
            // The detail is appended only when it is non-empty. For example,
            // recordFinishRequest("back") adds " detail=reason=back".
            BLog.i(
                "LoginComposeCrash",
                formatLoginBreadcrumb(
                    event = lastEvent,
                    stage = stage,
                    activityClass = activity.javaClass.simpleName,
                    authAttempt = authAttemptCount,
                    lifecycle = lifecycleState,
                    finishing = isFinishing,
                    decorAttached = attachedToWindow,
                    destroyed = isDestroyed,
                    windowHasFocus = hasWindowFocus,
                    uptimeMs = uptimeMs
                ) + if (detail.isEmpty()) "" else " detail=$detail"
            )
        }
    }

}


/**
 * Builds a single space-separated log line that starts with a fixed prefix. Each string field is
 * cut to at most 48 characters, so a long class name cannot make the line grow without bound.
 */
fun formatLoginBreadcrumb(
    stage: String,
    event: String,
    activityClass: String,
    authAttempt: Int,
    lifecycle: String,
    finishing: Boolean,
    decorAttached: Boolean,
    destroyed: Boolean,
    windowHasFocus: Boolean,
    uptimeMs: Long,
): String {
    return buildString {
        append("issue=a44bf84c owner=login ")
        append("stage=").append(stage.take(48))
        append(" event=").append(event.take(48))
        append(" activity=").append(activityClass.take(48))
        append(" authAttempt=").append(authAttempt)
        append(" lifecycle=").append(lifecycle.take(48))
        append(" finishing=").append(finishing)
        append(" destroyed=").append(destroyed)
        append(" decorAttached=").append(decorAttached)
        append(" windowFocus=").append(windowHasFocus)
        append(" uptimeMs=").append(uptimeMs)
    }
}

/**
 * Builds the crash tag map. All values are converted to strings, so finishing=false becomes
 * "false".
 */
fun buildLoginStageFields(
    stage: String,
    lifecycle: String,
    finishing: Boolean,
    decorAttached: Boolean,
    destroyed: Boolean,
    windowHasFocus: Boolean,
    uptimeMs: Long,
): Map<String, String> {
    // linkedMapOf keeps the keys in insertion order, so the tags come out in the order written
    // here.
    return linkedMapOf(
        "pippit_login_stage" to stage,
        "pippit_login_lifecycle" to lifecycle,
        "pippit_login_finishing" to finishing.toString(),
        "pippit_login_decor_attached" to decorAttached.toString(),
        "pippit_login_destroyed" to destroyed.toString(),
        "pippit_login_window_focus" to windowHasFocus.toString(),
        "pippit_login_uptime_ms" to uptimeMs.toString(),
    )
}
