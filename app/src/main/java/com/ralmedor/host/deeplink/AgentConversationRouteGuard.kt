/*
 * Decides whether a conversation deeplink is a replay of one already handled, for two kinds of
 * request. A request without an id is matched only against the pending request, which
 * setPendingRequest stores and which is cleared by arm or by a login activity being destroyed. A
 * request with an id is matched against the last one confirmed by arm, which also opens a
 * three-second window. During that window the first matching conversation activity created is
 * recorded through the lifecycle callbacks. That activity's liveness then decides duplicates, and
 * its destruction ends the guard.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import java.lang.ref.WeakReference

/**
 * 判断会话 deeplink 请求是否为重复请求。
 *
 * [pendingRequest] 持有尚无 Activity 实例确认的请求；[arm] 时清除。
 * [lastRequest] 会在 [arm] 中更新，持有最近一次确认的请求；
 * [onActivityDestroyed] 时如果该 Activity 是被记录的实例则清空。
 * [lastRequestId] 是最近一次确认的请求 id。
 * [suppressUntil] 是检测窗口的截止时刻。
 * [unifiedAgentMode] 跟随最近一次 [arm] 的模式；两种模式下的目标 Activity 类型不同，需要分别识别。
 * [guardedActivity] 检测窗口内创建的首个匹配的会话 Activity。
 */
internal class AgentConversationRouteGuard : ActivityLifecycleCallback() {

    private var pendingRequest: AgentConversationDeeplinkRequest? = null

    private var lastRequest: AgentConversationDeeplinkRequest? = null

    private var lastRequestId: Long? = null

    private var suppressUntil: Long = 0

    private var unifiedAgentMode: Boolean = true

    private var guardedActivity: WeakReference<Activity> = WeakReference(null)

    init {
        // Registering in init means lifecycle callbacks start as soon as the guard is constructed,
        // so onActivityCreated can record an activity for any arm made afterwards.
        AppActivityRecorder.addLifecycleCallback(this)
    }

    // 记录待确认的请求。
    fun setPendingRequest(request: AgentConversationDeeplinkRequest) {
        this.pendingRequest = request
    }

    // 登录页销毁时清掉待确认请求；被记录的 Activity 销毁时清掉对应的拦截点。
    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (activity is LoginActivity) {
            pendingRequest = null
        }
        // Identity comparison, so only the exact recorded instance ends the guard. Clearing
        // lastRequest makes every later request with an id fail the match in isDuplicate until the
        // next arm.
        if (guardedActivity.get() === activity) {
            guardedActivity.clear()
            lastRequest = null
            suppressUntil = 0
        }
    }

    /**
     * 判断该请求是否应被拦截：
     * 1. 无 `requestId` 时，与 [pendingRequest] 相等即视为重复；
     * 2. 有 `requestId` 时，需与最近确认的请求及 id 都相同，且被记录的 Activity 仍在栈顶存活，
     *   或尚未记录 Activity 且仍处于 [suppressUntil] 窗口内。
     */
    fun isDuplicate(request: AgentConversationDeeplinkRequest, requestId: Long?): Boolean {
        if (requestId == null) {
            // Requests without an id are compared with equals against the pending request only.
            // The confirmed request, the window and the recorded activity play no part here.
            return pendingRequest == request
        }
        if (lastRequest != request || lastRequestId != requestId) {
            return false
        }
        val guarded = guardedActivity.get()
        // The recorder is asked for an activity that is not a launcher activity, so a launcher in
        // front of the conversation screen does not hide it.
        val currentTop = AppActivityRecorder.findActivity { it !is BaseLauncherActivity }
        // Example: arm at elapsedRealtime 10,000 sets suppressUntil to 13,000. A replay at 11,500
        // before any activity is recorded counts as a duplicate. A replay at 13,500 with still
        // none recorded does not. Once an activity is recorded, the window no longer matters; only
        // that activity being top, not finishing and not destroyed does.
        return (guarded != null && guarded === currentTop && !guarded.isFinishing && !guarded.isDestroyed) ||
            (guarded == null && SystemClock.elapsedRealtime() < suppressUntil)
    }

    // 检测窗口内只记录首个与当前模式匹配的 Lynx/UnifiedAgent Activity 实例。
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // Creations after the window closes, or after an instance is already recorded, are
        // ignored, so the first match within three seconds stays fixed.
        if (SystemClock.elapsedRealtime() >= suppressUntil || guardedActivity.get() != null) return
        val matched =
            unifiedAgentMode && activity is UnifiedAgentActivity ||
                !unifiedAgentMode && activity is ILynxActivity
        if (matched) {
            guardedActivity = WeakReference(activity)
        }
    }

    // 拦截确认：记录请求及其 id 与模式，并开启新的检测窗口。
    fun arm(request: AgentConversationDeeplinkRequest, requestId: Long, agentMode: Boolean) {
        pendingRequest = null
        lastRequest = request
        lastRequestId = requestId
        unifiedAgentMode = agentMode
        // Dropping the previous instance keeps an older conversation screen from vouching for the
        // new request.
        guardedActivity = WeakReference(null)
        suppressUntil = SystemClock.elapsedRealtime() + REPLAY_SUPPRESSION_WINDOW_MS
    }

    private companion object {
        // 重复检测窗口时长。
        const val REPLAY_SUPPRESSION_WINDOW_MS = 3_000L
    }

}
